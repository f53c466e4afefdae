/*
 * Fills ActivityPersonalDataBinding from a layout with an included toolbar and six id-mapped
 * views. mapBindings builds an eight-slot array, with the toolbar's binding at 1 and the views at
 * 2 to 7. The constructor registers the toolbar binding as local field 0. The toolbar binding
 * follows this binding's invalidation, pending checks, lifecycle owner and rebinds, and its change
 * events set a dirty bit here.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotor.driver.view.SimpleItemView;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, the toolbar include and six mapped views; the include is declared
        // under the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dalrotor.driver.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 each take one view id, and a missing id leaves its slot null.
        sViewsWithIds.put(2131296338, 2);
        sViewsWithIds.put(2131296339, 3);
        sViewsWithIds.put(2131296340, 4);
        sViewsWithIds.put(2131296342, 5);
        sViewsWithIds.put(2131296341, 6);
        sViewsWithIds.put(2131297836, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityPersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so emailItem takes slot 6 and addressItem
        // slot 5. The slot each id maps to decides which row lands in which field.
        super(bindingComponent, root, 1
            , (SimpleItemView) bindings[2]
            , (ImageView) bindings[3]
            , (SimpleItemView) bindings[4]
            , (SimpleItemView) bindings[6]
            , (SimpleItemView) bindings[5]
            , (ToolbarLayoutBinding) bindings[1]
            , (TextView) bindings[7]
            );
        // Makes this binding the toolbar binding's container, right after super stored that
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, dropping any 0x1 left by a toolbar change,
                // then invalidates the toolbar as well.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while the toolbar still has work, even if mDirtyFlags is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes under the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; no other id is registered, so every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x2 become 0x3; a non-zero fieldId leaves the flags
                    // unchanged and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first, then rebinds the included toolbar in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
