/*
 * Walks the scan screen's layout once through mapBindings, filling a fourteen-slot array. Slots 1
 * to 13 are cast into the base constructor's view parameters, and slot 0 becomes the root
 * LinearLayout. A single dirty flag, set by invalidateAll and cleared by executeBindings, is all
 * the state; there are no variables or observed fields to bind.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDistributionInputCodeBindingImpl extends ActivityDistributionInputCodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are the slot each view is written to, from 1 for et_input_code to
   * 13 for tv_clear_record.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298709, 1);  // R.id.et_input_code
    sViewsWithIds.put(2131298710, 2);  // R.id.iv_torch
    sViewsWithIds.put(2131298711, 3);  // R.id.view_scan_line
    sViewsWithIds.put(2131298712, 4);  // R.id.layout_input
    sViewsWithIds.put(2131298713, 5);  // R.id.scan_preview_view
    sViewsWithIds.put(2131298714, 6);  // R.id.layout_scan
    sViewsWithIds.put(2131298715, 7);  // R.id.rv_scan
    sViewsWithIds.put(2131298716, 8);  // R.id.rv_record
    sViewsWithIds.put(2131298717, 9);  // R.id.sign_tab_layout
    sViewsWithIds.put(2131298718, 10);  // R.id.tv_sign
    sViewsWithIds.put(2131298719, 11);  // R.id.tv_torch
    sViewsWithIds.put(2131298720, 12);  // R.id.tv_clear_scan
    sViewsWithIds.put(2131298721, 13);  // R.id.tv_clear_record
  }

  public ActivityDistributionInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen is the largest slot, 13, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityDistributionInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed. Slot 5 must hold a
    // PreviewView and slot 9 an XTabLayout, or the casts fail.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.camera.view.PreviewView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.androidkun.xtablayout.XTabLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // Nonzero means unbound changes exist; the -1 from the field initializer also counts.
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
    // Returning false tells the base class that no observed field change requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
