/*
 * Finds the layout's views in one walk and keeps the included toolbar binding in step with this
 * one. The constructor fills a 12-slot array, passes it to the parent class by position, links
 * titleBar as a child and marks everything dirty. Invalidation, pending checks, the lifecycle
 * owner and binding execution each act on this binding first and then on titleBar, with
 * mDirtyFlags guarded by this object's lock.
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

public class ActvityCityBalanceDetailsBindingImpl extends ActvityCityBalanceDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: titleBar changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Sized to the whole bindings array: slot 0 is the root, slot 1 the include, and slots 2 to 11
    // the ten views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The toolbar_layout include sits inside the view in slot 0, and its binding is stored in slot
    // 1.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298967, 2);  // R.id.iv_type
    sViewsWithIds.put(2131298968, 3);  // R.id.layout_remark
    sViewsWithIds.put(2131298969, 4);  // R.id.tv_amount
    sViewsWithIds.put(2131298970, 5);  // R.id.tv_amount_unit
    sViewsWithIds.put(2131298971, 6);  // R.id.tv_business_name
    sViewsWithIds.put(2131298972, 7);  // R.id.tv_business_no
    sViewsWithIds.put(2131298973, 8);  // R.id.tv_copy
    sViewsWithIds.put(2131298652, 9);  // R.id.tv_remark
    sViewsWithIds.put(2131298398, 10);  // R.id.tv_time
    sViewsWithIds.put(2131298974, 11);  // R.id.tv_time_label
  }

  public ActvityCityBalanceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActvityCityBalanceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ToolbarLayoutBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // Registers titleBar as a child so its rebind requests go through this binding; titleBar is
    // only assigned once super has run, hence this order.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once every field is set, because it touches titleBar and schedules the first
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes executeBindingsOn rebind the toolbar fully in the same
    // pass.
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
    if (titleBar.hasPendingBindings()) {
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
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only observed field; any other id is ignored and reported as unchanged.
        return onTitleBarChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onTitleBarChanged(ToolbarLayoutBinding TitleBar, int fieldId) {
    // Only an all-properties change marks the toolbar dirty; a single-property change returns
    // false, so no rebind is requested here.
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
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
