/*
 * Binds the twelve-view layout with no data variables. The public constructor builds a
 * thirteen-slot array with mapBindings, and the private one casts slots 1 to 12 into the
 * superclass fields, keeps slot 0 as the root LinearLayout, tags the root and marks the binding
 * dirty. From then on only mDirtyFlags changes: invalidateAll sets it to 0x1, hasPendingBindings
 * tests it, and executeBindings zeroes it under the same lock.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewGrabbingTypePhotoBindingImpl extends ViewGrabbingTypePhotoBinding {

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
    // Some ids here are the same values that appear in other binding tables; each table is a
    // separate static map per class, so they do not interfere, and only the slot number on the
    // right decides where a view goes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299229, 1);  // R.id.tv_photo_from_distance
    sViewsWithIds.put(2131299230, 2);  // R.id.tv_photo_from_detail_text
    sViewsWithIds.put(2131299231, 3);  // R.id.tv_photo_from_address
    sViewsWithIds.put(2131299232, 4);  // R.id.tv_photo_from_detail
    sViewsWithIds.put(2131299233, 5);  // R.id.iv_photo_order_image
    sViewsWithIds.put(2131299234, 6);  // R.id.ll_photo_map_from
    sViewsWithIds.put(2131299235, 7);  // R.id.ll_map
    sViewsWithIds.put(2131299236, 8);  // R.id.photo
    sViewsWithIds.put(2131299208, 9);  // R.id.tv_delivery_details
    sViewsWithIds.put(2131299237, 10);  // R.id.tv_receive_address
    sViewsWithIds.put(2131299213, 11);  // R.id.tv_receive_details
    sViewsWithIds.put(2131299214, 12);  // R.id.tv_receive_distance
  }

  public ViewGrabbingTypePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root at index 0 and twelve mapped views, with any id not found leaving
    // its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ViewGrabbingTypePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 8 are cast to ImageView, slots 6 and 7 to View, and the rest to TextView, one
    // for one with the superclass parameters. For example, bindings[8] becomes the photo field and
    // must hold an ImageView, or ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root layout once mapping has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be retrieved from there.
    setRootTag(root);
    // Kept last so the first rebind is scheduled only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Issued after the synchronized block, with the dirty flag already set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // A nonzero value, including the initial -1, means a rebind is still pending.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables exist to receive the value; every id is answered with true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass writes no view properties and only clears the flag so hasPendingBindings reports
      // false.
      mDirtyFlags = 0;
    }
  }
}
