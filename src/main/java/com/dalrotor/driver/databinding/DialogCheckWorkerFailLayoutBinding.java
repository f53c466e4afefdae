/*
 * Declares the data-binding base for the check-fail dialog layout and exposes its message TextView
 * as a final field. The Impl subclass builds it from the views it maps out of the inflated layout.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckWorkerFailLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView message;

  /**
   * Parameter order must match the positional casts in DialogCheckWorkerFailLayoutBindingImpl.
   */
  protected DialogCheckWorkerFailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }
}
