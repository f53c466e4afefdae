/*
 * Connects the take-order dialog layout to its binding. A static table maps thirteen view ids to
 * slots in an array that mapBindings fills from the inflated tree. The constructor casts each slot
 * into the base class fields, with slot 0 as the NestedScrollView root. No variables or observable
 * fields are bound, so the dirty flag is set on creation and cleared by executeBindings without
 * touching any view.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomTakeOrderDialogBindingImpl extends CustomTakeOrderDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final NestedScrollView mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Values are indices into the bindings array; index 0 is left for the root, so the ids take 1
    // through 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299008, 1);  // R.id.option_group
    sViewsWithIds.put(2131299009, 2);  // R.id.radio_option1
    sViewsWithIds.put(2131299010, 3);  // R.id.radio_option2
    sViewsWithIds.put(2131299011, 4);  // R.id.radio_option3
    sViewsWithIds.put(2131299012, 5);  // R.id.setting_switch
    sViewsWithIds.put(2131299013, 6);  // R.id.take_item1
    sViewsWithIds.put(2131299014, 7);  // R.id.take_item2
    sViewsWithIds.put(2131299015, 8);  // R.id.take_item3
    sViewsWithIds.put(2131299016, 9);  // R.id.take_item4
    sViewsWithIds.put(2131299017, 10);  // R.id.take_item5
    sViewsWithIds.put(2131299018, 11);  // R.id.take_item6
    sViewsWithIds.put(2131299019, 12);  // R.id.take_item7
    sViewsWithIds.put(2131299020, 13);  // R.id.take_item8
  }

  public CustomTakeOrderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 14 is the 13 mapped ids plus the root slot; it must grow with any id added to the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CustomTakeOrderDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observables are tracked. Each index here must match the value
    // stored for that id above, and a view of another class in the layout makes the cast throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (com.dalrotor.driver.view.SettingItemSwitchView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (com.dalrotor.driver.view.HomeTakeItemView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the rebind it requests sees every field already assigned.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
