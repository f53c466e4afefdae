/*
 * Turns one inflated tree into a ViewFlexTagBinding: mapBindings collects the root and eleven
 * id-mapped views into a twelve-slot array, and the private constructor casts slots 1 to 11 into
 * the base fields in order while keeping slot 0 as mboundView0. Binding then comes down to flag
 * bookkeeping: invalidateAll sets mDirtyFlags and asks for a rebind, hasPendingBindings reads the
 * flag, and executeBindings zeroes it, all under the instance lock.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewFlexTagBindingImpl extends ViewFlexTagBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot numbers run from 1 to 11 with no gaps, and each must agree with the position of the
    // matching cast in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299148, 1);  // R.id.container_flow
    sViewsWithIds.put(2131299149, 2);  // R.id.tv_delivery_time_spent
    sViewsWithIds.put(2131299150, 3);  // R.id.tv_goods_type
    sViewsWithIds.put(2131299151, 4);  // R.id.tv_goods_widget
    sViewsWithIds.put(2131299152, 5);  // R.id.tv_one_to_many_order_view
    sViewsWithIds.put(2131299153, 6);  // R.id.tv_order_create_extre_fast
    sViewsWithIds.put(2131299154, 7);  // R.id.tv_order_create_xp
    sViewsWithIds.put(2131299155, 8);  // R.id.tv_order_front_sign
    sViewsWithIds.put(2131299156, 9);  // R.id.tv_order_help_bug
    sViewsWithIds.put(2131299157, 10);  // R.id.tv_order_paid_sign
    sViewsWithIds.put(2131299158, 11);  // R.id.tv_order_way_score
  }

  public ViewFlexTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length: slot 0 for the root plus the eleven slots listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewFlexTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then associates this binding with
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound to any view, so a pass only resets the flag, and hasPendingBindings
      // returns false from then until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
