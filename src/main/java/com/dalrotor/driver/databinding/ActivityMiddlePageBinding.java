/*
 * Stores references to five views of a small layout: one RelativeLayout and four TextViews. A
 * subclass hands them in through the protected constructor, which keeps them in final public
 * fields.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMiddlePageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout qhdz;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView2;

  /**
   * Parameter order must match the positional casts in ActivityMiddlePageBindingImpl.
   */
  protected ActivityMiddlePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout qhdz,
      TextView textView3,
      TextView textView4,
      TextView textView5,
      TextView textView2) {
    // The base class must be set up before the final fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.qhdz = qhdz;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView2 = textView2;
  }
}
