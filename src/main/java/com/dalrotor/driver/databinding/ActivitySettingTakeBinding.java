/*
 * Holds typed, non-null references to one screen's views: five plain setting rows, eleven switch
 * rows and a title bar. A subclass finds the views in the inflated tree and passes them to the
 * constructor. The constructor first hands the binding component, root view and local field count
 * to ViewDataBinding, then stores each view. Every field is final, so callers read the views
 * directly and nothing reassigns them later. The class keeps no other state and adds no behaviour
 * of its own.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemSwitchView;
import com.dalrotor.driver.view.SettingItemView;

/**
 * Abstract, so only a subclass that knows the slot of each view in the mapped tree can build it,
 * while callers depend on this type alone.
 */
public abstract class ActivitySettingTakeBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView settingItemFirst;

  @NonNull
  public final SettingItemView settingItemSecond;

  @NonNull
  public final SettingItemView settingItemThird;

  @NonNull
  public final SettingItemView settingItemFourth;

  @NonNull
  public final SettingItemView settingItemFifth;

  /**
   * The ordinal names carry no meaning of their own; which on-screen row each field holds is fixed
   * only by the slot the subclass casts into the matching parameter.
   */
  @NonNull
  public final SettingItemSwitchView switchItemFirst;

  @NonNull
  public final SettingItemSwitchView switchItemSecond;

  @NonNull
  public final SettingItemSwitchView switchItemThird;

  @NonNull
  public final SettingItemSwitchView switchItemFourth;

  @NonNull
  public final SettingItemSwitchView switchItemFifth;

  @NonNull
  public final SettingItemSwitchView switchItemSixth;

  @NonNull
  public final SettingItemSwitchView switchItemSeventh;

  @NonNull
  public final SettingItemSwitchView switchItemEighth;

  @NonNull
  public final SettingItemSwitchView switchItemNinth;

  @NonNull
  public final SettingItemSwitchView switchItemTenth;

  @NonNull
  public final SettingItemSwitchView switchItemEleventh;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this order; swapping two
   * arguments of the same type still compiles but points the fields at the wrong rows.
   */
  public ActivitySettingTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView settingItemFirst, SettingItemView settingItemSecond,
      SettingItemView settingItemThird, SettingItemView settingItemFourth,
      SettingItemView settingItemFifth, SettingItemSwitchView switchItemFirst,
      SettingItemSwitchView switchItemSecond, SettingItemSwitchView switchItemThird,
      SettingItemSwitchView switchItemFourth, SettingItemSwitchView switchItemFifth,
      SettingItemSwitchView switchItemSixth, SettingItemSwitchView switchItemSeventh,
      SettingItemSwitchView switchItemEighth, SettingItemSwitchView switchItemNinth,
      SettingItemSwitchView switchItemTenth, SettingItemSwitchView switchItemEleventh,
      CustomTitleBarView titleBar) {
    // The field count tells ViewDataBinding how many observable local fields to track; the
    // subclass passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItemFirst = settingItemFirst;
    this.settingItemSecond = settingItemSecond;
    this.settingItemThird = settingItemThird;
    this.settingItemFourth = settingItemFourth;
    this.settingItemFifth = settingItemFifth;
    this.switchItemFirst = switchItemFirst;
    this.switchItemSecond = switchItemSecond;
    this.switchItemThird = switchItemThird;
    this.switchItemFourth = switchItemFourth;
    this.switchItemFifth = switchItemFifth;
    this.switchItemSixth = switchItemSixth;
    this.switchItemSeventh = switchItemSeventh;
    this.switchItemEighth = switchItemEighth;
    this.switchItemNinth = switchItemNinth;
    this.switchItemTenth = switchItemTenth;
    this.switchItemEleventh = switchItemEleventh;
    this.titleBar = titleBar;
  }
}
