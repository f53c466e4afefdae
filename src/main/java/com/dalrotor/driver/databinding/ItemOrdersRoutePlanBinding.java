/*
 * Holds final references to the named views of a route-plan order row and performs no binding of
 * its own. A concrete subclass finds these views and passes them to the constructor in declared
 * order. The constructor forwards the component, root and local field count to ViewDataBinding,
 * then stores each one. The row uses plain widgets, ConstraintLayout helpers, FlexTagLayout,
 * MySeekBar2, OrderPlanViewTopLayout and the four OrderType views.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.OrderPlanViewTopLayout;
import com.dalrotor.driver.view.OrderTypeHelpBuy;
import com.dalrotor.driver.view.OrderTypeOneKey;
import com.dalrotor.driver.view.OrderTypeOrdinary;
import com.dalrotor.driver.view.OrderTypePhoto;

public abstract class ItemOrdersRoutePlanBinding extends ViewDataBinding {

  /**
   * barrier18, barrier7 and guideline11 draw nothing. The barriers follow the outer edge of their
   * referenced views, while the guideline stays at a fixed position.
   */
  @NonNull
  public final Barrier barrier18;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final FlexTagLayout flexTagLayout8;

  /**
   * The four OrderType views are the same classes used in ItemOrderBinding, held by concrete type
   * so their own methods are callable directly.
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
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Setting this Group's visibility applies to every view it references, so one call toggles that
   * whole set.
   */
  @NonNull
  public final Group group22;

  @NonNull
  public final Guideline guideline11;

  /**
   * This top layout is OrderPlanViewTopLayout, a different class from the OrderViewTopLayout in
   * ItemOrderBinding.
   */
  @NonNull
  public final OrderPlanViewTopLayout orderPlanViewTopLayout2;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final MySeekBar2 mySeekBar223;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView17;

  /**
   * view1, view27 and view19 are typed only as View, so widget-specific calls on them need a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view27;

  @NonNull
  public final View view19;

  /**
   * Parameter order must match the positional casts in ItemOrdersRoutePlanBindingImpl.
   */
  protected ItemOrdersRoutePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier18,
      Barrier barrier7,
      TextView textView26,
      TextView textView10,
      TextView textView9,
      FlexTagLayout flexTagLayout8,
      OrderTypeHelpBuy orderTypeHelpBuy6,
      OrderTypeOneKey orderTypeOneKey5,
      OrderTypeOrdinary orderTypeOrdinary3,
      OrderTypePhoto orderTypePhoto4,
      TextView textView15,
      TextView textView16,
      Group group22,
      Guideline guideline11,
      OrderPlanViewTopLayout orderPlanViewTopLayout2,
      ImageView imageView20,
      ImageView imageView25,
      MySeekBar2 mySeekBar223,
      TextView textView24,
      TextView textView14,
      TextView textView12,
      TextView textView13,
      TextView textView21,
      TextView textView17,
      View view1,
      View view27,
      View view19) {
    // Each of the 27 views is copied into its final field exactly once. Misordered arguments of
    // the same type would compile and silently swap which view a field points to.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier18 = barrier18;
    this.barrier7 = barrier7;
    this.textView26 = textView26;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.flexTagLayout8 = flexTagLayout8;
    this.orderTypeHelpBuy6 = orderTypeHelpBuy6;
    this.orderTypeOneKey5 = orderTypeOneKey5;
    this.orderTypeOrdinary3 = orderTypeOrdinary3;
    this.orderTypePhoto4 = orderTypePhoto4;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.group22 = group22;
    this.guideline11 = guideline11;
    this.orderPlanViewTopLayout2 = orderPlanViewTopLayout2;
    this.imageView20 = imageView20;
    this.imageView25 = imageView25;
    this.mySeekBar223 = mySeekBar223;
    this.textView24 = textView24;
    this.textView14 = textView14;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView21 = textView21;
    this.textView17 = textView17;
    this.view1 = view1;
    this.view27 = view27;
    this.view19 = view19;
  }
}
