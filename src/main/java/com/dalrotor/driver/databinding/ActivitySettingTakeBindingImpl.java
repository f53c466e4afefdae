/*
 * Builds the binding for the setting-rows screen from an inflated root. The static id table tells
 * mapBindings which 17 views to collect into an 18-slot array, with the root layout in slot 0. The
 * constructor then casts each slot onto the parent's fields. No variables or expressions are
 * bound, so the only work is dirty-flag bookkeeping: invalidateAll sets bit 0 and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether any bit is still set.
 * Every read and write of the flags happens under the instance lock.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySettingTakeBindingImpl extends ActivitySettingTakeBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No layouts are included, so mapBindings has no child binding to inflate or attach.
    sIncludes = null;
    // Each entry pairs a view id with the bindings slot that mapBindings fills with that view. The
    // slots run from 1 to 17 with no gaps, because slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297908, 1);
    sViewsWithIds.put(2131297633, 2);
    sViewsWithIds.put(2131297618, 3);
    sViewsWithIds.put(2131297628, 4);
    sViewsWithIds.put(2131297674, 5);
    sViewsWithIds.put(2131297645, 6);
    sViewsWithIds.put(2131297626, 7);
    sViewsWithIds.put(2131297652, 8);
    sViewsWithIds.put(2131297660, 9);
    sViewsWithIds.put(2131297547, 10);
    sViewsWithIds.put(2131297546, 11);
    sViewsWithIds.put(2131297548, 12);
    sViewsWithIds.put(2131297542, 13);
    sViewsWithIds.put(2131297543, 14);
    sViewsWithIds.put(2131297661, 15);
    sViewsWithIds.put(2131297616, 16);
    sViewsWithIds.put(2131297679, 17);
  }
  /**
   * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with 0x1,
   * so a new binding has exactly one pending bit.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivitySettingTakeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the root in slot 0 plus the 17 table entries; a smaller count would leave the highest
    // slots outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ActivitySettingTakeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing observable is bound. The slots are not in field order:
    // settingItemFirst takes slot 13, switchItemFirst slot 16 and titleBar slot 1, so any change
    // to the id table means redoing these casts.
    super(bindingComponent, root, 0
        , (com.dalrotor.driver.view.SettingItemView) bindings[13]
        , (com.dalrotor.driver.view.SettingItemView) bindings[14]
        , (com.dalrotor.driver.view.SettingItemView) bindings[11]
        , (com.dalrotor.driver.view.SettingItemView) bindings[10]
        , (com.dalrotor.driver.view.SettingItemView) bindings[12]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[16]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[3]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[7]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[4]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[2]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[6]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[8]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[9]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[15]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[5]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[17]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag now that mapping no longer needs it.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view, so the library can find the binding again from that
    // view.
    setRootTag(root);
    // Runs last, so the first rebind is scheduled only after every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from racing a concurrent hasPendingBindings or executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the flag is set, so the scheduled pass sees pending work.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means work is waiting. After executeBindings the value is 0 and the method
      // returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing; the call reports true for any id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, because no view receives a value.
      mDirtyFlags = 0;
    }
  }
}
