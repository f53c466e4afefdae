/*
 * Binds the store set-meal item layout with a 7-slot array. mapBindings files six keyed views into
 * slots 1 to 6 and the root into slot 0. The second constructor passes the six keyed views to the
 * superclass and keeps the root in rootLayout. No variables or observed fields exist, so a rebind
 * pass only clears mDirtyFlags.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemStoreSetMealBindingImpl extends ItemStoreSetMealBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    // view ids mapped to their slots in the bindings array
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 1 is the RecyclerView and slot 4 the LinearLayout, going by the casts below; every
        // other slot must hold a TextView.
        viewIdMap.put(2131297389, 1);
        viewIdMap.put(2131297533, 2);
        viewIdMap.put(2131296713, 3);
        viewIdMap.put(2131297242, 4);
        viewIdMap.put(2131297534, 5);
        viewIdMap.put(2131297535, 6);
    }
    /**
     * Holds slot 0, which is not passed to super; the cast throws if the root is not a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemStoreSetMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = six keyed views plus the root slot; an id not found in the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public ItemStoreSetMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so slot 3 is the first view passed and slot 6 the last.
        // Reordering them silently wires the wrong TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit under the monitor shared by every
                // mDirtyFlags access, then schedules a pass.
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
        // Stores nothing; true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
