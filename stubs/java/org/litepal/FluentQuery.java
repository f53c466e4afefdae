// Stand-in for LitePal's org.litepal.FluentQuery: a query built by LitePal.where(conditions) and run
// by find(modelClass) (see LitePal for the store).
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, conditions);
    }
}
