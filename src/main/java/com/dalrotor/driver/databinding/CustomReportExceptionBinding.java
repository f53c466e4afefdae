/*
 * Holds the report exception layout's three looked-up views as final fields of type View. They are
 * set once, in the order the Impl passes them.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomReportExceptionBinding extends ViewDataBinding {

  /**
   * Plain View types keep the Impl's casts from failing whatever view classes the layout uses at
   * these ids.
   */
  @NonNull
  public final View firstTextView;

  @NonNull
  public final View secondTextView;

  @NonNull
  public final View thirdTextView;

  /**
   * Parameter order must match the positional casts in CustomReportExceptionBindingImpl.
   */
  protected CustomReportExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstTextView,
      View secondTextView,
      View thirdTextView) {
    // The field count goes straight to ViewDataBinding; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
