/*
 * Concrete binding for the layout: static tables describe two includes and eight id-mapped views,
 * mapBindings fills an 11-slot array from the root once, and the private constructor casts each
 * slot into the base fields by position. The two toolbar includes become child bindings, and
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to them.
 * mDirtyFlags records pending work under the instance lock: invalidateAll sets it, the change
 * callbacks OR bits into it, and executeBindings clears it before running the children.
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

public class ActivityAppealListBindingImpl extends ActivityAppealListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  // flag 0x1L: titleBar changed, flag 0x2L: toolbar changed, flag 0x4L: everything
  public long mDirtyFlags = -1;

  static {
    // Eleven slots: 0 for the root, 1 and 2 for the includes, 3 to 10 for the views listed in
    // sViewsWithIds; the size must equal the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Both includes hang off slot 0 and share one layout resource, so titleBar and toolbar are two
    // instances of the same binding type.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout", "toolbar_layout"}
        , new int[] {1, 2}
        , new int[] {2131493336, 2131493336});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296637, 3);  // R.id.content_layout
    sViewsWithIds.put(2131298645, 4);  // R.id.first_view
    sViewsWithIds.put(2131297123, 5);  // R.id.layout_bottom
    sViewsWithIds.put(2131298646, 6);  // R.id.layout_empty
    sViewsWithIds.put(2131298622, 7);  // R.id.layout_error
    sViewsWithIds.put(2131298623, 8);  // R.id.layout_loading
    sViewsWithIds.put(2131298647, 9);  // R.id.recycler_view
    sViewsWithIds.put(2131298648, 10);  // R.id.refresh_layout
  }

  public ActivityAppealListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityAppealListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 sizes the local-field table used by onFieldChange, id 0 for titleBar and id 1 for
    // toolbar; each cast relies on the slot order above.
    super(bindingComponent, root, 2
        , (ToolbarLayoutBinding) bindings[1]
        , (ToolbarLayoutBinding) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        );
    setContainedBinding(this.titleBar);
    setContainedBinding(this.toolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x4L rather than OR-ing drops any per-include bits, since a full rebind covers
      // them.
      mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    toolbar.invalidateAll();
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
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared: every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTitleBarChanged((ToolbarLayoutBinding) object, fieldId);
      case 1:
        return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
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

  private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the children run, so a change raised during their execution sets a fresh
      // bit instead of being wiped.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
