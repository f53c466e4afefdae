/*
 * Shows a bottom sheet with a close button and two scene options, and each of the three taps only
 * dismisses the sheet. initView must run before bindListeners, since it creates the binding that
 * the listeners attach to.
 */
package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.databinding.CustomDySenceBinding;

public class DialogForDy extends BottomSheetDialog {
    public Context context;
    public CustomDySenceBinding binding;

    public interface DismissCallback {
    }


    public DialogForDy(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
        bindListeners();
    }

    public final void bindListeners() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The scene options have no action of their own, so choosing one has the same effect as
        // closing.
        binding.sceneFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.sceneSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_dy_sence, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        // The behavior is read from the container that setContentView created, so this line must
        // come after it.
        BottomSheetBehavior<View> Behavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is a fixed 730 pixels and is not scaled by ScreenMetrics.getScale().
        Behavior.setPeekHeight(730);
        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
    }

}
