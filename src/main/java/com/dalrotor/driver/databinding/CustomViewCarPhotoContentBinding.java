package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds seven final view fields, assigned only in the constructor. Callers can rely on the
 * declared types, because the Impl casts each slot before passing it in.
 */
public abstract class CustomViewCarPhotoContentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final View e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  /**
   * Parameter order must match the positional casts in CustomViewCarPhotoContentBindingImpl.
   */
  protected CustomViewCarPhotoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView c,
      ImageView d,
      View e,
      TextView f,
      TextView g,
      View h,
      View i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
