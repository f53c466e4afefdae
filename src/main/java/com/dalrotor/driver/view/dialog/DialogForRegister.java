/*
 * Bottom sheet with three actions tied to an optional RegisterListener: one only closes, one calls
 * onConfirm and one calls onCancel, and each closes the sheet afterwards. The listener is read at
 * click time, so setListener may be called at any point before a tap.
 */
package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.databinding.KshCustomDialogRegisterBinding;

public class DialogForRegister extends BottomSheetDialog {

    public KshCustomDialogRegisterBinding binding;
    public Context context;
    public RegisterListener listener;

    public DialogForRegister(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
        bindListeners();
    }

    public final void bindListeners() {
        // textOne closes the sheet without notifying the listener.
        binding.textOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.textFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the sheet is still showing when the
                // listener is called; a null listener skips the call and the sheet still closes.
                if(listener != null) listener.onConfirm();
                dismiss();
            }
        });

        binding.textThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) listener.onCancel();
                dismiss();
            }
        });
    }


    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.ksh_custom_dialog_register, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) view.getParent());
        // Uses a 730-pixel peek height, shorter than the other sheets in this package.
        from.setPeekHeight(730);

        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
    }

    public void setListener(RegisterListener listener) {
        this.listener = listener;
    }

    /**
     * Callers implement this to learn which of the two action views was tapped.
     */
    public interface RegisterListener{
        void onConfirm();
        void onCancel();
    }
}
