/*
 * Keeps a final reference to tvCommitDate, received from the subclass constructor after the
 * binding component, root and local field count that ViewDataBinding takes.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckWorkerSuccessLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCommitDate;

  /**
   * Parameter order must match the positional casts in DialogCheckWorkerSuccessLayoutBindingImpl.
   */
  protected DialogCheckWorkerSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommitDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommitDate = tvCommitDate;
  }
}
