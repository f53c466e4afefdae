/*
 * Binds the withdrawal balance-detail layout. Ten child ids are mapped to slots 1 to 10 of an
 * array filled by mapBindings, with the root LinearLayout at slot 0. The private constructor casts
 * the slots to View, RecyclerView or TextView as the superclass requires, tags the root and marks
 * everything dirty. Because there are no variables or observed fields, executeBindings only resets
 * mDirtyFlags.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBalanceDetailsWithdrawalBindingImpl extends FragmentBalanceDetailsWithdrawalBinding {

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
    // R.id.ll_status is slot 1 here but slot 4 in the public binding. R.id.tv_order_status is slot
    // 8 here but slot 2 in the reward binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299048, 1);  // R.id.ll_status
    sViewsWithIds.put(2131299057, 2);  // R.id.rv_balance_detailswithdrawal
    sViewsWithIds.put(2131299058, 3);  // R.id.tv_done_time
    sViewsWithIds.put(2131299059, 4);  // R.id.tv_done_time_value
    sViewsWithIds.put(2131299051, 5);  // R.id.tv_order_account
    sViewsWithIds.put(2131299060, 6);  // R.id.tv_order_bank
    sViewsWithIds.put(2131298635, 7);  // R.id.tv_order_no
    sViewsWithIds.put(2131299056, 8);  // R.id.tv_order_status
    sViewsWithIds.put(2131299061, 9);  // R.id.tv_order_withdrawal_time
    sViewsWithIds.put(2131299054, 10);  // R.id.tv_status_type
  }

  public FragmentBalanceDetailsWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 is the root plus ten mapped views, with 10 the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentBalanceDetailsWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is cast to RecyclerView and bindings[1] and bindings[3] to plain View. Every
    // other slot from 4 to 10 is a TextView, matching the superclass order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      // Resetting to 0 is the only effect of a rebind; views keep whatever the layout or callers
      // last set.
      mDirtyFlags = 0;
    }
  }
}
