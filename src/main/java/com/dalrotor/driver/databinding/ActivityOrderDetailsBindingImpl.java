/*
 * Binds a layout that holds only a root LinearLayout and an included toolbar_layout binding.
 * mapBindings fills two slots, and the private constructor hands slot 1 to the parent as the
 * toolbar. All of this binding's own work consists of tracking dirty bits and forwarding
 * invalidation, the lifecycle owner and execution to the toolbar binding.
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

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: toolbarLayout changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Two slots: slot 0 is the root, and slot 1 is the toolbar included inside it.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    // No id table, so mapBindings fills only the root and the include. No other view is captured.
    sViewsWithIds = null;
  }

  public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A ClassCastException would occur in the next constructor if slot 1 did not hold a
    // ToolbarLayoutBinding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, which is the toolbar binding that onFieldChange listens to.
    super(bindingComponent, root, 1
        , (ToolbarLayoutBinding) bindings[1]
        );
    setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated along with this binding. hasPendingBindings then stays true until
    // both have executed.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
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
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // For example, if the toolbar reports BR._all, onToolbarLayoutChanged sets bit 0x1 and
        // returns true. That makes mDirtyFlags nonzero, so hasPendingBindings returns true.
        return onToolbarLayoutChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarLayoutChanged(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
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
    // Runs the toolbar's pending bindings in the same pass. This binding has no expressions of its
    // own to evaluate.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
