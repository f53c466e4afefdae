/*
 * Exposes three views of one inflated layout as final fields of plain View type, filled once by
 * the protected constructor from a subclass that has already located them; any cast to a narrower
 * widget type is left to the caller.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectMethodPicBinding extends ViewDataBinding {

  @NonNull
  public final View centerText;

  @NonNull
  public final View leftText;

  @NonNull
  public final View rightText;

  /**
   * Parameter order must match the positional casts in SelectMethodPicBindingImpl.
   */
  protected SelectMethodPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerText,
      View leftText,
      View rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerText = centerText;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
