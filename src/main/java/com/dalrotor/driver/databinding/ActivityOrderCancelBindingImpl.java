/*
 * Connects a layout to its typed binding fields. The layout's root LinearLayout contains an
 * included toolbar_layout binding and five views found by id. The public constructor has
 * mapBindings walk the view tree into a seven-slot array, and the private constructor casts each
 * slot into the parent's fields. mDirtyFlags records pending work: invalidateAll and toolbar
 * changes set bits, and executeBindings clears them and then runs the toolbar's pending bindings.
 * This binding declares no variables of its own.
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

import com.dalrotor.driver.BR;

public class ActivityOrderCancelBindingImpl extends ActivityOrderCancelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: toolbarLayout changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Seven slots in total: slot 0 is the root, slot 1 holds the toolbar binding included inside
    // slot 0, and slots 2 to 6 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298771, 2);  // R.id.input_field
    sViewsWithIds.put(2131298772, 3);  // R.id.order_list
    sViewsWithIds.put(2131298773, 4);  // R.id.scroll_container
    sViewsWithIds.put(2131298774, 5);  // R.id.status_text
    sViewsWithIds.put(2131298404, 6);  // R.id.hint_text
  }

  public ActivityOrderCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 7 objects. For example, the view whose id is keyed to 2 ends
    // up in slot 2, and the next constructor casts it to EditText. A view of any other type in
    // that slot would throw ClassCastException at construction.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityOrderCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. It covers one observed field, id 0, which onFieldChange maps
    // to the toolbar binding.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (com.dalrotor.driver.databinding.ToolbarLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at -1, with every bit set. This call narrows it to 0x2 and schedules the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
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
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onToolbarLayoutChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarLayoutChanged(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // Only a whole-object change of the toolbar (BR._all) sets bit 0x1 and asks for a rebind. Any
    // other field id returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the toolbar runs. A change that arrives during the pass sets a
      // bit again, so it is not lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
