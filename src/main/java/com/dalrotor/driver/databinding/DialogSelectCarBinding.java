/*
 * Abstract binding base that holds an image view and a RecyclerView taken from a dialog layout.
 * The implementation supplies them positionally, image view first, then the list.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectCarBinding extends ViewDataBinding {

  @NonNull
  public final View imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order must match the positional casts in DialogSelectCarBindingImpl.
   */
  protected DialogSelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
