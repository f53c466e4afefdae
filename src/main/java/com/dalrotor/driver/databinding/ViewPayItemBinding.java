/*
 * Holds final references to the six views of a payment option row: two plain View fields, one
 * image, two text views and one more plain View. A subclass resolves them from the inflated layout
 * and passes them in constructor order. The View-typed fields accept any widget type, so callers
 * that need a specific type must cast them.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPayItemBinding extends ViewDataBinding {

  @NonNull
  public final View viewPayCheck;

  @NonNull
  public final View flPayCheck;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final View viewUnchecked;

  /**
   * Parameter order must match the positional casts in ViewPayItemBindingImpl.
   */
  protected ViewPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewPayCheck,
      View flPayCheck,
      ImageView ivPayIcon,
      TextView tvPayContent,
      TextView tvPayTip,
      View viewUnchecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPayCheck = viewPayCheck;
    this.flPayCheck = flPayCheck;
    this.ivPayIcon = ivPayIcon;
    this.tvPayContent = tvPayContent;
    this.tvPayTip = tvPayTip;
    this.viewUnchecked = viewUnchecked;
  }
}
