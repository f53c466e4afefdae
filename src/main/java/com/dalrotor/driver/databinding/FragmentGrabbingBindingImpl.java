/*
 * Creates the concrete binding for a layout with twenty-one id-tagged views under a LinearLayout
 * root. mapBindings walks the view tree once and fills a twenty-two-slot array. Slots 1 through 21
 * are cast to the parent's field types and passed up in order, while slot 0 stays here as the
 * root. No variables or observed fields exist, so the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears under this object's lock.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentGrabbingBindingImpl extends FragmentGrabbingBinding {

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
    sViewsWithIds = new SparseIntArray();
    // Slots follow the parent constructor's parameter order, not the order of the id values.
    // Adding a view in the middle therefore means renumbering every later slot and the matching
    // casts below.
    sViewsWithIds.put(2131299065, 1);  // R.id.iv_home_switch_sort
    sViewsWithIds.put(2131299066, 2);  // R.id.iv_offline
    sViewsWithIds.put(2131299067, 3);  // R.id.iv_refresh_location
    sViewsWithIds.put(2131299068, 4);  // R.id.layout_content
    sViewsWithIds.put(2131298646, 5);  // R.id.layout_empty
    sViewsWithIds.put(2131299069, 6);  // R.id.layout_input_code
    sViewsWithIds.put(2131299070, 7);  // R.id.layout_location_tip
    sViewsWithIds.put(2131299071, 8);  // R.id.layout_new_order_tip
    sViewsWithIds.put(2131299072, 9);  // R.id.layout_refresh_location
    sViewsWithIds.put(2131299073, 10);  // R.id.layout_route_plan
    sViewsWithIds.put(2131299074, 11);  // R.id.layout_support_trans
    sViewsWithIds.put(2131299075, 12);  // R.id.layout_tip_action
    sViewsWithIds.put(2131298647, 13);  // R.id.recycler_view
    sViewsWithIds.put(2131298648, 14);  // R.id.refresh_layout
    sViewsWithIds.put(2131299076, 15);  // R.id.tv_go_online
    sViewsWithIds.put(2131299077, 16);  // R.id.tv_input_code
    sViewsWithIds.put(2131299078, 17);  // R.id.tv_offline
    sViewsWithIds.put(2131299079, 18);  // R.id.tv_offline_hint
    sViewsWithIds.put(2131299080, 19);  // R.id.tv_route_plan
    sViewsWithIds.put(2131299081, 20);  // R.id.tv_sort_type
    sViewsWithIds.put(2131299082, 21);  // R.id.tv_support_trans
  }

  public FragmentGrabbingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-two slots: the root at 0 plus one per mapped id, up to slot 21. A smaller count would
    // leave the highest slots out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentGrabbingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget the layout places under that id, or a ClassCastException is
    // thrown here. An id missing from the layout leaves its slot null, and that null is what the
    // parent field receives.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the first requested rebind happens on a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings. The flag is set first, so
    // hasPendingBindings already reports true while that pass is waiting.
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
    // Accepts any id and value without storing either, since this class has no variable fields to
    // hold them.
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
