/*
 * Holds typed references to nine views of a balance-detail layout: one plain View and eight
 * TextViews. Callers can reach them without lookups. Each field is final and set once by the
 * constructor, which receives the views in slot order from its implementing subclass. The binding
 * itself sets no text or visibility.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBalanceDetailsFineBinding extends ViewDataBinding {

  @NonNull
  public final View layoutPenaltyExtra;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompleteTime;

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
   * Parameter order must match the positional casts in FragmentBalanceDetailsFineBindingImpl.
   */
  protected FragmentBalanceDetailsFineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutPenaltyExtra,
      TextView tvAmount,
      TextView tvCompleteTime,
      TextView tvFromAddress,
      TextView tvOrderNo,
      TextView tvOrderType,
      TextView tvRemark,
      TextView tvTitle,
      TextView tvToAddress) {
    // The base class takes the field count first. Each later assignment keeps an argument in the
    // field of the same name, so swapping two TextView parameters would quietly swap the views
    // they refer to.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPenaltyExtra = layoutPenaltyExtra;
    this.tvAmount = tvAmount;
    this.tvCompleteTime = tvCompleteTime;
    this.tvFromAddress = tvFromAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvToAddress = tvToAddress;
  }
}
