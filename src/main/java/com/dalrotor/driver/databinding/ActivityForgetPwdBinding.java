/*
 * Holds typed references to a password reset form: four EditText inputs, six ImageViews, a
 * send-code TextView, a submit view and a view named cl. The protected constructor passes
 * component, root and local field count to the base class. It then stores each view in a final
 * field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {

  @NonNull
  public final View btnSubmit;

  @NonNull
  public final View cl;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivConfirmPwd;

  @NonNull
  public final ImageView ivConfirmPwdEye;

  @NonNull
  public final ImageView ivNewPwd;

  @NonNull
  public final ImageView ivNewPwdEye;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final android.widget.TextView tvSendCode;

  /**
   * Parameter order must match the positional casts in ActivityForgetPwdBindingImpl.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSubmit,
      View cl,
      EditText etCode,
      EditText etConfirmPwd,
      EditText etNewPwd,
      EditText etPhone,
      ImageView ivCode,
      ImageView ivConfirmPwd,
      ImageView ivConfirmPwdEye,
      ImageView ivNewPwd,
      ImageView ivNewPwdEye,
      ImageView ivPhone,
      android.widget.TextView tvSendCode) {
    // Many neighbouring parameters share a type: four EditTexts, then six ImageViews. Any swap
    // among them compiles and silently leaves the wrong view in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cl = cl;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.ivCode = ivCode;
    this.ivConfirmPwd = ivConfirmPwd;
    this.ivConfirmPwdEye = ivConfirmPwdEye;
    this.ivNewPwd = ivNewPwd;
    this.ivNewPwdEye = ivNewPwdEye;
    this.ivPhone = ivPhone;
    this.tvSendCode = tvSendCode;
  }
}
