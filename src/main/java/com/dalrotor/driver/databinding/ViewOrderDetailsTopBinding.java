/*
 * Gives typed final references to four views of a small order-details layout, set once by the
 * protected constructor from views that ViewOrderDetailsTopBindingImpl finds and casts. icon is
 * declared as plain View, so a caller needing a subtype method on it must cast it.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderDetailsTopBinding extends ViewDataBinding {

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View icon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Parameter order must match the positional casts in ViewOrderDetailsTopBindingImpl.
   */
  protected ViewOrderDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceText,
      View icon,
      ImageView statusIcon,
      TextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceText = distanceText;
    this.icon = icon;
    this.statusIcon = statusIcon;
    this.tvOrderTime = tvOrderTime;
  }
}
