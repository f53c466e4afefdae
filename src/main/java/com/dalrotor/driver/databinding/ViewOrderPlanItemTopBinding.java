/*
 * Keeps final references to the four text views of an order plan item header. A subclass
 * constructor hands them in a fixed order and they are exposed as public fields, while the base
 * class is given the root view and the observed-field count.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderPlanItemTopBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the positional casts in ViewOrderPlanItemTopBindingImpl.
   */
  protected ViewOrderPlanItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex,
      TextView tvStatus,
      TextView tvTimer,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
    this.tvType = tvType;
  }
}
