/*
 * Holds final, public references to eight views of one layout, so screen code reaches them as
 * typed fields instead of looking them up by id. A subclass resolves the views and hands them to
 * the protected constructor, which assigns each field exactly once; nothing in this class changes
 * them afterwards.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.OrderDetailsTypePhoto;

public abstract class ActivityOrderGrabbingDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView appointmentTypeText;

  @NonNull
  public final TextView grabButton;

  @NonNull
  public final MySeekBar2 grabSeekBar;

  @NonNull
  public final OrderDetailsTypePhoto orderInfoView;

  @NonNull
  public final View routeView;

  @NonNull
  public final TextView slideHintText;

  @NonNull
  public final ImageView sliderIcon;

  @NonNull
  public final View sliderLayout;

  /**
   * Parameter order must match the positional casts in ActivityOrderGrabbingDetailsBindingImpl.
   */
  protected ActivityOrderGrabbingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appointmentTypeText,
      TextView grabButton,
      MySeekBar2 grabSeekBar,
      OrderDetailsTypePhoto orderInfoView,
      View routeView,
      TextView slideHintText,
      ImageView sliderIcon,
      View sliderLayout) {
    // The base state (binding component, root view and observed-field count) is set up before any
    // view field is assigned, so the subclass only has to supply the views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTypeText = appointmentTypeText;
    this.grabButton = grabButton;
    this.grabSeekBar = grabSeekBar;
    this.orderInfoView = orderInfoView;
    this.routeView = routeView;
    this.slideHintText = slideHintText;
    this.sliderIcon = sliderIcon;
    this.sliderLayout = sliderLayout;
  }
}
