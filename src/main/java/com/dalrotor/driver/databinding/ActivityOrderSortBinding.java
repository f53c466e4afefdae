package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemSwitchView;

/**
 * Base binding for the order sort screen: holds the seven switch rows and the title bar as found
 * in the layout, all assigned once in the constructor.
 */
public abstract class ActivityOrderSortBinding extends ViewDataBinding {
  @NonNull public final SettingItemSwitchView switchItemOne;

  @NonNull public final SettingItemSwitchView switchItemTwo;

  @NonNull public final SettingItemSwitchView switchItemThree;

  @NonNull public final SettingItemSwitchView switchItemFour;

  @NonNull public final SettingItemSwitchView switchItemFive;

  @NonNull public final SettingItemSwitchView switchItemSix;

  @NonNull public final SettingItemSwitchView switchItemSeven;

  @NonNull public final CustomTitleBarView titleBar;

  /**
   * Parameters arrive in this fixed order from the generated subclass; changing it means changing
   * every cast list that calls this constructor.
   */
  public ActivityOrderSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemSwitchView switchItemOne, SettingItemSwitchView switchItemTwo,
      SettingItemSwitchView switchItemThree, SettingItemSwitchView switchItemFour,
      SettingItemSwitchView switchItemFive, SettingItemSwitchView switchItemSix,
      SettingItemSwitchView switchItemSeven, CustomTitleBarView titleBar) {
    // The base class must be set up before the view fields are assigned, as Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchItemOne = switchItemOne;
    this.switchItemTwo = switchItemTwo;
    this.switchItemThree = switchItemThree;
    this.switchItemFour = switchItemFour;
    this.switchItemFive = switchItemFive;
    this.switchItemSix = switchItemSix;
    this.switchItemSeven = switchItemSeven;
    this.titleBar = titleBar;
  }
}
