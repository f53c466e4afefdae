/*
 * Builds Hawk storage if it is not built yet, then rescales density by the stored autoSize step
 * with factor = step / 10 + 1, so step 0 gives 1.0 and step 2 gives 1.2.
 */
package com.dalrotor.driver.base;

import androidx.databinding.ViewDataBinding;

import com.orhanobut.hawk.Hawk;

import app.util.ScreenMetrics;

public abstract class ProductAutoSizeBaseActivity<SV extends ViewDataBinding> extends ProductBaseActivity<SV> {

    @Override
    public void setupBaseComponents() {
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }
        ScreenMetrics.adaptDensityWithBaseWidth(this, Hawk.get("autoSize", 0) / 10f + 1);
    }
}
