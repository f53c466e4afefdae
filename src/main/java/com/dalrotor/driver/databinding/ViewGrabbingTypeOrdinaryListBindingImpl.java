/*
 * Binds the twelve-view layout without data. mapBindings fills a thirteen-slot array from the root
 * hierarchy; the private constructor casts slots 1 to 12 into the superclass fields and keeps slot
 * 0 as the root LinearLayout, then tags the root and calls invalidateAll. mDirtyFlags, guarded by
 * the object's lock, is the only state: set by invalidateAll, read by hasPendingBindings, cleared
 * by executeBindings.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewGrabbingTypeOrdinaryListBindingImpl extends ViewGrabbingTypeOrdinaryListBinding {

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
    // Two ids fall outside the run of the others, so placement is driven only by the slot on the
    // right of each entry; slot 5, for instance, becomes tvFromAddress.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299219, 1);  // R.id.btn_from_map
    sViewsWithIds.put(2131299220, 2);  // R.id.btn_navigate
    sViewsWithIds.put(2131299221, 3);  // R.id.btn_to_map
    sViewsWithIds.put(2131299222, 4);  // R.id.tv_distance
    sViewsWithIds.put(2131299041, 5);  // R.id.tv_from_address
    sViewsWithIds.put(2131299223, 6);  // R.id.tv_from_address_detail
    sViewsWithIds.put(2131299224, 7);  // R.id.tv_from_address_placeholder
    sViewsWithIds.put(2131299225, 8);  // R.id.tv_from_name
    sViewsWithIds.put(2131299226, 9);  // R.id.tv_mileage
    sViewsWithIds.put(2131299044, 10);  // R.id.tv_to_address
    sViewsWithIds.put(2131299227, 11);  // R.id.tv_to_address_detail
    sViewsWithIds.put(2131299228, 12);  // R.id.tv_to_name
  }

  public ViewGrabbingTypeOrdinaryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus twelve table entries, with unfound ids left null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ViewGrabbingTypeOrdinaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 are cast to View and slots 4 to 12 to TextView, matching btnFromMap through
    // tvToName in order; if the table and this list drift apart, views are swapped or the cast
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag after mapping.
    this.mboundView0.setTag(null);
    // Records this binding on the root so the view can lead back to it.
    setRootTag(root);
    // Comes after every field assignment because it schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Requested once the lock is released and the flag is already set.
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
    // The layout has no variables, so the arguments go unused and the result is true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never make the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Rebinding does nothing but reset the flag.
      mDirtyFlags = 0;
    }
  }
}
