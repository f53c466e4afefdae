/*
 * Holds one final reference for each named view of an order row, so callers reach them without
 * lookups; it keeps no data and runs no binding logic of its own. A concrete subclass finds the
 * views and passes them to the constructor in the declared order. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores each view. The row mixes
 * plain widgets, ConstraintLayout helpers and the app's own views: FlexTagLayout, MySeekBar2,
 * OrderViewTopLayout and four OrderType views.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.OrderTypeHelpBuy;
import com.dalrotor.driver.view.OrderTypeOneKey;
import com.dalrotor.driver.view.OrderTypeOrdinary;
import com.dalrotor.driver.view.OrderTypePhoto;
import com.dalrotor.driver.view.OrderViewTopLayout;

public abstract class ItemOrderBinding extends ViewDataBinding {

  /**
   * Barriers and guideline12 are ConstraintLayout helpers that draw nothing. A Barrier sits at the
   * outermost edge of the views it references, so resizing those views moves it and whatever is
   * constrained to it.
   */
  @NonNull
  public final Barrier barrier19;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final FlexTagLayout flexTagLayout8;

  /**
   * orderTypeHelpBuy6 through orderTypePhoto4 are the app's own view classes held here by their
   * concrete types, so callers can use their methods without a cast.
   */
  @NonNull
  public final OrderTypeHelpBuy orderTypeHelpBuy6;

  @NonNull
  public final OrderTypeOneKey orderTypeOneKey5;

  @NonNull
  public final OrderTypeOrdinary orderTypeOrdinary3;

  @NonNull
  public final OrderTypePhoto orderTypePhoto4;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final OrderViewTopLayout orderViewTopLayout2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView26;

  /**
   * Typed as MySeekBar2 rather than a platform seek bar, so only that class's API applies.
   */
  @NonNull
  public final MySeekBar2 mySeekBar224;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView18;

  /**
   * view1, view28 and view20 are typed only as View, so any widget-specific call on them needs a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view28;

  @NonNull
  public final View view20;

  /**
   * Parameter order must match the positional casts in ItemOrderBindingImpl.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier19,
      Barrier barrier7,
      TextView textView27,
      TextView textView11,
      TextView textView10,
      FlexTagLayout flexTagLayout8,
      OrderTypeHelpBuy orderTypeHelpBuy6,
      OrderTypeOneKey orderTypeOneKey5,
      OrderTypeOrdinary orderTypeOrdinary3,
      OrderTypePhoto orderTypePhoto4,
      TextView textView16,
      TextView textView17,
      Guideline guideline12,
      OrderViewTopLayout orderViewTopLayout2,
      ImageView imageView22,
      ImageView imageView26,
      MySeekBar2 mySeekBar224,
      TextView textView25,
      TextView textView15,
      TextView textView13,
      TextView textView14,
      TextView textView23,
      TextView textView9,
      TextView textView21,
      TextView textView18,
      View view1,
      View view28,
      View view20) {
    // Every field is final and set exactly once below. The @NonNull marks depend on the subclass
    // passing real views, because nothing here checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier19 = barrier19;
    this.barrier7 = barrier7;
    this.textView27 = textView27;
    this.textView11 = textView11;
    this.textView10 = textView10;
    this.flexTagLayout8 = flexTagLayout8;
    this.orderTypeHelpBuy6 = orderTypeHelpBuy6;
    this.orderTypeOneKey5 = orderTypeOneKey5;
    this.orderTypeOrdinary3 = orderTypeOrdinary3;
    this.orderTypePhoto4 = orderTypePhoto4;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.guideline12 = guideline12;
    this.orderViewTopLayout2 = orderViewTopLayout2;
    this.imageView22 = imageView22;
    this.imageView26 = imageView26;
    this.mySeekBar224 = mySeekBar224;
    this.textView25 = textView25;
    this.textView15 = textView15;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView23 = textView23;
    this.textView9 = textView9;
    this.textView21 = textView21;
    this.textView18 = textView18;
    this.view1 = view1;
    this.view28 = view28;
    this.view20 = view20;
  }
}
