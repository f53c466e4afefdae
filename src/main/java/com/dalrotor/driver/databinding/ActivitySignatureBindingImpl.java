/*
 * Binds a ConstraintLayout screen whose tree includes a toolbar layout with its own binding.
 * mapBindings fills 14 slots: the root in slot 0, the toolbar's binding in slot 1 and twelve views
 * from the id table in slots 2 to 13. The toolbar is the one observed local field, with id 0. A
 * change to it sets bit 0 through onFieldChange, while invalidateAll sets bit 1. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the toolbar, so the two
 * bindings act as one unit.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.BR;
import com.dalrotor.driver.R;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 14 is the slot count. The include hangs off the root in slot 0 and is inflated from the
    // toolbar layout resource into slot 1 under the name "toolbar_layout".
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
    // Same id-to-slot pairing as the other screens; slots 2 to 13 follow the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298599, 2);
    sViewsWithIds.put(2131297072, 3);
    sViewsWithIds.put(2131298424, 4);
    sViewsWithIds.put(2131298352, 5);
    sViewsWithIds.put(2131298586, 6);
    sViewsWithIds.put(2131297049, 7);
    sViewsWithIds.put(2131298354, 8);
    sViewsWithIds.put(2131298376, 9);
    sViewsWithIds.put(2131298057, 10);
    sViewsWithIds.put(2131296965, 11);
    sViewsWithIds.put(2131298029, 12);
    sViewsWithIds.put(2131298374, 13);
  }
  // bit 0: included toolbar changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivitySignatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the root, plus the include, plus 12 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field id 0 for the toolbar, which onFieldChange matches in its only
    // case.
    super(bindingComponent, root, 1
        , (com.dalrotor.driver.databinding.ToolbarLayoutBinding) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[2]
        );
    // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.toolbarLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops a pending bit 0, but bit 1 still leaves the binding
      // marked dirty.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated before the rebind is scheduled, so that pass finds the toolbar with
    // work pending.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: if this binding's own flags are 0 but the toolbar still has work,
    // the method returns true.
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included toolbar follows the same lifecycle as this binding.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the toolbar; any other id falls through to false.
            return onToolbarLayoutChanged((com.dalrotor.driver.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarLayoutChanged(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // Only a change to the whole object counts. A change reported with a specific field id returns
    // false and leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      // Returning true tells the caller that this binding now needs a rebind.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears this binding's flags first, then runs the toolbar's pending bindings, so one pass
    // covers both.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
