/*
 * Holds typed final references to the thirty views of the order-details layout, so callers reach
 * each view as a field instead of looking it up by id. The subclass
 * ViewOrderDetailsLayoutBindingImpl finds the views, casts each one to the type of its parameter
 * and passes them to the protected constructor, which stores them once. Every field is final and
 * written only there, so the references stay fixed for the life of the binding, and nothing in
 * this class updates them.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.OrderDetailsTypeHelpBuy;
import com.dalrotor.driver.view.OrderDetailsViewTopLayout;

/**
 * Abstract so that only a subclass that can locate the views constructs it; code using the layout
 * can depend on this type and its fields alone.
 */
public abstract class ViewOrderDetailsLayoutBinding extends ViewDataBinding {

  /**
   * Fields declared as plain View expose only View methods, so a caller needing a subtype must
   * cast, and that cast fails at run time if the layout uses another widget.
   */
  @NonNull
  public final View addressDivider;

  @NonNull
  public final View copyOrderNo;

  @NonNull
  public final View fromNameLabel;

  @NonNull
  public final View helpBuyImagesLayout;

  @NonNull
  public final View incomeLabel;

  @NonNull
  public final ImageView ivBillImage;

  @NonNull
  public final View ivOrderTimes;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final View ivSeeProduct;

  @NonNull
  public final ImageView ivShopImage;

  @NonNull
  public final View noIncomeView;

  /**
   * Four fields (oneKeyLayout, ordinaryLayout, photoLayout, topLayout) share the
   * OrderDetailsViewTopLayout type, so swapping two of them in the constructor call compiles
   * cleanly but wires the wrong view to each name.
   */
  @NonNull
  public final OrderDetailsViewTopLayout oneKeyLayout;

  @NonNull
  public final FlexTagLayout orderTagLayout;

  @NonNull
  public final OrderDetailsViewTopLayout ordinaryLayout;

  @NonNull
  public final OrderDetailsTypeHelpBuy otherTypeLayout;

  @NonNull
  public final OrderDetailsViewTopLayout photoLayout;

  /**
   * The price list is exposed as the RecyclerView itself; this binding sets no adapter or layout
   * manager on it, so the code that uses it must.
   */
  @NonNull
  public final RecyclerView rvPriceList;

  @NonNull
  public final View sourceOrderLabel;

  @NonNull
  public final View toNameLabel;

  @NonNull
  public final OrderDetailsViewTopLayout topLayout;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final View tvOrderTimes;

  @NonNull
  public final TextView tvProductCost;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View tvSeeProduct;

  @NonNull
  public final TextView tvSourceOrder;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvToName;

  /**
   * Parameter order must match the positional casts in ViewOrderDetailsLayoutBindingImpl.
   */
  protected ViewOrderDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressDivider,
      View copyOrderNo,
      View fromNameLabel,
      View helpBuyImagesLayout,
      View incomeLabel,
      ImageView ivBillImage,
      View ivOrderTimes,
      ImageView ivProductImage,
      View ivSeeProduct,
      ImageView ivShopImage,
      View noIncomeView,
      OrderDetailsViewTopLayout oneKeyLayout,
      FlexTagLayout orderTagLayout,
      OrderDetailsViewTopLayout ordinaryLayout,
      OrderDetailsTypeHelpBuy otherTypeLayout,
      OrderDetailsViewTopLayout photoLayout,
      RecyclerView rvPriceList,
      View sourceOrderLabel,
      View toNameLabel,
      OrderDetailsViewTopLayout topLayout,
      TextView tvFromName,
      TextView tvIncome,
      TextView tvOrderNo,
      View tvOrderTimes,
      TextView tvProductCost,
      TextView tvRemark,
      View tvSeeProduct,
      TextView tvSourceOrder,
      TextView tvTimeDown,
      TextView tvToName) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments are the only writes to the final fields, and @NonNull is not checked at
    // run time, so a null argument is stored as is.
    this.addressDivider = addressDivider;
    this.copyOrderNo = copyOrderNo;
    this.fromNameLabel = fromNameLabel;
    this.helpBuyImagesLayout = helpBuyImagesLayout;
    this.incomeLabel = incomeLabel;
    this.ivBillImage = ivBillImage;
    this.ivOrderTimes = ivOrderTimes;
    this.ivProductImage = ivProductImage;
    this.ivSeeProduct = ivSeeProduct;
    this.ivShopImage = ivShopImage;
    this.noIncomeView = noIncomeView;
    this.oneKeyLayout = oneKeyLayout;
    this.orderTagLayout = orderTagLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.otherTypeLayout = otherTypeLayout;
    this.photoLayout = photoLayout;
    this.rvPriceList = rvPriceList;
    this.sourceOrderLabel = sourceOrderLabel;
    this.toNameLabel = toNameLabel;
    this.topLayout = topLayout;
    this.tvFromName = tvFromName;
    this.tvIncome = tvIncome;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTimes = tvOrderTimes;
    this.tvProductCost = tvProductCost;
    this.tvRemark = tvRemark;
    this.tvSeeProduct = tvSeeProduct;
    this.tvSourceOrder = tvSourceOrder;
    this.tvTimeDown = tvTimeDown;
    this.tvToName = tvToName;
  }
}
