/*
 * Fills the messaging screen's five view fields. mapBindings collects 6 slots from the root using
 * viewIdMap, and the second constructor passes slots 1 to 5 to the base class in its parameter
 * order, keeping slot 0 as rootLayout. With no variables, the dirty flag is only set by
 * invalidateAll and cleared by executeBindings.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySendSmartMessageBindingImpl extends ActivitySendSmartMessageBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final android.util.SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new android.util.SparseIntArray();
    // Ids map to slots 1 to 5; slot 0 is the root, so the array passed to mapBindings needs 6
    // entries.
    viewIdMap.put(2131298417, 1);
    viewIdMap.put(2131296966, 2);
    viewIdMap.put(2131297395, 3);
    viewIdMap.put(2131298402, 4);
    viewIdMap.put(2131297976, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySendSmartMessageBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  public ActivitySendSmartMessageBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order. For example, slot 5 is titleText and slot 1 is
    // emptyText, so edits must keep each put and its cast in step.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.dalrotor.driver.view.MaxRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root after the root's own tag is cleared.
    setRootTag(root);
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
    // True is returned for every id, with the value dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag; no view receives a bound value.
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
