/*
 * Holds final references to eighteen views of one layout: eight TextViews, five ImageViews, two
 * plain Views, an OrderDetailsViewLayout, a MySeekBar2 and a CustomTitleBarView. A subclass
 * supplies them through the protected constructor, which assigns each one once in parameter order.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.OrderDetailsViewLayout;

public abstract class ActivityOrderProgressDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView12;

  /**
   * Declared as ImageView, like layoutDistribution below; the subclass must pass ImageView
   * instances for both.
   */
  @NonNull
  public final ImageView layoutRight;

  @NonNull
  public final ImageView layoutDistribution;

  /**
   * An OrderDetailsViewLayout, which is a different class from the OrderDetailsTypePhoto held
   * under the same field name in ActivityOrderGrabbingDetailsBinding.
   */
  @NonNull
  public final OrderDetailsViewLayout orderInfoView;

  /**
   * The same MySeekBar2 type as grabSeekBar in ActivityOrderGrabbingDetailsBinding.
   */
  @NonNull
  public final MySeekBar2 seekBar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final CustomTitleBarView customTitleBarView6;

  @NonNull
  public final TextView tvSeekHint;

  @NonNull
  public final TextView textView15;

  /**
   * Typed TextView. Eight TextView parameters share that type, so argument order is the only thing
   * tying each one to its field.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final View ivSeekArrow;

  @NonNull
  public final View ivMore;

  /**
   * Parameter order must match the positional casts in ActivityOrderProgressDetailsBindingImpl.
   */
  protected ActivityOrderProgressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView13,
      ImageView imageView8,
      TextView textView17,
      TextView textView18,
      ImageView imageView16,
      ImageView imageView12,
      ImageView layoutRight,
      ImageView layoutDistribution,
      OrderDetailsViewLayout orderInfoView,
      MySeekBar2 seekBar,
      TextView textView11,
      CustomTitleBarView customTitleBarView6,
      TextView tvSeekHint,
      TextView textView15,
      TextView btnConfirm,
      TextView tvAppointmentType,
      View ivSeekArrow,
      View ivMore) {
    // Base state is initialized before the eighteen assignments; each field is final and keeps the
    // instance passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
    this.imageView8 = imageView8;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.imageView16 = imageView16;
    this.imageView12 = imageView12;
    this.layoutRight = layoutRight;
    this.layoutDistribution = layoutDistribution;
    this.orderInfoView = orderInfoView;
    this.seekBar = seekBar;
    this.textView11 = textView11;
    this.customTitleBarView6 = customTitleBarView6;
    this.tvSeekHint = tvSeekHint;
    this.textView15 = textView15;
    this.btnConfirm = btnConfirm;
    this.tvAppointmentType = tvAppointmentType;
    this.ivSeekArrow = ivSeekArrow;
    this.ivMore = ivMore;
  }
}
