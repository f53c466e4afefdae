/*
 * Gives typed final references to four TextViews of the ordinary order-history layout: detail,
 * subtitle, title and value texts. ViewOrderHistoryTypeOrdinaryBindingImpl finds and casts them,
 * and the protected constructor stores each once. All four share one type, so the constructor's
 * argument order alone decides which view each name refers to.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderHistoryTypeOrdinaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order must match the positional casts in ViewOrderHistoryTypeOrdinaryBindingImpl.
   */
  protected ViewOrderHistoryTypeOrdinaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText,
      TextView subtitleText,
      TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
