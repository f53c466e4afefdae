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
  @NonNull public final android.widget.CheckBox cbSortNearest;

  @NonNull public final android.widget.CheckBox cbSortFurtest;

  @NonNull public final android.widget.CheckBox cbSortManual;

  @NonNull public final android.widget.CheckBox cbSortPickupNearest;

  @NonNull public final android.widget.CheckBox cbSortPickupFurtest;

  @NonNull public final android.widget.CheckBox cbSortDisNearest;

  @NonNull public final android.widget.CheckBox cbSortDisFurtest;

  @NonNull public final CustomTitleBarView titleBar;

  /**
   * Parameters arrive in this fixed order from the generated subclass; changing it means changing
   * every cast list that calls this constructor.
   */
  public ActivityOrderSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSortNearest, android.widget.CheckBox cbSortFurtest,
      android.widget.CheckBox cbSortManual, android.widget.CheckBox cbSortPickupNearest,
      android.widget.CheckBox cbSortPickupFurtest, android.widget.CheckBox cbSortDisNearest,
      android.widget.CheckBox cbSortDisFurtest, CustomTitleBarView titleBar) {
    // The base class must be set up before the view fields are assigned, as Java requires super
    // first.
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
