/*
 * Gives typed access to the views of a car-photo card: an uploaded-photo image, a sample image, a
 * placeholder, title and content texts, a retry area and a re-upload control. The fields are set
 * once in the constructor, in the same order the subclass casts its bindings slots.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomViewCarPhotoContentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivUploadedPhoto;

  @NonNull
  public final ImageView ivPhotoSample;

  /**
   * Kept as a plain View, so any view class can be used for it in the layout.
   */
  @NonNull
  public final View photoPlaceholder;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvPhotoContent;

  @NonNull
  public final View retryLayout;

  @NonNull
  public final View tvReupload;

  /**
   * Parameter order must match the positional casts in CustomViewCarPhotoContentBindingImpl.
   */
  protected CustomViewCarPhotoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadedPhoto,
      ImageView ivPhotoSample,
      View photoPlaceholder,
      TextView tvPhotoTitle,
      TextView tvPhotoContent,
      View retryLayout,
      View tvReupload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadedPhoto = ivUploadedPhoto;
    this.ivPhotoSample = ivPhotoSample;
    this.photoPlaceholder = photoPlaceholder;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvPhotoContent = tvPhotoContent;
    this.retryLayout = retryLayout;
    this.tvReupload = tvReupload;
  }
}
