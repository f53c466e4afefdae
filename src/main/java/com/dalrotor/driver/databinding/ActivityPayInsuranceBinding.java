/*
 * Holds typed references to a layout's included toolbar_layout binding, three CusPayItemView rows
 * and the TextView for the amount. ActivityPayInsuranceBindingImpl passes them in positionally,
 * and they stay fixed once built.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CusPayItemView;

public abstract class ActivityPayInsuranceBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding includeToolbar;

  /**
   * The three CusPayItemView fields share one type, so only their parameter position tells them
   * apart; swapping two arguments would still compile but bind the wrong row.
   */
  @NonNull
  public final CusPayItemView alipayItem;

  @NonNull
  public final CusPayItemView balanceItem;

  @NonNull
  public final CusPayItemView wxPayItem;

  @NonNull
  public final TextView tvPayAmount;

  /**
   * Parameter order must match the positional casts in ActivityPayInsuranceBindingImpl.
   */
  protected ActivityPayInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding includeToolbar,
      CusPayItemView alipayItem,
      CusPayItemView balanceItem,
      CusPayItemView wxPayItem,
      TextView tvPayAmount) {
    // Only the three base arguments go to the superclass; the five references are stored here, one
    // field each.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.alipayItem = alipayItem;
    this.balanceItem = balanceItem;
    this.wxPayItem = wxPayItem;
    this.tvPayAmount = tvPayAmount;
  }
}
