package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes six child views by position; each field is final and set once in the constructor.
 */
public abstract class ViewPayItemBinding extends ViewDataBinding {

  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final View f;

  /**
   * Parameter order must match the positional casts in ViewPayItemBindingImpl.
   */
  protected ViewPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      View b,
      ImageView c,
      TextView d,
      TextView e,
      View f) {
    // The Impl always passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
