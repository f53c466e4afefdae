/*
 * Holds fixed references to five views of one layout so calling code can use them without looking
 * them up. A subclass finds the views and hands them to the protected constructor, which stores
 * each one once in a final field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBalanceDetailsWithdrawalReturnBinding extends ViewDataBinding {

  /**
   * Typed as a plain View rather than a TextView, so code that needs a narrower widget API must
   * cast it first.
   */
  @NonNull
  public final View llOrderNo;

  @NonNull
  public final TextView tvOrderAccount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderReturnTime;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Parameter order must match the positional casts in FragmentBalanceDetailsWithdrawalReturnBindingImpl.
   */
  protected FragmentBalanceDetailsWithdrawalReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llOrderNo,
      TextView tvOrderAccount,
      TextView tvOrderNo,
      TextView tvOrderReturnTime,
      TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderNo = llOrderNo;
    this.tvOrderAccount = tvOrderAccount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderReturnTime = tvOrderReturnTime;
    this.tvOrderStatus = tvOrderStatus;
  }
}
