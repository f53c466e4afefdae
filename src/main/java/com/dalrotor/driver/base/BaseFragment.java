/*
 * Fragment base on BaseCoreFagment. onCreateView inflates getLayoutId into binding and returns its
 * root, and onAttach keeps the context for subclasses.
 */
package com.dalrotor.driver.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment<SV extends ViewDataBinding> extends BaseCoreFagment {

    public SV binding;

    /** Kotlin subclasses read the binding as the property bindingView. */
    public SV getBindingView() {
        return binding;
    }
    public Context context;

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void onBindingCreated(SV binding) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the root's XML layout params are not resolved against container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        initViews();
        // Subclasses rely on this order: initViews, then getBarConfig, then onBindingCreated, all
        // before the root is returned.
        getBarConfig();
        onBindingCreated(binding);
        return binding.getRoot();
    }

}
