/*
 * Turns an inflated settings view tree into the fields of ActivitySettingBinding. mapBindings
 * walks the tree into a 21-slot array, placing views by sViewsWithIds, and the second constructor
 * casts each slot to its field's type. No data is bound, so mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each under the
 * binding's lock.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are array slots 1 to 20. Slot 0 is left to the root, so the array
   * needs 21 entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the bindings array
  static {
    sViewsWithIds.put(2131297908, 1);
    sViewsWithIds.put(2131297122, 2);
    sViewsWithIds.put(2131297524, 3);
    sViewsWithIds.put(2131297525, 4);
    sViewsWithIds.put(2131297526, 5);
    sViewsWithIds.put(2131297123, 6);
    sViewsWithIds.put(2131297527, 7);
    sViewsWithIds.put(2131297528, 8);
    sViewsWithIds.put(2131297529, 9);
    sViewsWithIds.put(2131297120, 10);
    sViewsWithIds.put(2131297536, 11);
    sViewsWithIds.put(2131297537, 12);
    sViewsWithIds.put(2131296860, 13);
    sViewsWithIds.put(2131297538, 14);
    sViewsWithIds.put(2131297540, 15);
    sViewsWithIds.put(2131297539, 16);
    sViewsWithIds.put(2131297541, 17);
    sViewsWithIds.put(2131296667, 18);
    sViewsWithIds.put(2131298131, 19);
    sViewsWithIds.put(2131298184, 20);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A slot renumbered in sViewsWithIds needs the same change here, or a cast fails or a field
    // gets the wrong view. For example, the key 2131296667 maps to slot 18, which becomes
    // editText.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[18]
        , (com.dalrotor.driver.view.SettingItemView) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (com.dalrotor.driver.view.SettingItemIconView) bindings[3]
        , (com.dalrotor.driver.view.SettingItemIconView) bindings[4]
        , (com.dalrotor.driver.view.SettingItemIconView) bindings[5]
        , (com.dalrotor.driver.view.SettingItemIconView) bindings[7]
        , (com.dalrotor.driver.view.SettingItemIconView) bindings[8]
        , (com.dalrotor.driver.view.SettingItemIconView) bindings[9]
        , (com.dalrotor.driver.view.SettingItemView) bindings[11]
        , (com.dalrotor.driver.view.SettingItemView) bindings[12]
        , (com.dalrotor.driver.view.SettingItemView) bindings[14]
        , (com.dalrotor.driver.view.SettingItemView) bindings[16]
        , (com.dalrotor.driver.view.SettingItemView) bindings[15]
        , (com.dalrotor.driver.view.SettingItemView) bindings[17]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    // Slot 0 is the outer RelativeLayout, which has no key in sViewsWithIds.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to root once the outer layout's tag has been cleared.
    setRootTag(root);
    // The mDirtyFlags initializer ran as soon as super returned and set all 64 bits. invalidateAll
    // lowers the value to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock orders this write against the read in hasPendingBindings and the reset in
    // executeBindings. requestRebind runs only after the lock is released.
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, and again after any later
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; any id and value are ignored and true is always returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor was given zero local fields, so nothing is observed here.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is copied into the views; resetting the flag to 0 only ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
