/*
 * Concrete binding for the layout: sViewsWithIds maps fourteen resource ids to slots 1 to 14,
 * mapBindings fills a fifteen-slot array from the root, and the private constructor casts each
 * slot into the base fields by position. There are no includes or variables, so the dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAutoDispatchOrderListBindingImpl extends ActivityAutoDispatchOrderListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    // Null because no other layout is included.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298655, 1);  // R.id.route_map_view
    sViewsWithIds.put(2131298656, 2);  // R.id.tv_dispatch_remark
    sViewsWithIds.put(2131298657, 3);  // R.id.dispatch_tag_layout
    sViewsWithIds.put(2131298658, 4);  // R.id.type_one_key_view
    sViewsWithIds.put(2131298659, 5);  // R.id.type_photo_view
    sViewsWithIds.put(2131298660, 6);  // R.id.type_ordinary_view
    sViewsWithIds.put(2131298661, 7);  // R.id.type_help_buy_view
    sViewsWithIds.put(2131298662, 8);  // R.id.refuse_button
    sViewsWithIds.put(2131298663, 9);  // R.id.order_top_view
    sViewsWithIds.put(2131298664, 10);  // R.id.dispatch_loading_view
    sViewsWithIds.put(2131298665, 11);  // R.id.accept_button
    sViewsWithIds.put(2131298666, 12);  // R.id.i_know_button
    sViewsWithIds.put(2131298667, 13);  // R.id.tv_count_down
    sViewsWithIds.put(2131298668, 14);  // R.id.tv_refuse_tip
  }

  public ActivityAutoDispatchOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 = the root in slot 0 plus the fourteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityAutoDispatchOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; the casts follow slot numbers from sViewsWithIds, so changing either
    // side alone mismatches types.
    super(bindingComponent, root, 0
        , (com.amap.api.maps.MapView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.dalrotor.driver.view.FlexTagLayout) bindings[3]
        , (com.dalrotor.driver.view.OrderDetailsTypeOneKey) bindings[4]
        , (com.dalrotor.driver.view.OrderDetailsTypePhoto) bindings[5]
        , (com.dalrotor.driver.view.OrderDetailsTypeOrdinary) bindings[6]
        , (com.dalrotor.driver.view.OrderDetailsTypeHelpBuy) bindings[7]
        , (android.view.View) bindings[8]
        , (com.dalrotor.driver.view.OrderDetailsViewTopLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 is the root LinearLayout, the only view not listed in sViewsWithIds.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1L is the single all-dirty bit.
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
    // Any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is reset; no view is written.
      mDirtyFlags = 0;
    }
  }
}
