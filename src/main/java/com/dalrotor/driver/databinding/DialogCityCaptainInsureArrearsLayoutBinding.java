/*
 * Holds final references to recyclerView and tvTotalAmount. The subclass passes them in that order
 * after the binding component, root and local field count, which ViewDataBinding takes. Nothing
 * here fills the list or sets the text.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCityCaptainInsureArrearsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Parameter order must match the positional casts in DialogCityCaptainInsureArrearsLayoutBindingImpl.
   */
  protected DialogCityCaptainInsureArrearsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTotalAmount = tvTotalAmount;
  }
}
