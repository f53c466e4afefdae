/*
 * Builds the signature pad screen's binding in five slots: the root LinearLayout in slot 0, the
 * included toolbar binding in slot 1, and the pad and two text views in slots 2 to 4. The toolbar
 * is observed as local field 0, and a change to it sets bit 0. invalidateAll sets bit 1 and also
 * invalidates the toolbar. Pending checks, the lifecycle owner and executeBindings all reach the
 * toolbar as well.
 */
package com.dalrotor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.BR;
import com.dalrotor.driver.R;

public class ActivitySignatureRealBindingImpl extends ActivitySignatureRealBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in total; the include under the root fills slot 1 from the toolbar layout
    // resource.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297523, 2);
    sViewsWithIds.put(2131298029, 3);
    sViewsWithIds.put(2131298374, 4);
  }
  // bit 0: included toolbar changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySignatureRealBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root, plus the include, plus three table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivitySignatureRealBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes signaturePad, and slots 3 and 4 become firstTextView and secondTextView in
    // that order.
    super(bindingComponent, root, 1
        , (com.dalrotor.driver.databinding.ToolbarLayoutBinding) bindings[1]
        , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Must follow super, because toolbarLayout is assigned there; it routes the toolbar's rebind
    // requests through this binding.
    setContainedBinding(this.toolbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after the container link is set, so invalidating the toolbar already has a parent
    // to report to.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any bit 0 left by a toolbar change; bit 1 alone keeps the binding dirty.
      mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are tested under the lock and the toolbar's after it; either one being pending is
    // enough.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included toolbar on the same lifecycle owner.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarLayoutChanged((com.dalrotor.driver.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarLayoutChanged(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // A change with a specific field id returns false without marking anything.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar runs after this binding's flags are cleared, inside the same pass.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
