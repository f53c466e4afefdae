/*
 * Fills the password reset screen's view fields. viewIdMap places ten views in slots 1 to 10,
 * mapBindings builds an 11-slot array, and the second constructor passes slots 1 to 10 in the base
 * class's parameter order and keeps slot 0 as rootLayout. The single dirty flag is set by
 * invalidateAll and cleared by executeBindings, under the lock on this.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetNewLoginPasswordBindingImpl extends ActivitySetNewLoginPasswordBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final android.util.SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new android.util.SparseIntArray();
    // Two parallel groups sit in slots 4 to 6 and 7 to 9, and the constructor pairs them as two
    // EditTexts followed by two pairs of ImageViews.
    viewIdMap.put(2131297595, 1);
    viewIdMap.put(2131297908, 2);
    viewIdMap.put(2131298402, 3);
    viewIdMap.put(2131296663, 4);
    viewIdMap.put(2131296988, 5);
    viewIdMap.put(2131297017, 6);
    viewIdMap.put(2131296664, 7);
    viewIdMap.put(2131296989, 8);
    viewIdMap.put(2131297018, 9);
    viewIdMap.put(2131297599, 10);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySetNewLoginPasswordBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  public ActivitySetNewLoginPasswordBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order: slots 4 and 7 are the EditTexts, then
    // 5, 8, 6 and 9 are the images.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist; true is returned whatever is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, because no expression updates a view.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
