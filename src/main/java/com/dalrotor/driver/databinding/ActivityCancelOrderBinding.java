/*
 * Holds final references to fourteen views of one order layout: three text views, five plain
 * views, four order-detail views each of its own class, a top info view and a tag layout. The
 * concrete subclass locates each view and passes them in a fixed positional order, and nothing
 * here reads or writes the views' content.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.OrderDetailsTypeHelpBuy;
import com.dalrotor.driver.view.OrderDetailsTypeOneKey;
import com.dalrotor.driver.view.OrderDetailsTypeOrdinary;
import com.dalrotor.driver.view.OrderDetailsTypePhoto;
import com.dalrotor.driver.view.OrderDetailsViewTopLayout;

/**
 * Fields typed as plain View here, such as cancelIncomeLayout, cardLayout, loadingView, retryView
 * and viewOrderButton, need a cast before any widget-specific call.
 */
public abstract class ActivityCancelOrderBinding extends ViewDataBinding {

  @NonNull
  public final View cancelIncomeLayout;

  @NonNull
  public final TextView cancelIncomeText;

  @NonNull
  public final View cardLayout;

  @NonNull
  public final OrderDetailsTypeOrdinary deliveryOrderView;

  @NonNull
  public final OrderDetailsTypeHelpBuy helpBuyOrderView;

  @NonNull
  public final OrderDetailsTypeOneKey helpQueueOrderView;

  @NonNull
  public final OrderDetailsTypePhoto helpSendOrderView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final OrderDetailsViewTopLayout orderInfoView;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final View retryView;

  @NonNull
  public final FlexTagLayout tagView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewOrderButton;

  /**
   * Parameter order must match the positional casts in ActivityCancelOrderBindingImpl.
   */
  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelIncomeLayout,
      TextView cancelIncomeText,
      View cardLayout,
      OrderDetailsTypeOrdinary deliveryOrderView,
      OrderDetailsTypeHelpBuy helpBuyOrderView,
      OrderDetailsTypeOneKey helpQueueOrderView,
      OrderDetailsTypePhoto helpSendOrderView,
      View loadingView,
      OrderDetailsViewTopLayout orderInfoView,
      TextView remarkText,
      View retryView,
      FlexTagLayout tagView,
      TextView titleText,
      View viewOrderButton) {
    // The fourteen view parameters are in alphabetical field order, and the subclass passes
    // bindings[1] through bindings[14] in that same order, so adding or renaming a view means
    // updating both lists together.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIncomeLayout = cancelIncomeLayout;
    this.cancelIncomeText = cancelIncomeText;
    this.cardLayout = cardLayout;
    this.deliveryOrderView = deliveryOrderView;
    this.helpBuyOrderView = helpBuyOrderView;
    this.helpQueueOrderView = helpQueueOrderView;
    this.helpSendOrderView = helpSendOrderView;
    this.loadingView = loadingView;
    this.orderInfoView = orderInfoView;
    this.remarkText = remarkText;
    this.retryView = retryView;
    this.tagView = tagView;
    this.titleText = titleText;
    this.viewOrderButton = viewOrderButton;
  }
}
