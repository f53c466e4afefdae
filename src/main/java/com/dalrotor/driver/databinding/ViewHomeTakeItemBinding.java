/*
 * Exposes one ImageView and one TextView of a layout as final fields. ViewHomeTakeItemBindingImpl
 * sets them once through the constructor, in parameter order, and this class never reads or
 * changes them afterwards.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeTakeItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order must match the positional casts in ViewHomeTakeItemBindingImpl.
   */
  protected ViewHomeTakeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
