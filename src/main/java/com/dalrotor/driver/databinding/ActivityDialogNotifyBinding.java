/*
 * Gives typed access to the views of a notify dialog layout through eight final fields. The
 * protected constructor fills each field once, from views a subclass has already found and cast.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogNotifyBinding extends ViewDataBinding {

  @NonNull
  public final View bottomButton;

  @NonNull
  public final View closeButton;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final View message;

  @NonNull
  public final View negativeButton;

  @NonNull
  public final View positiveButton;

  @NonNull
  public final View selectButton;

  @NonNull
  public final TextView typeButton;

  /**
   * Parameter order must match the positional casts in ActivityDialogNotifyBindingImpl.
   */
  protected ActivityDialogNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomButton,
      View closeButton,
      android.widget.ImageView icon,
      View message,
      View negativeButton,
      View positiveButton,
      View selectButton,
      TextView typeButton) {
    // Component, root and local field count go to the base class first. The views are then stored
    // as passed, so icon must be an ImageView and typeButton a TextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.closeButton = closeButton;
    this.icon = icon;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.selectButton = selectButton;
    this.typeButton = typeButton;
  }
}
