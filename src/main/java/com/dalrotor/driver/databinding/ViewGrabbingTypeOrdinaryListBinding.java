/*
 * Holds typed references to twelve views of one layout, three plain Views followed by nine
 * TextViews. A concrete subclass finds them and passes them to the constructor in positional
 * order, and each is stored once in a public final field for direct access by callers.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGrabbingTypeOrdinaryListBinding extends ViewDataBinding {

  /**
   * The three buttons are typed as View, so any widget class at their ids survives the subclass's
   * cast.
   */
  @NonNull
  public final View btnFromMap;

  @NonNull
  public final View btnNavigate;

  @NonNull
  public final View btnToMap;

  /**
   * The TextView fields begin here and run through tvToName in the same order as the constructor
   * parameters.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvFromAddressDetail;

  @NonNull
  public final TextView tvFromAddressPlaceholder;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToAddressDetail;

  @NonNull
  public final TextView tvToName;

  /**
   * Parameter order must match the positional casts in ViewGrabbingTypeOrdinaryListBindingImpl.
   */
  protected ViewGrabbingTypeOrdinaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnFromMap,
      View btnNavigate,
      View btnToMap,
      TextView tvDistance,
      TextView tvFromAddress,
      TextView tvFromAddressDetail,
      TextView tvFromAddressPlaceholder,
      TextView tvFromName,
      TextView tvMileage,
      TextView tvToAddress,
      TextView tvToAddressDetail,
      TextView tvToName) {
    // The subclass passes 0 here, since no local fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFromMap = btnFromMap;
    this.btnNavigate = btnNavigate;
    this.btnToMap = btnToMap;
    this.tvDistance = tvDistance;
    this.tvFromAddress = tvFromAddress;
    this.tvFromAddressDetail = tvFromAddressDetail;
    this.tvFromAddressPlaceholder = tvFromAddressPlaceholder;
    this.tvFromName = tvFromName;
    this.tvMileage = tvMileage;
    this.tvToAddress = tvToAddress;
    this.tvToAddressDetail = tvToAddressDetail;
    this.tvToName = tvToName;
  }
}
