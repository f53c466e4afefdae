/*
 * Holds final, typed references to one screen layout's views: two bindings of an included toolbar
 * layout, six plain Views, a RecyclerView and a SwipeRefreshLayout. ActivityAppealListBindingImpl
 * maps the inflated tree into a slot array and passes each slot to the protected constructor.
 * Callers then reach every view through a field instead of an id lookup.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityAppealListBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View layoutBottom;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutLoading;

  /**
   * Declared as RecyclerView, so the Impl's cast of slot 9 needs that exact type or construction
   * fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameter order must match the positional casts in ActivityAppealListBindingImpl.
   */
  protected ActivityAppealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      ToolbarLayoutBinding toolbar,
      View contentLayout,
      View firstView,
      View layoutBottom,
      View layoutEmpty,
      View layoutError,
      View layoutLoading,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // The base class is initialised first; the Impl passes 2 as the local field count, one
    // observed slot per toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.firstView = firstView;
    this.layoutBottom = layoutBottom;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
