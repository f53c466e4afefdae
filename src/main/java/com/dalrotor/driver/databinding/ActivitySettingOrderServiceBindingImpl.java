/*
 * Builds ActivitySettingOrderServiceBinding from an inflated tree. The public constructor has
 * mapBindings place eleven keyed views into slots 1 to 11 of a 12-slot array, with slot 0 taken by
 * the outer RelativeLayout. The second constructor then casts the slots into the parent's eleven
 * fields. mDirtyFlags, read and written under the binding's lock, is the only state the rebind
 * methods share.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingOrderServiceBindingImpl extends ActivitySettingOrderServiceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each key's slot must match the index that the second constructor casts for the intended field.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the bindings array
  static {
    sViewsWithIds.put(2131297908, 1);
    sViewsWithIds.put(2131297651, 2);
    sViewsWithIds.put(2131297644, 3);
    sViewsWithIds.put(2131297666, 4);
    sViewsWithIds.put(2131297545, 5);
    sViewsWithIds.put(2131297667, 6);
    sViewsWithIds.put(2131297544, 7);
    sViewsWithIds.put(2131297650, 8);
    sViewsWithIds.put(2131297615, 9);
    sViewsWithIds.put(2131297632, 10);
    sViewsWithIds.put(2131297630, 11);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public ActivitySettingOrderServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivitySettingOrderServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two SettingItemView casts read slots 7 and 5; the rest are switch rows. For example, key
    // 2131297545 maps to slot 5 and so becomes smartTypeTwoItem.
    super(bindingComponent, root, 0
        , (com.dalrotor.driver.view.SettingItemView) bindings[7]
        , (com.dalrotor.driver.view.SettingItemView) bindings[5]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[9]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[11]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[10]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[3]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[8]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[2]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[4]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[6]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Brings mDirtyFlags from its all-ones initial value down to 1 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a rebind was requested and executeBindings has not run since.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts and ignores any variable, and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
