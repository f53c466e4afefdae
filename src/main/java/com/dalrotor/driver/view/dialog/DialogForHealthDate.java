/*
 * Collects a start date and an optional end date in a centered dialog that cannot be cancelled and
 * reports both as epoch milliseconds. onCreate sets the layout and binds the views. Each date
 * field opens a DatePickerBottomSheetV1Dialog, and a pick stores the milliseconds and shows them
 * formatted in the field. Submit checks the pair before calling the listener and closing, and a
 * value of 0 marks a date not yet chosen.
 */
package com.dalrotor.driver.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrotor.driver.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.ToastUtils;

public class DialogForHealthDate extends Dialog implements View.OnClickListener {

    public Context context;
    /**
     * 0 means unset; confirm requires a non-zero start date but lets the end date stay 0.
     */
    public long startDate = 0;
    public long endDate = 0;
    public SimpleDateFormat dateFormat;
    public TextView startDateView;
    public TextView endDateView;

    public interface DateSelectListener {
        void onDateSelected(long startDate, long endDate);
    }

    public DateSelectListener listener;

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public DialogForHealthDate(Context context) {
        super(context);
        this.context = context;
        // A year-month-day pattern in the device's default locale, used only for the text shown in
        // the two date fields.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_health_date);
        // Back presses and outside taps cannot close the dialog, so only the close button or a
        // valid submit dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    public final void bindViews() {
        ImageView btnClose = findViewById(R.id.btn_close);
        TextView btnConfirm = findViewById(R.id.btn_submit);
        startDateView = findViewById(R.id.tv_start_date);
        endDateView = findViewById(R.id.tv_end_date);

        btnClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);

        applyWindowStyle();
    }

    /**
     * Runs after setContentView and sets the window to full width, wrapped height and centered. It
     * also makes the window background transparent so the layout's own background shows.
     */
    public final void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.tv_start_date) {
            showDatePicker(true);
        } else if (id == R.id.tv_end_date) {
            showDatePicker(false);
        } else if (id == R.id.btn_submit) {
            confirm();
        }
    }

    /**
     * Each call opens a new picker, and the flag decides both the title and which field and
     * timestamp the pick updates.
     */
    public final void showDatePicker(boolean isStartDate) {
        Calendar startCal = Calendar.getInstance();
        startCal.set(1924, 0, 1);
        Calendar endCal = Calendar.getInstance();
        endCal.set(2099, 0, 1);

        Calendar initialDate = Calendar.getInstance();

        DatePickerBottomSheetV1Dialog dialog = new DatePickerBottomSheetV1Dialog(
                context,
                isStartDate ? "选择体检日期" : "选择过期日期",
                new DatePickerBottomSheetV1Dialog.OnDatePickedListener() {
                    @Override
                    public void onDatePicked(long timeMillis) {
                        String formatted = dateFormat.format(new Date(timeMillis));
                        if (isStartDate) {
                            startDate = timeMillis;
                            startDateView.setText(formatted);
                            // Sets the field text to opaque black (ARGB 0xFF000000) once a date is
                            // chosen.
                            startDateView.setTextColor(0xFF000000);
                        } else {
                            endDate = timeMillis;
                            endDateView.setText(formatted);
                            endDateView.setTextColor(0xFF000000);
                        }
                    }
                }
        );
        dialog.show();
    }

    public final void confirm() {
        if (startDate == 0) {
            ToastUtils.show(context, "请选择体检日期", Toast.LENGTH_SHORT);
            return;
        }
        // The end date is checked only when it is set. For example, start 5000 with end 3000 shows
        // a toast and keeps the dialog open, while end 0 passes.
        if (endDate != 0 && endDate < startDate) {
            ToastUtils.show(context, "有效日期不能早于体检日期", Toast.LENGTH_SHORT);
            return;
        }
        // Without a listener, a valid submit still closes the dialog but reports nothing.
        if (listener != null) {
            listener.onDateSelected(startDate, endDate);
        }
        dismiss();
    }

}
