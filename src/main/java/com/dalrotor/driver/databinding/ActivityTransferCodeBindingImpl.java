/*
 * Concrete binding for a LinearLayout root holding a code input view, a countdown text and an
 * included toolbar_layout whose binding is nested inside this one. mapBindings builds four slots
 * with the include's binding in slot 2, and the constructor registers it as a contained binding,
 * so invalidation, pending checks and the lifecycle owner are all forwarded to it. setViewModel
 * stores the model and sets flag 0x1L, a whole-binding change in the toolbar sets 0x4L, and
 * executeBindings clears the flags and runs the toolbar's pending bindings.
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
import com.dalrotor.driver.viewModel.TransferCodeViewModel;

public class ActivityTransferCodeBindingImpl extends ActivityTransferCodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0 (0x1L): viewModel, flag 0x4L: titleLayout changed, flag 0x8L: everything
  public long mDirtyFlags = -1;

  static {
    // Sized to the four binding slots so that any slot can record includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Declares that the view in slot 0 contains one toolbar_layout include, whose binding
    // mapBindings places in slot 2.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {2}
        , new int[] {2131493336});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299353, 1);  // R.id.code_view
    sViewsWithIds.put(2131298955, 3);  // R.id.countdown_text
  }

  public ActivityTransferCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTransferCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2 gives ViewDataBinding room for observed field ids 0 and 1; id 1 is the
    // included titleLayout, handled in onFieldChange.
    super(bindingComponent, root, 2
        , (com.dalrotor.driver.view.VerificationCodeInputView) bindings[1]
        , (ToolbarLayoutBinding) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Marks titleLayout as contained in this binding, so a rebind it requests is forwarded here
    // instead of being scheduled on its own.
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, so a full refresh also rebinds the toolbar.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are 0.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.viewModel returns false; a value of the wrong type for viewModel throws
    // ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((TransferCodeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TransferCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // OR-ing keeps flags already set: 0x8L left from construction becomes 0x9L.
      mDirtyFlags |= 0x1L;
    }
    // Property observers are told first, then requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle as this one.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Field id 1 is the included titleLayout; any other id, including 0, falls through and
      // returns false.
      case 1:
        return onTitleLayoutChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onTitleLayoutChanged(ToolbarLayoutBinding TitleLayout, int fieldId) {
    // Only a whole-binding change (BR._all) marks the toolbar dirty; a single-property change
    // returns false without setting a flag.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and cleared in one locked step, so a flag set by another thread after this point is
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransferCodeViewModel viewModel = mViewModel;
    // Runs titleLayout's pending bindings as part of this pass, since a contained binding forwards
    // its rebind requests here rather than running on its own schedule.
    ViewDataBinding.executeBindingsOn(titleLayout);
  }
}
