/*
 * Exposes the phone list dialog's views as final fields: two PhoneItemView entries, a help item
 * and two customer phone views. All five come from the constructor. The class looks nothing up
 * itself and holds no other state.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.PhoneItemView;

public abstract class CustomPhoneListDialogBinding extends ViewDataBinding {

  @NonNull
  public final View customerPhoneCall;

  @NonNull
  public final View customerPhoneLayout;

  /**
   * Typed as the app's PhoneItemView, so the Impl's cast for slot 3 requires the layout to use
   * that class at this id.
   */
  @NonNull
  public final PhoneItemView fromPhoneItem;

  @NonNull
  public final View helpItem;

  @NonNull
  public final PhoneItemView toPhoneItem;

  /**
   * Parameter order must match the positional casts in CustomPhoneListDialogBindingImpl.
   */
  protected CustomPhoneListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customerPhoneCall,
      View customerPhoneLayout,
      PhoneItemView fromPhoneItem,
      View helpItem,
      PhoneItemView toPhoneItem) {
    // The field count is passed through unchanged; the Impl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerPhoneCall = customerPhoneCall;
    this.customerPhoneLayout = customerPhoneLayout;
    this.fromPhoneItem = fromPhoneItem;
    this.helpItem = helpItem;
    this.toPhoneItem = toPhoneItem;
  }
}
