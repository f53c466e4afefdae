/*
 * Binds the car-photo card layout to its typed fields. The static table lists seven ids with slots
 * 1 to 7, and mapBindings fills an eight-slot array from the inflated tree. The constructor casts
 * slot 0 to the LinearLayout root and the rest to ImageView, TextView or View. The binding has no
 * variables, so the dirty-flag cycle only records that a first pass is pending.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomViewCarPhotoContentBindingImpl extends CustomViewCarPhotoContentBinding {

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
    sViewsWithIds.put(2131299022, 1);  // R.id.iv_uploaded_photo
    sViewsWithIds.put(2131299023, 2);  // R.id.iv_photo_sample
    sViewsWithIds.put(2131299024, 3);  // R.id.photo_placeholder
    sViewsWithIds.put(2131299025, 4);  // R.id.tv_photo_title
    sViewsWithIds.put(2131299026, 5);  // R.id.tv_photo_content
    sViewsWithIds.put(2131299027, 6);  // R.id.retry_layout
    sViewsWithIds.put(2131299028, 7);  // R.id.tv_reupload
  }

  public CustomViewCarPhotoContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 counts the seven table entries plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CustomViewCarPhotoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 must be ImageViews and slots 4 and 5 TextViews in the layout, otherwise the
    // casts throw ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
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
    // Reads the flag under the same lock that invalidateAll and executeBindings write it under, so
    // the read is consistent with their writes.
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
