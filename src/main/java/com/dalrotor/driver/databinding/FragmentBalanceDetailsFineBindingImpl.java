/*
 * Connects the balance-detail layout to its abstract binding. A static table turns each child
 * view's resource id into a slot number, and mapBindings fills an array of views by those slots.
 * The private constructor passes slots 1 to 9 to the superclass and keeps slot 0 as the root. With
 * no variables or observed fields, a rebind only resets mDirtyFlags and leaves every view as the
 * layout set it.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBalanceDetailsFineBindingImpl extends FragmentBalanceDetailsFineBinding {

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
    // Each put maps a view id to the array index the private constructor casts below. Indices must
    // stay unique and smaller than the size given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299039, 1);  // R.id.layout_penalty_extra
    sViewsWithIds.put(2131298969, 2);  // R.id.tv_amount
    sViewsWithIds.put(2131299040, 3);  // R.id.tv_complete_time
    sViewsWithIds.put(2131299041, 4);  // R.id.tv_from_address
    sViewsWithIds.put(2131298635, 5);  // R.id.tv_order_no
    sViewsWithIds.put(2131299042, 6);  // R.id.tv_order_type
    sViewsWithIds.put(2131298652, 7);  // R.id.tv_remark
    sViewsWithIds.put(2131299043, 8);  // R.id.tv_title
    sViewsWithIds.put(2131299044, 9);  // R.id.tv_to_address
  }

  public FragmentBalanceDetailsFineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 is the root at slot 0 plus the nine mapped views at slots 1 to 9. The size must
    // exceed the highest index in the table, here 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentBalanceDetailsFineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, so bindings[1] becomes layoutPenaltyExtra and
    // bindings[9] becomes tvToAddress. A cast to the wrong type fails with ClassCastException when
    // the binding is built.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout set on the root LinearLayout. setRootTag then stores this binding
    // on root.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
