/*
 * Typed holder for the two views of a single photo item: a container and its image.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoImgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final ImageView photoImage;

  /**
   * Fields are assigned from positional parameters, so a subclass must pass the container first
   * and the image second.
   */
  public ItemPhotoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout photoContainer, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoContainer = photoContainer;
    this.photoImage = photoImage;
  }
}
