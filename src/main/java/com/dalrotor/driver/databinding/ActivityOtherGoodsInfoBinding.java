/*
 * Holds typed references to a layout's included toolbar_layout binding, a plain View container, a
 * RecyclerView and a TextView. ActivityOtherGoodsInfoBindingImpl supplies all four through the
 * constructor.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOtherGoodsInfoBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  /**
   * It is typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View goodsLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvGoodsDetail;

  /**
   * Parameter order must match the positional casts in ActivityOtherGoodsInfoBindingImpl.
   */
  protected ActivityOtherGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      View goodsLayout,
      RecyclerView rvGoods,
      TextView tvGoodsDetail) {
    // The superclass keeps the component, the root and the observable-slot count; the subclass
    // passes a count of 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.goodsLayout = goodsLayout;
    this.rvGoods = rvGoods;
    this.tvGoodsDetail = tvGoodsDetail;
  }
}
