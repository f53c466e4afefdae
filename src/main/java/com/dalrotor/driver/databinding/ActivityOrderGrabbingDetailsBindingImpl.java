/*
 * Completes the eight-view binding: mapBindings fills a nine-slot array from the root view, and
 * the private constructor casts slots 1–8 into the superclass fields and keeps slot 0, the root
 * LinearLayout. No variable or observed field feeds the views, so mDirtyFlags only records whether
 * a pass is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderGrabbingDetailsBindingImpl extends ActivityOrderGrabbingDetailsBinding {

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
    // Slots 1–8 must each match the cast at the same index in the private constructor, or a field
    // is left null or the cast throws.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298785, 1);  // R.id.appointment_type_text
    sViewsWithIds.put(2131297501, 2);  // R.id.grab_button
    sViewsWithIds.put(2131298786, 3);  // R.id.grab_seek_bar
    sViewsWithIds.put(2131297278, 4);  // R.id.order_info_view
    sViewsWithIds.put(2131298787, 5);  // R.id.route_view
    sViewsWithIds.put(2131298788, 6);  // R.id.slide_hint_text
    sViewsWithIds.put(2131298789, 7);  // R.id.slider_icon
    sViewsWithIds.put(2131298790, 8);  // R.id.slider_layout
  }

  public ActivityOrderGrabbingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root at slot 0 plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityOrderGrabbingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange has no field to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.dalrotor.driver.view.MySeekBar2) bindings[3]
        , (com.dalrotor.driver.view.OrderDetailsTypePhoto) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag drops the marker that mapBindings matched; setRootTag then stores this
    // binding on the root.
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
      // Only resets the flags; no view is set from data.
      mDirtyFlags = 0;
    }
  }
}
