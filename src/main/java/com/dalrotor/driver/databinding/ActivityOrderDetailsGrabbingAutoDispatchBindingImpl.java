/*
 * Binds a layout that has no includes and no observed fields. mapBindings fills slot 0 with the
 * root LinearLayout and slots 1 to 6 from the id table. The private constructor casts those slots
 * into the parent fields. A single dirty bit marks the binding as stale until executeBindings
 * clears it; nothing else is evaluated.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderDetailsGrabbingAutoDispatchBindingImpl extends ActivityOrderDetailsGrabbingAutoDispatchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    // No included layouts, so every slot except the root comes from sViewsWithIds.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298779, 1);  // R.id.count_down_text
    sViewsWithIds.put(2131298780, 2);  // R.id.info_card
    sViewsWithIds.put(2131298781, 3);  // R.id.nav_layout
    sViewsWithIds.put(2131298782, 4);  // R.id.order_address_view
    sViewsWithIds.put(2131298783, 5);  // R.id.order_card
    sViewsWithIds.put(2131298784, 6);  // R.id.refuse_tip_text
  }

  public ActivityOrderDetailsGrabbingAutoDispatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots, covering index 0 for the root and indices 1 to 6 for the ids below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityOrderDetailsGrabbingAutoDispatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (com.dalrotor.driver.view.OrderDetailsTypePhoto) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 exists, so hasPendingBindings is true from here until the next
      // executeBindings.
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
    // With no observed fields, no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all this pass does, since the binding has no expressions or child
    // bindings.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
