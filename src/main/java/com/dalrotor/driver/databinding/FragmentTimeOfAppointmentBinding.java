/*
 * Holds the RecyclerView taken from the inflated layout as a public final field, set once by the
 * protected constructor that the Impl subclass calls with the view it has already looked up and
 * cast.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTimeOfAppointmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order must match the positional casts in FragmentTimeOfAppointmentBindingImpl.
   */
  protected FragmentTimeOfAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
