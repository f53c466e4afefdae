/*
 * Concrete binding for a LinearLayout-rooted layout with one included layout and twelve views
 * found by id. mapBindings fills a 14-slot array from the static tables, and the constructor casts
 * slots 1 to 13 into the parent's fields. There are no variables, so rebinding just clears
 * mDirtyFlags and runs the included binding's pending work.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotor.driver.BR;

public class FragmentOrdersTabBindingImpl extends FragmentOrdersTabBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: emptyLayout changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Size 14 covers slot 0 for the root, slot 1 for the include set by setIncludes, and slots 2
    // to 13 for the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0
        , new String[] {"layout_empty"}
        , new int[] {1}
        , new int[] {2131493228});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299087, 2);  // R.id.code_input_distribution_button
    sViewsWithIds.put(2131299088, 3);  // R.id.code_input_distribution_layout
    sViewsWithIds.put(2131299089, 4);  // R.id.code_input_trans_button
    sViewsWithIds.put(2131299090, 5);  // R.id.code_input_trans_layout
    sViewsWithIds.put(2131299091, 6);  // R.id.order_trans_accept_button
    sViewsWithIds.put(2131299092, 7);  // R.id.order_trans_accept_layout
    sViewsWithIds.put(2131298647, 8);  // R.id.recycler_view
    sViewsWithIds.put(2131299093, 9);  // R.id.refresh_button
    sViewsWithIds.put(2131299094, 10);  // R.id.refresh_icon
    sViewsWithIds.put(2131298648, 11);  // R.id.refresh_layout
    sViewsWithIds.put(2131299095, 12);  // R.id.route_plan_button
    sViewsWithIds.put(2131299096, 13);  // R.id.route_plan_layout
  }

  public FragmentOrdersTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentOrdersTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index matches the slot paired with a view id above: binding 8 is cast to RecyclerView
    // and binding 11 to SmartRefreshLayout. Moving a table entry therefore needs the same change
    // here.
    super(bindingComponent, root, 1
        , (LayoutEmptyBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        );
    // Makes this binding the include's container, so a rebind the child requests is routed through
    // this binding.
    setContainedBinding(this.emptyLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x2 and schedules the first pass, so the views are bound at
    // least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending work exists if this binding has any flag set; otherwise the answer comes from the
      // included binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, so the id and value are ignored and true is returned for every
    // id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onEmptyLayoutChanged((LayoutEmptyBinding) object, fieldId);
    }
    return false;
  }

  private boolean onEmptyLayoutChanged(LayoutEmptyBinding EmptyLayout, int fieldId) {
    // Only BR._all marks the include dirty. Other field ids return false, which means no rebind is
    // needed on their account.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the child runs, so a change made during the pass sets a flag again.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(emptyLayout);
  }
}
