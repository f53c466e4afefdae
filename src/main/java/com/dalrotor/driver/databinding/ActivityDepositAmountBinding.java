package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.PayItemView;

/**
 * Eight final fields, each set once from the Impl's bindings array. Parameter n receives
 * bindings[n], for n from 1 to 8.
 */
public abstract class ActivityDepositAmountBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding e;

  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView f;

  @NonNull
  public final PayItemView g;

  @NonNull
  public final PayItemView h;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  /**
   * Parameter order must match the positional casts in ActivityDepositAmountBindingImpl.
   */
  protected ActivityDepositAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding e,
      TextView a,
      TextView b,
      TextView f,
      PayItemView g,
      PayItemView h,
      View i,
      View j) {
    // Every field is assigned here and nowhere else. Reordering these assignments is harmless, but
    // reordering the parameters is not.
    super(_bindingComponent, _root, _localFieldCount);
    this.e = e;
    this.a = a;
    this.b = b;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }
}
