/*
 * Holds typed references to the 27 views of a permission-check layout: three ImageViews, a
 * NestedScrollView, fifteen PermissionCheckLayout rows, seven TextViews and one plain View. A
 * subclass passes all 27 in one constructor call after the three base arguments, and each lands in
 * a final field in declaration order. No included binding is held, so every field is a view
 * reference.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.PermissionCheckLayout;

public abstract class ActivityPermissionCheckBinding extends ViewDataBinding {

  /**
   * ivStatusIcon, ivNoRisk and ivStatusBg are all ImageView and are passed in that order; swapping
   * two would compile but assign the wrong view.
   */
  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivNoRisk;

  @NonNull
  public final ImageView ivStatusBg;

  /**
   * Held as NestedScrollView, so its scrolling methods are reachable without a cast.
   */
  @NonNull
  public final NestedScrollView checkScrollView;

  /**
   * This is the first of fifteen PermissionCheckLayout fields, idCardCheck through gpsCheck.
   * Because they share one type, only constructor position tells them apart, so a row added or
   * removed must be changed in the field list, the parameter list and the assignments alike.
   */
  @NonNull
  public final PermissionCheckLayout idCardCheck;

  @NonNull
  public final PermissionCheckLayout emergencyContactCheck;

  @NonNull
  public final PermissionCheckLayout backgroundRunCheck;

  @NonNull
  public final PermissionCheckLayout locationCheck;

  @NonNull
  public final PermissionCheckLayout batteryOptimizationCheck;

  @NonNull
  public final PermissionCheckLayout overlayCheck;

  @NonNull
  public final PermissionCheckLayout notificationCheck;

  @NonNull
  public final PermissionCheckLayout accountCheck;

  @NonNull
  public final PermissionCheckLayout mediaVolumeCheck;

  @NonNull
  public final PermissionCheckLayout voiceVolumeCheck;

  @NonNull
  public final PermissionCheckLayout storageCheck;

  @NonNull
  public final PermissionCheckLayout healthLicenceCheck;

  @NonNull
  public final PermissionCheckLayout depositCheck;

  @NonNull
  public final PermissionCheckLayout photoUploadCheck;

  @NonNull
  public final PermissionCheckLayout gpsCheck;

  /**
   * This is the first of seven TextView fields; textView27, tvCheckStatus, tvRiskCount,
   * tvRiskStatus, textView10, tvRiskLabel and tvCheckButton arrive in that order.
   */
  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvRiskCount;

  @NonNull
  public final TextView tvRiskStatus;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvRiskLabel;

  @NonNull
  public final TextView tvCheckButton;

  /**
   * Held as plain View and passed last, so only View methods apply without a cast.
   */
  @NonNull
  public final View statusBarSpacer;

  /**
   * Parameter order must match the positional casts in ActivityPermissionCheckBindingImpl.
   */
  protected ActivityPermissionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatusIcon,
      ImageView ivNoRisk,
      ImageView ivStatusBg,
      NestedScrollView checkScrollView,
      PermissionCheckLayout idCardCheck,
      PermissionCheckLayout emergencyContactCheck,
      PermissionCheckLayout backgroundRunCheck,
      PermissionCheckLayout locationCheck,
      PermissionCheckLayout batteryOptimizationCheck,
      PermissionCheckLayout overlayCheck,
      PermissionCheckLayout notificationCheck,
      PermissionCheckLayout accountCheck,
      PermissionCheckLayout mediaVolumeCheck,
      PermissionCheckLayout voiceVolumeCheck,
      PermissionCheckLayout storageCheck,
      PermissionCheckLayout healthLicenceCheck,
      PermissionCheckLayout depositCheck,
      PermissionCheckLayout photoUploadCheck,
      PermissionCheckLayout gpsCheck,
      TextView textView27,
      TextView tvCheckStatus,
      TextView tvRiskCount,
      TextView tvRiskStatus,
      TextView textView10,
      TextView tvRiskLabel,
      TextView tvCheckButton,
      View statusBarSpacer) {
    // Only the three base arguments reach the superclass; the 27 view references are stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusIcon = ivStatusIcon;
    this.ivNoRisk = ivNoRisk;
    this.ivStatusBg = ivStatusBg;
    this.checkScrollView = checkScrollView;
    // The fifteen check rows are assigned one per line, in the order they were passed.
    this.idCardCheck = idCardCheck;
    this.emergencyContactCheck = emergencyContactCheck;
    this.backgroundRunCheck = backgroundRunCheck;
    this.locationCheck = locationCheck;
    this.batteryOptimizationCheck = batteryOptimizationCheck;
    this.overlayCheck = overlayCheck;
    this.notificationCheck = notificationCheck;
    this.accountCheck = accountCheck;
    this.mediaVolumeCheck = mediaVolumeCheck;
    this.voiceVolumeCheck = voiceVolumeCheck;
    this.storageCheck = storageCheck;
    this.healthLicenceCheck = healthLicenceCheck;
    this.depositCheck = depositCheck;
    this.photoUploadCheck = photoUploadCheck;
    this.gpsCheck = gpsCheck;
    // The TextViews are assigned in parameter order, which keeps textView27 ahead of textView10.
    this.textView27 = textView27;
    this.tvCheckStatus = tvCheckStatus;
    this.tvRiskCount = tvRiskCount;
    this.tvRiskStatus = tvRiskStatus;
    this.textView10 = textView10;
    this.tvRiskLabel = tvRiskLabel;
    this.tvCheckButton = tvCheckButton;
    // statusBarSpacer is the final assignment, matching its place as the last parameter.
    this.statusBarSpacer = statusBarSpacer;
  }
}
