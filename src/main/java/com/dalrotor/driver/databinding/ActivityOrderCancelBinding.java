/*
 * Declares, as public final fields, an EditText, a RecyclerView, a NestedScrollView, two TextViews
 * and the binding of an included toolbar layout. The constructor assigns each of them once, from
 * arguments a subclass supplies.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  public ActivityOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, ToolbarLayoutBinding toolbarLayout, RecyclerView orderList,
      NestedScrollView scrollContainer, TextView statusText, TextView hintText) {
    // ViewDataBinding keeps the component, the root and the count of observed local fields; the
    // fields assigned below are plain references with no observer of their own.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.toolbarLayout = toolbarLayout;
    this.orderList = orderList;
    this.scrollContainer = scrollContainer;
    this.statusText = statusText;
    this.hintText = hintText;
  }
}
