/*
 * Holds final references to the ten views of a permission check row: an open button, two images,
 * three text views and four status views typed as plain View. A subclass resolves them from the
 * inflated layout and passes them in constructor order, and the fields cannot be reassigned
 * afterwards.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPermissionCheckItemBinding extends ViewDataBinding {

  @NonNull
  public final View btnOpen;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewChecking;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewSuccess;

  @NonNull
  public final View viewWaiting;

  /**
   * Parameter order must match the positional casts in ViewPermissionCheckItemBindingImpl.
   */
  protected ViewPermissionCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnOpen,
      ImageView ivLeft,
      ImageView ivRight,
      TextView tvOk,
      TextView tvProject,
      TextView tvTitle,
      View viewChecking,
      View viewStatus,
      View viewSuccess,
      View viewWaiting) {
    // The root view and observed-field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvOk = tvOk;
    this.tvProject = tvProject;
    this.tvTitle = tvTitle;
    this.viewChecking = viewChecking;
    this.viewStatus = viewStatus;
    this.viewSuccess = viewSuccess;
    this.viewWaiting = viewWaiting;
  }
}
