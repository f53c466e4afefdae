/*
 * Binds a city selection screen that nests a toolbar layout. viewIdMap fills slots 2 to 15, the
 * include table puts a ToolbarLayoutBinding in slot 1, and slot 0 becomes rootLayout. The nested
 * binding is observed field 0: changes to it set flag 0x1 here, and invalidation, pending checks,
 * lifecycle owner and executeBindings are all passed on to it. Flag 0x2 stands for a full rebind.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final android.util.SparseIntArray viewIdMap;

  static {
    // Sixteen entries, matching the slot count handed to mapBindings.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    // Within slot 0, an include tagged "toolbar_layout" becomes slot 1, bound with the given
    // layout resource.
    includes.setIncludes(0, 
      new String[] {"toolbar_layout"},
      new int[] {1},
      new int[] {2131493336});
    viewIdMap = new android.util.SparseIntArray();
    // Slots start at 2 because 0 is the root and 1 holds the included toolbar.
    viewIdMap.put(2131296630, 2);
    viewIdMap.put(2131296878, 3);
    viewIdMap.put(2131297730, 4);
    viewIdMap.put(2131297744, 5);
    viewIdMap.put(2131297739, 6);
    viewIdMap.put(2131296866, 7);
    viewIdMap.put(2131297246, 8);
    viewIdMap.put(2131297753, 9);
    viewIdMap.put(2131296500, 10);
    viewIdMap.put(2131297143, 11);
    viewIdMap.put(2131297788, 12);
    viewIdMap.put(2131298495, 13);
    viewIdMap.put(2131297789, 14);
    viewIdMap.put(2131298497, 15);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
  }
  public ActivitySelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves observed field 0 for the toolbar binding. Slot 1 is cast to
    // ToolbarLayoutBinding rather than a view.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (com.dalrotor.driver.databinding.ToolbarLayoutBinding) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[15]
        );
    // Registers the toolbar as a child binding so its changes reach onFieldChange with
    // localFieldId 0 and its bindings run with this one.
    setContainedBinding(this.toolbar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind. The toolbar is then invalidated too, so both bindings refresh on
      // the next pass.
      dirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are clear.
    if (toolbar.hasPendingBindings()) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the toolbar; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((com.dalrotor.driver.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the nested binding's lifecycle-aware updates in step with this
    // one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }
  public final boolean onToolbarChanged(com.dalrotor.driver.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for any change of the included binding
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the toolbar's bindings run. No expression in this layout
      // reads them, so the nested binding is the only work.
      dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
