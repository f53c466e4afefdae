/*
 * Fills the text size screen's view fields. mapBindings fills 14 slots from the root using
 * viewIdMap, and the second constructor passes slots 1 to 13 in the base class's parameter order
 * and keeps slot 0 as rootLayout. With no variables, one dirty flag is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetTextSizeBindingImpl extends ActivitySetTextSizeBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final android.util.SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new android.util.SparseIntArray();
    // Ids map to slots 1 to 13; slot 0 is the root, which gives the 14 used below.
    viewIdMap.put(2131297908, 1);
    viewIdMap.put(2131296978, 2);
    viewIdMap.put(2131296596, 3);
    viewIdMap.put(2131297110, 4);
    viewIdMap.put(2131297067, 5);
    viewIdMap.put(2131296597, 6);
    viewIdMap.put(2131296715, 7);
    viewIdMap.put(2131296716, 8);
    viewIdMap.put(2131297915, 9);
    viewIdMap.put(2131297916, 10);
    viewIdMap.put(2131298216, 11);
    viewIdMap.put(2131298194, 12);
    viewIdMap.put(2131298013, 13);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySetTextSizeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }

  public ActivitySetTextSizeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor's order differs from slot order. For example, slot 3 comes first, slot
    // 1 is the title bar, and slots 13, 12 and 11 end the list in reverse.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[4]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after setRootTag, replacing the all-ones starting flags with 0x1 and requesting a
    // rebind.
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
    // Every id is accepted and true is returned, but nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag only; the layout binds no values to views.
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
