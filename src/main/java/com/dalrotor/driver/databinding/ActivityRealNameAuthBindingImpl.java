/*
 * Turns the inflated view tree into the typed fields of ActivityRealNameAuthBinding and keeps the
 * included toolbar binding in step with it. The static tables tell mapBindings which slot of a
 * 14-entry array each view takes, and the private constructor casts those slots in order before
 * scheduling a first pass. No variables are bound, so a pass only clears mDirtyFlags and runs the
 * toolbar binding's own pass; a catch-all change reported by the toolbar sets a flag and leads to
 * another pass.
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

public class ActivityRealNameAuthBindingImpl extends ActivityRealNameAuthBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: titleBar changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Slot 0 is the root, which holds the one include, toolbar_layout; its binding takes slot 1,
    // so the id table below starts at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298912, 2);  // R.id.auditing_tip
    sViewsWithIds.put(2131298913, 3);  // R.id.id_card_edit
    sViewsWithIds.put(2131298914, 4);  // R.id.name_edit
    sViewsWithIds.put(2131298915, 5);  // R.id.phone_text
    sViewsWithIds.put(2131298647, 6);  // R.id.recycler_view
    sViewsWithIds.put(2131298916, 7);  // R.id.remark_layout
    sViewsWithIds.put(2131298680, 8);  // R.id.remark_text
    sViewsWithIds.put(2131298917, 9);  // R.id.sex_arrow
    sViewsWithIds.put(2131298918, 10);  // R.id.sex_layout
    sViewsWithIds.put(2131298919, 11);  // R.id.sex_text
    sViewsWithIds.put(2131298920, 12);  // R.id.submit_button
    sViewsWithIds.put(2131298921, 13);  // R.id.tip_layout
  }

  public ActivityRealNameAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityRealNameAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot numbers above and the superclass parameter order; moving an id's slot
    // or a parameter without the other hands a field the wrong object or throws ClassCastException
    // during inflation.
    super(bindingComponent, root, 1
        , (ToolbarLayoutBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        );
    // Registers this as the toolbar binding's container, so rebind requests from the toolbar go
    // through this binding.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment: the everything flag supersedes a pending toolbar flag.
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Any other field id returns false, so the base class skips the rebind.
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
      // Cleared before the toolbar pass runs, so a flag set during that pass survives for the next
      // one.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
