/*
 * Connects the layout's views to the fields of ActivityOrderTabDetailsDoneBinding and tracks
 * whether a rebind is pending. The public constructor has mapBindings fill a five-slot array: the
 * root LinearLayout in slot 0, the toolbar binding in 1 and the id-mapped views in 2 to 4. The
 * private constructor casts those slots into the superclass fields. mDirtyFlags is guarded by
 * synchronized(this); invalidateAll and whole-toolbar changes set it, and executeBindings clears
 * it.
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

public class ActivityOrderTabDetailsDoneBindingImpl extends ActivityOrderTabDetailsDoneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: titleBar changed, flag 0x2L: everything
  public long mDirtyFlags = -1;

  static {
    // Sized for the same five slots that mapBindings fills in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {2131493336});
    // Maps each view id to its array slot, 2 to 4, so the casts in the private constructor depend
    // on these slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298903, 2);  // R.id.order_info
    sViewsWithIds.put(2131298904, 3);  // R.id.received_layout
    sViewsWithIds.put(2131298419, 4);  // R.id.tv_appointment_type
  }

  public ActivityOrderTabDetailsDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityOrderTabDetailsDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ToolbarLayoutBinding) bindings[1]
        , (com.dalrotor.driver.view.OrderDetailsDoneViewLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Makes this binding the toolbar binding's parent; it must come after super(...), because that
    // call is where titleBar is assigned.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so a pending 0x1 bit is replaced by 0x2; any nonzero
      // value still reads as pending.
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
    // This layout declares no variables: every id is accepted, nothing is stored, and true is
    // returned.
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
      // The flags are cleared before the toolbar runs, so a toolbar change reported during that
      // call leaves its bit set for the next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
