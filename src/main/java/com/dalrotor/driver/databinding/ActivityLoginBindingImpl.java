/*
 * Maps a LinearLayout root and fifteen id-tagged children into a 16-slot array, hands children 1
 * to 15 to the superclass in slot order, then schedules a first pass. Nothing is observed and no
 * variables exist, so the whole binding state is one dirty flag. That flag is -1 at construction,
 * 0x1 after invalidateAll and 0 after executeBindings.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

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
    // Slot numbers here decide where mapBindings stores each view, and the private constructor
    // reads the same numbers back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298750, 1);  // R.id.change_name
    sViewsWithIds.put(2131298751, 2);  // R.id.et_sms_code
    sViewsWithIds.put(2131298752, 3);  // R.id.iv_agreement
    sViewsWithIds.put(2131298753, 4);  // R.id.iv_password_clear
    sViewsWithIds.put(2131298754, 5);  // R.id.iv_password_clearforget
    sViewsWithIds.put(2131298755, 6);  // R.id.iv_vercode_clear
    sViewsWithIds.put(2131298756, 7);  // R.id.setting_button
    sViewsWithIds.put(2131298757, 8);  // R.id.tv_agree_privacy
    sViewsWithIds.put(2131298758, 9);  // R.id.tv_code
    sViewsWithIds.put(2131298759, 10);  // R.id.tv_go_login
    sViewsWithIds.put(2131298760, 11);  // R.id.tv_login_way
    sViewsWithIds.put(2131298761, 12);  // R.id.tv_password
    sViewsWithIds.put(2131298762, 13);  // R.id.user_code_l_ayout
    sViewsWithIds.put(2131298763, 14);  // R.id.user_phone
    sViewsWithIds.put(2131298764, 15);  // R.id.user_pwd_layout
  }

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root in slot 0 plus fifteen mapped views; e.g. user_pwd_layout at slot 15 is the
    // last index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in slot order 1 to 15 and must agree with both the view types in the layout and
    // the superclass parameter types; e.g. slot 12 is cast to EditText for tvPassword.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is set to null once the view has been found, and setRootTag then stores this
    // binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the flag before requestRebind means a pending check made in between already
      // reports true.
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
