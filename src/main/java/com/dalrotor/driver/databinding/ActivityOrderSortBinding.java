/*
 * Holds typed references to seven CheckedTextView options and a title bar, set once by a subclass
 * constructor that supplies views it has already looked up. The fields are public and final, so
 * they cannot be reassigned after construction. The base class receives only the component, the
 * root and the local field count.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.SettingItemSwitchView;

public abstract class ActivityOrderSortBinding extends ViewDataBinding {
  @NonNull public final android.widget.CheckedTextView cbSortNearest;

  @NonNull public final android.widget.CheckedTextView cbSortFurtest;

  @NonNull public final android.widget.CheckedTextView cbSortManual;

  @NonNull public final android.widget.CheckedTextView cbSortPickupNearest;

  @NonNull public final android.widget.CheckedTextView cbSortPickupFurtest;

  @NonNull public final android.widget.CheckedTextView cbSortDisNearest;

  @NonNull public final android.widget.CheckedTextView cbSortDisFurtest;

  @NonNull public final CustomTitleBarView titleBar;

  /**
   * Parameter order is the contract with the subclass, which passes views by position. Swapping
   * two CheckedTextView parameters would still compile but attach the wrong option to each field.
   */
  public ActivityOrderSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckedTextView cbSortNearest, android.widget.CheckedTextView cbSortFurtest,
      android.widget.CheckedTextView cbSortManual, android.widget.CheckedTextView cbSortPickupNearest,
      android.widget.CheckedTextView cbSortPickupFurtest, android.widget.CheckedTextView cbSortDisNearest,
      android.widget.CheckedTextView cbSortDisFurtest, CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSortNearest = cbSortNearest;
    this.cbSortFurtest = cbSortFurtest;
    this.cbSortManual = cbSortManual;
    this.cbSortPickupNearest = cbSortPickupNearest;
    this.cbSortPickupFurtest = cbSortPickupFurtest;
    this.cbSortDisNearest = cbSortDisNearest;
    this.cbSortDisFurtest = cbSortDisFurtest;
    this.titleBar = titleBar;
  }
}
