/*
 * Holds final references to four views of one layout, a custom title bar, two LinearLayouts and a
 * plain View, so callers reach them as fields instead of looking them up. The concrete subclass
 * locates the views and hands them to the constructor in a fixed positional order.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivityBillingRulesBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final CustomTitleBarView titleBarView;

  /**
   * Parameter order must match the positional casts in ActivityBillingRulesBindingImpl.
   */
  protected ActivityBillingRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentFrame,
      LinearLayout contentLayout,
      View placeholderView,
      CustomTitleBarView titleBarView) {
    // The base class keeps the binding component, root and observed-field count; the four view
    // fields are set once here and, being final, never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.placeholderView = placeholderView;
    this.titleBarView = titleBarView;
  }
}
