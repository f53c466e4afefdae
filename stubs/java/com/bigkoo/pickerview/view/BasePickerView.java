// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView: a bottom dialog with a
// title bar (cancel, title, confirm) above the picker columns. Columns are android.widget.NumberPicker.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout columns;
    private final Dialog dialog;
    private final TextView confirmView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        // This stub always shows the picker in a Dialog. By default, the library's BasePickerView
        // adds its view to the activity's decor view and uses a dialog only when dialog mode is
        // set.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.cancelable);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(options.context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        int pad = dp(12);
        titleBar.setPadding(pad, pad, pad, pad);

        TextView cancelView = new TextView(options.context);
        cancelView.setText(options.textContentCancel);
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        cancelView.setTextColor(options.textColorOut);
        cancelView.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });

        TextView titleView = new TextView(options.context);
        titleView.setText(options.textContentTitle);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        titleView.setTextColor(options.textColorTitle);
        titleView.setGravity(Gravity.CENTER);

        confirmView = new TextView(options.context);
        confirmView.setText(options.textContentConfirm);
        confirmView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        // Confirm is colored with textColorCenter and cancel with textColorOut. The library has
        // separate submit and cancel button colors (textColorConfirm and textColorCancel, set
        // through setSubmitColor and setCancelColor), and this stub has no such settings.
        confirmView.setTextColor(options.textColorCenter);
        confirmView.setOnClickListener(v -> {
            onConfirm(v);
            dismiss();
        });

        titleBar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(confirmView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(options.context);
        divider.setBackgroundColor(options.dividerColor);

        columns = new LinearLayout(options.context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);

        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Called with the confirm view when the user confirms. */
    protected abstract void onConfirm(View confirmView);

    protected NumberPicker newColumn() {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(options.textColorCenter);
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Shows the given texts in a column (an empty column shows one blank row) and selects index 0. */
    protected static void setColumnValues(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.length - 1));
        picker.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        picker.setValue(0);
    }

    private int dp(int value) {
        return (int) (value * options.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
