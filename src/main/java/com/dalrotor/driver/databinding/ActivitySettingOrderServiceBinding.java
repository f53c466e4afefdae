package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemSwitchView;
import com.dalrotor.driver.view.SettingItemView;

/**
 * Holds final references to two setting items, eight switches and the title bar, each set once in
 * the constructor.
 */
public abstract class ActivitySettingOrderServiceBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView settingItemOne;

  @NonNull
  public final SettingItemView settingItemTwo;

  @NonNull
  public final SettingItemSwitchView switchItemOne;

  @NonNull
  public final SettingItemSwitchView switchItemTwo;

  @NonNull
  public final SettingItemSwitchView switchItemThree;

  @NonNull
  public final SettingItemSwitchView switchItemFour;

  @NonNull
  public final SettingItemSwitchView switchItemFive;

  @NonNull
  public final SettingItemSwitchView switchItemSix;

  @NonNull
  public final SettingItemSwitchView switchItemSeven;

  @NonNull
  public final SettingItemSwitchView switchItemEight;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Parameter order follows field order; the subclass maps each one to a bindings slot by index.
   */
  public ActivitySettingOrderServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemView settingItemOne, SettingItemView settingItemTwo,
      SettingItemSwitchView switchItemOne, SettingItemSwitchView switchItemTwo,
      SettingItemSwitchView switchItemThree, SettingItemSwitchView switchItemFour,
      SettingItemSwitchView switchItemFive, SettingItemSwitchView switchItemSix,
      SettingItemSwitchView switchItemSeven, SettingItemSwitchView switchItemEight,
      CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItemOne = settingItemOne;
    this.settingItemTwo = settingItemTwo;
    this.switchItemOne = switchItemOne;
    this.switchItemTwo = switchItemTwo;
    this.switchItemThree = switchItemThree;
    this.switchItemFour = switchItemFour;
    this.switchItemFive = switchItemFive;
    this.switchItemSix = switchItemSix;
    this.switchItemSeven = switchItemSeven;
    this.switchItemEight = switchItemEight;
    this.titleBar = titleBar;
  }
}
