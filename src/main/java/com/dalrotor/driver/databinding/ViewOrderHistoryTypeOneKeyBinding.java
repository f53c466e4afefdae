/*
 * Gives typed final references to the two TextViews of the one-key order-history layout, set once
 * by the protected constructor from views that ViewOrderHistoryTypeOneKeyBindingImpl finds and
 * casts.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderHistoryTypeOneKeyBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Parameter order must match the positional casts in ViewOrderHistoryTypeOneKeyBindingImpl.
   */
  protected ViewOrderHistoryTypeOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
