package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Slots 1 to 5 of the implementing class land in k, a, d, E and e, in that order. E and e are
 * separate fields because Java names are case-sensitive.
 */
public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding k;

  @NonNull
  public final View a;

  @NonNull
  public final EditText d;

  @NonNull
  public final View E;

  @NonNull
  public final TextView e;

  /**
   * Parameter order must match the positional casts in ActivityOrderConfirmBindingImpl.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding k,
      View a,
      EditText d,
      View E,
      TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.k = k;
    this.a = a;
    this.d = d;
    this.E = E;
    this.e = e;
  }
}
