/*
 * Holds btnClose, btnConfirm and a RecyclerView, passed in by position from
 * CustomDialogExceptionBindingImpl. No adapter or layout manager is attached here; the
 * RecyclerView shows no items until callers supply both.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomDialogExceptionBinding extends ViewDataBinding {

  @NonNull
  public final View btnClose;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order must match the positional casts in CustomDialogExceptionBindingImpl.
   */
  protected CustomDialogExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View btnConfirm,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }
}
