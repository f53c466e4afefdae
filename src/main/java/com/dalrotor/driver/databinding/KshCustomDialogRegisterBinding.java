/*
 * Exposes three views of a dialog layout as typed fields. The subclass locates them and passes
 * them positionally to the constructor, which assigns each once.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class KshCustomDialogRegisterBinding extends ViewDataBinding {

  @NonNull
  public final View textFour;

  @NonNull
  public final View textOne;

  @NonNull
  public final View textThree;

  /**
   * Parameter order must match the positional casts in KshCustomDialogRegisterBindingImpl.
   */
  protected KshCustomDialogRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View textFour,
      View textOne,
      View textThree) {
    // The base state is set before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
  }
}
