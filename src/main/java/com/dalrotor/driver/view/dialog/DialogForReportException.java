/*
 * Bottom sheet for reporting an exception, with two report choices and a cancel view; a report
 * choice passes a boolean to ReportListener and then closes the sheet. context is stored before
 * initView, and binding is created before bindListeners.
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
import com.dalrotor.driver.databinding.CustomReportExceptionBinding;

public class DialogForReportException extends BottomSheetDialog {

    public CustomReportExceptionBinding binding;
    public Context context;
    public Activity activity;

    public ReportListener listener;

    public DialogForReportException(@NonNull Context context, Activity activity) {
        super(context);

        this.context = context;
        this.activity = activity;
        initView();
        bindListeners();

    }

    public final void bindListeners() {
        // thirdTextView only closes the sheet and never calls the listener.
        binding.thirdTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // secondTextView reports true and firstTextView reports false. Neither checks listener for
        // null, so setListener must be called before the sheet is shown, or a tap throws
        // NullPointerException.
        binding.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReport(true);
                dismiss();
            }
        });

        binding.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReport(false);
                dismiss();
            }
        });
    }


    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_report_exception, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) view.getParent());
        // Pixel peek height; the container behind the layout is made transparent next.
        from.setPeekHeight(1730);

        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));

    }

    public void setListener(ReportListener listener) {
        this.listener = listener;
    }

    public interface ReportListener{
        /**
         * The flag is true only for the secondTextView choice.
         */
        void onReport(boolean scanErrorOrderNum);
    }

}
