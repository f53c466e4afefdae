/*
 * Holds four plain View references, btnClose and three walletType views, passed in by position
 * from CustomCityWalletTypeBindingImpl. Because they are typed as View, only View methods such as
 * listeners and visibility are available on them without a cast.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomCityWalletTypeBinding extends ViewDataBinding {

  @NonNull
  public final View btnClose;

  @NonNull
  public final View walletTypeFirst;

  @NonNull
  public final View walletTypeSecond;

  @NonNull
  public final View walletTypeThird;

  /**
   * Parameter order must match the positional casts in CustomCityWalletTypeBindingImpl.
   */
  protected CustomCityWalletTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View walletTypeFirst,
      View walletTypeSecond,
      View walletTypeThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.walletTypeFirst = walletTypeFirst;
    this.walletTypeSecond = walletTypeSecond;
    this.walletTypeThird = walletTypeThird;
  }
}
