/*
 * Holds two plain View handles and an EditText for text entry, received by position from
 * CommonH5BindingImpl, which does the lookup and rebinding; no bound variables or observables are
 * declared.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonH5Binding extends ViewDataBinding {

  @NonNull
  public final View btnClose;

  @NonNull
  public final View btnJump;

  @NonNull
  public final EditText etUrl;

  /**
   * Parameter order must match the positional casts in CommonH5BindingImpl.
   */
  protected CommonH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View btnJump,
      EditText etUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnJump = btnJump;
    this.etUrl = etUrl;
  }
}
