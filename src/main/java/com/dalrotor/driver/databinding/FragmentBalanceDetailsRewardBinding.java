/*
 * Holds typed references to two TextViews of a reward balance-detail layout. Both are final and
 * set once by the constructor from views the implementing subclass passes in slot order.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBalanceDetailsRewardBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvOrderAccount;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Parameter order must match the positional casts in FragmentBalanceDetailsRewardBindingImpl.
   */
  protected FragmentBalanceDetailsRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderAccount,
      TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderAccount = tvOrderAccount;
    this.tvOrderStatus = tvOrderStatus;
  }
}
