/*
 * Adds a public loaded flag, false at start; onResume only defers to BaseFragment.
 */
package com.dalrotor.driver.base;

import androidx.databinding.ViewDataBinding;

public abstract class LazyFragment<SV extends ViewDataBinding> extends BaseFragment {


    public boolean loaded = false;

    @Override
    public void onResume() {
        super.onResume();
    }
}
