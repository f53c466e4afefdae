/*
 * Builds the permission check row binding. mapBindings fills an eleven-slot array from the id
 * table below, and the private constructor casts slots 1 to 10 into the parent's fields in order
 * and keeps slot 0 as the root LinearLayout. Nothing is bound from variables, so the binding's
 * only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewPermissionCheckItemBindingImpl extends ViewPermissionCheckItemBinding {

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
    sViewsWithIds.put(2131299336, 1);  // R.id.btn_open
    sViewsWithIds.put(2131299337, 2);  // R.id.iv_left
    sViewsWithIds.put(2131299338, 3);  // R.id.iv_right
    sViewsWithIds.put(2131299339, 4);  // R.id.tv_ok
    sViewsWithIds.put(2131299340, 5);  // R.id.tv_project
    // SparseIntArray keeps its keys sorted itself, so entries need not be put in numeric order;
    // this key still maps to slot 6.
    sViewsWithIds.put(2131299043, 6);  // R.id.tv_title
    sViewsWithIds.put(2131299341, 7);  // R.id.view_checking
    sViewsWithIds.put(2131299342, 8);  // R.id.view_status
    sViewsWithIds.put(2131299343, 9);  // R.id.view_success
    sViewsWithIds.put(2131299344, 10);  // R.id.view_waiting
  }

  public ViewPermissionCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots hold the root at 0 plus ten id-mapped views at 1 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewPermissionCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 7 to 10 are cast only to View. Slots 2 and 3 must be ImageViews and slots 4 to 6
    // TextViews, matching the parent constructor's parameter types.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 0;
    }
  }
}
