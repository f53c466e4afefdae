/*
 * Holds final references to countDownView, ivClose and tvConfirm. The subclass passes them in that
 * order after the binding component, root and local field count, which go straight to
 * ViewDataBinding; each field is set once here.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CountDownTimerView;

public abstract class DialogCheckEquipmentLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CountDownTimerView countDownView;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View tvConfirm;

  /**
   * Parameter order must match the positional casts in DialogCheckEquipmentLayoutBindingImpl.
   */
  protected DialogCheckEquipmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownTimerView countDownView,
      View ivClose,
      View tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }
}
