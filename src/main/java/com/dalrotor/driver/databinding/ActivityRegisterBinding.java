/*
 * Holds final references to the views of a layout with an included toolbar binding, three
 * ImageViews, three TextViews and a btnRegister view. The Impl subclass supplies them through the
 * protected constructor from the array mapBindings fills; this class has no binding logic.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final View btnRegister;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Parameter order must match the positional casts in ActivityRegisterBindingImpl.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      View btnRegister,
      ImageView ivStepOne,
      ImageView ivStepThree,
      ImageView ivStepTwo,
      TextView tvStepOne,
      TextView tvStepThree,
      TextView tvStepTwo) {
    // The step parameters run one, three, two, which is the order in which the subclass passes its
    // slots 3 to 8, not numeric order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.btnRegister = btnRegister;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }
}
