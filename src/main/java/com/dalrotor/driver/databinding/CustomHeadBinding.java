/*
 * Holds tvAlbum, tvExtraAction and tvTakePhoto as plain View references, received by position from
 * CustomHeadBindingImpl. Nothing is bound to them, so any text or listeners are set by the code
 * holding this binding.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomHeadBinding extends ViewDataBinding {

  @NonNull
  public final View tvAlbum;

  @NonNull
  public final View tvExtraAction;

  @NonNull
  public final View tvTakePhoto;

  /**
   * Parameter order must match the positional casts in CustomHeadBindingImpl.
   */
  protected CustomHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvAlbum,
      View tvExtraAction,
      View tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
    this.tvExtraAction = tvExtraAction;
    this.tvTakePhoto = tvTakePhoto;
  }
}
