/*
 * Holds eight views of one inflated layout as final fields: a FlexboxLayout from the Google
 * flexbox library, three TextViews and four views kept as plain View. The protected constructor
 * assigns them once, in parameter order, from a subclass that has already cast them.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import com.google.android.flexbox.FlexboxLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGrabbingOrderItemTopBinding extends ViewDataBinding {

  /**
   * This is the only field typed as a flexbox container; a view at its slot that is not a
   * FlexboxLayout fails in the subclass cast, before this constructor runs.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final View ivEntrustStamp;

  @NonNull
  public final View tvCombKm;

  @NonNull
  public final View tvCombOrderLabel;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTypeText;

  @NonNull
  public final View unitTv;

  /**
   * Parameter order must match the positional casts in ViewGrabbingOrderItemTopBindingImpl.
   */
  protected ViewGrabbingOrderItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexBoxLayout,
      View ivEntrustStamp,
      View tvCombKm,
      View tvCombOrderLabel,
      TextView tvOrderAmount,
      TextView tvOrderTime,
      TextView tvOrderTypeText,
      View unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxLayout = flexBoxLayout;
    this.ivEntrustStamp = ivEntrustStamp;
    this.tvCombKm = tvCombKm;
    this.tvCombOrderLabel = tvCombOrderLabel;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTypeText = tvOrderTypeText;
    this.unitTv = unitTv;
  }
}
