/*
 * Builds ActivitySettingShortcutOrderBinding from an inflated tree. The public constructor asks
 * mapBindings for a 28-slot array: slot 0 for the outer RelativeLayout and slots 1 to 27 for the
 * views keyed in sViewsWithIds. The second constructor casts each slot and passes the views in the
 * parent's field order. mDirtyFlags, guarded by the binding's lock, is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingShortcutOrderBindingImpl extends ActivitySettingShortcutOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the bindings array
  static {
    // Twenty-seven keys fill slots 1 to 27, and every value must stay below the 28 passed to
    // mapBindings.
    sViewsWithIds.put(2131297908, 1);
    sViewsWithIds.put(2131297620, 2);
    sViewsWithIds.put(2131297634, 3);
    sViewsWithIds.put(2131297619, 4);
    sViewsWithIds.put(2131297621, 5);
    sViewsWithIds.put(2131297640, 6);
    sViewsWithIds.put(2131297643, 7);
    sViewsWithIds.put(2131297636, 8);
    sViewsWithIds.put(2131297639, 9);
    sViewsWithIds.put(2131297657, 10);
    sViewsWithIds.put(2131297653, 11);
    sViewsWithIds.put(2131297611, 12);
    sViewsWithIds.put(2131297614, 13);
    sViewsWithIds.put(2131297675, 14);
    sViewsWithIds.put(2131297678, 15);
    sViewsWithIds.put(2131297662, 16);
    sViewsWithIds.put(2131297665, 17);
    sViewsWithIds.put(2131297622, 18);
    sViewsWithIds.put(2131297625, 19);
    sViewsWithIds.put(2131297669, 20);
    sViewsWithIds.put(2131297672, 21);
    sViewsWithIds.put(2131297646, 22);
    sViewsWithIds.put(2131297649, 23);
    sViewsWithIds.put(2131297680, 24);
    sViewsWithIds.put(2131297683, 25);
    sViewsWithIds.put(2131297668, 26);
    sViewsWithIds.put(2131297673, 27);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public ActivitySettingShortcutOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  public ActivitySettingShortcutOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the parent's fields, not the slots: switchItemOne reads slot 12,
    // switchItemTwo slot 13, switchItemThree slot 4 and switchItemFour slot 2. Since every row is
    // a SettingItemSwitchView, a swapped index still compiles and casts but binds the wrong row.
    super(bindingComponent, root, 0
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[12]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[13]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[4]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[2]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[5]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[18]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[19]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[3]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[8]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[9]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[6]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[7]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[22]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[23]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[11]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[10]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[16]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[17]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[26]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[20]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[21]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[27]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[14]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[15]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[24]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[25]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[1]
        );
    // Slot 0 has no key because it is the layout's outer RelativeLayout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer set all bits of mDirtyFlags after super returned. This call lowers the
    // value to 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A single bit stands for the whole binding; apart from the all-ones initializer, no other bit
    // is set here.
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value, including the all-ones initial one, counts as pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores any variable and reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because with zero local fields there is nothing to watch.
    return false;
  }

  @Override
  public void executeBindings() {
    // Setting the flag to 0 is all the pass does; the switch rows receive no bound values.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
