/*
 * Gives typed final references to the four views of the order-history item's top layout: one
 * ImageView and three TextViews. ViewOrderHistoryItemTopBindingImpl finds and casts them, and the
 * protected constructor stores each once, so the references never change afterwards.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderHistoryItemTopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameter order must match the positional casts in ViewOrderHistoryItemTopBindingImpl.
   */
  protected ViewOrderHistoryItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView returnIcon,
      TextView statusText,
      TextView tagText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnIcon = returnIcon;
    this.statusText = statusText;
    this.tagText = tagText;
    this.timeText = timeText;
  }
}
