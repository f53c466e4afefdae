/*
 * Builds the payment row binding from an inflated view. mapBindings places the root in slot 0 and
 * the six ids of the static table in slots 1 to 6, and the private constructor casts those slots
 * into the parent's fields. The layout has no variables or bound expressions, so the class only
 * keeps a dirty flag, raised by invalidateAll and cleared by executeBindings.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewPayItemBindingImpl extends ViewPayItemBinding {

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
    sViewsWithIds.put(2131299330, 1);  // R.id.view_pay_check
    sViewsWithIds.put(2131299331, 2);  // R.id.fl_pay_check
    sViewsWithIds.put(2131299332, 3);  // R.id.iv_pay_icon
    sViewsWithIds.put(2131299333, 4);  // R.id.tv_pay_content
    sViewsWithIds.put(2131299334, 5);  // R.id.tv_pay_tip
    sViewsWithIds.put(2131299335, 6);  // R.id.view_unchecked
  }

  public ViewPayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 6 are cast only to View, so the layout may use any widget there. Slot 3 must
    // be an ImageView and slots 4 and 5 must be TextViews, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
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
    // requestRebind runs after the lock is released; only the flag write itself is guarded.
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
