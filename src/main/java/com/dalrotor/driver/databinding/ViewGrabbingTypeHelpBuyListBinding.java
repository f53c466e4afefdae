/*
 * Holds typed references to six views of one layout, five TextViews and one plain View, which a
 * concrete subclass finds in the inflated hierarchy and passes to the constructor. Each reference
 * lands in a public final field set exactly once, so callers reach the views directly without
 * lookups.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGrabbingTypeHelpBuyListBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvHelpBuyDistance;

  @NonNull
  public final TextView tvHelpBuyFromAddress;

  @NonNull
  public final View btnHelpBuyNavigate;

  @NonNull
  public final TextView tvHelpBuyToSummary;

  @NonNull
  public final TextView tvHelpBuyToAddress;

  @NonNull
  public final TextView tvHelpBuyToDetail;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeHelpBuyListBindingImpl.
   */
  protected ViewGrabbingTypeHelpBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHelpBuyDistance,
      TextView tvHelpBuyFromAddress,
      View btnHelpBuyNavigate,
      TextView tvHelpBuyToSummary,
      TextView tvHelpBuyToAddress,
      TextView tvHelpBuyToDetail) {
    // The base class takes the binding component, root and observable field count; the subclass
    // passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHelpBuyDistance = tvHelpBuyDistance;
    this.tvHelpBuyFromAddress = tvHelpBuyFromAddress;
    this.btnHelpBuyNavigate = btnHelpBuyNavigate;
    this.tvHelpBuyToSummary = tvHelpBuyToSummary;
    this.tvHelpBuyToAddress = tvHelpBuyToAddress;
    this.tvHelpBuyToDetail = tvHelpBuyToDetail;
  }
}
