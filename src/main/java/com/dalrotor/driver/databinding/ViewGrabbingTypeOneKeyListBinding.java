/*
 * Holds typed references to five views of one layout, four TextViews and a plain View, received
 * from a concrete subclass in constructor order and stored once each in public final fields.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGrabbingTypeOneKeyListBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvOneKeyDistance;

  @NonNull
  public final TextView tvOneKeyFromSummary;

  @NonNull
  public final TextView tvOneKeyFromAddress;

  @NonNull
  public final TextView tvOneKeyFromDetail;

  /**
   * A plain View, so the subclass's cast accepts any widget class at this id.
   */
  @NonNull
  public final View btnOneKeyNavigate;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeOneKeyListBindingImpl.
   */
  protected ViewGrabbingTypeOneKeyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOneKeyDistance,
      TextView tvOneKeyFromSummary,
      TextView tvOneKeyFromAddress,
      TextView tvOneKeyFromDetail,
      View btnOneKeyNavigate) {
    // Receives 0 from the subclass as the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOneKeyDistance = tvOneKeyDistance;
    this.tvOneKeyFromSummary = tvOneKeyFromSummary;
    this.tvOneKeyFromAddress = tvOneKeyFromAddress;
    this.tvOneKeyFromDetail = tvOneKeyFromDetail;
    this.btnOneKeyNavigate = btnOneKeyNavigate;
  }
}
