/*
 * Binds the exception-report tile layout with a 3-slot array. mapBindings puts the root in slot 0
 * and the two keyed image views in slots 1 and 2, and the second constructor casts them into
 * reportRoot, reportPhoto and reportIcon. No variables or observed fields exist, so rebind passes
 * only clear mDirtyFlags.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemReportExceptionBindingImpl extends ItemReportExceptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  // view ids mapped to their slots in the bindings array
  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slot 1 becomes reportPhoto and slot 2 becomes reportIcon, by position in the constructor
    // call below.
    viewIdMap.put(2131297329, 1);
    viewIdMap.put(2131297331, 2);
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemReportExceptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 = two keyed views plus the root slot; a slot whose id is absent from the tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public ItemReportExceptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Clears the root's tag, after which setRootTag records this binding on the root view.
    this.reportRoot.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by this object's monitor, shared with hasPendingBindings and executeBindings.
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
    // Stores nothing and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing bound, resetting the flags is the whole pass and makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
