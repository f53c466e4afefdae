/*
 * Binds the public balance-detail layout. Thirteen child ids go through a static table to slots 1
 * to 13, mapBindings fills a fourteen-slot array, and the private constructor casts those slots
 * into the superclass fields. The root LinearLayout stays in slot 0 as mboundView0. The layout has
 * no variables or observed fields, so mDirtyFlags is the only state. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings resets it without touching any view.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBalanceDetailsPublicBindingImpl extends FragmentBalanceDetailsPublicBinding {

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
    // Keys are view resource ids and values are array indices. R.id.tv_time maps to slot 11 here
    // but to slot 8 in the insurance binding, because each layout numbers its own views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299045, 1);  // R.id.img
    sViewsWithIds.put(2131299046, 2);  // R.id.ll_act_no
    sViewsWithIds.put(2131299047, 3);  // R.id.ll_order_no
    sViewsWithIds.put(2131299048, 4);  // R.id.ll_status
    sViewsWithIds.put(2131299049, 5);  // R.id.title
    sViewsWithIds.put(2131299050, 6);  // R.id.tv_act_no_value
    sViewsWithIds.put(2131299051, 7);  // R.id.tv_order_account
    sViewsWithIds.put(2131299052, 8);  // R.id.tv_order_account_unit
    sViewsWithIds.put(2131299053, 9);  // R.id.tv_order_no_value
    sViewsWithIds.put(2131299054, 10);  // R.id.tv_status_type
    sViewsWithIds.put(2131298398, 11);  // R.id.tv_time
    sViewsWithIds.put(2131299055, 12);  // R.id.tv_time_value
    sViewsWithIds.put(2131299043, 13);  // R.id.tv_title
  }

  public FragmentBalanceDetailsPublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 14 is the root at slot 0 plus thirteen mapped views. The size must exceed the highest
    // index in the table, here 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentBalanceDetailsPublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3 and 4 are cast to View to match llActNo, llOrderNo and llStatus. Slot 5 feeds
    // title and slot 13 feeds tvTitle, so reordering the table without the casts would give these
    // fields the wrong views.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single flag bit under the lock, so a concurrent executeBindings cannot interleave
      // with the write. requestRebind then runs outside the lock.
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
    // With no expressions to evaluate, a rebind does nothing but reset the flag, which makes
    // hasPendingBindings return false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
