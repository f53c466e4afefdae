/*
 * Maps a LinearLayout root and eight id-tagged children into an array, hands children 1 to 8 to
 * the superclass in slot order, then schedules a first pass. With no variables or observed fields,
 * that pass only clears the single dirty flag.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityInvitationBindingImpl extends ActivityInvitationBinding {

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
    // Slots start at 1 because mapBindings puts the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298741, 1);  // R.id.et_invitation_code
    sViewsWithIds.put(2131298742, 2);  // R.id.input_state_view
    sViewsWithIds.put(2131298743, 3);  // R.id.tv_error_tip
    sViewsWithIds.put(2131298744, 4);  // R.id.iv_qr_code
    sViewsWithIds.put(2131298745, 5);  // R.id.tv_referral_code
    sViewsWithIds.put(2131298746, 6);  // R.id.tv_referral_agent
    sViewsWithIds.put(2131298747, 7);  // R.id.content_state_view
    sViewsWithIds.put(2131298748, 8);  // R.id.input_state_extra_view
  }

  public ActivityInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 is the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 7 and 8 are cast to plain View to match the superclass parameters; a cast type that
    // disagrees with the inflated view would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can be fetched from that
    // view later.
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
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
