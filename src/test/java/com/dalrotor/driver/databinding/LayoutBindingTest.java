/*
 * Inflates every layout in the app's data binding mapper under the app theme and gathers each
 * mismatch or exception into one list. The test fails once, at the end, with every failing layout
 * reported together.
 */
package com.dalrotor.driver.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.DataBinderMapperImpl;
import com.dalrotor.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the app's DataBinderMapperImpl maps inflates through DataBindingUtil, under the app's theme, to the
 * binding class the mapper names for it ("layout/a_b_0" gives ABBindingImpl), with a root view.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // The theme wrapper lets styled attributes resolve while inflating.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size();
        for (int i = 0; i < count; i++) {
            int id = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = context.getResources().getResourceEntryName(id);
            StringBuilder expected = new StringBuilder();
            // The entry name is split on underscores and each part is capitalised, so
            // "activity_home" expects "ActivityHomeBindingImpl".
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            expected.append("BindingImpl");
            try {
                // A fresh parent with attachToParent false gives the layout parameters without
                // adding the view.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                if (binding == null || !binding.getClass().getSimpleName().equals(expected.toString())
                        || binding.getRoot() == null) {
                    failures.add(name + ": got " + (binding == null ? null : binding.getClass().getSimpleName()
                            + (binding.getRoot() == null ? " without root" : "")));
                }
            } catch (Throwable e) {
                // Walks to the deepest cause, since inflation errors often wrap the real failure.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + e + (cause != e ? " <- " + cause : ""));
            }
        }
        // The message lists every failing layout with the total count.
        assertTrue(failures.size() + " of " + count + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}
