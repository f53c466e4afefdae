/*
 * Abstract binding base that holds final references to an included toolbar binding, an ImageView,
 * a plain View and a TextView of one layout, each handed in once by a subclass constructor.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final View thirdRowLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the positional casts in ActivityUserInfoBindingImpl.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar,
      android.widget.ImageView imageView,
      View thirdRowLayout,
      TextView titleText) {
    // The subclass passes 1, reserving observed-field id 0 for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.thirdRowLayout = thirdRowLayout;
    this.titleText = titleText;
  }
}
