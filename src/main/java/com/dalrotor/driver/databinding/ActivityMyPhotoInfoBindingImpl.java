/*
 * Binds the eleven id-bearing views of a LinearLayout-rooted screen into a twelve-slot array: six
 * CarPhotoContentLayout instances, a CustomTitleBarView and four TextViews. It hands them in
 * parameter order to ActivityMyPhotoInfoBinding and puts the root into rootLayout. A single dirty
 * bit, requested on construction, is cleared by executeBindings, which writes no view.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CarPhotoContentLayout;
import com.dalrotor.driver.view.CustomTitleBarView;

public class ActivityMyPhotoInfoBindingImpl extends ActivityMyPhotoInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Keys are view ids and values the slots 1 to 11 they fill; an id that is not in the tree
        // leaves its slot null.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297908, 1);
        viewIdMap.put(2131298043, 2);
        viewIdMap.put(2131296553, 3);
        viewIdMap.put(2131296551, 4);
        viewIdMap.put(2131296550, 5);
        viewIdMap.put(2131298178, 6);
        viewIdMap.put(2131296556, 7);
        viewIdMap.put(2131296555, 8);
        viewIdMap.put(2131298177, 9);
        viewIdMap.put(2131296552, 10);
        viewIdMap.put(2131298323, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMyPhotoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    public ActivityMyPhotoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six CarPhotoContentLayout arguments come from slots 5, 4, 10, 3, 8 and 7; changing
        // map values without changing these casts would hand a field the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CarPhotoContentLayout) bindings[5]
            , (CarPhotoContentLayout) bindings[4]
            , (CarPhotoContentLayout) bindings[10]
            , (CarPhotoContentLayout) bindings[3]
            , (CarPhotoContentLayout) bindings[8]
            , (CarPhotoContentLayout) bindings[7]
            , (CustomTitleBarView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings used to place it in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
