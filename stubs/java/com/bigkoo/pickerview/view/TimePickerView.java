// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: one column per shown
// field (year 1900-2100, month, day, hour, minute, second), starting at the current time;
// confirming passes the chosen Date (hidden fields keep the current time's values) to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                pickers[i] = newColumn();
            }
        }
        // The columns always start at the current time, and PickerOptions' start date and year
        // range are never read, unlike the library, where the builder's setDate picks the starting
        // time and setRangDate limits the years that can be chosen.
        bind(0, 1900, 2100, calendar.get(Calendar.YEAR));
        bind(1, 1, 12, calendar.get(Calendar.MONTH) + 1);
        bind(2, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        bind(3, 0, 23, calendar.get(Calendar.HOUR_OF_DAY));
        bind(4, 0, 59, calendar.get(Calendar.MINUTE));
        bind(5, 0, 59, calendar.get(Calendar.SECOND));
    }

    private void bind(final int index, int min, int max, int value) {
        NumberPicker picker = pickers[index];
        if (picker == null) {
            return;
        }
        String label = options.labels != null && index < options.labels.length && options.labels[index] != null
                ? options.labels[index] : "";
        String[] texts = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            texts[v - min] = v + label;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(texts);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (index == 0 || index == 1) {
                updateDayColumn();
            }
        });
    }

    private void updateDayColumn() {
        NumberPicker day = pickers[2];
        if (day == null) {
            return;
        }
        Calendar c = chosen();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = Math.min(day.getValue(), max);
        bind(2, 1, max, current);
    }

    private Calendar chosen() {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.MILLISECOND, 0);
        int year = pickers[0] != null ? pickers[0].getValue() : calendar.get(Calendar.YEAR);
        int month = pickers[1] != null ? pickers[1].getValue() - 1 : calendar.get(Calendar.MONTH);
        int day = pickers[2] != null ? pickers[2].getValue() : calendar.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        // The day is clamped to the chosen month.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue());
            }
        }
        return c;
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen().getTime(), confirmView);
        }
    }
}
