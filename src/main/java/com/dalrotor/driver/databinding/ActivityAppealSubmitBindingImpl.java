/*
 * Concrete binding for the layout: a static include table and a sixteen-entry id map let
 * mapBindings fill an 18-slot array in one pass, and the private constructor casts slots 1 to 17
 * into the base fields. The single toolbar include is a child binding, so invalidation,
 * pending-work checks, the lifecycle owner and execution are all passed on to it. mDirtyFlags,
 * guarded by the instance lock, is set by invalidateAll, gains bit 0x1L when the include reports a
 * whole-object change, and is cleared by executeBindings.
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

public class ActivityAppealSubmitBindingImpl extends ActivityAppealSubmitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: titleBar changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // 18 = slot 0 for the root, slot 1 for the include, slots 2 to 17 for the sixteen mapped ids;
    // it must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Only slot 0 has an include, a single toolbar_layout placed in slot 1.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298649, 2);  // R.id.et_reason
    sViewsWithIds.put(2131298519, 3);  // R.id.iv_add_photo
    sViewsWithIds.put(2131298622, 4);  // R.id.layout_error
    sViewsWithIds.put(2131298650, 5);  // R.id.layout_hold_order
    sViewsWithIds.put(2131298623, 6);  // R.id.layout_loading
    sViewsWithIds.put(2131298651, 7);  // R.id.rv_images
    sViewsWithIds.put(2131297604, 8);  // R.id.scroll_view
    sViewsWithIds.put(2131297599, 9);  // R.id.tv_commit
    sViewsWithIds.put(2131298413, 10);  // R.id.tv_count
    sViewsWithIds.put(2131298635, 11);  // R.id.tv_order_no
    sViewsWithIds.put(2131298636, 12);  // R.id.tv_penalty_amount
    sViewsWithIds.put(2131298639, 13);  // R.id.tv_penalty_time
    sViewsWithIds.put(2131298640, 14);  // R.id.tv_penalty_type
    sViewsWithIds.put(2131298652, 15);  // R.id.tv_remark
    sViewsWithIds.put(2131298653, 16);  // R.id.tv_remark_label
    sViewsWithIds.put(2131298654, 17);  // R.id.view_hold_order
  }

  public ActivityAppealSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityAppealSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: id 0, the titleBar include, is the only field onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (ToolbarLayoutBinding) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        );
    // Marks titleBar as contained in this binding before invalidateAll, which forwards to it.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2L is the all-dirty flag here; plain assignment also discards a pending 0x1L.
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work queued in the include counts even when this binding's own flags are zero.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist: any id returns true and nothing changes.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTitleBarChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onTitleBarChanged(ToolbarLayoutBinding TitleBar, int fieldId) {
    // Only BR._all from the include sets 0x1L and returns true; any other field id is ignored with
    // false.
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
      // Cleared first so that bits set while the include executes are kept for the next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
