/*
 * Holds non-null references to a title bar and three SettingItemSwitchView rows.
 * ActivitySettingNewOrderBindingImpl finds them in the inflated tree, and the constructor stores
 * each one in a final field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemSwitchView;

public abstract class ActivitySettingNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemSwitchView switchItemOne;

  @NonNull
  public final SettingItemSwitchView switchItemTwo;

  @NonNull
  public final SettingItemSwitchView switchItemThree;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Parameters follow field order; the subclass supplies slot 3 as switchItemOne and slot 2 as
   * switchItemTwo.
   */
  public ActivitySettingNewOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemSwitchView switchItemOne,
      SettingItemSwitchView switchItemTwo, SettingItemSwitchView switchItemThree,
      CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchItemOne = switchItemOne;
    this.switchItemTwo = switchItemTwo;
    this.switchItemThree = switchItemThree;
    this.titleBar = titleBar;
  }
}
