/*
 * Holds the views of a layout whose root is a LinearLayout with 13 id-tagged children: EditTexts,
 * ImageViews, a TextView and two plain Views. It also tracks one dirty flag. The public
 * constructor walks the view tree with mapBindings, and the private one hands children 1 to 13 to
 * the superclass in slot order. It then ends with invalidateAll to schedule a first pass. The
 * layout has no variables or observed fields, so executeBindings only clears the flag.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so these
   * slots run 1 to 13.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298729, 1);  // R.id.btn_submit
    sViewsWithIds.put(2131298730, 2);  // R.id.activity_forget_pwd_cl
    sViewsWithIds.put(2131296653, 3);  // R.id.et_code
    sViewsWithIds.put(2131298731, 4);  // R.id.et_confirm_pwd
    sViewsWithIds.put(2131298732, 5);  // R.id.et_new_pwd
    sViewsWithIds.put(2131298733, 6);  // R.id.et_phone
    sViewsWithIds.put(2131298734, 7);  // R.id.iv_code
    sViewsWithIds.put(2131298735, 8);  // R.id.iv_confirm_pwd
    sViewsWithIds.put(2131298736, 9);  // R.id.iv_confirm_pwd_eye
    sViewsWithIds.put(2131298737, 10);  // R.id.iv_new_pwd
    sViewsWithIds.put(2131298738, 11);  // R.id.iv_new_pwd_eye
    sViewsWithIds.put(2131298739, 12);  // R.id.iv_phone
    sViewsWithIds.put(2131298740, 13);  // R.id.tv_send_code
  }

  public ActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 14 counts the root at slot 0 plus the 13 ids mapped above, so each slot from 0 to
    // 13 exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 since nothing is observed; each cast follows the slot numbers
    // above, e.g. slot 3 is the first EditText.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the scheduled pass sees a fully built binding.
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
