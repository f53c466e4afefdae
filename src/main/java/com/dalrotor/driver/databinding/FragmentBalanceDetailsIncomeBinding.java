/*
 * Holds typed references to ten views of a balance-detail layout. Two are plain Views,
 * layoutRemark and tvCopy, and eight are TextViews. The fields are final and assigned once by the
 * constructor, which gets each view in slot order from the implementing subclass. Nothing here
 * fills in text.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBalanceDetailsIncomeBinding extends ViewDataBinding {

  @NonNull
  public final View layoutRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final View tvCopy;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAddress;

  /**
   * Parameter order must match the positional casts in FragmentBalanceDetailsIncomeBindingImpl.
   */
  protected FragmentBalanceDetailsIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutRemark,
      TextView tvAmount,
      TextView tvCompleteTime,
      View tvCopy,
      TextView tvFromAddress,
      TextView tvOrderNo,
      TextView tvOrderType,
      TextView tvRemark,
      TextView tvTitle,
      TextView tvToAddress) {
    // Assignments match parameters by name. tvCopy is typed View rather than TextView, so callers
    // get only View methods on it unless they cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRemark = layoutRemark;
    this.tvAmount = tvAmount;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCopy = tvCopy;
    this.tvFromAddress = tvFromAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvToAddress = tvToAddress;
  }
}
