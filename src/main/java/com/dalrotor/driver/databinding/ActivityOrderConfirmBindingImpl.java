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

/**
 * Binds the order confirm layout: a root LinearLayout, the included toolbar_layout binding in slot
 * 1, and four views found by id. No variables are declared.
 */
public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: k changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Six slots: root at 0, the include at 1, and ids at 2 to 5. This matches the 6 passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298775, 2);  // R.id.activity_order_confirm_a
    sViewsWithIds.put(2131298776, 3);  // R.id.activity_order_confirm_d
    sViewsWithIds.put(2131298777, 4);  // R.id.activity_order_confirm_e_upper
    sViewsWithIds.put(2131298778, 5);  // R.id.activity_order_confirm_e
  }

  public ActivityOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the array from the two tables. A listed id missing
    // from the inflated layout leaves its slot null, and that null then reaches a @NonNull field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ToolbarLayoutBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    setContainedBinding(this.k);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // Stores this binding on root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    k.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because that work runs only
    // through this binding's executeBindings.
    if (k.hasPendingBindings()) {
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
    k.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onKChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onKChanged(ToolbarLayoutBinding K, int fieldId) {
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
    // Flags are cleared under the lock before the child runs. A change that arrives meanwhile sets
    // them again and gets its own rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(k);
  }
}
