/*
 * Maps a nine-slot array from mapBindings onto the base fields: slot 1 is cast to FlexboxLayout,
 * slots 5 to 7 to TextView, and slots 2 to 4 and 8 to plain View, while slot 0, the root
 * LinearLayout, stays here as mboundView0. The instance lock guards mDirtyFlags, the only mutable
 * state, which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewGrabbingOrderItemTopBindingImpl extends ViewGrabbingOrderItemTopBinding {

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
    // Each id gets a slot from 1 to 8, and the constructor reads slots by those same numbers, so
    // changing one side alone shifts views into the wrong fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299159, 1);  // R.id.flex_box_layout
    sViewsWithIds.put(2131299160, 2);  // R.id.iv_entrust_stamp
    sViewsWithIds.put(2131299161, 3);  // R.id.tv_comb_km
    sViewsWithIds.put(2131299162, 4);  // R.id.tv_comb_order_label
    sViewsWithIds.put(2131299163, 5);  // R.id.tv_order_amount
    sViewsWithIds.put(2131299164, 6);  // R.id.tv_order_time
    sViewsWithIds.put(2131299165, 7);  // R.id.tv_order_type_text
    sViewsWithIds.put(2131299166, 8);  // R.id.unit_tv
  }

  public ViewGrabbingOrderItemTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewGrabbingOrderItemTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The FlexboxLayout cast uses the full class name because this file does not import it.
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll comes last, after every field and the root tag are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // hasPendingBindings counts any nonzero value as pending, so both the initial -1 and this 1
      // mean work is due.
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
