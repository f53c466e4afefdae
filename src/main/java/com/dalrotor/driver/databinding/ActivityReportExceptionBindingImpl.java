/*
 * Builds ActivityReportExceptionBinding from an inflated tree with a LinearLayout root and seven
 * id-tagged views, none of them includes. mapBindings fills an 8-slot array that the private
 * constructor casts in superclass parameter order. With no variables or observed fields,
 * mDirtyFlags is the only state, set by invalidateAll and cleared by executeBindings.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityReportExceptionBindingImpl extends ActivityReportExceptionBinding {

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
    sViewsWithIds.put(2131298727, 1);  // R.id.btn_commit
    sViewsWithIds.put(2131298934, 2);  // R.id.et_description
    sViewsWithIds.put(2131298935, 3);  // R.id.iv_add_pic
    sViewsWithIds.put(2131298936, 4);  // R.id.rv_exception_type
    sViewsWithIds.put(2131298937, 5);  // R.id.rv_pic
    sViewsWithIds.put(2131298413, 6);  // R.id.tv_count
    sViewsWithIds.put(2131298938, 7);  // R.id.tv_reason
  }

  public ActivityReportExceptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus one per id, 1 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityReportExceptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: no observable is registered, which is why onFieldChange just returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        );
    // Slot 0 holds the root view itself; its tag, read by mapBindings, is cleared before
    // setRootTag attaches this binding to it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is this binding's only flag and stands for a full rebind.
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
      // Nothing else is bound, so resetting the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
}
