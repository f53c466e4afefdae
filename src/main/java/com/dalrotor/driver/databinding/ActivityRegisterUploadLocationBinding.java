/*
 * Exposes the MapView and the uploadButton view of one layout as final fields, set once by the
 * protected constructor that the Impl subclass calls with its mapped views; it holds no binding
 * logic.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityRegisterUploadLocationBinding extends ViewDataBinding {

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View uploadButton;

  /**
   * Parameter order must match the positional casts in ActivityRegisterUploadLocationBindingImpl.
   */
  protected ActivityRegisterUploadLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView,
      View uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.uploadButton = uploadButton;
  }
}
