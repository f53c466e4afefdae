/*
 * Declares a binding with ten final fields, each set once by the protected constructor. Two of
 * them use classes from the app's own view package, a VerificationCodeInputView and a
 * CustomTitleBarView. The others are an EditText, an ImageView, three TextViews and three plain
 * Views.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.VerificationCodeInputView;

public abstract class ActivityLoginInputCodeBinding extends ViewDataBinding {

  @NonNull
  public final View btnSubmit;

  /**
   * codeInputView and titleBar use the custom view classes imported above, so the views at those
   * ids must be of those classes or the subclass cast fails.
   */
  @NonNull
  public final VerificationCodeInputView codeInputView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final View tvChangePhoneNum;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  /**
   * Parameter order must match the positional casts in ActivityLoginInputCodeBindingImpl.
   */
  protected ActivityLoginInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSubmit,
      VerificationCodeInputView codeInputView,
      EditText etCode,
      ImageView ivIcon,
      View statusBarView,
      CustomTitleBarView titleBar,
      View tvChangePhoneNum,
      TextView tvGetCode,
      TextView tvPhone,
      TextView tvResend) {
    // The count passes straight to ViewDataBinding; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.codeInputView = codeInputView;
    this.etCode = etCode;
    this.ivIcon = ivIcon;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvChangePhoneNum = tvChangePhoneNum;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
  }
}
