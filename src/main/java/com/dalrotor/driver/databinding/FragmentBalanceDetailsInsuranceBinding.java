/*
 * Holds typed references to ten views of an insurance balance-detail layout: an ImageView, two
 * plain Views and seven TextViews. Each field is final and assigned once by the constructor from
 * views the implementing subclass passes in slot order. The binding itself does not set any view
 * content.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBalanceDetailsInsuranceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View layoutRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final View tvCopy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the positional casts in FragmentBalanceDetailsInsuranceBindingImpl.
   */
  protected FragmentBalanceDetailsInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      View layoutRemark,
      TextView tvAmount,
      TextView tvAmountUnit,
      View tvCopy,
      TextView tvOrderNo,
      TextView tvRemark,
      TextView tvTime,
      TextView tvTimeLabel,
      TextView tvTitle) {
    // The superclass receives the field count before any view is stored. The ten assignments then
    // copy each argument into the same-named field, so parameter order alone decides which view
    // lands where.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutRemark = layoutRemark;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCopy = tvCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
  }
}
