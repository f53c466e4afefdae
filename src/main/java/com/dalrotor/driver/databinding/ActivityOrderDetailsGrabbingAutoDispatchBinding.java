/*
 * Keeps typed references to a layout's count-down text, refuse tip text, an OrderDetailsTypePhoto
 * view and three views typed only as View. A subclass passes them in declared order to the
 * protected constructor, which stores each in a final public field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.OrderDetailsTypePhoto;

public abstract class ActivityOrderDetailsGrabbingAutoDispatchBinding extends ViewDataBinding {

  @NonNull
  public final TextView countDownText;

  /**
   * This field and the two other View-typed fields need a cast before any widget-specific call.
   */
  @NonNull
  public final View infoCard;

  @NonNull
  public final View navLayout;

  @NonNull
  public final OrderDetailsTypePhoto orderAddressView;

  @NonNull
  public final View orderCard;

  @NonNull
  public final TextView refuseTipText;

  /**
   * Parameter order must match the positional casts in ActivityOrderDetailsGrabbingAutoDispatchBindingImpl.
   */
  protected ActivityOrderDetailsGrabbingAutoDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countDownText,
      View infoCard,
      View navLayout,
      OrderDetailsTypePhoto orderAddressView,
      View orderCard,
      TextView refuseTipText) {
    // The subclass passes 0 as the local field count, so the base class watches no observable
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownText = countDownText;
    this.infoCard = infoCard;
    this.navLayout = navLayout;
    this.orderAddressView = orderAddressView;
    this.orderCard = orderCard;
    this.refuseTipText = refuseTipText;
  }
}
