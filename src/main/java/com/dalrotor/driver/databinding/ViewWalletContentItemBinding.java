package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The numbers in the field names do not follow parameter order; match arguments by position, not
 * by name.
 */
public abstract class ViewWalletContentItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView2;

  /**
   * Parameter order must match the positional casts in ViewWalletContentItemBindingImpl.
   */
  protected ViewWalletContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4,
      ImageView imageView1,
      TextView textView3,
      TextView textView2) {
    // Fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.imageView1 = imageView1;
    this.textView3 = textView3;
    this.textView2 = textView2;
  }
}
