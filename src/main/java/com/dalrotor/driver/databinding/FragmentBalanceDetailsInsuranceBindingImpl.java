/*
 * Binds the insurance balance-detail layout. Ten child ids are mapped to slots 1 to 10 of an array
 * filled by mapBindings, and the root LinearLayout occupies slot 0. The private constructor casts
 * each slot into the matching superclass parameter, tags the root and marks everything dirty.
 * executeBindings only resets mDirtyFlags, since there are no variables or observed fields to
 * apply.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBalanceDetailsInsuranceBindingImpl extends FragmentBalanceDetailsInsuranceBinding {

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
    // Slot numbers must line up with the casts in the private constructor. R.id.iv_icon is slot 1,
    // so bindings[1] is cast to ImageView, while R.id.tv_title is slot 10, the last TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298766, 1);  // R.id.iv_icon
    sViewsWithIds.put(2131298968, 2);  // R.id.layout_remark
    sViewsWithIds.put(2131298969, 3);  // R.id.tv_amount
    sViewsWithIds.put(2131298970, 4);  // R.id.tv_amount_unit
    sViewsWithIds.put(2131298973, 5);  // R.id.tv_copy
    sViewsWithIds.put(2131298635, 6);  // R.id.tv_order_no
    sViewsWithIds.put(2131298652, 7);  // R.id.tv_remark
    sViewsWithIds.put(2131298398, 8);  // R.id.tv_time
    sViewsWithIds.put(2131298974, 9);  // R.id.tv_time_label
    sViewsWithIds.put(2131299043, 10);  // R.id.tv_title
  }

  public FragmentBalanceDetailsInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 is the root at slot 0 plus ten mapped views, so index 10, the highest in the table,
    // still fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentBalanceDetailsInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count is 0 because nothing is observed. The cast types follow the superclass
    // signature: ImageView, then View, TextView, TextView, View, and five more TextViews.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Returns true for any id without storing anything, since the layout has no variables.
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
