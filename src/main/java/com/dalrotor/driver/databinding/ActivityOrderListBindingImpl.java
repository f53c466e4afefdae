/*
 * Completes the twelve-view binding: mapBindings fills a 13-slot array, with slot 0 holding the
 * root LinearLayout and slots 1–12 the views keyed by id in sViewsWithIds, and the private
 * constructor casts them in parameter order. Nothing is bound from data; mDirtyFlags just tracks a
 * pending pass, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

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
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the superclass parameter order, so slot 1 feeds backButton and slot 12
    // feeds yesterdayTab; a new view needs a slot here and a cast at that index.
    sViewsWithIds.put(2131298791, 1);  // R.id.back_button
    sViewsWithIds.put(2131298792, 2);  // R.id.calendar_button
    sViewsWithIds.put(2131298793, 3);  // R.id.canceled_title
    sViewsWithIds.put(2131298794, 4);  // R.id.clear_button
    sViewsWithIds.put(2131297380, 5);  // R.id.custom_tab
    sViewsWithIds.put(2131298795, 6);  // R.id.received_title
    sViewsWithIds.put(2131298796, 7);  // R.id.search_button
    sViewsWithIds.put(2131298797, 8);  // R.id.search_edit
    sViewsWithIds.put(2131298798, 9);  // R.id.tab_indicator
    sViewsWithIds.put(2131297386, 10);  // R.id.today_tab
    sViewsWithIds.put(2131298500, 11);  // R.id.view_pager
    sViewsWithIds.put(2131297387, 12);  // R.id.yesterday_tab
  }

  public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers slots 0–12; adding a slot 13 would also require raising this count to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0. Slots 1, 2, 4, 7 and 9 are cast only to View, so any view type with
    // those ids is accepted.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag is cleared after mapping, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the flags at 0x1 and requests the first pass.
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
    // Returns false for every field, so no observed change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
