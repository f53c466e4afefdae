/*
 * Holds typed references to a screen with three RelativeLayout fields, three check ImageViews
 * named to match them, a SettingItemGuideView, a SettingItemSwitchView and a custom title bar. A
 * subclass passes the views to the protected constructor in declared order, and each is stored in
 * a final public field. The class contains no selection logic of its own.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemGuideView;
import com.dalrotor.driver.view.SettingItemSwitchView;

public abstract class ActivityNavSelectBinding extends ViewDataBinding {

  @NonNull
  public final SettingItemGuideView locationPermissionSwitch;

  /**
   * The three check images are separate fields with nothing in this class linking them. Keeping
   * only one of them visible at a time is up to the code that uses the binding.
   */
  @NonNull
  public final ImageView navTypeTwoCheck;

  @NonNull
  public final ImageView navTypeOneCheck;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView navTypeThreeCheck;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout navTypeThreeLayout;

  @NonNull
  public final RelativeLayout navTypeOneLayout;

  @NonNull
  public final RelativeLayout navTypeTwoLayout;

  @NonNull
  public final SettingItemSwitchView confirmNavSwitch;

  @NonNull
  public final CustomTitleBarView customTitleBarView1;

  /**
   * Parameter order must match the positional casts in ActivityNavSelectBindingImpl.
   */
  protected ActivityNavSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemGuideView locationPermissionSwitch,
      ImageView navTypeTwoCheck,
      ImageView navTypeOneCheck,
      ImageView imageView7,
      ImageView navTypeThreeCheck,
      ImageView imageView10,
      ImageView imageView9,
      RelativeLayout navTypeThreeLayout,
      RelativeLayout navTypeOneLayout,
      RelativeLayout navTypeTwoLayout,
      SettingItemSwitchView confirmNavSwitch,
      CustomTitleBarView customTitleBarView1) {
    // The base setup runs first, then each argument goes into the final field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationPermissionSwitch = locationPermissionSwitch;
    this.navTypeTwoCheck = navTypeTwoCheck;
    this.navTypeOneCheck = navTypeOneCheck;
    this.imageView7 = imageView7;
    this.navTypeThreeCheck = navTypeThreeCheck;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.navTypeThreeLayout = navTypeThreeLayout;
    this.navTypeOneLayout = navTypeOneLayout;
    this.navTypeTwoLayout = navTypeTwoLayout;
    this.confirmNavSwitch = confirmNavSwitch;
    this.customTitleBarView1 = customTitleBarView1;
  }
}
