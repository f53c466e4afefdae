/*
 * Declares a binding with one plain View field, splashView, set by the protected constructor
 * alongside the component, root and observed-field count passed to ViewDataBinding.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoadingBinding extends ViewDataBinding {

  @NonNull
  public final View splashView;

  /**
   * Parameter order must match the positional casts in ActivityLoadingBindingImpl.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View splashView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashView = splashView;
  }
}
