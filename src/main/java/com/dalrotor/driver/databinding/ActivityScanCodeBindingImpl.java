/*
 * Fills the scan screen's view fields. mapBindings places views found under the root into 14 slots
 * using viewIdMap, and the second constructor passes slots 1 to 13 to the base class and keeps
 * slot 0 as rootLayout2. No variables or observed fields exist, so the rebind cycle only sets and
 * clears one dirty flag under the lock on this.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanCodeBindingImpl extends ActivityScanCodeBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final android.util.SparseIntArray viewIdMap;

  static {
    // A null includes means no nested layout bindings are expected in this layout.
    includes = null;
    viewIdMap = new android.util.SparseIntArray();
    // View ids map to slots 1 to 13; slot 0 is the root.
    viewIdMap.put(2131297450, 1);
    viewIdMap.put(2131297345, 2);
    viewIdMap.put(2131298620, 3);
    viewIdMap.put(2131298615, 4);
    viewIdMap.put(2131297032, 5);
    viewIdMap.put(2131298402, 6);
    viewIdMap.put(2131298404, 7);
    viewIdMap.put(2131296933, 8);
    viewIdMap.put(2131298122, 9);
    viewIdMap.put(2131298590, 10);
    viewIdMap.put(2131297908, 11);
    viewIdMap.put(2131299351, 12);  // R.id.light_layout
    viewIdMap.put(2131299352, 13);  // R.id.scan_line
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout2;

  public ActivityScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root plus the 13 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }

  public ActivityScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order. For example, slot 8 becomes
    // backImage, slot 1 becomes rootLayout, and slots 12 and 13 end the list as lightLayout and
    // scanLine.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (androidx.camera.view.PreviewView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[4]
        , (com.king.zxing.ViewfinderView) bindings[3]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[13]
        );
    this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag stores this binding on the root view for
    // later lookup.
    this.rootLayout2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1 and asks for a rebind.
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
    // Any variable id is accepted and reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; there are no bound expressions to apply.
      dirtyFlags = 0;
    }
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
