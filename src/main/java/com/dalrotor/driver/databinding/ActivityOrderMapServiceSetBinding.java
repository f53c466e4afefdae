/*
 * Keeps final references to two CustomSettingSwitchLayoutView instances and one
 * CustomTitleBarView, stored once by the protected constructor from a subclass's arguments. The
 * two switch views share a type, so the subclass must pass customSettingSwitchLayoutView3 before
 * customSettingSwitchLayoutView2; otherwise each field would point at the other's view.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomSettingSwitchLayoutView;
import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivityOrderMapServiceSetBinding extends ViewDataBinding {

  @NonNull
  public final CustomSettingSwitchLayoutView customSettingSwitchLayoutView3;

  @NonNull
  public final CustomSettingSwitchLayoutView customSettingSwitchLayoutView2;

  @NonNull
  public final CustomTitleBarView customTitleBarView1;

  /**
   * Parameter order must match the positional casts in ActivityOrderMapServiceSetBindingImpl.
   */
  protected ActivityOrderMapServiceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSettingSwitchLayoutView customSettingSwitchLayoutView3,
      CustomSettingSwitchLayoutView customSettingSwitchLayoutView2,
      CustomTitleBarView customTitleBarView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSettingSwitchLayoutView3 = customSettingSwitchLayoutView3;
    this.customSettingSwitchLayoutView2 = customSettingSwitchLayoutView2;
    this.customTitleBarView1 = customTitleBarView1;
  }
}
