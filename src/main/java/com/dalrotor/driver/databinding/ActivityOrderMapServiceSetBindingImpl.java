/*
 * Wraps a layout with a LinearLayout root, a title bar and two custom switch views so code can
 * reach each one as a typed field, without binding any variable or observable field. The
 * constructor finds the views by id, passes them to the base class and marks the binding dirty.
 * executeBindings then only clears that flag, so hasPendingBindings turns false after the first
 * pass.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityOrderMapServiceSetBindingImpl extends ActivityOrderMapServiceSetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings matches each key against view ids in the inflated tree and stores the
        // matching view in the slot given as the value. Slot 0 is the root, so these three entries
        // fill slots 1 to 3.
        sViewsWithIds.put(2131297908, 1);
        sViewsWithIds.put(2131296562, 2);
        sViewsWithIds.put(2131296559, 3);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityOrderMapServiceSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityOrderMapServiceSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrotor.driver.view.CustomSettingSwitchLayoutView) bindings[3]
            , (com.dalrotor.driver.view.CustomSettingSwitchLayoutView) bindings[2]
            , (com.dalrotor.driver.view.CustomTitleBarView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit. This call narrows the flag to the
        // single bit this class uses and requests a rebind.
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
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
