// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper):
// lets any view serve as the refresh footer. The forwarding itself lives in the project's copy of
// the library's base component, app.ui.refresh.RefreshComponentWrapper.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

import app.ui.refresh.RefreshComponentWrapper;

public class RefreshFooterWrapper extends RefreshComponentWrapper implements RefreshFooter {
    public RefreshFooterWrapper(View wrapper) {
        super(wrapper);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return wrappedComponent instanceof RefreshFooter && ((RefreshFooter) wrappedComponent).setNoMoreData(noMoreData);
    }
}
