/*
 * Holds the price breakdown layout's one looked-up view, firstTextView, assigned once by the Impl
 * constructor.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomPriceBreakdownBinding extends ViewDataBinding {

  /**
   * Declared as View, so text methods need a cast at the call site.
   */
  @NonNull
  public final View firstTextView;

  /**
   * Parameter order must match the positional casts in CustomPriceBreakdownBindingImpl.
   */
  protected CustomPriceBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
  }
}
