/*
 * Builds the order item header binding from an inflated view tree. mapBindings fills an eight-slot
 * array using the id-to-slot table from the static block, and the private constructor casts slots
 * 1 to 7 into the parent's typed fields and keeps slot 0 as the root layout. The layout binds no
 * expressions, so the dirty flag only tracks whether a binding pass is pending: invalidateAll
 * raises it and schedules a rebind, and executeBindings clears it.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOrderItemTopBindingImpl extends ViewOrderItemTopBinding {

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
    // Slot 0 is reserved for the root, so the ids map to slots 1 through 7. The array size passed
    // to mapBindings must be one more than the highest slot, which gives 8 here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299320, 1);  // R.id.iv_select_order
    sViewsWithIds.put(2131299321, 2);  // R.id.tv_delivery_order_type
    sViewsWithIds.put(2131299322, 3);  // R.id.tv_match_order
    sViewsWithIds.put(2131299323, 4);  // R.id.tv_receive_order_type
    sViewsWithIds.put(2131299324, 5);  // R.id.tv_receive_type
    sViewsWithIds.put(2131299325, 6);  // R.id.tv_return_type
    sViewsWithIds.put(2131299326, 7);  // R.id.tv_timer
  }

  public ViewOrderItemTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewOrderItemTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag that mapBindings used to locate this root view.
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
      mDirtyFlags = 0;
    }
  }
}
