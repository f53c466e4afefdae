/*
 * Concrete binding for a ScrollView-rooted layout with eighteen views found by id and no includes
 * or variables. The static id table tells mapBindings which of 19 slots each view takes. The
 * constructor casts slots 1 to 18 into the parent's fields and marks the binding dirty. Rebinding
 * has nothing to set, so executeBindings only clears the single dirty flag.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final android.widget.ScrollView mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    // Null because the layout has no includes, so mapBindings fills slots only from sViewsWithIds
    // and the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299097, 1);  // R.id.et_emergency_name
    sViewsWithIds.put(2131299098, 2);  // R.id.et_emergency_phone
    sViewsWithIds.put(2131299099, 3);  // R.id.et_id_card
    sViewsWithIds.put(2131299100, 4);  // R.id.et_name
    sViewsWithIds.put(2131299101, 5);  // R.id.et_referral_code
    sViewsWithIds.put(2131299102, 6);  // R.id.img_register_health
    sViewsWithIds.put(2131299103, 7);  // R.id.img_register_id_back
    sViewsWithIds.put(2131299104, 8);  // R.id.img_register_id_card
    sViewsWithIds.put(2131299105, 9);  // R.id.img_register_id_hand
    sViewsWithIds.put(2131299106, 10);  // R.id.iv_driver_attach
    sViewsWithIds.put(2131299107, 11);  // R.id.iv_driver_license
    sViewsWithIds.put(2131299108, 12);  // R.id.layout_failed_reason
    sViewsWithIds.put(2131299109, 13);  // R.id.layout_register_sex_edit
    sViewsWithIds.put(2131299110, 14);  // R.id.tv_agent_name
    sViewsWithIds.put(2131299111, 15);  // R.id.tv_failed_reason
    sViewsWithIds.put(2131299112, 16);  // R.id.tv_referrer
    sViewsWithIds.put(2131299113, 17);  // R.id.tv_sex
    sViewsWithIds.put(2131299114, 18);  // R.id.tv_work_city
  }

  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is slot 0 for the root plus one slot per id-table entry; those entries use slots 1 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count. With no observed objects, onFieldChange has nothing to
    // handle and returns false.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[6]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[7]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[8]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[9]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[10]
        , (com.dalrotor.driver.view.CarPhotoContentLayout) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[18]
        );
    // Slot 0 is the root itself; this cast fails if the layout's root changes type.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only one bit is used, and it means everything, so plain assignment is enough.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // With no included bindings, pending work depends on this flag alone.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id is ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flag is the whole pass. hasPendingBindings reports false
      // until invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }
}
