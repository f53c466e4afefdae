/*
 * Declares the view fields and two bindable values, message and clickListener, for a dialog-like
 * screen. A subclass sets these through the abstract setters and pushes them into messageText and
 * confirmButton when it rebinds.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivitySetNewPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelText;

  /**
   * Read by the subclass's executeBindings and written to messageText. Assigning the field
   * directly skips the dirty flag, so setMessage is the way to trigger a refresh.
   */
  @Bindable
  public String message;

  /**
   * Attached to confirmButton on rebind; set it through setClickListener so the change is flagged.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public ActivitySetNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, View divider, CustomTitleBarView titleBar, TextView confirmButton,
      TextView messageText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.divider = divider;
    this.titleBar = titleBar;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.cancelText = cancelText;
  }

  /**
   * Each implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setMessage(@Nullable String message);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
