/*
 * Binds the set-meal image item layout with a 3-slot array. mapBindings puts the root in slot 0
 * and the two keyed images in slots 1 and 2. The second constructor hands the images to super and
 * keeps the root in rootLayout. A rebind pass only clears mDirtyFlags, since there are no
 * variables or observed fields.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStoreSetMealImgBindingImpl extends ItemStoreSetMealImgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  // view ids mapped to their slots in the bindings array
  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slot 1 becomes setMealImageFirst and slot 2 setMealImageSecond, by position in the super
    // call.
    viewIdMap.put(2131297511, 1);
    viewIdMap.put(2131297512, 2);
  }

    /**
     * Holds slot 0, which the superclass does not take; the cast fails if the root is not a
     * ConstraintLayout.
     */
    @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemStoreSetMealImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 = two keyed images plus the root slot; a missing id leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  public ItemStoreSetMealImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, after which setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with one dirty bit so the first scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to mDirtyFlags uses this monitor; requestRebind schedules the call to
    // executeBindings.
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps nothing and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so resetting the flags, which makes hasPendingBindings false, is the
    // whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
