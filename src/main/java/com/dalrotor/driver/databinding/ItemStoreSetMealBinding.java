/*
 * Holds direct references to six views of one inflated layout: a LinearLayout, a RecyclerView and
 * four TextViews. A subclass passes the already-located views to the protected constructor, which
 * stores each in a final field, so callers read the views from the binding rather than searching
 * the tree by id.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemStoreSetMealBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Parameter order must match the positional casts in ItemStoreSetMealBindingImpl.
   */
  protected ItemStoreSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView3,
      LinearLayout linearLayout4,
      RecyclerView recyclerView1,
      TextView textView2,
      TextView textView5,
      TextView textView6) {
    // The base class is set up first, and the local field count passes through unchanged; the view
    // fields are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
    this.linearLayout4 = linearLayout4;
    this.recyclerView1 = recyclerView1;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }
}
