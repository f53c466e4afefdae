/*
 * Holds typed references to the views of a dispatch map screen: a map view, two ViewNavLayout
 * address rows, four text views and two plain views. A subclass finds and casts them, then passes
 * them to the protected constructor. The constructor stores each in a final field, so callers can
 * use the views without looking them up by id.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dalrotor.driver.view.ViewNavLayout;

public abstract class ActivityDispatchMapNavBinding extends ViewDataBinding {

  @NonNull
  public final MapView dispatchMapView;

  @NonNull
  public final View dispatchMinuteIcon;

  @NonNull
  public final ViewNavLayout dispatchFromAddressView;

  @NonNull
  public final ViewNavLayout dispatchToAddressView;

  @NonNull
  public final TextView dispatchMileageText;

  @NonNull
  public final TextView dispatchCountDownText;

  @NonNull
  public final TextView dispatchMinuteText;

  @NonNull
  public final View dispatchMinuteUnit;

  @NonNull
  public final TextView dispatchRefuseTipText;

  /**
   * Parameter order must match the positional casts in ActivityDispatchMapNavBindingImpl.
   */
  protected ActivityDispatchMapNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView dispatchMapView,
      View dispatchMinuteIcon,
      ViewNavLayout dispatchFromAddressView,
      ViewNavLayout dispatchToAddressView,
      TextView dispatchMileageText,
      TextView dispatchCountDownText,
      TextView dispatchMinuteText,
      View dispatchMinuteUnit,
      TextView dispatchRefuseTipText) {
    // The base class receives component, root and local field count before any view is stored.
    // Argument order must line up with the field order above: the two ViewNavLayout parameters sit
    // side by side, as do several TextView ones, and swapping either pair still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.dispatchMapView = dispatchMapView;
    this.dispatchMinuteIcon = dispatchMinuteIcon;
    this.dispatchFromAddressView = dispatchFromAddressView;
    this.dispatchToAddressView = dispatchToAddressView;
    this.dispatchMileageText = dispatchMileageText;
    this.dispatchCountDownText = dispatchCountDownText;
    this.dispatchMinuteText = dispatchMinuteText;
    this.dispatchMinuteUnit = dispatchMinuteUnit;
    this.dispatchRefuseTipText = dispatchRefuseTipText;
  }
}
