/*
 * Fills ActivityProsecutionBinding from a RelativeLayout whose root contains an included toolbar
 * plus a frame, an edit text, two recycler views, images, text views and plain Views. mapBindings
 * builds an 18-slot array, with the toolbar's binding at 1 and id-mapped views at 2 to 17. The
 * constructor registers that toolbar binding as local field 0. Invalidation, pending checks, the
 * lifecycle owner and rebinds are passed on to the toolbar binding, and its whole-object changes
 * set bit 0x1 in mDirtyFlags.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityProsecutionBindingImpl extends ActivityProsecutionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 matches the array size in the first constructor; setIncludes(0, ...) puts
        // toolbar_layout inside the root, at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dalrotor.driver.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Sixteen ids fill slots 2 to 17, each once.
        sViewsWithIds.put(2131296428, 2);
        sViewsWithIds.put(2131297599, 3);
        sViewsWithIds.put(2131298413, 4);
        sViewsWithIds.put(2131298415, 5);
        sViewsWithIds.put(2131297395, 6);
        sViewsWithIds.put(2131298290, 7);
        sViewsWithIds.put(2131298519, 8);
        sViewsWithIds.put(2131296656, 9);
        sViewsWithIds.put(2131296944, 10);
        sViewsWithIds.put(2131297993, 11);
        sViewsWithIds.put(2131298048, 12);
        sViewsWithIds.put(2131298106, 13);
        sViewsWithIds.put(2131298105, 14);
        sViewsWithIds.put(2131297394, 15);
        sViewsWithIds.put(2131297330, 16);
        sViewsWithIds.put(2131297093, 17);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityProsecutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityProsecutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the toolbar. Arguments follow the superclass parameter
        // order, so the toolbar binding from slot 1 is the third argument.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (EditText) bindings[9]
            , (ToolbarLayoutBinding) bindings[1]
            , (ImageView) bindings[10]
            , (View) bindings[17]
            , (ImageView) bindings[16]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        // Must run after super so that toolbarBinding is already set; it makes this binding the
        // toolbar's container.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from 0x1 for toolbar changes; for example,
                // a toolbar change after this gives 0x3.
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
        // Also pending while the included toolbar has unbound work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true, and no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding observing under the same owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a whole-object change marks bit 0x1; other field ids are ignored.
            synchronized(this) {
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
        // The toolbar rebinds in the same pass, after the local flags are cleared.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
