/*
 * Exposes eleven views of one inflated layout as final fields: a LinearLayout container and ten
 * TextViews. The protected constructor is the only writer, taking the views from a subclass in
 * parameter order, so every field stays fixed for the binding's life.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFlexTagBinding extends ViewDataBinding {

  /**
   * containerFlow is a child LinearLayout separate from the layout's root; the subclass reads it
   * from slot 1, not slot 0.
   */
  @NonNull
  public final LinearLayout containerFlow;

  /**
   * The ten TextView fields take slots 2 through 11 of the subclass's bindings array, in
   * declaration order.
   */
  @NonNull
  public final TextView tvDeliveryTimeSpent;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsWidget;

  @NonNull
  public final TextView tvOneToManyOrderView;

  @NonNull
  public final TextView tvOrderCreateExtreFast;

  @NonNull
  public final TextView tvOrderCreateXp;

  @NonNull
  public final TextView tvOrderFrontSign;

  @NonNull
  public final TextView tvOrderHelpBug;

  @NonNull
  public final TextView tvOrderPaidSign;

  @NonNull
  public final TextView tvOrderWayScore;

  /**
   * Parameter order must match the positional casts in ViewFlexTagBindingImpl.
   */
  protected ViewFlexTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFlow,
      TextView tvDeliveryTimeSpent,
      TextView tvGoodsType,
      TextView tvGoodsWidget,
      TextView tvOneToManyOrderView,
      TextView tvOrderCreateExtreFast,
      TextView tvOrderCreateXp,
      TextView tvOrderFrontSign,
      TextView tvOrderHelpBug,
      TextView tvOrderPaidSign,
      TextView tvOrderWayScore) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
    // fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFlow = containerFlow;
    this.tvDeliveryTimeSpent = tvDeliveryTimeSpent;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsWidget = tvGoodsWidget;
    this.tvOneToManyOrderView = tvOneToManyOrderView;
    this.tvOrderCreateExtreFast = tvOrderCreateExtreFast;
    this.tvOrderCreateXp = tvOrderCreateXp;
    this.tvOrderFrontSign = tvOrderFrontSign;
    this.tvOrderHelpBug = tvOrderHelpBug;
    this.tvOrderPaidSign = tvOrderPaidSign;
    this.tvOrderWayScore = tvOrderWayScore;
  }
}
