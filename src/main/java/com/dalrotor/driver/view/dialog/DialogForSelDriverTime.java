/*
 * Bottom sheet offering three preset times and a cancel view; tapping a time passes that view's
 * displayed text to TimeSelectListener and closes the sheet. The time values come only from the
 * layout text, read at click time, so changing that text in the layout or at runtime changes what
 * the listener receives.
 */
package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.databinding.CustomSelDriverTimeBinding;

public class DialogForSelDriverTime extends BottomSheetDialog {

    public CustomSelDriverTimeBinding binding;
    public Context context;

    /**
     * Optional: every time view checks it for null, so without a listener a tap just closes the
     * sheet.
     */
    public TimeSelectListener listener;

    public DialogForSelDriverTime(@NonNull Context context) {
        super(context);

        this.context = context;

        initView();
        bindListeners();
    }

    public final void bindListeners() {
        // Cancel closes the sheet without any callback.
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.firstTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the view is tapped, not when the sheet is built, and the
                // callback runs before dismiss.
                if(listener != null)
                    listener.onTimeSelected(binding.firstTimeView.getText().toString());
                dismiss();
            }
        });

        binding.secondTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)
                    listener.onTimeSelected(binding.secondTimeView.getText().toString());
                dismiss();
            }
        });

        binding.thirdTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)
                    listener.onTimeSelected(binding.thirdTimeView.getText().toString());
                dismiss();
            }
        });
    }

    /**
     * Inflate, set as content, then bind; the sheet container from getParent() exists only after
     * setContentView, and it gets a 900-pixel peek height and a transparent background.
     */
    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_sel_driver_time, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) view.getParent());
        from.setPeekHeight(900);

        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    public interface TimeSelectListener{
        void onTimeSelected(String time);
    }
}
