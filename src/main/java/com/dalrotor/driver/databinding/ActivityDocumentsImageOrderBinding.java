/*
 * Holds three views of a document image layout as final fields: a group view, an overlay view and
 * an ImageView. The protected constructor sets each one once.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDocumentsImageOrderBinding extends ViewDataBinding {

  @NonNull
  public final View group;

  @NonNull
  public final View overlayView;

  @NonNull
  public final android.widget.ImageView photoView;

  /**
   * Parameter order must match the positional casts in ActivityDocumentsImageOrderBindingImpl.
   */
  protected ActivityDocumentsImageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View group,
      View overlayView,
      android.widget.ImageView photoView) {
    // Only photoView is typed narrower than View, so only it needs an ImageView argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.overlayView = overlayView;
    this.photoView = photoView;
  }
}
