package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds five view references, each final and assigned once in the constructor. j is typed only as
 * View; the rest are TextView.
 */
public abstract class ViewGrabbingTypeOneKeyListBinding extends ViewDataBinding {

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final View j;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeOneKeyListBindingImpl.
   */
  protected ViewGrabbingTypeOneKeyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView c,
      TextView e,
      TextView f,
      TextView g,
      View j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.j = j;
  }
}
