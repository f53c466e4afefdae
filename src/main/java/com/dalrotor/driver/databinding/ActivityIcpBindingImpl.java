/*
 * Binds the ICP layout, whose only live part is an included toolbar that has its own binding.
 * mapBindings fills four slots: the root, the toolbar include and two TextViews. The toolbar
 * binding is registered as a contained child and counted as local field 0. Invalidation, pending
 * checks, lifecycle owner and executeBindings are each passed on to it, so the toolbar refreshes
 * together with this screen.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityIcpBindingImpl extends ActivityIcpBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  static {
    // Sized 4 to match the slot count. The root at slot 0 holds an include tagged
    // "toolbar_layout", which is bound into slot 1 using the given layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    // Ids for slots 2 and 3; slot 1 is filled by the include entry instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298147, 2);
    sViewsWithIds.put(2131298070, 3);
  }

  public ActivityIcpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityIcpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 marks one tracked local field, the toolbar binding with id 0. Note that textView1
    // takes slot 3 and textView2 slot 2, so the names run opposite to the slots.
    super(bindingComponent, root, 1
        , (com.dalrotor.driver.databinding.ToolbarLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Registers the toolbar as a child of this binding, so its changes can reach onFieldChange
    // with localFieldId 0.
    setContainedBinding(this.toolbarLayout);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for this binding itself, and bit 0x1 is kept for toolbar changes set in
        // onToolbarLayoutChanged.
        mDirtyFlags = 2;
    }
    // Invalidates the child as well, or the toolbar would keep stale bindings after a full
    // invalidate.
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
    // Pending work in the child counts as pending here, even when this binding's own flags are 0.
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
    // Passes the owner on, so the toolbar binding observes with the same lifecycle as this screen.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarLayoutChanged((com.dalrotor.driver.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  // Field id 0 means the whole included toolbar binding changed; flag bit 0x1 marks it dirty.
  public final boolean onToolbarLayoutChanged(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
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
    // Runs the child's pending bindings as part of this pass, after this binding's own flags are
    // cleared.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
