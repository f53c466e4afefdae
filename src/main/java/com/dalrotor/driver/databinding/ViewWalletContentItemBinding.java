package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four views of the wallet content item layout, each set once in the constructor. The
 * parameters are matched by position, so reordering them changes which view each field gets.
 */
public abstract class ViewWalletContentItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView timeTxt;

  /**
   * Parameter order must match the positional casts in ViewWalletContentItemBindingImpl.
   */
  protected ViewWalletContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTxt,
      ImageView img,
      TextView priceTxt,
      TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTxt = contentTxt;
    this.img = img;
    this.priceTxt = priceTxt;
    this.timeTxt = timeTxt;
  }
}
