/*
 * Gives typed final references to the photo order-history layout's two TextViews and one
 * ImageView, set once by the protected constructor from views that
 * ViewOrderHistoryTypePhotoBindingImpl finds and casts.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderHistoryTypePhotoBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondText;

  /**
   * Parameter order must match the positional casts in ViewOrderHistoryTypePhotoBindingImpl.
   */
  protected ViewOrderHistoryTypePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      ImageView secondIcon,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondIcon = secondIcon;
    this.secondText = secondText;
  }
}
