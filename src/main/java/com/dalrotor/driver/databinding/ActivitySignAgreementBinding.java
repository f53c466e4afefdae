/*
 * Holds final, non-null references to three setting rows and a title bar. A subclass sets them
 * once through the constructor, and callers read them directly afterwards.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemView;

public abstract class ActivitySignAgreementBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView settingItemFirst;

  @NonNull
  public final SettingItemView settingItemSecond;

  @NonNull
  public final SettingItemView settingItemThird;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Arguments are positional: the three rows come in this order, then the title bar. Swapping two
   * rows of the same type would compile and bind the wrong view.
   */
  public ActivitySignAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemView settingItemFirst, SettingItemView settingItemSecond,
      SettingItemView settingItemThird, CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItemFirst = settingItemFirst;
    this.settingItemSecond = settingItemSecond;
    this.settingItemThird = settingItemThird;
    this.titleBar = titleBar;
  }
}
