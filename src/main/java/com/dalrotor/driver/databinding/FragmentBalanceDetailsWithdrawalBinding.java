/*
 * Holds typed references to ten views of a withdrawal balance-detail layout: two plain Views, one
 * RecyclerView and seven TextViews. Each field is final and assigned once by the constructor,
 * which the implementing subclass calls with views in slot order. The binding sets no text and
 * attaches no adapter.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBalanceDetailsWithdrawalBinding extends ViewDataBinding {

  @NonNull
  public final View llStatus;

  /**
   * The list view is exposed as a RecyclerView so callers can set its adapter and layout manager
   * directly.
   */
  @NonNull
  public final RecyclerView rvBalanceDetailswithdrawal;

  @NonNull
  public final View tvDoneTime;

  @NonNull
  public final TextView tvDoneTimeValue;

  @NonNull
  public final TextView tvOrderAccount;

  @NonNull
  public final TextView tvOrderBank;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderWithdrawalTime;

  @NonNull
  public final TextView tvStatusType;

  /**
   * Parameter order must match the positional casts in FragmentBalanceDetailsWithdrawalBindingImpl.
   */
  protected FragmentBalanceDetailsWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llStatus,
      RecyclerView rvBalanceDetailswithdrawal,
      View tvDoneTime,
      TextView tvDoneTimeValue,
      TextView tvOrderAccount,
      TextView tvOrderBank,
      TextView tvOrderNo,
      TextView tvOrderStatus,
      TextView tvOrderWithdrawalTime,
      TextView tvStatusType) {
    // Assignments copy each argument into the same-named field. tvDoneTime is typed View while
    // tvDoneTimeValue is a TextView, so the two names are not interchangeable.
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatus = llStatus;
    this.rvBalanceDetailswithdrawal = rvBalanceDetailswithdrawal;
    this.tvDoneTime = tvDoneTime;
    this.tvDoneTimeValue = tvDoneTimeValue;
    this.tvOrderAccount = tvOrderAccount;
    this.tvOrderBank = tvOrderBank;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderWithdrawalTime = tvOrderWithdrawalTime;
    this.tvStatusType = tvStatusType;
  }
}
