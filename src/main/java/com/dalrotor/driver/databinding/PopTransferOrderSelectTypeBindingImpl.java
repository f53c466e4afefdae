/*
 * Builds the concrete binding: mapBindings walks the inflated tree into a nine-slot array, with
 * slot 0 the root LinearLayout and slots 1 to 8 the views keyed in sViewsWithIds. The private
 * constructor casts each slot into the base-class field at the same position. No variables or
 * observable fields exist, so the dirty flag is the only state: the constructor marks it,
 * requestRebind schedules a pass, and executeBindings clears it without touching a view.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopTransferOrderSelectTypeBindingImpl extends PopTransferOrderSelectTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
    // numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298692, 1);  // R.id.bottom_button
    sViewsWithIds.put(2131298693, 2);  // R.id.close_button
    sViewsWithIds.put(2131298694, 3);  // R.id.icon
    sViewsWithIds.put(2131298695, 4);  // R.id.message
    sViewsWithIds.put(2131298696, 5);  // R.id.negative_button
    sViewsWithIds.put(2131298697, 6);  // R.id.positive_button
    sViewsWithIds.put(2131298698, 7);  // R.id.select_button
    sViewsWithIds.put(2131298699, 8);  // R.id.type_button
  }

  public PopTransferOrderSelectTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PopTransferOrderSelectTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero local-field count means no observable fields are tracked, which is why
    // onFieldChange can refuse every change.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the pass it schedules comes after every field and the root tag are set.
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
