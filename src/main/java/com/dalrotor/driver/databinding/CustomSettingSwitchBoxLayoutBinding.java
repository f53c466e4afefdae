/*
 * Holds the setting switch box's views: a description view and title and value text views,
 * assigned once by the constructor in the Impl's slot order.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomSettingSwitchBoxLayoutBinding extends ViewDataBinding {

  /**
   * Plain View, so the Impl's cast for slot 1 accepts any view class at this id.
   */
  @NonNull
  public final View descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order must match the positional casts in CustomSettingSwitchBoxLayoutBindingImpl.
   */
  protected CustomSettingSwitchBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View descriptionText,
      TextView titleText,
      TextView valueText) {
    // The field count is passed through unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
