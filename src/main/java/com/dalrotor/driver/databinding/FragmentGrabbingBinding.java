/*
 * Holds fixed references to twenty-one views of one layout, among them a RecyclerView and a
 * SmartRefreshLayout. A subclass finds them and passes them to the protected constructor in the
 * order it lists them, and the constructor stores each one once in a final field. Nineteen of the
 * fields are typed only as View, so calling code that needs widget-specific methods on them must
 * cast.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGrabbingBinding extends ViewDataBinding {

  @NonNull
  public final View ivHomeSwitchSort;

  @NonNull
  public final View ivOffline;

  @NonNull
  public final View ivRefreshLocation;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View layoutInputCode;

  @NonNull
  public final View layoutLocationTip;

  @NonNull
  public final View layoutNewOrderTip;

  @NonNull
  public final View layoutRefreshLocation;

  @NonNull
  public final View layoutRoutePlan;

  @NonNull
  public final View layoutSupportTrans;

  @NonNull
  public final View layoutTipAction;

  /**
   * One of only two fields with a concrete widget type, so an adapter or layout manager can be set
   * on it without a cast.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so its own API is usable directly. That library
   * must be present for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as View even though it is named like a text view. A cast is needed before calling
   * TextView methods, and the cast fails if the layout uses another widget.
   */
  @NonNull
  public final View tvGoOnline;

  @NonNull
  public final View tvInputCode;

  @NonNull
  public final View tvOffline;

  @NonNull
  public final View tvOfflineHint;

  @NonNull
  public final View tvRoutePlan;

  @NonNull
  public final View tvSortType;

  @NonNull
  public final View tvSupportTrans;

  /**
   * Parameter order must match the positional casts in FragmentGrabbingBindingImpl.
   */
  protected FragmentGrabbingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivHomeSwitchSort,
      View ivOffline,
      View ivRefreshLocation,
      View layoutContent,
      View layoutEmpty,
      View layoutInputCode,
      View layoutLocationTip,
      View layoutNewOrderTip,
      View layoutRefreshLocation,
      View layoutRoutePlan,
      View layoutSupportTrans,
      View layoutTipAction,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      View tvGoOnline,
      View tvInputCode,
      View tvOffline,
      View tvOfflineHint,
      View tvRoutePlan,
      View tvSortType,
      View tvSupportTrans) {
    // The assignments follow super, so ViewDataBinding's constructor runs before any of these
    // references exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeSwitchSort = ivHomeSwitchSort;
    this.ivOffline = ivOffline;
    this.ivRefreshLocation = ivRefreshLocation;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutInputCode = layoutInputCode;
    this.layoutLocationTip = layoutLocationTip;
    this.layoutNewOrderTip = layoutNewOrderTip;
    this.layoutRefreshLocation = layoutRefreshLocation;
    this.layoutRoutePlan = layoutRoutePlan;
    this.layoutSupportTrans = layoutSupportTrans;
    this.layoutTipAction = layoutTipAction;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoOnline = tvGoOnline;
    this.tvInputCode = tvInputCode;
    this.tvOffline = tvOffline;
    this.tvOfflineHint = tvOfflineHint;
    this.tvRoutePlan = tvRoutePlan;
    this.tvSortType = tvSortType;
    this.tvSupportTrans = tvSupportTrans;
  }
}
