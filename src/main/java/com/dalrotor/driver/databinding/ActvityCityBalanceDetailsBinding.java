/*
 * Holds typed references to one included toolbar binding and ten views of a layout, each in a
 * final field set once in the constructor. This abstract class only stores the references;
 * ActvityCityBalanceDetailsBindingImpl finds the views, passes them in by position and carries all
 * rebinding logic.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActvityCityBalanceDetailsBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final View layoutRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessNo;

  /**
   * tvCopy and layoutRemark are typed as plain View, so only View methods such as listeners and
   * visibility work on them without a cast.
   */
  @NonNull
  public final View tvCopy;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Parameter order must match the positional casts in ActvityCityBalanceDetailsBindingImpl.
   */
  protected ActvityCityBalanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      ImageView ivType,
      View layoutRemark,
      TextView tvAmount,
      TextView tvAmountUnit,
      TextView tvBusinessName,
      TextView tvBusinessNo,
      View tvCopy,
      TextView tvRemark,
      TextView tvTime,
      TextView tvTimeLabel) {
    // _localFieldCount is how many observable slots the base class reserves for change listeners;
    // the Impl passes 1, the slot used for titleBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivType = ivType;
    this.layoutRemark = layoutRemark;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessNo = tvBusinessNo;
    this.tvCopy = tvCopy;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }
}
