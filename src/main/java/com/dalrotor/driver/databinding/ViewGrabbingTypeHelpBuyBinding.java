/*
 * Keeps twelve views of one inflated layout as final fields, ten TextViews and two plain Views,
 * set once by the protected constructor in its parameter order. Several pairs of fields share a
 * stem with and without a help-buy prefix, but each has its own parameter and, in the subclass,
 * its own slot, so none of them alias each other.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGrabbingTypeHelpBuyBinding extends ViewDataBinding {

  @NonNull
  public final TextView helpBuyDistanceText;

  @NonNull
  public final TextView helpBuyFromAddressText;

  @NonNull
  public final TextView distanceText;

  /**
   * helpBuyNavigateButton and navigateButton are the only fields left as plain View, so click
   * listeners can be set directly, but widget methods need a cast.
   */
  @NonNull
  public final View helpBuyNavigateButton;

  @NonNull
  public final TextView fromAddressText;

  @NonNull
  public final TextView helpBuyToAddressSummaryText;

  @NonNull
  public final TextView helpBuyToAddressText;

  @NonNull
  public final TextView helpBuyToAddressDetailText;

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
      TextView helpBuyDistanceText,
      TextView helpBuyFromAddressText,
      TextView distanceText,
      View helpBuyNavigateButton,
      TextView fromAddressText,
      TextView helpBuyToAddressSummaryText,
      TextView helpBuyToAddressText,
      TextView helpBuyToAddressDetailText,
      View navigateButton,
      TextView toAddressDetailText,
      TextView toAddressSummaryText,
      TextView toAddressText) {
    // @NonNull is an annotation only; each assignment stores whatever reference it was given.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpBuyDistanceText = helpBuyDistanceText;
    this.helpBuyFromAddressText = helpBuyFromAddressText;
    this.distanceText = distanceText;
    this.helpBuyNavigateButton = helpBuyNavigateButton;
    this.fromAddressText = fromAddressText;
    this.helpBuyToAddressSummaryText = helpBuyToAddressSummaryText;
    this.helpBuyToAddressText = helpBuyToAddressText;
    this.helpBuyToAddressDetailText = helpBuyToAddressDetailText;
    this.navigateButton = navigateButton;
    this.toAddressDetailText = toAddressDetailText;
    this.toAddressSummaryText = toAddressSummaryText;
    this.toAddressText = toAddressText;
  }
}
