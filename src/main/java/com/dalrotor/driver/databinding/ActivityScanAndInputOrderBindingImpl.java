/*
 * Gives typed access to one screen's views. The static table maps view ids to slots, and
 * mapBindings fills a 17-slot array from the root view. The second constructor then hands slots 1
 * to 16 to the base class in its parameter order and keeps slot 0 as rootLayout. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings only report or clear state.
 * dirtyFlags, read and written under the lock on this, carries one flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanAndInputOrderBindingImpl extends ActivityScanAndInputOrderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each put ties a view id to its index in the bindings array. Index 0 is kept for the
        // root, so ids take 1 to 16, and each number here must match the index the second
        // constructor casts.
        viewIdMap.put(2131297450, 1);
        viewIdMap.put(2131297345, 2);
        viewIdMap.put(2131298620, 3);
        viewIdMap.put(2131298615, 4);
        viewIdMap.put(2131297032, 5);
        viewIdMap.put(2131298402, 6);
        viewIdMap.put(2131298404, 7);
        viewIdMap.put(2131296933, 8);
        viewIdMap.put(2131298122, 9);
        viewIdMap.put(2131298590, 10);
        viewIdMap.put(2131297908, 11);
        viewIdMap.put(2131297686, 12);
        viewIdMap.put(2131297445, 13);
        viewIdMap.put(2131296653, 14);
        viewIdMap.put(2131298336, 15);
        viewIdMap.put(2131297925, 16);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityScanAndInputOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 17 slots, one for the root plus one per
        // id in viewIdMap. The count must exceed the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }
    public ActivityScanAndInputOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing observable is tracked. Slots are cast in the order
        // of the base constructor's parameters, not in slot order, so moving a view to another
        // slot means changing both the put and this cast. A view of the wrong type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.androidkun.xtablayout.XTabLayout) bindings[12]
            , (com.dalrotor.driver.view.CustomTitleBarView) bindings[11]
            , (com.dalrotor.driver.view.VerificationCodeInputView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[10]
            , (android.view.View) bindings[4]
            , (com.king.zxing.ViewfinderView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so it can
        // later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value of
        // dirtyFlags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout: any id and value are ignored, yet true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no outside change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens, since no expression writes to any view.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
