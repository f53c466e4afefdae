/*
 * Connects the appeal-details layout to its base binding and keeps the included toolbar binding in
 * step. The static tables tell mapBindings which slot each view and the include go into. The
 * constructor casts the slots in order, registers the toolbar as an observed child and marks
 * everything dirty. Invalidation, pending checks, the lifecycle owner and binding runs are all
 * forwarded to the toolbar, while this layout stores no variables of its own.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotor.driver.BR;

public class ActivityAppealDetailsBindingImpl extends ActivityAppealDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: titleBar changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Sized to 26, the same count passed to mapBindings: slot 0 is the root, slot 1 the toolbar
    // include, and slots 2 to 25 the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // The toolbar_layout include sits under the view in slot 0, and its binding lands in slot 1.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to one slot. For example, tv_order_no maps to 16, so bindings[16] is cast
    // to TextView and becomes tvOrderNo, the fifteenth view argument after titleBar.
    sViewsWithIds.put(2131298621, 2);  // R.id.btn_again_commit
    sViewsWithIds.put(2131298622, 3);  // R.id.layout_error
    sViewsWithIds.put(2131298623, 4);  // R.id.layout_loading
    sViewsWithIds.put(2131298624, 5);  // R.id.layout_rejected
    sViewsWithIds.put(2131298625, 6);  // R.id.layout_success
    sViewsWithIds.put(2131298626, 7);  // R.id.rv_appeal_imgs
    sViewsWithIds.put(2131298627, 8);  // R.id.tv_appeal_desc
    sViewsWithIds.put(2131298628, 9);  // R.id.tv_appeal_imgs_title
    sViewsWithIds.put(2131298629, 10);  // R.id.tv_appeal_status
    sViewsWithIds.put(2131298630, 11);  // R.id.tv_audit_desc
    sViewsWithIds.put(2131298631, 12);  // R.id.tv_create_time
    sViewsWithIds.put(2131298632, 13);  // R.id.tv_describe_status
    sViewsWithIds.put(2131298633, 14);  // R.id.tv_hold_order
    sViewsWithIds.put(2131298634, 15);  // R.id.tv_hold_order_title
    sViewsWithIds.put(2131298635, 16);  // R.id.tv_order_no
    sViewsWithIds.put(2131298636, 17);  // R.id.tv_penalty_amount
    sViewsWithIds.put(2131298637, 18);  // R.id.tv_penalty_desc
    sViewsWithIds.put(2131298638, 19);  // R.id.tv_penalty_desc_title
    sViewsWithIds.put(2131298639, 20);  // R.id.tv_penalty_time
    sViewsWithIds.put(2131298640, 21);  // R.id.tv_penalty_type
    sViewsWithIds.put(2131298641, 22);  // R.id.tv_reject_time
    sViewsWithIds.put(2131298642, 23);  // R.id.tv_return_amount
    sViewsWithIds.put(2131298643, 24);  // R.id.tv_return_amount_title
    sViewsWithIds.put(2131298644, 25);  // R.id.tv_success_time
  }

  public ActivityAppealDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityAppealDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the toolbar binding, which
    // onFieldChange handles as case 0.
    super(bindingComponent, root, 1
        , (ToolbarLayoutBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[25]
        );
    // Registers the toolbar as a child binding, so its changes are reported back through
    // onFieldChange with id 0.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the everything flag; the toolbar is invalidated as well, so both rebind together.
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent can still have work pending when the toolbar has unbound changes, so both are
    // checked.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores both arguments and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar uses the same lifecycle owner as this screen.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTitleBarChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onTitleBarChanged(ToolbarLayoutBinding TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) sets 0x1; any other field id returns false and leaves
    // the flags untouched.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, then the toolbar's pending bindings run; this layout has no
    // expressions of its own to apply.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
