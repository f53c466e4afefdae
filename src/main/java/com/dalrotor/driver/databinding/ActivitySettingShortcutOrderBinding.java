/*
 * Holds public final references to twenty-six SettingItemSwitchView rows and a title bar for a
 * settings screen. ActivitySettingShortcutOrderBindingImpl finds the views in the inflated tree
 * and passes them to the constructor in field order, and the constructor stores each one. No other
 * state lives here; rebind bookkeeping belongs to the subclass and ViewDataBinding.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemSwitchView;

/**
 * Every switch row shares one type, so a wrong slot in the subclass would not fail a cast but
 * would put the wrong row in a field.
 */
public abstract class ActivitySettingShortcutOrderBinding extends ViewDataBinding {
  /**
   * Filled from slot 12 of the subclass's bindings array, not slot 1, which holds titleBar.
   */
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
  public final SettingItemSwitchView switchItemNine;

  @NonNull
  public final SettingItemSwitchView switchItemTen;

  @NonNull
  public final SettingItemSwitchView switchItemEleven;

  @NonNull
  public final SettingItemSwitchView switchItemTwelve;

  @NonNull
  public final SettingItemSwitchView switchItemThirteen;

  @NonNull
  public final SettingItemSwitchView switchItemFourteen;

  @NonNull
  public final SettingItemSwitchView switchItemFifteen;

  @NonNull
  public final SettingItemSwitchView switchItemSixteen;

  @NonNull
  public final SettingItemSwitchView switchItemSeventeen;

  @NonNull
  public final SettingItemSwitchView switchItemEighteen;

  @NonNull
  public final SettingItemSwitchView switchItemNineteen;

  /**
   * Filled from slot 20, while switchItemTwentyOne takes slot 21; most other rows are not numbered
   * by slot.
   */
  @NonNull
  public final SettingItemSwitchView switchItemTwenty;

  @NonNull
  public final SettingItemSwitchView switchItemTwentyOne;

  @NonNull
  public final SettingItemSwitchView switchItemTwentyTwo;

  @NonNull
  public final SettingItemSwitchView switchItemTwentyThree;

  @NonNull
  public final SettingItemSwitchView switchItemTwentyFour;

  @NonNull
  public final SettingItemSwitchView switchItemTwentyFive;

  @NonNull
  public final SettingItemSwitchView switchItemTwentySix;

  /**
   * Filled from slot 1, the first key in the subclass's id map.
   */
  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Takes twenty-six switch views and then the title bar, in field declaration order. The subclass
   * reorders the slots, so slot 2 arrives as switchItemFour and slot 3 as switchItemEight.
   */
  public ActivitySettingShortcutOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemSwitchView switchItemOne,
      SettingItemSwitchView switchItemTwo, SettingItemSwitchView switchItemThree,
      SettingItemSwitchView switchItemFour, SettingItemSwitchView switchItemFive,
      SettingItemSwitchView switchItemSix, SettingItemSwitchView switchItemSeven,
      SettingItemSwitchView switchItemEight, SettingItemSwitchView switchItemNine,
      SettingItemSwitchView switchItemTen, SettingItemSwitchView switchItemEleven,
      SettingItemSwitchView switchItemTwelve, SettingItemSwitchView switchItemThirteen,
      SettingItemSwitchView switchItemFourteen, SettingItemSwitchView switchItemFifteen,
      SettingItemSwitchView switchItemSixteen, SettingItemSwitchView switchItemSeventeen,
      SettingItemSwitchView switchItemEighteen, SettingItemSwitchView switchItemNineteen,
      SettingItemSwitchView switchItemTwenty, SettingItemSwitchView switchItemTwentyOne,
      SettingItemSwitchView switchItemTwentyTwo, SettingItemSwitchView switchItemTwentyThree,
      SettingItemSwitchView switchItemTwentyFour, SettingItemSwitchView switchItemTwentyFive,
      SettingItemSwitchView switchItemTwentySix, CustomTitleBarView titleBar) {
    // The subclass passes 0 as _localFieldCount because this binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored as passed, so the @NonNull markers leave it to the caller to supply
    // non-null views.
    this.switchItemOne = switchItemOne;
    this.switchItemTwo = switchItemTwo;
    this.switchItemThree = switchItemThree;
    this.switchItemFour = switchItemFour;
    this.switchItemFive = switchItemFive;
    this.switchItemSix = switchItemSix;
    this.switchItemSeven = switchItemSeven;
    this.switchItemEight = switchItemEight;
    this.switchItemNine = switchItemNine;
    this.switchItemTen = switchItemTen;
    this.switchItemEleven = switchItemEleven;
    this.switchItemTwelve = switchItemTwelve;
    this.switchItemThirteen = switchItemThirteen;
    this.switchItemFourteen = switchItemFourteen;
    this.switchItemFifteen = switchItemFifteen;
    this.switchItemSixteen = switchItemSixteen;
    this.switchItemSeventeen = switchItemSeventeen;
    this.switchItemEighteen = switchItemEighteen;
    this.switchItemNineteen = switchItemNineteen;
    this.switchItemTwenty = switchItemTwenty;
    this.switchItemTwentyOne = switchItemTwentyOne;
    this.switchItemTwentyTwo = switchItemTwentyTwo;
    this.switchItemTwentyThree = switchItemTwentyThree;
    this.switchItemTwentyFour = switchItemTwentyFour;
    this.switchItemTwentyFive = switchItemTwentyFive;
    this.switchItemTwentySix = switchItemTwentySix;
    this.titleBar = titleBar;
  }
}
