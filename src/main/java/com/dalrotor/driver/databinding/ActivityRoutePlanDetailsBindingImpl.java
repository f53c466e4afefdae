/*
 * Maps the inflated tree of a LinearLayout root onto the twelve view fields of
 * ActivityRoutePlanDetailsBinding, including a MapView, a RecyclerView and a ViewPager. The only
 * bookkeeping is mDirtyFlags: invalidateAll sets its single bit and requests a pass, and
 * executeBindings clears it without touching any view, since nothing is bound to data.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRoutePlanDetailsBindingImpl extends ActivityRoutePlanDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    // Null: the layout has no include, so every slot after 0 comes from the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298806, 1);  // R.id.card_view
    sViewsWithIds.put(2131298939, 2);  // R.id.divider1
    sViewsWithIds.put(2131298940, 3);  // R.id.divider2
    sViewsWithIds.put(2131298941, 4);  // R.id.divider3
    sViewsWithIds.put(2131298942, 5);  // R.id.image_view
    sViewsWithIds.put(2131296279, 6);  // R.id.map_view
    sViewsWithIds.put(2131298943, 7);  // R.id.primary_text
    sViewsWithIds.put(2131298944, 8);  // R.id.radio_button
    sViewsWithIds.put(2131298647, 9);  // R.id.recycler_view
    sViewsWithIds.put(2131298945, 10);  // R.id.secondary_text
    sViewsWithIds.put(2131298946, 11);  // R.id.tertiary_text
    sViewsWithIds.put(2131298500, 12);  // R.id.view_pager
  }

  public ActivityRoutePlanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots, the root plus ids 1 through 12; the array must be at least one longer than the
    // highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityRoutePlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 must be a MapView and slot 12 a ViewPager, or these casts throw during construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (com.amap.api.maps.MapView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Initial invalidation, so the first pass is requested as soon as the binding exists.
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
      // The locked read pairs with the locked writes in invalidateAll and executeBindings, so a
      // caller on another thread sees their latest value.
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
