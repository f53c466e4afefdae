/*
 * Holds non-null references to ten setting rows and a title bar: two plain SettingItemView rows
 * and eight SettingItemSwitchView rows. ActivitySettingOrderServiceBindingImpl locates them in the
 * inflated tree and passes them in. The constructor stores each one in a final field that stays
 * fixed for the binding's life.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemSwitchView;
import com.dalrotor.driver.view.SettingItemView;

public abstract class ActivitySettingOrderServiceBinding extends ViewDataBinding {
  /**
   * These are the only two rows without a switch; the subclass fills them from slots 7 and 5.
   */
  @NonNull
  public final SettingItemView smartTypeOneItem;

  @NonNull
  public final SettingItemView smartTypeTwoItem;

  @NonNull
  public final SettingItemSwitchView routePlanSwitch;

  @NonNull
  public final SettingItemSwitchView wayfindSwitch;

  @NonNull
  public final SettingItemSwitchView smartSoundSwitch;

  @NonNull
  public final SettingItemSwitchView smartSmsSwitch;

  @NonNull
  public final SettingItemSwitchView scanOrderSwitch;

  @NonNull
  public final SettingItemSwitchView autoDwSwitch;

  @NonNull
  public final SettingItemSwitchView smartPickupSwitch;

  @NonNull
  public final SettingItemSwitchView smartRobSwitch;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Views come in field order after the three base arguments. The subclass maps slot 2 to
   * autoDwSwitch and slot 9 to routePlanSwitch.
   */
  public ActivitySettingOrderServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemView smartTypeOneItem, SettingItemView smartTypeTwoItem,
      SettingItemSwitchView routePlanSwitch, SettingItemSwitchView wayfindSwitch,
      SettingItemSwitchView smartSoundSwitch, SettingItemSwitchView smartSmsSwitch,
      SettingItemSwitchView scanOrderSwitch, SettingItemSwitchView autoDwSwitch,
      SettingItemSwitchView smartPickupSwitch, SettingItemSwitchView smartRobSwitch,
      CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartTypeOneItem = smartTypeOneItem;
    this.smartTypeTwoItem = smartTypeTwoItem;
    this.routePlanSwitch = routePlanSwitch;
    this.wayfindSwitch = wayfindSwitch;
    this.smartSoundSwitch = smartSoundSwitch;
    this.smartSmsSwitch = smartSmsSwitch;
    this.scanOrderSwitch = scanOrderSwitch;
    this.autoDwSwitch = autoDwSwitch;
    this.smartPickupSwitch = smartPickupSwitch;
    this.smartRobSwitch = smartRobSwitch;
    this.titleBar = titleBar;
  }
}
