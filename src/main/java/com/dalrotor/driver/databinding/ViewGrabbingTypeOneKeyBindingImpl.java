/*
 * Binds the ten-view layout with no data variables. Construction maps the hierarchy into an
 * eleven-slot array, casts slots 1 to 10 in order into the superclass fields, keeps slot 0 as the
 * root LinearLayout, tags the root and calls invalidateAll. After that, the only moving part is
 * mDirtyFlags, which invalidateAll sets to 0x1, hasPendingBindings tests against zero and
 * executeBindings resets.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewGrabbingTypeOneKeyBindingImpl extends ViewGrabbingTypeOneKeyBinding {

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
    // The ids are not contiguous, so slot order, not id order, decides where each view lands; slot
    // 2, for instance, becomes distanceText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299185, 1);  // R.id.one_key_distance_text
    sViewsWithIds.put(2131299169, 2);  // R.id.distance_text
    sViewsWithIds.put(2131299186, 3);  // R.id.one_key_from_address_summary_text
    sViewsWithIds.put(2131299187, 4);  // R.id.one_key_from_address_text
    sViewsWithIds.put(2131299188, 5);  // R.id.from_address_detail_text
    sViewsWithIds.put(2131299189, 6);  // R.id.from_address_summary_text
    sViewsWithIds.put(2131299171, 7);  // R.id.from_address_text
    sViewsWithIds.put(2131299190, 8);  // R.id.one_key_from_address_detail_text
    sViewsWithIds.put(2131299191, 9);  // R.id.one_key_navigate_button
    sViewsWithIds.put(2131299175, 10);  // R.id.navigate_button
  }

  public ViewGrabbingTypeOneKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: one root plus the ten entries of sViewsWithIds; raising the number of views
    // means raising this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewGrabbingTypeOneKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observable field count. Slots 1 to 8 are cast to TextView and slots 9 and 10 to
    // View, matching the superclass parameters one by one; a reordered table would hand the wrong
    // view to a field, or fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root layout once mapping is done.
    this.mboundView0.setTag(null);
    // Records this binding on the root so it can be retrieved from that view.
    setRootTag(root);
    // Called only after all fields are set, since it schedules a rebind of this object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Scheduled outside the synchronized block, after the flag is already visible as dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables; every id is ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; there are no expressions whose values would be pushed to the views.
      mDirtyFlags = 0;
    }
  }
}
