package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds twenty-two view references, each final and assigned once in the constructor. l,
 * llMapDelevery, llMapReceive, m and tickOrder are typed only as View; the other seventeen are
 * TextView.
 */
public abstract class ViewGrabbingTypeOrdinaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final View l;

  @NonNull
  public final View llMapDelevery;

  @NonNull
  public final View llMapReceive;

  @NonNull
  public final View m;

  @NonNull
  public final View tickOrder;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryDetails;

  @NonNull
  public final TextView tvDeliveryDetailsText;

  @NonNull
  public final TextView tvDeliveryDistance;

  @NonNull
  public final TextView tvDeliveryText;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveDetails;

  @NonNull
  public final TextView tvReceiveDistance;

  @NonNull
  public final TextView tvReceiveText;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeOrdinaryBindingImpl.
   */
  protected ViewGrabbingTypeOrdinaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView c,
      TextView e,
      TextView g,
      TextView h,
      TextView i,
      View l,
      View llMapDelevery,
      View llMapReceive,
      View m,
      View tickOrder,
      TextView tvDelivery,
      TextView tvDeliveryDetails,
      TextView tvDeliveryDetailsText,
      TextView tvDeliveryDistance,
      TextView tvDeliveryText,
      TextView tvReceive,
      TextView tvReceiveDetails,
      TextView tvReceiveDistance,
      TextView tvReceiveText,
      TextView v,
      TextView w,
      TextView x) {
    // The twenty-two parameters arrive from the subclass in slot order 1 to 22. Swapping two
    // parameters of the same type would still compile, but it would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.e = e;
    this.g = g;
    this.h = h;
    this.i = i;
    this.l = l;
    this.llMapDelevery = llMapDelevery;
    this.llMapReceive = llMapReceive;
    this.m = m;
    this.tickOrder = tickOrder;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvDeliveryDetailsText = tvDeliveryDetailsText;
    this.tvDeliveryDistance = tvDeliveryDistance;
    this.tvDeliveryText = tvDeliveryText;
    this.tvReceive = tvReceive;
    this.tvReceiveDetails = tvReceiveDetails;
    this.tvReceiveDistance = tvReceiveDistance;
    this.tvReceiveText = tvReceiveText;
    this.v = v;
    this.w = w;
    this.x = x;
  }
}
