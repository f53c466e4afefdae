/*
 * Holds a final reference to one View, locationLayout, which a concrete subclass passes to the
 * protected constructor; it is typed plain View, so only View methods are available on it without
 * a cast.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubmitInfoSuccessfulBinding extends ViewDataBinding {

  @NonNull
  public final View locationLayout;

  /**
   * Parameter order must match the positional casts in ActivitySubmitInfoSuccessfulBindingImpl.
   */
  protected ActivitySubmitInfoSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View locationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationLayout = locationLayout;
  }
}
