/*
 * Binds the twenty-two-view layout with no data variables. The public constructor has mapBindings
 * build a twenty-three-slot array from the root hierarchy, then the private constructor casts
 * slots 1 to 22 in order into the superclass fields, keeps slot 0 as the root LinearLayout, tags
 * the root and calls invalidateAll. Afterwards the only state is mDirtyFlags, which invalidateAll
 * sets to 0x1, hasPendingBindings compares with zero and executeBindings resets to zero, each
 * inside a lock on this object.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewGrabbingTypeOrdinaryBindingImpl extends ViewGrabbingTypeOrdinaryBinding {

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
    // Twenty-two entries, slots 1 to 22; the ids here run in sequence, but only the slot number
    // decides which constructor parameter a view reaches.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299197, 1);  // R.id.tv_ordinary_from_distance
    sViewsWithIds.put(2131299198, 2);  // R.id.tv_ordinary_to_distance
    sViewsWithIds.put(2131299199, 3);  // R.id.tv_ordinary_from_detail_text
    sViewsWithIds.put(2131299200, 4);  // R.id.tv_ordinary_from_address
    sViewsWithIds.put(2131299201, 5);  // R.id.tv_ordinary_from_detail
    sViewsWithIds.put(2131299202, 6);  // R.id.ll_ordinary_map_from
    sViewsWithIds.put(2131299203, 7);  // R.id.ll_map_delevery
    sViewsWithIds.put(2131299204, 8);  // R.id.ll_map_receive
    sViewsWithIds.put(2131299205, 9);  // R.id.ll_ordinary_map_to
    sViewsWithIds.put(2131299206, 10);  // R.id.tick_order
    sViewsWithIds.put(2131299207, 11);  // R.id.tv_delivery
    sViewsWithIds.put(2131299208, 12);  // R.id.tv_delivery_details
    sViewsWithIds.put(2131299209, 13);  // R.id.tv_delivery_details_text
    sViewsWithIds.put(2131299210, 14);  // R.id.tv_delivery_distance
    sViewsWithIds.put(2131299211, 15);  // R.id.tv_delivery_text
    sViewsWithIds.put(2131299212, 16);  // R.id.tv_receive
    sViewsWithIds.put(2131299213, 17);  // R.id.tv_receive_details
    sViewsWithIds.put(2131299214, 18);  // R.id.tv_receive_distance
    sViewsWithIds.put(2131299215, 19);  // R.id.tv_receive_text
    sViewsWithIds.put(2131299216, 20);  // R.id.tv_ordinary_to_detail_text
    sViewsWithIds.put(2131299217, 21);  // R.id.tv_ordinary_to_address
    sViewsWithIds.put(2131299218, 22);  // R.id.tv_ordinary_to_detail
  }

  public ViewGrabbingTypeOrdinaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-three slots: the root at index 0 plus the twenty-two table entries; any id not found
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ViewGrabbingTypeOrdinaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameters one by one: slots 1 to 5 are TextView, slots 6 to
    // 10 are View, and slots 11 to 22 are TextView again. For example, bindings[10] is the view
    // registered under slot 10 and becomes tickOrder. A TextView cast on a view of another class
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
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
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root layout once every slot has been read.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be found from the view later.
    setRootTag(root);
    // Placed after all assignments because it schedules a rebind of this instance.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Requested after the synchronized block ends, once the flag is already set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // Any nonzero flag, including the starting -1, counts as pending.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is declared to receive a value; every id returns true and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so the result is always false and no rebind is triggered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A rebind pass only zeroes the flag; no view is written because there are no bound
      // expressions.
      mDirtyFlags = 0;
    }
  }
}
