package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CusPayItemView;

/**
 * Holds one included toolbar binding and four views. All fields are final and non-null, filled
 * from the implementation's slots 1 to 5.
 */
public abstract class ActivityPayInsuranceBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding a;

  @NonNull
  public final CusPayItemView b;

  @NonNull
  public final CusPayItemView c;

  @NonNull
  public final CusPayItemView d;

  @NonNull
  public final TextView g;

  /**
   * Parameter order must match the positional casts in ActivityPayInsuranceBindingImpl.
   */
  protected ActivityPayInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding a,
      CusPayItemView b,
      CusPayItemView c,
      CusPayItemView d,
      TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.g = g;
  }
}
