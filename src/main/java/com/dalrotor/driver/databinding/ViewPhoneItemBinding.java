/*
 * Keeps final references to the five views of a phone row: two plain View fields and three text
 * views. A subclass resolves them from the layout and passes them in constructor order, and the
 * base class receives the root and the observed-field count.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPhoneItemBinding extends ViewDataBinding {

  @NonNull
  public final View btnCall;

  @NonNull
  public final View btnSms;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeTag;

  /**
   * Parameter order must match the positional casts in ViewPhoneItemBindingImpl.
   */
  protected ViewPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCall,
      View btnSms,
      TextView tvPhone,
      TextView tvTypeLabel,
      TextView tvTypeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnSms = btnSms;
    this.tvPhone = tvPhone;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeTag = tvTypeTag;
  }
}
