/*
 * Binds a deposit layout that includes a toolbar layout as a nested binding. The constructor maps
 * nine slots, with slot 1 filled by the included layout's binding rather than a view, registers
 * that binding as contained and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding, so the nested layout
 * rebinds and follows the lifecycle along with this one, and a whole-object change on the toolbar
 * sets bit 0x1.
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

public class ActivityDepositAmountBindingImpl extends ActivityDepositAmountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: toolbarLayout changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Under the root at slot 0, the include named toolbar_layout is placed in slot 1, which is why
    // that slot is cast to ToolbarLayoutBinding rather than a View.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    // Plain views take slots 2 to 8, after the include's slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298685, 2);  // R.id.tv_arrears_deposit
    sViewsWithIds.put(2131298686, 3);  // R.id.tv_deposit_tip
    sViewsWithIds.put(2131298687, 4);  // R.id.tv_deposit_phone
    sViewsWithIds.put(2131298688, 5);  // R.id.deposit_alipay_item
    sViewsWithIds.put(2131298689, 6);  // R.id.deposit_wx_pay_item
    sViewsWithIds.put(2131298690, 7);  // R.id.pay_panel
    sViewsWithIds.put(2131298691, 8);  // R.id.tv_finish
  }

  public ActivityDepositAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, the include at 1 and the seven ids at 2 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityDepositAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observed-field slot, which onFieldChange handles as local id 0 for
    // the toolbar binding.
    super(bindingComponent, root, 1
        , (ToolbarLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.dalrotor.driver.view.PayItemView) bindings[5]
        , (com.dalrotor.driver.view.PayItemView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        );
    // Registers the toolbar binding as contained in this one.
    setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // A full invalidation here also marks the toolbar binding fully dirty, so the nested layout is
    // rebound as well.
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
    // Pending if either this binding's flags or the toolbar's pending bindings are set.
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
    // Passes the same owner down so the included layout follows the same lifecycle.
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
    // Only a whole-object change (BR._all) sets 0x1 and returns true; any other field id returns
    // false and changes nothing.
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
    // Runs the toolbar's pending bindings after this binding's flags are cleared; this binding
    // writes to no view of its own.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
