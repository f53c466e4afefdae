// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.impl.RefreshHeaderWrapper):
// lets any view serve as the refresh header. The forwarding itself lives in the project's copy of
// the library's base component, app.ui.refresh.RefreshComponentWrapper.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import app.ui.refresh.RefreshComponentWrapper;

public class RefreshHeaderWrapper extends RefreshComponentWrapper implements RefreshHeader {
    public RefreshHeaderWrapper(View wrapper) {
        super(wrapper);
    }
}
