/*
 * Base for dialog fragments built on data binding. onCreateView inflates getLayoutId into binding,
 * calls initViews and then onBindingCreated, and returns the binding's root as the dialog content.
 * The context field is set in onAttach, which runs before onCreateView.
 */
package com.dalrotor.driver.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment<SV extends ViewDataBinding> extends DialogFragment {

    public SV binding;
    public Context context;

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void onBindingCreated(SV binding) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the root's XML layout params are not resolved against a
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        initViews();
        onBindingCreated(binding);
        return binding.getRoot();
    }
}
