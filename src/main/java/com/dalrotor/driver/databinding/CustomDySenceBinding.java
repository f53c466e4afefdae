/*
 * Holds btnClose, sceneFirst and sceneSecond as plain View references, set once from the
 * positional arguments that CustomDySenceBindingImpl supplies; all lookup and rebinding lives in
 * that subclass.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomDySenceBinding extends ViewDataBinding {

  @NonNull
  public final View btnClose;

  @NonNull
  public final View sceneFirst;

  @NonNull
  public final View sceneSecond;

  /**
   * Parameter order must match the positional casts in CustomDySenceBindingImpl.
   */
  protected CustomDySenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View sceneFirst,
      View sceneSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.sceneFirst = sceneFirst;
    this.sceneSecond = sceneSecond;
  }
}
