/*
 * Holds a single RecyclerView reference from one layout. A subclass passes it in through the
 * protected constructor, and it is kept in a final field for calling code to use.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHistoricalOrdersBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvHisOrdersList;

  /**
   * Parameter order must match the positional casts in FragmentHistoricalOrdersBindingImpl.
   */
  protected FragmentHistoricalOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHisOrdersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHisOrdersList = rvHisOrdersList;
  }
}
