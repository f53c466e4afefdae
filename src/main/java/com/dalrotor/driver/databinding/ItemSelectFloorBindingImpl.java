/*
 * Binds the floor row layout with a 2-slot array. mapBindings puts the root in slot 0 and the one
 * keyed text view in slot 1, and the second constructor casts both into floorRoot and floorText.
 * No variables or observed fields exist, so rebind passes only clear mDirtyFlags.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSelectFloorBindingImpl extends ItemSelectFloorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  // view ids mapped to their slots in the bindings array
  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // The only key fills slot 1, which becomes floorText.
    viewIdMap.put(2131296706, 1);
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSelectFloorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 = one keyed view plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  public ItemSelectFloorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's tag, and setRootTag then attaches this binding to the root view.
    this.floorRoot.setTag(null);
    setRootTag(root);
    // Sets one dirty bit so the first scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The monitor guards mDirtyFlags against a concurrent rebind pass; requestRebind schedules the
    // call to executeBindings.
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
    // Nothing is kept, and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions to apply; the pass only clears pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
