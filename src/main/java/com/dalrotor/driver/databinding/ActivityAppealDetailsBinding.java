/*
 * Base binding for the appeal-details screen. It holds the included toolbar binding and
 * twenty-four view references, all final and fixed at construction. A subclass resolves them from
 * the inflated layout and passes them to the protected constructor, which stores each one once;
 * nothing here reads or changes the views afterwards.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAppealDetailsBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  /**
   * Several members, this one included, are typed as plain View, so only View methods are
   * available without a cast; the TextView fields can take text directly.
   */
  @NonNull
  public final View btnAgainCommit;

  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final View layoutRejected;

  @NonNull
  public final View layoutSuccess;

  /**
   * Only the reference is kept here; no adapter or layout manager is set in this class, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView rvAppealImgs;

  @NonNull
  public final TextView tvAppealDesc;

  @NonNull
  public final View tvAppealImgsTitle;

  @NonNull
  public final TextView tvAppealStatus;

  @NonNull
  public final TextView tvAuditDesc;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescribeStatus;

  @NonNull
  public final View tvHoldOrder;

  @NonNull
  public final View tvHoldOrderTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPenaltyAmount;

  @NonNull
  public final TextView tvPenaltyDesc;

  @NonNull
  public final View tvPenaltyDescTitle;

  @NonNull
  public final TextView tvPenaltyTime;

  @NonNull
  public final TextView tvPenaltyType;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final View tvReturnAmountTitle;

  @NonNull
  public final TextView tvSuccessTime;

  /**
   * Parameter order must match the positional casts in ActivityAppealDetailsBindingImpl.
   */
  protected ActivityAppealDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      View btnAgainCommit,
      View layoutError,
      View layoutLoading,
      View layoutRejected,
      View layoutSuccess,
      RecyclerView rvAppealImgs,
      TextView tvAppealDesc,
      View tvAppealImgsTitle,
      TextView tvAppealStatus,
      TextView tvAuditDesc,
      TextView tvCreateTime,
      TextView tvDescribeStatus,
      View tvHoldOrder,
      View tvHoldOrderTitle,
      TextView tvOrderNo,
      TextView tvPenaltyAmount,
      TextView tvPenaltyDesc,
      View tvPenaltyDescTitle,
      TextView tvPenaltyTime,
      TextView tvPenaltyType,
      TextView tvRejectTime,
      TextView tvReturnAmount,
      View tvReturnAmountTitle,
      TextView tvSuccessTime) {
    // The local field count goes to the parent first; the subclass passes 1 so that the included
    // toolbar binding can be observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in the field of the same name; swapping two arguments of the same
    // type would still compile but would bind the wrong view, because the match is purely by
    // position.
    this.titleBar = titleBar;
    this.btnAgainCommit = btnAgainCommit;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.layoutRejected = layoutRejected;
    this.layoutSuccess = layoutSuccess;
    this.rvAppealImgs = rvAppealImgs;
    this.tvAppealDesc = tvAppealDesc;
    this.tvAppealImgsTitle = tvAppealImgsTitle;
    this.tvAppealStatus = tvAppealStatus;
    this.tvAuditDesc = tvAuditDesc;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribeStatus = tvDescribeStatus;
    this.tvHoldOrder = tvHoldOrder;
    this.tvHoldOrderTitle = tvHoldOrderTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvPenaltyAmount = tvPenaltyAmount;
    this.tvPenaltyDesc = tvPenaltyDesc;
    this.tvPenaltyDescTitle = tvPenaltyDescTitle;
    this.tvPenaltyTime = tvPenaltyTime;
    this.tvPenaltyType = tvPenaltyType;
    this.tvRejectTime = tvRejectTime;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnAmountTitle = tvReturnAmountTitle;
    this.tvSuccessTime = tvSuccessTime;
  }
}
