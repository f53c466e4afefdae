/*
 * A bottom sheet that lets the user pick one of two sex options and reports the choice through
 * SexSelectListener. The constructor inflates and binds the layout before wiring clicks, because
 * the click setup reads binding. Each option button passes SexHelper's display text and numeric
 * code for that option to the listener, then dismisses. Cancel only dismisses.
 */
package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.databinding.CustomSexBinding;

import app.util.SexHelper;

public class DialogForSex extends BottomSheetDialog {

    public Context context;
    public CustomSexBinding binding;

    public DialogForSex(@NonNull Context context) {
        super(context);
        this.context = context;

        initView();
        initClickListeners();
    }

    public final void initClickListeners() {
        //取消
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.boyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the choice is dropped but the sheet still closes.
                if(listener!=null){
                    listener.onSexSelected( SexHelper.getSexText(SexHelper.getBoyCode()),SexHelper.getBoyCode());
                }
                dismiss();
            }
        });

        binding.girlText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSexSelected( SexHelper.getSexText(SexHelper.getGirlCode()),SexHelper.getGirlCode());
                }
                dismiss();
            }
        });
    }

    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_sex, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        // The content view must be set first, because the behavior is looked up on the container
        // the dialog wraps the view in, not on the view itself.
        BottomSheetBehavior<View> viewBottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        viewBottomSheetBehavior.setPeekHeight(730);
        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.trans));
    }

    /**
     * Receives both the label to show and the numeric code to store for the chosen option.
     */
    public interface SexSelectListener{
        void onSexSelected(String sexStr,int sexCode);
    }
    /**
     * Public, so it can be assigned directly as well as through setListener. It is read at click
     * time, not at construction.
     */
    public SexSelectListener listener;
    public void setListener(SexSelectListener listener){
        this.listener=listener;
    }
}
