// Stand-in for LitePal's org.litepal.crud.LitePalSupport: the base class of stored models. Each
// subclass is one table of the LitePal store (see org.litepal.LitePal); its instance fields of
// text, number and boolean type are the columns, a field named "id" is the row key.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Updates the rows matching the conditions with this model's values, or inserts it if none match. */
    public boolean saveOrUpdate(String... conditions) {
        return LitePal.saveOrUpdate(this, conditions);
    }

    /** Writes this model's non-default field values into every row matching the conditions. */
    public int updateAll(String... conditions) {
        return LitePal.updateAll(this, conditions);
    }
}
