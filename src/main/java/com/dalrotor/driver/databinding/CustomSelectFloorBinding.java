/*
 * Holds the floor selector's views: a cancel view, a RecyclerView for the list and a reset text
 * view. They are set once from the constructor and no other state is kept.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomSelectFloorBinding extends ViewDataBinding {

  @NonNull
  public final View cancelButton;

  /**
   * Typed as RecyclerView, so the Impl's cast for slot 2 requires that class at this id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetButton;

  /**
   * Parameter order must match the positional casts in CustomSelectFloorBindingImpl.
   */
  protected CustomSelectFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelButton,
      RecyclerView recyclerView,
      TextView resetButton) {
    // The field count is forwarded unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
  }
}
