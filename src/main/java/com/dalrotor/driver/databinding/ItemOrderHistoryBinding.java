/*
 * Holds final references to the named views of an order-history row and nothing else. There is no
 * bean, no listener and no binding logic. A concrete subclass collects the views and passes them
 * to the constructor positionally. The constructor hands the component, root and local field count
 * to ViewDataBinding, then stores each view under its field. The row combines plain TextViews and
 * Views, a nested ConstraintLayout, ConstraintLayout helpers, FlexTagLayout,
 * OrderHistoryItemTopLayout and four order-history type views.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.OrderHistoryItemTopLayout;
import com.dalrotor.driver.view.OrderHistoryItemTypeHelpBuy;
import com.dalrotor.driver.view.OrderHistoryItemTypeOneKey;
import com.dalrotor.driver.view.OrderHistoryItemTypePhoto;
import com.dalrotor.driver.view.OrderHistoryTypeOrdinary;

public abstract class ItemOrderHistoryBinding extends ViewDataBinding {

  /**
   * barrier7 and guideline11 draw nothing. The barrier follows the outer edge of its referenced
   * views, while the guideline stays at a fixed position in the parent.
   */
  @NonNull
  public final Barrier barrier7;

  /**
   * Unlike the leaf widgets, this is a ViewGroup inside the row, so changing its visibility
   * affects all of its children at once.
   */
  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * A custom layout class from the app; how it arranges its children is defined in FlexTagLayout,
   * not here.
   */
  @NonNull
  public final FlexTagLayout flexTagLayout8;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  /**
   * The four type views, HelpBuy, OneKey, Ordinary and Photo, are kept by their concrete classes.
   * OrderHistoryTypeOrdinary has a different class-name pattern from the other three, so match
   * each field to its own type when editing.
   */
  @NonNull
  public final OrderHistoryItemTypeHelpBuy orderHistoryItemTypeHelpBuy6;

  @NonNull
  public final OrderHistoryItemTypeOneKey orderHistoryItemTypeOneKey5;

  @NonNull
  public final OrderHistoryTypeOrdinary orderHistoryTypeOrdinary3;

  @NonNull
  public final OrderHistoryItemTypePhoto orderHistoryItemTypePhoto4;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final OrderHistoryItemTopLayout orderHistoryItemTopLayout2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView14;

  /**
   * view1, view26, view15 and view12 are declared as plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view26;

  @NonNull
  public final View view15;

  @NonNull
  public final View view12;

  /**
   * Parameter order must match the positional casts in ItemOrderHistoryBindingImpl.
   */
  protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier7,
      ConstraintLayout constraintLayout19,
      TextView textView10,
      TextView textView9,
      FlexTagLayout flexTagLayout8,
      TextView textView22,
      TextView textView25,
      TextView textView18,
      TextView textView21,
      TextView textView24,
      OrderHistoryItemTypeHelpBuy orderHistoryItemTypeHelpBuy6,
      OrderHistoryItemTypeOneKey orderHistoryItemTypeOneKey5,
      OrderHistoryTypeOrdinary orderHistoryTypeOrdinary3,
      OrderHistoryItemTypePhoto orderHistoryItemTypePhoto4,
      Guideline guideline11,
      OrderHistoryItemTopLayout orderHistoryItemTopLayout2,
      TextView textView17,
      TextView textView20,
      TextView textView23,
      TextView textView13,
      TextView textView16,
      TextView textView14,
      View view1,
      View view26,
      View view15,
      View view12) {
    // Each of the 26 views is stored once into its final field. A subclass that passes views in
    // the wrong order fails at compile time only where the types differ. Swapping two TextViews
    // would go unnoticed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier7 = barrier7;
    this.constraintLayout19 = constraintLayout19;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.flexTagLayout8 = flexTagLayout8;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.orderHistoryItemTypeHelpBuy6 = orderHistoryItemTypeHelpBuy6;
    this.orderHistoryItemTypeOneKey5 = orderHistoryItemTypeOneKey5;
    this.orderHistoryTypeOrdinary3 = orderHistoryTypeOrdinary3;
    this.orderHistoryItemTypePhoto4 = orderHistoryItemTypePhoto4;
    this.guideline11 = guideline11;
    this.orderHistoryItemTopLayout2 = orderHistoryItemTopLayout2;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView14 = textView14;
    this.view1 = view1;
    this.view26 = view26;
    this.view15 = view15;
    this.view12 = view12;
  }
}
