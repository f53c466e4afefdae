// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener (the
// library is not served; obfuscated in the code as y1.d_2): the chosen index of each column.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
