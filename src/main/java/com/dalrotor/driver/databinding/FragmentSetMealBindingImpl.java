/*
 * Concrete binding for a LinearLayout-rooted layout of twenty-three TextViews found by id, with no
 * includes or variables. mapBindings places each view in the slot given by the static id table,
 * and the constructor casts slots 1 to 23 into the parent's fields. A rebind only clears the
 * single dirty flag.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSetMealBindingImpl extends FragmentSetMealBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    // No includes, so mapBindings fills slots only from the id table and the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot values run from 1 to 23 in the same order as the parent's constructor parameters. For
    // example, slot 19 below becomes tvPrice, the nineteenth argument.
    sViewsWithIds.put(2131299115, 1);  // R.id.tv_base_price
    sViewsWithIds.put(2131299116, 2);  // R.id.tv_car_count
    sViewsWithIds.put(2131299117, 3);  // R.id.tv_carry_desc
    sViewsWithIds.put(2131299118, 4);  // R.id.tv_carry_price_first
    sViewsWithIds.put(2131299119, 5);  // R.id.tv_carry_price_second
    sViewsWithIds.put(2131299120, 6);  // R.id.tv_carry_price_third
    sViewsWithIds.put(2131299121, 7);  // R.id.tv_carry_range_first
    sViewsWithIds.put(2131299122, 8);  // R.id.tv_carry_range_second
    sViewsWithIds.put(2131299123, 9);  // R.id.tv_carry_range_third
    sViewsWithIds.put(2131299124, 10);  // R.id.tv_car_type
    sViewsWithIds.put(2131299125, 11);  // R.id.tv_extra_price
    sViewsWithIds.put(2131299126, 12);  // R.id.tv_floor_desc
    sViewsWithIds.put(2131299127, 13);  // R.id.tv_max_mileage
    sViewsWithIds.put(2131299128, 14);  // R.id.tv_mileage_desc
    sViewsWithIds.put(2131299129, 15);  // R.id.tv_over_floor
    sViewsWithIds.put(2131299130, 16);  // R.id.tv_over_floor_fee
    sViewsWithIds.put(2131299131, 17);  // R.id.tv_over_mileage
    sViewsWithIds.put(2131299132, 18);  // R.id.tv_over_mileage_fee
    sViewsWithIds.put(2131297782, 19);  // R.id.tv_price
    sViewsWithIds.put(2131298652, 20);  // R.id.tv_remark
    sViewsWithIds.put(2131299133, 21);  // R.id.tv_total_price
    sViewsWithIds.put(2131299134, 22);  // R.id.tv_worker_desc
    sViewsWithIds.put(2131299135, 23);  // R.id.tv_worker_number
  }

  public FragmentSetMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: slot 0 for the root plus the 23 id-table entries. A new id entry needs this count
    // raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentSetMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        );
    // Slot 0 is the root view itself; it is cast to LinearLayout and kept alongside the parent's
    // fields.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and schedules the first pass, replacing the all-bits -1 the field starts with.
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
      // Any set bit means a pass is pending; there are no child bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is ignored and true is returned.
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
      // Nothing is bound, so clearing the flag completes the pass until invalidateAll sets it
      // again.
      mDirtyFlags = 0;
    }
  }
}
