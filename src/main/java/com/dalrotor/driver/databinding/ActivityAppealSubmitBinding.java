/*
 * Holds final, typed references to a screen's views: one included toolbar binding, an EditText, a
 * RecyclerView, a NestedScrollView, seven TextViews and six plain Views.
 * ActivityAppealSubmitBindingImpl fills an 18-slot view array and passes slots 1 to 17, in
 * parameter order, to the protected constructor, which assigns each field once.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAppealSubmitBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  /**
   * The only field typed for text input; reading or setting its text is left to the caller, as no
   * binding expression touches it.
   */
  @NonNull
  public final EditText etReason;

  /**
   * Typed only as View, so listeners can be set directly but type-specific methods need a cast.
   */
  @NonNull
  public final View ivAddPhoto;

  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutHoldOrder;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPenaltyAmount;

  @NonNull
  public final TextView tvPenaltyTime;

  @NonNull
  public final TextView tvPenaltyType;

  @NonNull
  public final TextView tvRemark;

  /**
   * Exposed only as View, so TextView methods need an explicit cast by the caller.
   */
  @NonNull
  public final View tvRemarkLabel;

  @NonNull
  public final View viewHoldOrder;

  /**
   * Parameter order must match the positional casts in ActivityAppealSubmitBindingImpl.
   */
  protected ActivityAppealSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      EditText etReason,
      View ivAddPhoto,
      View layoutError,
      View layoutHoldOrder,
      View layoutLoading,
      RecyclerView rvImages,
      NestedScrollView scrollView,
      TextView tvCommit,
      TextView tvCount,
      TextView tvOrderNo,
      TextView tvPenaltyAmount,
      TextView tvPenaltyTime,
      TextView tvPenaltyType,
      TextView tvRemark,
      View tvRemarkLabel,
      View viewHoldOrder) {
    // The Impl passes 1 here: the toolbar include is the sole observed local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etReason = etReason;
    this.ivAddPhoto = ivAddPhoto;
    this.layoutError = layoutError;
    this.layoutHoldOrder = layoutHoldOrder;
    this.layoutLoading = layoutLoading;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvOrderNo = tvOrderNo;
    this.tvPenaltyAmount = tvPenaltyAmount;
    this.tvPenaltyTime = tvPenaltyTime;
    this.tvPenaltyType = tvPenaltyType;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.viewHoldOrder = viewHoldOrder;
  }
}
