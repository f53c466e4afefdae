/*
 * Maps a ConstraintLayout-rooted screen that includes a toolbar layout: the include becomes a
 * ToolbarLayoutBinding in slot 1, and four id-bearing views fill slots 2 to 5. It observes one
 * local field, the toolbar binding. It forwards invalidation, pending-binding checks, the
 * lifecycle owner and rebinds to that binding. Bit 0x1 marks a toolbar change and bit 0x2 a full
 * invalidation; executeBindings clears both and then rebinds the toolbar.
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
import androidx.recyclerview.widget.RecyclerView;

public class ActivityMySkillBindingImpl extends ActivityMySkillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Six slots in all; setIncludes records that the root, index 0, contains one include
        // tagged toolbar_layout, whose binding goes into slot 1 and is inflated from the given
        // layout id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {2131493336});
        // Mapped views start at slot 2 because the include already takes slot 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297395, 2);
        viewIdMap.put(2131296637, 3);
        viewIdMap.put(2131297004, 4);
        viewIdMap.put(2131298078, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMySkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public ActivityMySkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar binding, and
        // onFieldChange's case 0 relies on that slot.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (ToolbarLayoutBinding) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            );
        // Registers the toolbar binding as contained, so its changes reach this binding through
        // local field 0.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child here means that a full rebind of this screen also refreshes the
        // toolbar.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarBindingChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarBindingChanged(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and returns true; any other id returns
        // false and marks nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The toolbar is rebound after the flags are cleared and outside the lock;
        // executeBindingsOn runs the child's own pending bindings.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
