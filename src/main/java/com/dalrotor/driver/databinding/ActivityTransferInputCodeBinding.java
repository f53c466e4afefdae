/*
 * Abstract binding base that holds final references to three views of one layout: a
 * VerificationCodeInputView, a TextView and a plain View. A subclass constructor hands each one in
 * once, and they are never reassigned.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.VerificationCodeInputView;

public abstract class ActivityTransferInputCodeBinding extends ViewDataBinding {

  @NonNull
  public final VerificationCodeInputView transferCode;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View statusBarView;

  /**
   * Parameter order must match the positional casts in ActivityTransferInputCodeBindingImpl.
   */
  protected ActivityTransferInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeInputView transferCode,
      TextView amountText,
      View statusBarView) {
    // The subclass passes 0 here because it watches no observable field of this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.transferCode = transferCode;
    this.amountText = amountText;
    this.statusBarView = statusBarView;
  }
}
