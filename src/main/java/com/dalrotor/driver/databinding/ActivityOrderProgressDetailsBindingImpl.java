/*
 * Wraps a ConstraintLayout of labels, icons, a title bar, an OrderDetailsViewLayout and a
 * MySeekBar2 so code can reach each view as a typed field; nothing here is bound from data.
 * Eighteen views are mapped by id into a 19-slot array whose slot 0 is the root. They are then
 * cast and passed to the base class in its parameter order. The dirty flag is the only state: the
 * constructor sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityOrderProgressDetailsBindingImpl extends ActivityOrderProgressDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The key-to-slot table belongs to this class alone. Its first three entries match those
        // in ActivityOrderNewInputCodeBindingImpl, while the key mapped to 6 here fills slot 1 in
        // ActivityOrderSortBindingImpl.
        sViewsWithIds.put(2131298597, 1);
        sViewsWithIds.put(2131297083, 2);
        sViewsWithIds.put(2131297971, 3);
        sViewsWithIds.put(2131298419, 4);
        sViewsWithIds.put(2131297066, 5);
        sViewsWithIds.put(2131297908, 6);
        sViewsWithIds.put(2131298507, 7);
        sViewsWithIds.put(2131296959, 8);
        sViewsWithIds.put(2131298024, 9);
        sViewsWithIds.put(2131297500, 10);
        sViewsWithIds.put(2131297501, 11);
        sViewsWithIds.put(2131297040, 12);
        sViewsWithIds.put(2131296515, 13);
        sViewsWithIds.put(2131297278, 14);
        sViewsWithIds.put(2131298387, 15);
        sViewsWithIds.put(2131297036, 16);
        sViewsWithIds.put(2131297008, 17);
        sViewsWithIds.put(2131297009, 18);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderProgressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityOrderProgressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is slot 13, cast to TextView, and slot 6 becomes the
        // CustomTitleBarView. Moving a value in sViewsWithIds without moving its cast here hands
        // the base class the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.dalrotor.driver.view.OrderDetailsViewLayout) bindings[14]
            , (com.dalrotor.driver.view.MySeekBar2) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dalrotor.driver.view.CustomTitleBarView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used, so any nonzero value means a pass is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // With no variables to read, the pass only marks itself done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
