/*
 * Holds a pay item row's views as final fields: a text view and two image slots. They are set once
 * by the constructor; looking the views up is left to the Impl subclass.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomPayItemViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView firstImageView;

  /**
   * Declared as plain View, unlike firstImageView, so the Impl's cast for slot 3 accepts any view
   * class at that id.
   */
  @NonNull
  public final View secondImageView;

  /**
   * Parameter order must match the positional casts in CustomPayItemViewBindingImpl.
   */
  protected CustomPayItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTextView,
      ImageView firstImageView,
      View secondImageView) {
    // The field count is passed straight to ViewDataBinding; the Impl passes 0, so no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }
}
