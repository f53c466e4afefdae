/*
 * Keeps typed references to the views of a screen made of six CarPhotoContentLayout panels, a
 * custom title bar and four TextViews. The protected constructor takes them from a subclass in
 * declared order and stores each in a final public field. The class sets no images or text itself.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CarPhotoContentLayout;
import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivityMyPhotoInfoBinding extends ViewDataBinding {

  /**
   * All six panel fields share one type. Only their position in the constructor call decides which
   * panel ends up in which field.
   */
  @NonNull
  public final CarPhotoContentLayout ivCertificateIdentity;

  @NonNull
  public final CarPhotoContentLayout ivCertificateCarBack;

  @NonNull
  public final CarPhotoContentLayout ivOtherCertificate;

  @NonNull
  public final CarPhotoContentLayout ivCertificateCar;

  @NonNull
  public final CarPhotoContentLayout ivCertificateIdentityWithPerson;

  @NonNull
  public final CarPhotoContentLayout ivCertificateIdentityBack;

  @NonNull
  public final CustomTitleBarView customTitleBarView1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView11;

  /**
   * Parameter order must match the positional casts in ActivityMyPhotoInfoBindingImpl.
   */
  protected ActivityMyPhotoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarPhotoContentLayout ivCertificateIdentity,
      CarPhotoContentLayout ivCertificateCarBack,
      CarPhotoContentLayout ivOtherCertificate,
      CarPhotoContentLayout ivCertificateCar,
      CarPhotoContentLayout ivCertificateIdentityWithPerson,
      CarPhotoContentLayout ivCertificateIdentityBack,
      CustomTitleBarView customTitleBarView1,
      TextView tvBack,
      TextView textView9,
      TextView textView6,
      TextView textView11) {
    // The base setup with the binding component, root view and local field count must come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Because these fields are final, they cannot be replaced later. A binding therefore always
    // points at the views it was built with.
    this.ivCertificateIdentity = ivCertificateIdentity;
    this.ivCertificateCarBack = ivCertificateCarBack;
    this.ivOtherCertificate = ivOtherCertificate;
    this.ivCertificateCar = ivCertificateCar;
    this.ivCertificateIdentityWithPerson = ivCertificateIdentityWithPerson;
    this.ivCertificateIdentityBack = ivCertificateIdentityBack;
    this.customTitleBarView1 = customTitleBarView1;
    this.tvBack = tvBack;
    this.textView9 = textView9;
    this.textView6 = textView6;
    this.textView11 = textView11;
  }
}
