package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Twelve views in slots 1 to 12, in parameter order. f and navigateButton are plain View, and the
 * rest are TextView.
 */
public abstract class ViewGrabbingTypeHelpBuyBinding extends ViewDataBinding {

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View f;

  @NonNull
  public final TextView fromAddressText;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final View navigateButton;

  @NonNull
  public final TextView toAddressDetailText;

  @NonNull
  public final TextView toAddressSummaryText;

  @NonNull
  public final TextView toAddressText;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeHelpBuyBindingImpl.
   */
  protected ViewGrabbingTypeHelpBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView b,
      TextView d,
      TextView distanceText,
      View f,
      TextView fromAddressText,
      TextView l,
      TextView m,
      TextView n,
      View navigateButton,
      TextView toAddressDetailText,
      TextView toAddressSummaryText,
      TextView toAddressText) {
    // Swapping two TextView parameters still compiles, so the order holds only by matching the
    // subclass casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.d = d;
    this.distanceText = distanceText;
    this.f = f;
    this.fromAddressText = fromAddressText;
    this.l = l;
    this.m = m;
    this.n = n;
    this.navigateButton = navigateButton;
    this.toAddressDetailText = toAddressDetailText;
    this.toAddressSummaryText = toAddressSummaryText;
    this.toAddressText = toAddressText;
  }
}
