/*
 * Binds the photo item layout with a 2-slot array. mapBindings puts the root LinearLayout in slot
 * 0 and the one keyed image view in slot 1, and the second constructor casts both into the
 * superclass fields. A rebind pass only clears mDirtyFlags, since no variables or observed fields
 * exist.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPhotoImgBindingImpl extends ItemPhotoImgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  // view ids mapped to their slots in the bindings array
  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // The single key fills slot 1, which becomes photoImage.
    viewIdMap.put(2131297329, 1);
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPhotoImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 = one keyed view plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  public ItemPhotoImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the root's tag, and setRootTag then records this binding on the root view.
    this.photoContainer.setTag(null);
    setRootTag(root);
    // Sets one dirty bit so the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by this object's monitor, like every access to mDirtyFlags; requestRebind schedules
    // the pass that calls executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views; only the pending state is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
