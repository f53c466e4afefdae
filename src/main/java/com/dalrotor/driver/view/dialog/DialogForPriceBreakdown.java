/*
 * Shows a price breakdown layout in a bottom sheet that closes from its first text view. Both
 * constructors store their extra arguments and then call setup. setup sets context, inflates and
 * binds the layout, and wires the close action, in that order.
 */
package com.dalrotor.driver.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.CalculateOrderPriceRequestBean;
import com.dalrotor.driver.databinding.CustomPriceBreakdownBinding;

public class DialogForPriceBreakdown extends BottomSheetDialog {

    public CustomPriceBreakdownBinding binding;
    public Context context;
    public Activity activity;
    /**
     * Set only by the three-argument constructor; otherwise it stays null.
     */
    public CalculateOrderPriceRequestBean request;


    /**
     * activity is assigned before setup; context is assigned inside setup because initView reads
     * it.
     */
    public DialogForPriceBreakdown(@NonNull Context context,Activity activity) {
        super(context);
        this.activity = activity;
        setup(context);

    }

    public DialogForPriceBreakdown(@NonNull Context context, Activity activity, CalculateOrderPriceRequestBean request) {
        super(context);
        this.request = request;
        this.activity = activity;
        setup(context);
    }


    /**
     * Must run after the superclass constructor and before anything touches binding: initView
     * needs context, and bindListeners needs binding.
     */
    public final void setup(@NonNull Context context) {
        this.context = context;
        initView();
        bindListeners();
    }

    public final void bindListeners() {
        binding.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_price_breakdown, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is in pixels; the container's background is made transparent next.
        from.setPeekHeight(1530);

        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
    }

}
