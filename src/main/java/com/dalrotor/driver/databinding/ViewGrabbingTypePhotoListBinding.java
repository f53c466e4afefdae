/*
 * Holds typed references to six views of one layout as final fields, so callers reach them without
 * searching by id. ViewGrabbingTypePhotoListBindingImpl finds the views and passes them up through
 * this constructor in parameter order, and each field is set once there. Nothing here reads or
 * updates the views after that.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGrabbingTypePhotoListBinding extends ViewDataBinding {

  @NonNull
  public final View btnFromMap;

  @NonNull
  public final ImageView ivOrderPhoto;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvFromAddressDetail;

  @NonNull
  public final TextView tvFromName;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypePhotoListBindingImpl.
   */
  protected ViewGrabbingTypePhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnFromMap,
      ImageView ivOrderPhoto,
      TextView tvDistance,
      TextView tvFromAddress,
      TextView tvFromAddressDetail,
      TextView tvFromName) {
    // The base ViewDataBinding keeps the component, the root view and the observed-field count;
    // the Impl always passes a count of 0, so no fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFromMap = btnFromMap;
    this.ivOrderPhoto = ivOrderPhoto;
    this.tvDistance = tvDistance;
    this.tvFromAddress = tvFromAddress;
    this.tvFromAddressDetail = tvFromAddressDetail;
    this.tvFromName = tvFromName;
  }
}
