/*
 * Binds a confirm screen that shows a message and a click listener. Each setter stores its value,
 * raises its own flag (0x1 for the listener, 0x2 for the message) and requests a rebind.
 * executeBindings then takes the flags under the lock and touches only the views whose flag, or
 * the full-rebind flag 0x4, is set. Slots 1 and 2 hold the two bound views, and viewIdMap covers
 * slots 3 to 6.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetNewPwdBindingImpl extends ActivitySetNewPwdBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final android.util.SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new android.util.SparseIntArray();
    // Slots start at 3 because slot 1 (messageText) and slot 2 (confirmButton) are found by
    // mapBindings through their binding tags, not by id.
    viewIdMap.put(2131297595, 3);
    viewIdMap.put(2131297908, 4);
    viewIdMap.put(2131297011, 5);
    viewIdMap.put(2131298402, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySetNewPwdBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the two tagged views and four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  public ActivitySetNewPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[3]
        , (com.dalrotor.driver.view.CustomTitleBarView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The binding tags on the two bound views are cleared after mapping, as is done for the root.
    this.confirmButton.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind flag, covered by both masks in executeBindings, so the first pass
      // sets both the listener and the text.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 goes to setClickListener and id 3 to setMessage, each cast to its type. Any other id
    // returns false.
    if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (3 == variableId) {
      setMessage((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // The flag is raised under the lock before listeners are told of the change and a rebind is
      // requested, so the rebind finds it set.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable java.lang.String Message) {
    this.message = Message;
    synchronized(this) {
      // Same sequence as setClickListener, but with flag 0x2 and property id 3.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal = 0;
    // The flags are copied and cleared in one locked step, so a setter that runs after this point
    // raises its flag again and triggers another pass.
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    // Both values are read once, so each view sees a single value for this pass.
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String message = this.message;

    // 0x6 is message or a full rebind, and 0x5 is listener or a full rebind. For example, after
    // only setMessage the flags are 0x2: 0x2 & 0x5 is 0, so the listener is skipped, while 0x2 &
    // 0x6 is 0x2, so the text is set.
    long dirtyFlagsTmp_0 = dirtyFlagsLocal & 0x6L;
    if ((dirtyFlagsLocal & 0x5L) != 0) {

        this.confirmButton.setOnClickListener(clickListener);
    }
    if (dirtyFlagsTmp_0 != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): message
      flag 2 (0x4L): null
  flag mapping end*/
}
