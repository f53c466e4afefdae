/*
 * Declares the five child views that a dialog layout exposes by id. The implementing subclass
 * casts them out of its mapped bindings and passes them to this constructor.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMapBinding extends ViewDataBinding {

  @NonNull
  public final View fifthText;

  @NonNull
  public final View firstText;

  @NonNull
  public final View fourthText;

  @NonNull
  public final View secondText;

  @NonNull
  public final View thirdText;

  /**
   * Parameter order must match the positional casts in DialogMapBindingImpl.
   */
  protected DialogMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fifthText,
      View firstText,
      View fourthText,
      View secondText,
      View thirdText) {
    // Assignment follows the parameter order fifth, first, fourth, second, third, which matches
    // binding slots 1 to 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
