/*
 * Finds the dispatch map screen's views with a single mapBindings walk over a ten-slot array. Each
 * slot is cast to the type its base field expects, including the map view and the two address
 * rows. One dirty flag tracks pending rebinds; with no variables or observed fields,
 * executeBindings has nothing to write and only clears it.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDispatchMapNavBindingImpl extends ActivityDispatchMapNavBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Each key is a view id and each value a slot index from 1 to 9; the root takes slot 0 without
   * an entry.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298700, 1);  // R.id.dispatch_map_view
    sViewsWithIds.put(2131298701, 2);  // R.id.dispatch_minute_icon
    sViewsWithIds.put(2131298702, 3);  // R.id.dispatch_from_address_view
    sViewsWithIds.put(2131298703, 4);  // R.id.dispatch_to_address_view
    sViewsWithIds.put(2131298704, 5);  // R.id.dispatch_mileage_text
    sViewsWithIds.put(2131298705, 6);  // R.id.dispatch_count_down_text
    sViewsWithIds.put(2131298706, 7);  // R.id.dispatch_minute_text
    sViewsWithIds.put(2131298707, 8);  // R.id.dispatch_minute_unit
    sViewsWithIds.put(2131298708, 9);  // R.id.dispatch_refuse_tip_text
  }

  public ActivityDispatchMapNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the root's slot plus nine mapped views, so index 9, the refuse tip text, is the last
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityDispatchMapNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot n goes to the nth view parameter. bindings[1] must be the MapView and bindings[3] and
    // [4] must be ViewNavLayouts, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.amap.api.maps.MapView) bindings[1]
        , (android.view.View) bindings[2]
        , (com.dalrotor.driver.view.ViewNavLayout) bindings[3]
        , (com.dalrotor.driver.view.ViewNavLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so every field is set before the first rebind is scheduled.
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
      // A nonzero flag means a rebind is due; the starting value -1 counts as pending too.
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
      mDirtyFlags = 0;
    }
  }
}
