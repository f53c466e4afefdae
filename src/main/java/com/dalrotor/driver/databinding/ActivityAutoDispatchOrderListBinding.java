/*
 * Holds final, typed references to fourteen views of one layout: a map view, a FlexTagLayout, four
 * distinct order-detail view types, a top-layout view, three TextViews and four plain Views.
 * ActivityAutoDispatchOrderListBindingImpl maps slots 1 to 14 and passes them in parameter order
 * to the protected constructor, which assigns each field once; the class declares no observed
 * data.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.OrderDetailsTypeHelpBuy;
import com.dalrotor.driver.view.OrderDetailsTypeOneKey;
import com.dalrotor.driver.view.OrderDetailsTypeOrdinary;
import com.dalrotor.driver.view.OrderDetailsTypePhoto;
import com.dalrotor.driver.view.OrderDetailsViewTopLayout;

public abstract class ActivityAutoDispatchOrderListBinding extends ViewDataBinding {

  /**
   * The Impl casts slot 1 to this map type, so a different widget under that id fails with
   * ClassCastException during construction.
   */
  @NonNull
  public final MapView routeMapView;

  @NonNull
  public final TextView tvDispatchRemark;

  @NonNull
  public final FlexTagLayout dispatchTagLayout;

  /**
   * The four order-detail views are held side by side; the binding sets no visibility, so which
   * one shows is up to the caller.
   */
  @NonNull
  public final OrderDetailsTypeOneKey typeOneKeyView;

  @NonNull
  public final OrderDetailsTypePhoto typePhotoView;

  @NonNull
  public final OrderDetailsTypeOrdinary typeOrdinaryView;

  @NonNull
  public final OrderDetailsTypeHelpBuy typeHelpBuyView;

  /**
   * Typed only as View, like the other buttons, so only View-level APIs such as click listeners
   * work without a cast.
   */
  @NonNull
  public final View refuseButton;

  @NonNull
  public final OrderDetailsViewTopLayout orderTopView;

  @NonNull
  public final View dispatchLoadingView;

  @NonNull
  public final View acceptButton;

  @NonNull
  public final View iKnowButton;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvRefuseTip;

  /**
   * Parameter order must match the positional casts in ActivityAutoDispatchOrderListBindingImpl.
   */
  protected ActivityAutoDispatchOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView routeMapView,
      TextView tvDispatchRemark,
      FlexTagLayout dispatchTagLayout,
      OrderDetailsTypeOneKey typeOneKeyView,
      OrderDetailsTypePhoto typePhotoView,
      OrderDetailsTypeOrdinary typeOrdinaryView,
      OrderDetailsTypeHelpBuy typeHelpBuyView,
      View refuseButton,
      OrderDetailsViewTopLayout orderTopView,
      View dispatchLoadingView,
      View acceptButton,
      View iKnowButton,
      TextView tvCountDown,
      TextView tvRefuseTip) {
    // The Impl passes 0: nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.routeMapView = routeMapView;
    this.tvDispatchRemark = tvDispatchRemark;
    this.dispatchTagLayout = dispatchTagLayout;
    this.typeOneKeyView = typeOneKeyView;
    this.typePhotoView = typePhotoView;
    this.typeOrdinaryView = typeOrdinaryView;
    this.typeHelpBuyView = typeHelpBuyView;
    this.refuseButton = refuseButton;
    this.orderTopView = orderTopView;
    this.dispatchLoadingView = dispatchLoadingView;
    this.acceptButton = acceptButton;
    this.iKnowButton = iKnowButton;
    this.tvCountDown = tvCountDown;
    this.tvRefuseTip = tvRefuseTip;
  }
}
