/*
 * Holds typed references to ten views of one layout, eight TextViews and two plain Views, which a
 * concrete subclass finds and hands to the constructor in a fixed positional order. Each reference
 * is kept in a public final field set exactly once. The layout carries two parallel sets of views,
 * those prefixed oneKey and those without the prefix, and both sets are exposed side by side.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGrabbingTypeOneKeyBinding extends ViewDataBinding {

  @NonNull
  public final TextView oneKeyDistanceText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView oneKeyFromAddressSummaryText;

  @NonNull
  public final TextView oneKeyFromAddressText;

  @NonNull
  public final TextView fromAddressDetailText;

  @NonNull
  public final TextView fromAddressSummaryText;

  @NonNull
  public final TextView fromAddressText;

  @NonNull
  public final TextView oneKeyFromAddressDetailText;

  /**
   * Both navigate references are typed as View, so any widget class at these ids passes the
   * subclass's cast.
   */
  @NonNull
  public final View oneKeyNavigateButton;

  @NonNull
  public final View navigateButton;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeOneKeyBindingImpl.
   */
  protected ViewGrabbingTypeOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView oneKeyDistanceText,
      TextView distanceText,
      TextView oneKeyFromAddressSummaryText,
      TextView oneKeyFromAddressText,
      TextView fromAddressDetailText,
      TextView fromAddressSummaryText,
      TextView fromAddressText,
      TextView oneKeyFromAddressDetailText,
      View oneKeyNavigateButton,
      View navigateButton) {
    // The subclass passes 0 as the local field count because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.oneKeyDistanceText = oneKeyDistanceText;
    this.distanceText = distanceText;
    this.oneKeyFromAddressSummaryText = oneKeyFromAddressSummaryText;
    this.oneKeyFromAddressText = oneKeyFromAddressText;
    this.fromAddressDetailText = fromAddressDetailText;
    this.fromAddressSummaryText = fromAddressSummaryText;
    this.fromAddressText = fromAddressText;
    this.oneKeyFromAddressDetailText = oneKeyFromAddressDetailText;
    this.oneKeyNavigateButton = oneKeyNavigateButton;
    this.navigateButton = navigateButton;
  }
}
