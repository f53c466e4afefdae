/*
 * Declares a binding with eight final fields, each set once by the protected constructor from the
 * subclass that maps the layout. The fields are an EditText, three TextViews, an ImageView and
 * three plain Views.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInvitationBinding extends ViewDataBinding {

  @NonNull
  public final EditText etInvitationCode;

  /**
   * inputStateView, contentStateView and inputStateExtraView are typed as plain View, so only View
   * methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View inputStateView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvReferralAgent;

  @NonNull
  public final View contentStateView;

  @NonNull
  public final View inputStateExtraView;

  /**
   * Parameter order must match the positional casts in ActivityInvitationBindingImpl.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInvitationCode,
      View inputStateView,
      TextView tvErrorTip,
      ImageView ivQrCode,
      TextView tvReferralCode,
      TextView tvReferralAgent,
      View contentStateView,
      View inputStateExtraView) {
    // The count goes to ViewDataBinding unchanged; the subclass passes 0, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvitationCode = etInvitationCode;
    this.inputStateView = inputStateView;
    this.tvErrorTip = tvErrorTip;
    this.ivQrCode = ivQrCode;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralAgent = tvReferralAgent;
    this.contentStateView = contentStateView;
    this.inputStateExtraView = inputStateExtraView;
  }
}
