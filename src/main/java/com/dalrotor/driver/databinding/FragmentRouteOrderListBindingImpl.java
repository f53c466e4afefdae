/*
 * Concrete binding for a LinearLayout-rooted layout with one included layout, held as layoutEmpty,
 * and one RecyclerView. mapBindings fills three slots from the static tables, and the constructor
 * wires the include in as a child binding. Every rebind clears mDirtyFlags and then runs the
 * include's pending work.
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

public class FragmentRouteOrderListBindingImpl extends FragmentRouteOrderListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: layoutEmpty changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Three slots: the root at 0, the include at 1 inside slot 0, and the RecyclerView at 2 from
    // the id table.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
        , new String[] {"layout_empty"}
        , new int[] {1}
        , new int[] {2131493228});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298647, 2);  // R.id.recycler_view
  }

  public FragmentRouteOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRouteOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutEmptyBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Makes this binding the include's container, so the child's rebind requests are routed
    // through this binding.
    setContainedBinding(this.layoutEmpty);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so a full refresh reaches both this binding and its
    // child.
    layoutEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flags; if either has pending work, the answer is true.
    if (layoutEmpty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the include follows the same lifecycle as this binding.
    layoutEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onLayoutEmptyChanged((LayoutEmptyBinding) object, fieldId);
    }
    return false;
  }

  private boolean onLayoutEmptyChanged(LayoutEmptyBinding LayoutEmpty, int fieldId) {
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
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(layoutEmpty);
  }
}
