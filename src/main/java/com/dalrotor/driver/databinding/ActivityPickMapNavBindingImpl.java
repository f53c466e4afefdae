/*
 * Gives typed access to a RelativeLayout tree and binds no data to it. The tree holds a map view,
 * image and text views, two ViewNavLayout views, a MySeekBar2, a LinearLayout and two plain Views.
 * mapBindings fills a 20-slot array from the root and nineteen ids, and the second constructor
 * casts each slot into a superclass field by argument position. The dirty-flag methods let the
 * runtime schedule a rebind, and that rebind only clears the flag.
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

public class ActivityPickMapNavBindingImpl extends ActivityPickMapNavBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot after 0 comes from sViewsWithIds, slots 1
        // to 19.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296279, 1);
        sViewsWithIds.put(2131297083, 2);
        sViewsWithIds.put(2131298506, 3);
        sViewsWithIds.put(2131298514, 4);
        sViewsWithIds.put(2131297226, 5);
        sViewsWithIds.put(2131297227, 6);
        sViewsWithIds.put(2131298507, 7);
        sViewsWithIds.put(2131296959, 8);
        sViewsWithIds.put(2131298024, 9);
        sViewsWithIds.put(2131297500, 10);
        sViewsWithIds.put(2131297501, 11);
        sViewsWithIds.put(2131297040, 12);
        sViewsWithIds.put(2131296515, 13);
        sViewsWithIds.put(2131296972, 14);
        sViewsWithIds.put(2131298080, 15);
        sViewsWithIds.put(2131298081, 16);
        sViewsWithIds.put(2131297063, 17);
        sViewsWithIds.put(2131298398, 18);
        sViewsWithIds.put(2131298400, 19);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityPickMapNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers the root plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityPickMapNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 13, a TextView, is
        // the second argument, while slot 2 is the seventh. Reordering either list changes which
        // field holds which view.
        super(bindingComponent, root, 0
            , (MapView) bindings[1]
            , (TextView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[2]
            , (ViewNavLayout) bindings[5]
            , (ViewNavLayout) bindings[6]
            , (MySeekBar2) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[3]
            , (View) bindings[7]
            , (View) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single bit 0x1; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of 0 passed to super means no fields send change events.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flag finishes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
