/*
 * Keeps a final reference to tvPunishmentAmount, handed in by the subclass after the binding
 * component, root and local field count, which are forwarded to ViewDataBinding unchanged.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckWorkerTimeOutLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvPunishmentAmount;

  /**
   * Parameter order must match the positional casts in DialogCheckWorkerTimeOutLayoutBindingImpl.
   */
  protected DialogCheckWorkerTimeOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPunishmentAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPunishmentAmount = tvPunishmentAmount;
  }
}
