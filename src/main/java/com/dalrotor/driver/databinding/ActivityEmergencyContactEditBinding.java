/*
 * Exposes a contact edit form's two EditText inputs and its submit view as final fields. The
 * protected constructor fills them once, after the base class receives the component, root and
 * local field count.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmergencyContactEditBinding extends ViewDataBinding {

  @NonNull
  public final EditText changNameEdt;

  @NonNull
  public final EditText changPhoneEdt;

  @NonNull
  public final View tvSubmit;

  /**
   * Parameter order must match the positional casts in ActivityEmergencyContactEditBindingImpl.
   */
  protected ActivityEmergencyContactEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText changNameEdt,
      EditText changPhoneEdt,
      View tvSubmit) {
    // changNameEdt and changPhoneEdt share a type, so swapping their arguments would compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.changNameEdt = changNameEdt;
    this.changPhoneEdt = changPhoneEdt;
    this.tvSubmit = tvSubmit;
  }
}
