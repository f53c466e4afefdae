/*
 * Holds the driver time selector's views: a cancel view and three time text views, set once from
 * the constructor. The Impl casts its mapped slots into these fields in argument order.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomSelDriverTimeBinding extends ViewDataBinding {

  @NonNull
  public final View cancelView;

  /**
   * The three time fields are TextView, so the Impl's casts for slots 2 to 4 require text views at
   * those ids.
   */
  @NonNull
  public final TextView firstTimeView;

  @NonNull
  public final TextView secondTimeView;

  @NonNull
  public final TextView thirdTimeView;

  /**
   * Parameter order must match the positional casts in CustomSelDriverTimeBindingImpl.
   */
  protected CustomSelDriverTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelView,
      TextView firstTimeView,
      TextView secondTimeView,
      TextView thirdTimeView) {
    // The field count is forwarded unchanged; the Impl passes 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.firstTimeView = firstTimeView;
    this.secondTimeView = secondTimeView;
    this.thirdTimeView = thirdTimeView;
  }
}
