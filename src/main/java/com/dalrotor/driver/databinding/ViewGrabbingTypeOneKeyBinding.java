package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds ten view references for one layout. Each is final and assigned once in the constructor.
 * Eight are TextView; j and navigateButton are typed only as View, so callers get only View
 * methods on them.
 */
public abstract class ViewGrabbingTypeOneKeyBinding extends ViewDataBinding {

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView fromAddressDetailText;

  @NonNull
  public final TextView fromAddressSummaryText;

  @NonNull
  public final TextView fromAddressText;

  @NonNull
  public final TextView g;

  @NonNull
  public final View j;

  @NonNull
  public final View navigateButton;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeOneKeyBindingImpl.
   */
  protected ViewGrabbingTypeOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView c,
      TextView distanceText,
      TextView e,
      TextView f,
      TextView fromAddressDetailText,
      TextView fromAddressSummaryText,
      TextView fromAddressText,
      TextView g,
      View j,
      View navigateButton) {
    // The local field count is passed straight through; the subclass always passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.distanceText = distanceText;
    this.e = e;
    this.f = f;
    this.fromAddressDetailText = fromAddressDetailText;
    this.fromAddressSummaryText = fromAddressSummaryText;
    this.fromAddressText = fromAddressText;
    this.g = g;
    this.j = j;
    this.navigateButton = navigateButton;
  }
}
