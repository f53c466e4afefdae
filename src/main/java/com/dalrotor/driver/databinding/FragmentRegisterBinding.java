/*
 * Declares typed handles to eighteen views of one layout: seven EditText fields, six
 * CarPhotoContentLayout views, three TextViews and two plain Views. There are no included layouts.
 * The protected constructor only stores what a concrete subclass found in the inflated tree and
 * cast.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CarPhotoContentLayout;

public abstract class FragmentRegisterBinding extends ViewDataBinding {

  @NonNull
  public final EditText etEmergencyName;

  @NonNull
  public final EditText etEmergencyPhone;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReferralCode;

  /**
   * Held only as a reference. How it behaves is defined by CarPhotoContentLayout, not by this
   * binding.
   */
  @NonNull
  public final CarPhotoContentLayout imgRegisterHealth;

  @NonNull
  public final CarPhotoContentLayout imgRegisterIdBack;

  @NonNull
  public final CarPhotoContentLayout imgRegisterIdCard;

  @NonNull
  public final CarPhotoContentLayout imgRegisterIdHand;

  @NonNull
  public final CarPhotoContentLayout ivDriverAttach;

  @NonNull
  public final CarPhotoContentLayout ivDriverLicense;

  /**
   * Typed as plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View layoutFailedReason;

  @NonNull
  public final View layoutRegisterSexEdit;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvReferrer;

  /**
   * Typed as EditText despite the tv prefix, as tvWorkCity is too. Callers get the declared type,
   * so rely on that rather than the name.
   */
  @NonNull
  public final EditText tvSex;

  @NonNull
  public final EditText tvWorkCity;

  /**
   * Parameter order must match the positional casts in FragmentRegisterBindingImpl.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmergencyName,
      EditText etEmergencyPhone,
      EditText etIdCard,
      EditText etName,
      EditText etReferralCode,
      CarPhotoContentLayout imgRegisterHealth,
      CarPhotoContentLayout imgRegisterIdBack,
      CarPhotoContentLayout imgRegisterIdCard,
      CarPhotoContentLayout imgRegisterIdHand,
      CarPhotoContentLayout ivDriverAttach,
      CarPhotoContentLayout ivDriverLicense,
      View layoutFailedReason,
      View layoutRegisterSexEdit,
      TextView tvAgentName,
      TextView tvFailedReason,
      TextView tvReferrer,
      EditText tvSex,
      EditText tvWorkCity) {
    // The subclass passes 0 as the local field count because nothing here is observed. The
    // eighteen assignments follow parameter order exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmergencyName = etEmergencyName;
    this.etEmergencyPhone = etEmergencyPhone;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etReferralCode = etReferralCode;
    this.imgRegisterHealth = imgRegisterHealth;
    this.imgRegisterIdBack = imgRegisterIdBack;
    this.imgRegisterIdCard = imgRegisterIdCard;
    this.imgRegisterIdHand = imgRegisterIdHand;
    this.ivDriverAttach = ivDriverAttach;
    this.ivDriverLicense = ivDriverLicense;
    this.layoutFailedReason = layoutFailedReason;
    this.layoutRegisterSexEdit = layoutRegisterSexEdit;
    this.tvAgentName = tvAgentName;
    this.tvFailedReason = tvFailedReason;
    this.tvReferrer = tvReferrer;
    this.tvSex = tvSex;
    this.tvWorkCity = tvWorkCity;
  }
}
