/*
 * Typed holder for the two images of a set-meal image item.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStoreSetMealImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView setMealImageFirst;

  @NonNull
  public final ImageView setMealImageSecond;

  /**
   * Both parameters are ImageView, so a subclass that swaps the first and second compiles and
   * silently swaps the images.
   */
  public ItemStoreSetMealImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView setMealImageFirst, ImageView setMealImageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setMealImageFirst = setMealImageFirst;
    this.setMealImageSecond = setMealImageSecond;
  }
}
