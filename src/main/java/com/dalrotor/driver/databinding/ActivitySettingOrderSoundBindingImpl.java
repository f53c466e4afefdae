/*
 * Builds ActivitySettingOrderSoundBinding from an inflated tree. mapBindings fills a 5-slot array
 * from four keyed ids plus the root at slot 0, and the second constructor casts the slots into the
 * parent's fields. mDirtyFlags, under the binding's lock, tracks whether a rebind is pending.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingOrderSoundBindingImpl extends ActivitySettingOrderSoundBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the bindings array
  static {
    // Key 2131297908 goes to slot 1, which the constructor casts to CustomTitleBarView.
    sViewsWithIds.put(2131297908, 1);
    sViewsWithIds.put(2131297632, 2);
    sViewsWithIds.put(2131297684, 3);
    sViewsWithIds.put(2131297635, 4);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public ActivitySettingOrderSoundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivitySettingOrderSoundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4 and 3 are swapped relative to field order for switchItemTwo and switchItemThree.
    super(bindingComponent, root, 0
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[2]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[4]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[3]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings true until the first executeBindings clears the flag.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable is ignored, and the result is always true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; the switch rows receive no values here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
