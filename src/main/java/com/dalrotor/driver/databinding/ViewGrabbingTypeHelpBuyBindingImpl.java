/*
 * Creates the binding from a thirteen-slot view array: mapBindings fills slot 0 with the root
 * LinearLayout and slots 1 to 12 with the views keyed in sViewsWithIds. The private constructor
 * casts those twelve slots in order into the base fields, slots 4 and 9 as plain View and the rest
 * as TextView. With no variables declared, mDirtyFlags is the only state, moved between -1, 1 and
 * 0 by the constructor, invalidateAll and executeBindings under the instance lock.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewGrabbingTypeHelpBuyBindingImpl extends ViewGrabbingTypeHelpBuyBinding {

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
    // Keys are view ids and values are slots; slot 0 is reserved for the root and never appears
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299167, 1);  // R.id.help_buy_distance_text
    sViewsWithIds.put(2131299168, 2);  // R.id.help_buy_from_address_text
    sViewsWithIds.put(2131299169, 3);  // R.id.distance_text
    sViewsWithIds.put(2131299170, 4);  // R.id.help_buy_navigate_button
    sViewsWithIds.put(2131299171, 5);  // R.id.from_address_text
    sViewsWithIds.put(2131299172, 6);  // R.id.help_buy_to_address_summary_text
    sViewsWithIds.put(2131299173, 7);  // R.id.help_buy_to_address_text
    sViewsWithIds.put(2131299174, 8);  // R.id.help_buy_to_address_detail_text
    sViewsWithIds.put(2131299175, 9);  // R.id.navigate_button
    sViewsWithIds.put(2131299176, 10);  // R.id.to_address_detail_text
    sViewsWithIds.put(2131299177, 11);  // R.id.to_address_summary_text
    sViewsWithIds.put(2131299178, 12);  // R.id.to_address_text
  }

  public ViewGrabbingTypeHelpBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one root slot plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ViewGrabbingTypeHelpBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then ties this binding to root.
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
    // No observable fields are registered, so every change report returns false and triggers no
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset and no view is written, so the layout keeps whatever inflation and
    // callers have set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
