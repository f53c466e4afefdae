/*
 * Abstract binding base that exposes a LinearLayout card and a TextView from a dialog layout. The
 * subclass casts both from its mapped bindings and passes them in that order: the card first, then
 * the text.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignAgreementTipLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout agreementCard;

  @NonNull
  public final TextView agreementText;

  /**
   * Parameter order must match the positional casts in DialogSignAgreementTipLayoutBindingImpl.
   */
  protected DialogSignAgreementTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementCard,
      TextView agreementText) {
    // The two fields are final and are set only here, from the positional casts of bindings slots
    // 1 and 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCard = agreementCard;
    this.agreementText = agreementText;
  }
}
