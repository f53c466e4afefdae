/*
 * Holds typed references to one layout's parts: the included toolbar_layout binding and three
 * views. ActivityOrderTabDetailsDoneBindingImpl fills them by casting slots of its mapped bindings
 * array into this constructor, and the final fields keep them fixed for the binding's life.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.OrderDetailsDoneViewLayout;

public abstract class ActivityOrderTabDetailsDoneBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final OrderDetailsDoneViewLayout orderInfo;

  @NonNull
  public final View receivedLayout;

  @NonNull
  public final TextView tvAppointmentType;

  /**
   * Parameter order must match the positional casts in ActivityOrderTabDetailsDoneBindingImpl.
   */
  protected ActivityOrderTabDetailsDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      OrderDetailsDoneViewLayout orderInfo,
      View receivedLayout,
      TextView tvAppointmentType) {
    // The superclass records the component, the root view and the number of observable slots to
    // track; the subclass passes a count of 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.orderInfo = orderInfo;
    this.receivedLayout = receivedLayout;
    this.tvAppointmentType = tvAppointmentType;
  }
}
