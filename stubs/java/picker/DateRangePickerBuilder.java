// Stand-in for the picker module's picker.DateRangePickerBuilder (module com.brirelio.image.picker,
// not in the tree): builds a bottom dialog with two year/month/day rows (start and end) within the
// date limits, starting at the default range. Confirming a start that is not after the end passes
// both dates (start at 00:00:00, end at 23:59:59) to onRangeSelected and closes the dialog; a start
// after the end is reported through onError and the dialog stays open.
package picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

public class DateRangePickerBuilder {
    private final Context context;
    private final DateRangeListener listener;
    private int type;
    private String[] labels = {"年", "月", "日"};
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private Calendar minDate;
    private Calendar maxDate;
    private int contentTextSize = 16;
    private String titleText = "";
    private int textColor = 0xFF2A2A2A;
    private int highlightColor = 0xFF2A2A2A;
    private String separator = "至";
    private float lineSpacing = 1.6f;
    private boolean cyclic;
    private int dividerColor = 0xFFD5D5D5;
    private boolean cancelable = true;

    public DateRangePickerBuilder(Context context, DateRangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public DateRangePickerBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public DateRangePickerBuilder setLabels(String... labels) {
        this.labels = labels;
        return this;
    }

    public DateRangePickerBuilder setDefaultRange(Calendar start, Calendar end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        return this;
    }

    public DateRangePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public DateRangePickerBuilder setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    public DateRangePickerBuilder setDateLimits(Calendar min, Calendar max) {
        this.minDate = min;
        this.maxDate = max;
        return this;
    }

    public DateRangePickerBuilder setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public DateRangePickerBuilder setHighlightColorRes(int colorRes) {
        this.highlightColor = context.getResources().getColor(colorRes, context.getTheme());
        return this;
    }

    public DateRangePickerBuilder setSeparator(String separator) {
        this.separator = separator;
        return this;
    }

    public DateRangePickerBuilder setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    public DateRangePickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public DateRangePickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public DateRangePickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        Calendar min = minDate != null ? minDate : yearsFromNow(-100);
        Calendar max = maxDate != null ? maxDate : yearsFromNow(100);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = text("取消", textColor);
        TextView title = text(titleText, textColor);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text("确定", highlightColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);
        android.view.View divider = new android.view.View(context);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        final NumberPicker[] start = row(root, min, max, rangeStart != null ? rangeStart : Calendar.getInstance());
        root.addView(text(separator, textColor), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final NumberPicker[] end = row(root, min, max, rangeEnd != null ? rangeEnd : Calendar.getInstance());

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            Calendar s = value(start);
            s.set(Calendar.HOUR_OF_DAY, 0);
            s.set(Calendar.MINUTE, 0);
            s.set(Calendar.SECOND, 0);
            Calendar e = value(end);
            e.set(Calendar.HOUR_OF_DAY, 23);
            e.set(Calendar.MINUTE, 59);
            e.set(Calendar.SECOND, 59);
            if (s.after(e)) {
                listener.onError("开始时间不能晚于结束时间");
                return;
            }
            listener.onRangeSelected(s.getTime(), e.getTime());
            dialog.dismiss();
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView text(String value, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    /** One year/month/day row; the month and day ranges follow the chosen year and month. */
    private NumberPicker[] row(LinearLayout parent, final Calendar min, final Calendar max, Calendar initial) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            NumberPicker p = new NumberPicker(context);
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= 29) {
                p.setTextColor(highlightColor);
            }
            pickers[i] = p;
            row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        Calendar start = (Calendar) initial.clone();
        if (start.before(min)) start = (Calendar) min.clone();
        if (start.after(max)) start = (Calendar) max.clone();
        set(pickers[0], min.get(Calendar.YEAR), max.get(Calendar.YEAR), start.get(Calendar.YEAR), 0);
        refresh(pickers, min, max, start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        pickers[0].setOnValueChangedListener((p, o, n) -> refresh(pickers, min, max, pickers[1].getValue(), pickers[2].getValue()));
        pickers[1].setOnValueChangedListener((p, o, n) -> refresh(pickers, min, max, pickers[1].getValue(), pickers[2].getValue()));
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return pickers;
    }

    private void refresh(NumberPicker[] pickers, Calendar min, Calendar max, int month, int day) {
        int year = pickers[0].getValue();
        int firstMonth = year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12;
        month = Math.max(firstMonth, Math.min(lastMonth, month));
        set(pickers[1], firstMonth, lastMonth, month, 1);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        boolean minMonth = year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH) + 1;
        boolean maxMonth = year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH) + 1;
        int firstDay = minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = maxMonth ? max.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        set(pickers[2], firstDay, lastDay, Math.max(firstDay, Math.min(lastDay, day)), 2);
    }

    private void set(NumberPicker picker, int min, int max, int value, int labelIndex) {
        String label = labels != null && labelIndex < labels.length && labels[labelIndex] != null ? labels[labelIndex] : "";
        String[] texts = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            texts[v - min] = v + label;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(texts);
        picker.setValue(value);
        picker.setWrapSelectorWheel(cyclic);
    }

    private static Calendar value(NumberPicker[] pickers) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue());
        return c;
    }
}
