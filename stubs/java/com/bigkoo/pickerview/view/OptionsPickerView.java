// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (obfuscated in the
// code as a2.a_2): up to three linked columns (the second lists the children of the first's chosen
// item, the third those of the second's); confirming passes the chosen indexes to the
// OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker column1;
    private NumberPicker column2;
    private NumberPicker column3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        columns.removeAllViews();
        column1 = newColumn();
        column2 = options2Items == null ? null : newColumn();
        column3 = options3Items == null ? null : newColumn();
        setColumnValues(column1, texts(options1Items));
        column1.setOnValueChangedListener((p, oldVal, newVal) -> refreshColumn2());
        if (column2 != null) {
            column2.setOnValueChangedListener((p, oldVal, newVal) -> refreshColumn3());
        }
        // Nothing here moves the columns to a selection preset through the builder's
        // setSelectOptions, unlike the library, whose setPicker applies those option indexes to
        // the wheels.
        refreshColumn2();
    }

    private void refreshColumn2() {
        if (column2 == null) {
            return;
        }
        int i1 = column1.getValue();
        setColumnValues(column2, texts(i1 < options2Items.size() ? options2Items.get(i1) : null));
        refreshColumn3();
    }

    private void refreshColumn3() {
        if (column3 == null) {
            return;
        }
        int i1 = column1.getValue();
        int i2 = column2.getValue();
        List<List<T>> level = i1 < options3Items.size() ? options3Items.get(i1) : null;
        setColumnValues(column3, texts(level != null && i2 < level.size() ? level.get(i2) : null));
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (options.optionsSelectListener != null && column1 != null) {
            options.optionsSelectListener.onOptionsSelect(column1.getValue(),
                    column2 == null ? 0 : column2.getValue(),
                    column3 == null ? 0 : column3.getValue(), confirmView);
        }
    }
}
