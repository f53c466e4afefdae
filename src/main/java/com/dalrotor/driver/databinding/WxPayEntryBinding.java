/*
 * Abstract base for the WxPayEntry layout binding; it holds no view fields and passes its
 * arguments straight to ViewDataBinding.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

public abstract class WxPayEntryBinding extends androidx.databinding.ViewDataBinding {
    public WxPayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
