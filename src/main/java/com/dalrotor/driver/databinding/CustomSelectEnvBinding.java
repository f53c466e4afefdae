/*
 * Holds the environment selector's views: a close view and two text options, assigned once by the
 * constructor in the order the Impl supplies them.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomSelectEnvBinding extends ViewDataBinding {

  @NonNull
  public final View btnClose;

  /**
   * TextView type; the Impl's casts for slots 2 and 3 need text views at these ids.
   */
  @NonNull
  public final TextView tvProduction;

  @NonNull
  public final TextView tvTest;

  /**
   * Parameter order must match the positional casts in CustomSelectEnvBindingImpl.
   */
  protected CustomSelectEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      TextView tvProduction,
      TextView tvTest) {
    // The field count is passed through; the Impl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvProduction = tvProduction;
    this.tvTest = tvTest;
  }
}
