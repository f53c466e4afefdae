/*
 * Holds typed references to twelve views of one layout: eight TextViews, two ImageViews and two
 * plain Views. A concrete subclass passes them to the constructor in a fixed positional order, and
 * each is stored once in a public final field. The ImageView fields give callers direct
 * image-setting methods without a cast, while the two View fields are left at the base type.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGrabbingTypePhotoBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvPhotoFromDistance;

  @NonNull
  public final TextView tvPhotoFromDetailText;

  @NonNull
  public final TextView tvPhotoFromAddress;

  @NonNull
  public final TextView tvPhotoFromDetail;

  /**
   * Typed as ImageView, so the subclass's cast fails unless the view at this id is an ImageView or
   * a subclass of it.
   */
  @NonNull
  public final ImageView ivPhotoOrderImage;

  /**
   * These two are plain Views, so any widget class at their ids is accepted.
   */
  @NonNull
  public final View llPhotoMapFrom;

  @NonNull
  public final View llMap;

  /**
   * The second ImageView, under the same cast rule as ivPhotoOrderImage.
   */
  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvDeliveryDetails;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveDetails;

  @NonNull
  public final TextView tvReceiveDistance;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypePhotoBindingImpl.
   */
  protected ViewGrabbingTypePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhotoFromDistance,
      TextView tvPhotoFromDetailText,
      TextView tvPhotoFromAddress,
      TextView tvPhotoFromDetail,
      ImageView ivPhotoOrderImage,
      View llPhotoMapFrom,
      View llMap,
      ImageView photo,
      TextView tvDeliveryDetails,
      TextView tvReceiveAddress,
      TextView tvReceiveDetails,
      TextView tvReceiveDistance) {
    // Receives 0 from the subclass, since no local fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhotoFromDistance = tvPhotoFromDistance;
    this.tvPhotoFromDetailText = tvPhotoFromDetailText;
    this.tvPhotoFromAddress = tvPhotoFromAddress;
    this.tvPhotoFromDetail = tvPhotoFromDetail;
    this.ivPhotoOrderImage = ivPhotoOrderImage;
    this.llPhotoMapFrom = llPhotoMapFrom;
    this.llMap = llMap;
    this.photo = photo;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveDetails = tvReceiveDetails;
    this.tvReceiveDistance = tvReceiveDistance;
  }
}
