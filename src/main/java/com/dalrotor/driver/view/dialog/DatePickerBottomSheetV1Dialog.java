package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

/**
 * Bottom sheet with a title, a date picker (today preselected) and "确定"; confirming reports the
 * picked day (at the current time of day) as epoch milliseconds.
 */
public class DatePickerBottomSheetV1Dialog extends BottomSheetDialog {

    /** Told the picked date. */
    public interface OnDatePickedListener {
        void onDatePicked(long timeMillis);
    }

    public DatePickerBottomSheetV1Dialog(Context context, String title, OnDatePickedListener listener) {
        super(context);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(16);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        DatePicker picker = new DatePicker(context);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (listener != null) {
                listener.onDatePicked(picked.getTimeInMillis());
            }
            dismiss();
        });
        root.addView(confirm);
        setContentView(root);
    }
}
