/*
 * Typed holder for an upload tile: a root ConstraintLayout with a photo image and an icon image.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPicUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final ImageView uploadPhoto;

  @NonNull
  public final ConstraintLayout uploadRoot;

  /**
   * The parameter order (root, photo, icon) differs from the field declaration order. Subclasses
   * must follow the parameters; otherwise uploadPhoto and uploadIcon trade views.
   */
  public ItemPicUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout uploadRoot, ImageView uploadPhoto, ImageView uploadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadRoot = uploadRoot;
    this.uploadPhoto = uploadPhoto;
    this.uploadIcon = uploadIcon;
  }
}
