/*
 * Holds final references to a layout's parts: the binding of an included toolbar layout, three
 * text views, two PayItemView entries, a panel and a finish view. The concrete subclass locates
 * them and passes them in a fixed order, and the toolbar's own views are reached through its
 * nested binding.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.PayItemView;

public abstract class ActivityDepositAmountBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvArrearsDeposit;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvDepositPhone;

  @NonNull
  public final PayItemView depositAlipayItem;

  @NonNull
  public final PayItemView depositWxPayItem;

  /**
   * payPanel and tvFinish are typed as plain View, so widget-specific calls on them need a cast.
   */
  @NonNull
  public final View payPanel;

  @NonNull
  public final View tvFinish;

  /**
   * Parameter order must match the positional casts in ActivityDepositAmountBindingImpl.
   */
  protected ActivityDepositAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout,
      TextView tvArrearsDeposit,
      TextView tvDepositTip,
      TextView tvDepositPhone,
      PayItemView depositAlipayItem,
      PayItemView depositWxPayItem,
      View payPanel,
      View tvFinish) {
    // The observed-field count the subclass passes here covers the included toolbar binding, which
    // onFieldChange handles as local id 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.tvArrearsDeposit = tvArrearsDeposit;
    this.tvDepositTip = tvDepositTip;
    this.tvDepositPhone = tvDepositPhone;
    this.depositAlipayItem = depositAlipayItem;
    this.depositWxPayItem = depositWxPayItem;
    this.payPanel = payPanel;
    this.tvFinish = tvFinish;
  }
}
