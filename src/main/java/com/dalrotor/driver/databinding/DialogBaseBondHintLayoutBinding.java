/*
 * Declares the binding type for the DialogBaseBondHintLayout layout, with no view fields; its
 * constructor just passes the binding component, root and local field count to ViewDataBinding.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBondHintLayoutBinding extends ViewDataBinding {

  /**
   * Parameter order must match the positional casts in DialogBaseBondHintLayoutBindingImpl.
   */
  protected DialogBaseBondHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
