/*
 * Binds a LinearLayout-rooted layout with nine mapped children. mapBindings fills a ten-slot array
 * using sViewsWithIds. The private constructor casts slot 6 to View and slots 1 to 5 and 7 to 9 to
 * TextView, then passes them up in that order. Slot 0 becomes mboundView0, the tagged root. No
 * variables exist, so each binding pass only resets mDirtyFlags.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOfflineTrainingBindingImpl extends ViewOfflineTrainingBinding {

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
    // Each id key gets one slot from 1 to 9; slot 0 is the root. A repeated key in a
    // SparseIntArray would replace the earlier slot and leave one slot empty.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299242, 1);  // R.id.address_text
    sViewsWithIds.put(2131299243, 2);  // R.id.contact_name_text
    sViewsWithIds.put(2131299244, 3);  // R.id.contact_phone_text
    sViewsWithIds.put(2131299169, 4);  // R.id.distance_text
    sViewsWithIds.put(2131299245, 5);  // R.id.name_text
    sViewsWithIds.put(2131299246, 6);  // R.id.remark_label
    sViewsWithIds.put(2131298680, 7);  // R.id.remark_text
    sViewsWithIds.put(2131298774, 8);  // R.id.status_text
    sViewsWithIds.put(2131299247, 9);  // R.id.time_text
  }

  public ViewOfflineTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 is one root slot plus nine mapped slots; any slot number in sViewsWithIds must be
    // below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewOfflineTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose type does not fit its cast fails here with ClassCastException, and an id
    // missing from the layout leaves its slot null, which is passed on unchanged.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with mDirtyFlags at 0x1 and a pass requested, so hasPendingBindings is true until
    // executeBindings runs.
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
