package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a route order list: the included empty layout's binding plus one RecyclerView,
 * both fixed at construction.
 */
public abstract class FragmentRouteOrderListBinding extends ViewDataBinding {

  /**
   * Binding of the included layout_empty layout, not a View.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order must match the positional casts in FragmentRouteOrderListBindingImpl.
   */
  protected FragmentRouteOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding layoutEmpty,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }
}
