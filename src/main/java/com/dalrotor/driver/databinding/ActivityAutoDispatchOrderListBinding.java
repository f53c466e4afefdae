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

/**
 * Holds the views of the auto dispatch order list layout. Fields are assigned by position, so each
 * name is tied to its view only by parameter order and the matching cast.
 */
public abstract class ActivityAutoDispatchOrderListBinding extends ViewDataBinding {

  @NonNull
  public final MapView a;

  @NonNull
  public final TextView e;

  @NonNull
  public final FlexTagLayout g;

  @NonNull
  public final OrderDetailsTypeOneKey h;

  @NonNull
  public final OrderDetailsTypePhoto i;

  @NonNull
  public final OrderDetailsTypeOrdinary j;

  @NonNull
  public final OrderDetailsTypeHelpBuy k;

  /**
   * Declared as plain View, so any view type in the layout fits the cast.
   */
  @NonNull
  public final View m;

  @NonNull
  public final OrderDetailsViewTopLayout o;

  @NonNull
  public final View q;

  @NonNull
  public final View r;

  @NonNull
  public final View s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView v;

  /**
   * Parameter order must match the positional casts in ActivityAutoDispatchOrderListBindingImpl.
   */
  protected ActivityAutoDispatchOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView a,
      TextView e,
      FlexTagLayout g,
      OrderDetailsTypeOneKey h,
      OrderDetailsTypePhoto i,
      OrderDetailsTypeOrdinary j,
      OrderDetailsTypeHelpBuy k,
      View m,
      OrderDetailsViewTopLayout o,
      View q,
      View r,
      View s,
      TextView t,
      TextView v) {
    // Must come first. The local field count sizes the observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.e = e;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.m = m;
    this.o = o;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.v = v;
  }
}
