/*
 * Holds forty-one views of one layout as final fields, with types ranging from plain View and
 * TextView to ImageView, RecyclerView and five project view classes.
 * ViewOrderDetailsDoneLayoutBindingImpl finds the views and passes them up through this
 * constructor. The parameter order must match its slot order 1 to 41, because the fields are
 * filled purely by position. The class itself never reads or changes the views after storing them.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.OrderHistoryItemTypeHelpBuy;
import com.dalrotor.driver.view.OrderHistoryItemTypeOneKey;
import com.dalrotor.driver.view.OrderHistoryItemTypePhoto;
import com.dalrotor.driver.view.OrderHistoryTypeOrdinary;

public abstract class ViewOrderDetailsDoneLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvIncomeAmount;

  /**
   * The only RecyclerView here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvIncomeList;

  @NonNull
  public final TextView tvSourcePlatform;

  @NonNull
  public final TextView tvOrderRemark;

  /**
   * Declared as View, so only View methods work on it without a cast.
   */
  @NonNull
  public final View sourcePlatformLabel;

  /**
   * Typed as View despite its tv prefix, so text calls need a cast.
   */
  @NonNull
  public final View tvGoodsInfo;

  /**
   * A project view class; the Impl casts slot 8 to it, so the layout must use this class at that
   * id.
   */
  @NonNull
  public final FlexTagLayout orderTagsLayout;

  @NonNull
  public final View tvStageTimes;

  /**
   * One of four project item views, each cast to its own class in the Impl; a layout using another
   * type fails at construction.
   */
  @NonNull
  public final OrderHistoryItemTypeOneKey oneKeyItem;

  @NonNull
  public final TextView tvAiTag;

  /**
   * Cast from slot 12 in the Impl.
   */
  @NonNull
  public final OrderHistoryItemTypePhoto photoItem;

  /**
   * Cast from slot 13 in the Impl.
   */
  @NonNull
  public final OrderHistoryTypeOrdinary ordinaryItem;

  @NonNull
  public final TextView tvReceiverName;

  /**
   * Cast from slot 15 in the Impl.
   */
  @NonNull
  public final OrderHistoryItemTypeHelpBuy helpBuyItem;

  @NonNull
  public final View receiverNameLabel;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final View incomeHiddenView;

  @NonNull
  public final View incomeAmountLabel;

  @NonNull
  public final View purchaseImagesLayout;

  /**
   * Typed as View despite its tv prefix, unlike tvContactPhone's neighbours that are TextView.
   */
  @NonNull
  public final View tvContactPhone;

  @NonNull
  public final View contactLayout;

  @NonNull
  public final View goodsPhotoLayout;

  @NonNull
  public final View pickupPhotoLayout;

  @NonNull
  public final TextView tvFinishedTime;

  @NonNull
  public final View photoOrderLayout;

  @NonNull
  public final TextView tvFinishedTimeLabel;

  /**
   * Plain View; the binding attaches no click handling to it.
   */
  @NonNull
  public final View copyOrderNumber;

  /**
   * ivStorePhoto, ivProductPhoto and ivBillPhoto come from slots 29 to 31 in that order.
   */
  @NonNull
  public final ImageView ivStorePhoto;

  @NonNull
  public final ImageView ivProductPhoto;

  @NonNull
  public final ImageView ivBillPhoto;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final View senderNameLabel;

  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final ImageView ivPickupPhoto;

  @NonNull
  public final TextView tvOrderState;

  /**
   * Typed as View despite its iv prefix, so ImageView calls need a cast.
   */
  @NonNull
  public final View ivStageTimes;

  @NonNull
  public final View orderImagesLayout;

  /**
   * Typed as View despite its iv prefix, like ivStageTimes.
   */
  @NonNull
  public final View ivGoodsInfo;

  @NonNull
  public final ImageView ivPhotoOrder;

  /**
   * Parameter order must match the positional casts in ViewOrderDetailsDoneLayoutBindingImpl.
   */
  protected ViewOrderDetailsDoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderNumber,
      TextView tvIncomeAmount,
      RecyclerView rvIncomeList,
      TextView tvSourcePlatform,
      TextView tvOrderRemark,
      View sourcePlatformLabel,
      View tvGoodsInfo,
      FlexTagLayout orderTagsLayout,
      View tvStageTimes,
      OrderHistoryItemTypeOneKey oneKeyItem,
      TextView tvAiTag,
      OrderHistoryItemTypePhoto photoItem,
      OrderHistoryTypeOrdinary ordinaryItem,
      TextView tvReceiverName,
      OrderHistoryItemTypeHelpBuy helpBuyItem,
      View receiverNameLabel,
      TextView tvProductPrice,
      View incomeHiddenView,
      View incomeAmountLabel,
      View purchaseImagesLayout,
      View tvContactPhone,
      View contactLayout,
      View goodsPhotoLayout,
      View pickupPhotoLayout,
      TextView tvFinishedTime,
      View photoOrderLayout,
      TextView tvFinishedTimeLabel,
      View copyOrderNumber,
      ImageView ivStorePhoto,
      ImageView ivProductPhoto,
      ImageView ivBillPhoto,
      TextView tvSenderName,
      View senderNameLabel,
      ImageView ivGoodsPhoto,
      View contactDivider,
      ImageView ivPickupPhoto,
      TextView tvOrderState,
      View ivStageTimes,
      View orderImagesLayout,
      View ivGoodsInfo,
      ImageView ivPhotoOrder) {
    // The Impl passes 0 as the field count, so the base watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order, which follows slots 1 to 41 in the Impl; reordering
    // parameters of the same type would compile but swap fields.
    this.tvOrderNumber = tvOrderNumber;
    this.tvIncomeAmount = tvIncomeAmount;
    this.rvIncomeList = rvIncomeList;
    this.tvSourcePlatform = tvSourcePlatform;
    this.tvOrderRemark = tvOrderRemark;
    this.sourcePlatformLabel = sourcePlatformLabel;
    this.tvGoodsInfo = tvGoodsInfo;
    this.orderTagsLayout = orderTagsLayout;
    this.tvStageTimes = tvStageTimes;
    this.oneKeyItem = oneKeyItem;
    this.tvAiTag = tvAiTag;
    this.photoItem = photoItem;
    this.ordinaryItem = ordinaryItem;
    this.tvReceiverName = tvReceiverName;
    this.helpBuyItem = helpBuyItem;
    this.receiverNameLabel = receiverNameLabel;
    this.tvProductPrice = tvProductPrice;
    this.incomeHiddenView = incomeHiddenView;
    this.incomeAmountLabel = incomeAmountLabel;
    this.purchaseImagesLayout = purchaseImagesLayout;
    this.tvContactPhone = tvContactPhone;
    this.contactLayout = contactLayout;
    this.goodsPhotoLayout = goodsPhotoLayout;
    this.pickupPhotoLayout = pickupPhotoLayout;
    this.tvFinishedTime = tvFinishedTime;
    this.photoOrderLayout = photoOrderLayout;
    this.tvFinishedTimeLabel = tvFinishedTimeLabel;
    this.copyOrderNumber = copyOrderNumber;
    this.ivStorePhoto = ivStorePhoto;
    this.ivProductPhoto = ivProductPhoto;
    this.ivBillPhoto = ivBillPhoto;
    this.tvSenderName = tvSenderName;
    this.senderNameLabel = senderNameLabel;
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.contactDivider = contactDivider;
    this.ivPickupPhoto = ivPickupPhoto;
    this.tvOrderState = tvOrderState;
    this.ivStageTimes = ivStageTimes;
    this.orderImagesLayout = orderImagesLayout;
    this.ivGoodsInfo = ivGoodsInfo;
    this.ivPhotoOrder = ivPhotoOrder;
  }
}
