package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No layout variables are declared, so setVariable ignores its arguments and executeBindings only
 * clears the dirty flag.
 */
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
    // Each id maps to a slot in the bindings array. Slot 0 is the root and the ids fill 1 to 7, so
    // mapBindings below gets 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299022, 1);  // R.id.custom_view_car_photo_content_c
    sViewsWithIds.put(2131299023, 2);  // R.id.custom_view_car_photo_content_d
    sViewsWithIds.put(2131299024, 3);  // R.id.custom_view_car_photo_content_e
    sViewsWithIds.put(2131299025, 4);  // R.id.custom_view_car_photo_content_f
    sViewsWithIds.put(2131299026, 5);  // R.id.custom_view_car_photo_content_g
    sViewsWithIds.put(2131299027, 6);  // R.id.custom_view_car_photo_content_h
    sViewsWithIds.put(2131299028, 7);  // R.id.custom_view_car_photo_content_i
  }

  public CustomViewCarPhotoContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CustomViewCarPhotoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index here must equal the slot stored for that view's id above, or the cast gets the
    // wrong view.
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
    // Marks the binding dirty and requests a rebind, so one pass is scheduled as soon as the
    // binding exists.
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
