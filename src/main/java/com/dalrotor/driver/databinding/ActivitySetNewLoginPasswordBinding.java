/*
 * Holds final references to the views of one layout: two EditText fields, four ImageViews, a plain
 * View, a CustomTitleBarView and two TextViews. A concrete subclass passes every view to the
 * protected constructor in a fixed positional order, and callers read the public fields directly
 * instead of looking views up.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivitySetNewLoginPasswordBinding extends ViewDataBinding {

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final ImageView confirmEye;

  @NonNull
  public final ImageView passwordEye;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final CustomTitleBarView customTitleBarView2;

  @NonNull
  public final TextView submitButton;

  /**
   * Parameter order must match the positional casts in ActivitySetNewLoginPasswordBindingImpl.
   */
  protected ActivitySetNewLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPasswordInput,
      EditText newPasswordInput,
      ImageView confirmEye,
      ImageView passwordEye,
      ImageView confirmIcon,
      ImageView passwordIcon,
      View statusBarSpace,
      TextView textView10,
      CustomTitleBarView customTitleBarView2,
      TextView submitButton) {
    // ViewDataBinding receives only the component, the root and _localFieldCount, and sizes its
    // storage for observed local fields from that count; the view arguments stay in this class.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set exactly once here, so the references never change for the
    // binding's lifetime; the @NonNull marks hold only if the subclass passes non-null views.
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmEye = confirmEye;
    this.passwordEye = passwordEye;
    this.confirmIcon = confirmIcon;
    this.passwordIcon = passwordIcon;
    this.statusBarSpace = statusBarSpace;
    this.textView10 = textView10;
    this.customTitleBarView2 = customTitleBarView2;
    this.submitButton = submitButton;
  }
}
