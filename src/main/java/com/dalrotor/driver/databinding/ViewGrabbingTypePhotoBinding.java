package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds twelve view references, each final and assigned once. i and photo are ImageView; j and
 * llMap are typed only as View; the rest are TextView.
 */
public abstract class ViewGrabbingTypePhotoBinding extends ViewDataBinding {

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView i;

  @NonNull
  public final View j;

  @NonNull
  public final View llMap;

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
      TextView b,
      TextView d,
      TextView e,
      TextView f,
      ImageView i,
      View j,
      View llMap,
      ImageView photo,
      TextView tvDeliveryDetails,
      TextView tvReceiveAddress,
      TextView tvReceiveDetails,
      TextView tvReceiveDistance) {
    // Parameters arrive from the subclass in slot order 1 to 12. Swapping two parameters of the
    // same type would bind the wrong views without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.i = i;
    this.j = j;
    this.llMap = llMap;
    this.photo = photo;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveDetails = tvReceiveDetails;
    this.tvReceiveDistance = tvReceiveDistance;
  }
}
