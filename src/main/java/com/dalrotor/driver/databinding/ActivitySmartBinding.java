/*
 * Holds two setting rows, two switch rows and a title bar, all final and non-null. A subclass sets
 * them once through the constructor. The class keeps no other state and adds no behaviour to
 * ViewDataBinding, so callers read the views directly.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomSettingLayoutView;
import com.dalrotor.driver.view.CustomSettingSwitchLayoutView;
import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivitySmartBinding extends ViewDataBinding {
  @NonNull
  public final CustomSettingLayoutView customSettingFirst;

  @NonNull
  public final CustomSettingLayoutView customSettingSecond;

  @NonNull
  public final CustomSettingSwitchLayoutView customSwitchFirst;

  @NonNull
  public final CustomSettingSwitchLayoutView customSwitchSecond;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Positional arguments: the setting rows come first, then the switch rows, then the title bar.
   * With two of each row type, a swapped pair would compile and bind the wrong view.
   */
  public ActivitySmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSettingLayoutView customSettingFirst,
      CustomSettingLayoutView customSettingSecond,
      CustomSettingSwitchLayoutView customSwitchFirst,
      CustomSettingSwitchLayoutView customSwitchSecond, CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSettingFirst = customSettingFirst;
    this.customSettingSecond = customSettingSecond;
    this.customSwitchFirst = customSwitchFirst;
    this.customSwitchSecond = customSwitchSecond;
    this.titleBar = titleBar;
  }
}
