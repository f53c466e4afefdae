/*
 * Holds direct references to the seven views of an order item header, one image and six text
 * views, so callers can reach them without lookups. A subclass finds each view in the inflated
 * layout and passes them in a fixed order. The fields are final and set once in the constructor.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderItemTopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSelectOrder;

  @NonNull
  public final TextView tvDeliveryOrderType;

  @NonNull
  public final TextView tvMatchOrder;

  @NonNull
  public final TextView tvReceiveOrderType;

  @NonNull
  public final TextView tvReceiveType;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvTimer;

  /**
   * Parameter order must match the positional casts in ViewOrderItemTopBindingImpl.
   */
  protected ViewOrderItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectOrder,
      TextView tvDeliveryOrderType,
      TextView tvMatchOrder,
      TextView tvReceiveOrderType,
      TextView tvReceiveType,
      TextView tvReturnType,
      TextView tvTimer) {
    // The base class keeps the root view and the number of observed fields; the subclass supplies
    // that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectOrder = ivSelectOrder;
    this.tvDeliveryOrderType = tvDeliveryOrderType;
    this.tvMatchOrder = tvMatchOrder;
    this.tvReceiveOrderType = tvReceiveOrderType;
    this.tvReceiveType = tvReceiveType;
    this.tvReturnType = tvReturnType;
    this.tvTimer = tvTimer;
  }
}
