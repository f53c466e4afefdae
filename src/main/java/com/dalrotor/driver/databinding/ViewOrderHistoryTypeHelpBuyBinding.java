/*
 * Gives typed final references to the three TextViews of the help-buy order-history layout, an
 * address detail and two address lines. ViewOrderHistoryTypeHelpBuyBindingImpl finds and casts
 * them, and the protected constructor stores each one once.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderHistoryTypeHelpBuyBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final TextView fromAddressText;

  @NonNull
  public final TextView toAddressText;

  /**
   * Parameter order must match the positional casts in ViewOrderHistoryTypeHelpBuyBindingImpl.
   */
  protected ViewOrderHistoryTypeHelpBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressDetailText,
      TextView fromAddressText,
      TextView toAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailText = addressDetailText;
    this.fromAddressText = fromAddressText;
    this.toAddressText = toAddressText;
  }
}
