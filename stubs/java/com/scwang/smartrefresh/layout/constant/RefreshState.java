// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState):
// the stages of a pull. Header (pull-down) and footer (pull-up) stages come in pairs, and
// toHeader()/toFooter() give a stage's counterpart on the other side.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false),
    PullDownToRefresh(true, false),
    ReleaseToRefresh(true, false),
    Refreshing(true, false),
    RefreshFinish(true, false),
    PullUpToLoad(false, true),
    ReleaseToLoad(false, true),
    Loading(false, true),
    LoadFinish(false, true);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(boolean isHeader, boolean isFooter) {
        this.isHeader = isHeader;
        this.isFooter = isFooter;
    }

    /** The pull-down stage matching this one (a header stage is returned as is). */
    public RefreshState toHeader() {
        if (isFooter) {
            return values()[ordinal() - 4];
        }
        return this;
    }

    /** The pull-up stage matching this one (a footer stage is returned as is). */
    public RefreshState toFooter() {
        if (isHeader) {
            return values()[ordinal() + 4];
        }
        return this;
    }
}
