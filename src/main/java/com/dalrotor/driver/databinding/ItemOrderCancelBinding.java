/*
 * Declares the cancel row's icon and its ConstraintLayout container as final fields that a
 * subclass fills once through this constructor.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ConstraintLayout cancelLayout;

  /**
   * Passes the local field count on to ViewDataBinding and stores both views as given.
   */
  public ItemOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelIcon, ConstraintLayout cancelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
    this.cancelLayout = cancelLayout;
  }
}
