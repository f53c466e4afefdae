/*
 * Locates the eighteen id-bearing views of a layout rooted in a RelativeLayout, including a
 * MapView and two ViewNavLayout instances. It passes them, typed, into ActivityMapNavBinding and
 * keeps the root in its own rootLayout field. A single dirty bit records whether a rebind is
 * pending. executeBindings has nothing to apply and only clears that bit.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.ViewNavLayout;

public class ActivityMapNavBindingImpl extends ActivityMapNavBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Ids map one-to-one onto slots 1 to 18; slots 4 and 12 are later passed as plain View, so
        // those two views may be of any widget class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296279, 1);
        viewIdMap.put(2131297083, 2);
        viewIdMap.put(2131298506, 3);
        viewIdMap.put(2131298514, 4);
        viewIdMap.put(2131297226, 5);
        viewIdMap.put(2131297227, 6);
        viewIdMap.put(2131297552, 7);
        viewIdMap.put(2131297500, 8);
        viewIdMap.put(2131297501, 9);
        viewIdMap.put(2131297040, 10);
        viewIdMap.put(2131296513, 11);
        viewIdMap.put(2131298616, 12);
        viewIdMap.put(2131296972, 13);
        viewIdMap.put(2131298080, 14);
        viewIdMap.put(2131298081, 15);
        viewIdMap.put(2131297063, 16);
        viewIdMap.put(2131298398, 17);
        viewIdMap.put(2131298400, 18);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityMapNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the eighteen mapped views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    public ActivityMapNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MapView) bindings[1]
            , (TextView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[2]
            , (ViewNavLayout) bindings[5]
            , (ViewNavLayout) bindings[6]
            , (MySeekBar2) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (View) bindings[12]
            );
        // Slot 0 is cast to RelativeLayout, so a root of any other class makes this line throw
        // ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * dirtyFlags is written under the object's lock so that hasPendingBindings and executeBindings
     * see a consistent value; requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until the next executeBindings resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
