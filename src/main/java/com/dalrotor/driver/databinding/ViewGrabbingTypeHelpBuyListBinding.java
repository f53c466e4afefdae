package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Six views in slots 1 to 6. f is a plain View and the other five are TextViews, matching the
 * casts in the subclass.
 */
public abstract class ViewGrabbingTypeHelpBuyListBinding extends ViewDataBinding {

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView d;

  @NonNull
  public final View f;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeHelpBuyListBindingImpl.
   */
  protected ViewGrabbingTypeHelpBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView b,
      TextView d,
      View f,
      TextView l,
      TextView m,
      TextView n) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.d = d;
    this.f = f;
    this.l = l;
    this.m = m;
    this.n = n;
  }
}
