/*
 * Binds the upload tile layout with a 3-slot array. mapBindings puts the root in slot 0 and the
 * two keyed image views in slots 1 and 2, and the second constructor casts them into uploadRoot,
 * uploadPhoto and uploadIcon in that order. With no variables or observed fields, rebind passes
 * only clear mDirtyFlags.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPicUploadBindingImpl extends ItemPicUploadBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  // view ids mapped to their slots in the bindings array
  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slot 1 goes to uploadPhoto and slot 2 to uploadIcon through the constructor's positional
    // arguments.
    viewIdMap.put(2131297329, 1);
    viewIdMap.put(2131297331, 2);
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPicUploadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 = two keyed views plus the root slot; a key not found in the tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public ItemPicUploadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Clears the root's tag, and setRootTag then attaches this binding to the root view.
    this.uploadRoot.setTag(null);
    setRootTag(root);
    // Starts dirty so the first scheduled pass runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to mDirtyFlags uses this monitor, so the scheduled pass and a caller on another
    // thread agree on its value.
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
    // Keeps nothing; true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so the pass only resets the pending state that hasPendingBindings
    // reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
