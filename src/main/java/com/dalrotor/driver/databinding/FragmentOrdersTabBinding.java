/*
 * Declares typed handles to one layout's views: an included layout's binding, a RecyclerView, a
 * SmartRefreshLayout and ten fields typed only as View. A concrete subclass finds these in the
 * inflated tree and passes them, in a fixed order, to the protected constructor, which only stores
 * them.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrdersTabBinding extends ViewDataBinding {

  /**
   * Binding of the included layout_empty layout, not a View.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  /**
   * FragmentOrdersTabBindingImpl casts this and the other View-typed fields to plain View, so a
   * caller that needs a narrower widget type must cast it itself.
   */
  @NonNull
  public final View codeInputDistributionButton;

  @NonNull
  public final View codeInputDistributionLayout;

  @NonNull
  public final View codeInputTransButton;

  @NonNull
  public final View codeInputTransLayout;

  @NonNull
  public final View orderTransAcceptButton;

  @NonNull
  public final View orderTransAcceptLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View refreshButton;

  @NonNull
  public final View refreshIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View routePlanButton;

  @NonNull
  public final View routePlanLayout;

  /**
   * Parameter order must match the positional casts in FragmentOrdersTabBindingImpl.
   */
  protected FragmentOrdersTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding emptyLayout,
      View codeInputDistributionButton,
      View codeInputDistributionLayout,
      View codeInputTransButton,
      View codeInputTransLayout,
      View orderTransAcceptButton,
      View orderTransAcceptLayout,
      RecyclerView recyclerView,
      View refreshButton,
      View refreshIcon,
      SmartRefreshLayout refreshLayout,
      View routePlanButton,
      View routePlanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order. Ten parameters share the View type, so if the
    // subclass passed two of them in swapped order the code would still compile but fill the wrong
    // fields.
    this.emptyLayout = emptyLayout;
    this.codeInputDistributionButton = codeInputDistributionButton;
    this.codeInputDistributionLayout = codeInputDistributionLayout;
    this.codeInputTransButton = codeInputTransButton;
    this.codeInputTransLayout = codeInputTransLayout;
    this.orderTransAcceptButton = orderTransAcceptButton;
    this.orderTransAcceptLayout = orderTransAcceptLayout;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.refreshIcon = refreshIcon;
    this.refreshLayout = refreshLayout;
    this.routePlanButton = routePlanButton;
    this.routePlanLayout = routePlanLayout;
  }
}
