/*
 * Declares a binding with fifteen final fields, each set once by the protected constructor from
 * the subclass that maps the layout. The fields are four ImageViews, three EditTexts, three
 * TextViews and five plain Views.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final ImageView changeName;

  @NonNull
  public final EditText etSmsCode;

  /**
   * ivAgreement is typed as plain View, not ImageView, so image methods need a cast.
   */
  @NonNull
  public final View ivAgreement;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordClearforget;

  @NonNull
  public final ImageView ivVercodeClear;

  /**
   * settingButton, tvGoLogin, userCodeLAyout and userPwdLayout are plain Views as well, typed to
   * match the subclass casts.
   */
  @NonNull
  public final View settingButton;

  @NonNull
  public final TextView tvAgreePrivacy;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View tvGoLogin;

  @NonNull
  public final TextView tvLoginWay;

  /**
   * tvPassword holds an EditText, so its text is editable, unlike the TextView fields.
   */
  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final View userCodeLAyout;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final View userPwdLayout;

  /**
   * Parameter order must match the positional casts in ActivityLoginBindingImpl.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeName,
      EditText etSmsCode,
      View ivAgreement,
      ImageView ivPasswordClear,
      ImageView ivPasswordClearforget,
      ImageView ivVercodeClear,
      View settingButton,
      TextView tvAgreePrivacy,
      TextView tvCode,
      View tvGoLogin,
      TextView tvLoginWay,
      EditText tvPassword,
      View userCodeLAyout,
      EditText userPhone,
      View userPwdLayout) {
    // The count is handed to ViewDataBinding; the subclass passes 0 since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeName = changeName;
    this.etSmsCode = etSmsCode;
    this.ivAgreement = ivAgreement;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordClearforget = ivPasswordClearforget;
    this.ivVercodeClear = ivVercodeClear;
    this.settingButton = settingButton;
    this.tvAgreePrivacy = tvAgreePrivacy;
    this.tvCode = tvCode;
    this.tvGoLogin = tvGoLogin;
    this.tvLoginWay = tvLoginWay;
    this.tvPassword = tvPassword;
    this.userCodeLAyout = userCodeLAyout;
    this.userPhone = userPhone;
    this.userPwdLayout = userPwdLayout;
  }
}
