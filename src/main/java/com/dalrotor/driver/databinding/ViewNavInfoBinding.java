/*
 * Holds one plain View and four TextViews of a layout as final fields. ViewNavInfoBindingImpl sets
 * them once through the constructor, in parameter order. btnNav is typed only as View, so anything
 * beyond the View API needs a cast.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNavInfoBinding extends ViewDataBinding {

  @NonNull
  public final View btnNav;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the positional casts in ViewNavInfoBindingImpl.
   */
  protected ViewNavInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNav,
      TextView tvDistance,
      TextView tvTime,
      TextView tvTip,
      TextView tvTitle) {
    // The Impl passes a field count of 0, matching its lack of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNav = btnNav;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }
}
