/*
 * Maps a LinearLayout root and ten id-tagged children into an 11-slot array and passes children 1
 * to 10 to the superclass in order. It then schedules a first pass that only clears the single
 * dirty flag, as there are no variables or observed fields.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginInputCodeBindingImpl extends ActivityLoginInputCodeBinding {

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
    // Each class keeps its own static table, so an id shared with another layout, such as
    // btn_submit or et_code, may take a different slot elsewhere.
    sViewsWithIds.put(2131298729, 1);  // R.id.btn_submit
    sViewsWithIds.put(2131298765, 2);  // R.id.code_input_view
    sViewsWithIds.put(2131296653, 3);  // R.id.et_code
    sViewsWithIds.put(2131298766, 4);  // R.id.iv_icon
    sViewsWithIds.put(2131297665, 5);  // R.id.status_bar_view
    sViewsWithIds.put(2131297908, 6);  // R.id.title_bar
    sViewsWithIds.put(2131298767, 7);  // R.id.tv_change_phone_num
    sViewsWithIds.put(2131298768, 8);  // R.id.tv_get_code
    sViewsWithIds.put(2131298769, 9);  // R.id.tv_phone
    sViewsWithIds.put(2131298770, 10);  // R.id.tv_resend
  }

  public ActivityLoginInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers slot 0 for the root plus slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLoginInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 6 are cast to the custom view classes; if the inflated view at that id is
    // another type, construction ends in ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.dalrotor.driver.view.VerificationCodeInputView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[6]
        , (android.view.View) bindings[7]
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
      // True whenever any bit is set; once executeBindings stores 0 it stays false until the next
      // invalidateAll.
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
    // The flag is reset under the lock and nothing else follows, since no view property is bound
    // from an expression.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
