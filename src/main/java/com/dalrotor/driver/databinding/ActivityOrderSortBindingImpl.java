/*
 * Wraps a layout with a LinearLayout root, a title bar and seven CheckedTextView options, each
 * found by id and handed to ActivityOrderSortBinding. No data is bound, so the only state is a
 * one-bit dirty flag. The constructor sets that flag, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityOrderSortBindingImpl extends ActivityOrderSortBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values 1 to 8 each fill one slot of the 9-slot array, leaving slot 0 for the root.
        sViewsWithIds.put(2131297908, 1);
        sViewsWithIds.put(2131296924, 2);
        sViewsWithIds.put(2131296923, 3);
        sViewsWithIds.put(2131296929, 4);
        sViewsWithIds.put(2131296927, 5);
        sViewsWithIds.put(2131296928, 6);
        sViewsWithIds.put(2131296925, 7);
        sViewsWithIds.put(2131296926, 8);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityOrderSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityOrderSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through: the key mapped to 3 fills slot 3, which becomes cbSortNearest; slot 2
        // becomes cbSortFurtest and slot 1 becomes titleBar. This matches the parameter order in
        // ActivityOrderSortBinding.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[4]
            , (com.dalrotor.driver.view.CustomTitleBarView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, then setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every id is reported as set and the value is not stored; no code here reads a variable.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
