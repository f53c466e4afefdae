/*
 * Declares typed handles to one layout's views: the binding of an included layout, a RecyclerView
 * and a SmartRefreshLayout. A concrete subclass finds them in the inflated tree and hands them to
 * the protected constructor, which stores each one once in a final field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrdersHistoryBinding extends ViewDataBinding {

  /**
   * Binding of the included layout_empty layout, not a View.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  /**
   * Non-null by contract; FragmentOrdersHistoryBindingImpl fills it by casting slot 2 of the
   * mapped views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order must match the positional casts in FragmentOrdersHistoryBindingImpl.
   */
  protected FragmentOrdersHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding emptyLayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
