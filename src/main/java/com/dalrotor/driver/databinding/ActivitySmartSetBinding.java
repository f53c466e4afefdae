/*
 * Holds final references to a RecyclerView and a CustomTitleBarView that a concrete subclass
 * passes, in that order, to the protected constructor; callers read the public fields directly,
 * for example to attach an adapter to recyclerView.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivitySmartSetBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Parameter order must match the positional casts in ActivitySmartSetBindingImpl.
   */
  protected ActivitySmartSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
