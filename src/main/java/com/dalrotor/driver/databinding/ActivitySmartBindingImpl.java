/*
 * Concrete binding for a layout whose LinearLayout root holds two CustomSettingLayoutViews, two
 * CustomSettingSwitchLayoutViews and one CustomTitleBarView. The public constructor asks
 * mapBindings to collect six views into an array, with slot 0 the root and slots 1 to 5 filled
 * through the id table, then hands slots 1 to 5 to the superclass by position. With no variables
 * or observed fields, a rebind only clears the dirty flag.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySmartBindingImpl extends ActivitySmartBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps each view id to the array slot mapBindings fills; the slot numbers must match the
    // indexes cast in the private constructor, or a field gets the wrong view or the cast throws.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298947, 1);  // R.id.custom_setting_first
    sViewsWithIds.put(2131298948, 2);  // R.id.custom_setting_second
    sViewsWithIds.put(2131298949, 3);  // R.id.custom_switch_first
    sViewsWithIds.put(2131298950, 4);  // R.id.custom_switch_second
    sViewsWithIds.put(2131297908, 5);  // R.id.title_bar
  }

  public ActivitySmartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the root slot plus five id slots; the array must be large enough for the
    // highest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySmartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalrotor.driver.view.CustomSettingLayoutView) bindings[1]
        , (com.dalrotor.driver.view.CustomSettingLayoutView) bindings[2]
        , (com.dalrotor.driver.view.CustomSettingSwitchLayoutView) bindings[3]
        , (com.dalrotor.driver.view.CustomSettingSwitchLayoutView) bindings[4]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the single 0x1L flag and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No data is bound, so the pass only resets the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
