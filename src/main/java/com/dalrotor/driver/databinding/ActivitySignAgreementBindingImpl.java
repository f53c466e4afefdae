/*
 * Maps an inflated tree into a five-slot array: the root LinearLayout goes in slot 0, the title
 * bar in slot 1 and the three rows in slots 2 to 4, and all of them are passed to the parent. With
 * no variables bound, invalidateAll, executeBindings and hasPendingBindings only set, clear and
 * test one dirty bit under the instance lock.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySignAgreementBindingImpl extends ActivitySignAgreementBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes titleBar, and slots 2, 3 and 4 become settingItemFirst, settingItemSecond and
    // settingItemThird in the constructor below.
    sViewsWithIds.put(2131297908, 1);
    sViewsWithIds.put(2131297536, 2);
    sViewsWithIds.put(2131297537, 3);
    sViewsWithIds.put(2131297538, 4);
  }
  /**
   * Replaced by 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySignAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root plus the four table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivitySignAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalrotor.driver.view.SettingItemView) bindings[2]
        , (com.dalrotor.driver.view.SettingItemView) bindings[3]
        , (com.dalrotor.driver.view.SettingItemView) bindings[4]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the first scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock before requestRebind, so the pass it triggers finds a pending bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero only between an invalidation and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole pass; no view gets a value.
      mDirtyFlags = 0;
    }
  }
}
