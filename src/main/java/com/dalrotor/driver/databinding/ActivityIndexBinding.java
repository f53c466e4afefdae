/*
 * Declares a binding with eighteen final view fields, each set once by the protected constructor
 * from the subclass that maps the layout. The fields are a Group, four ImageViews, a RecyclerView,
 * an XTabLayout, five TextViews and six plain Views.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;

public abstract class ActivityIndexBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references as one unit rather
   * than drawing anything itself.
   */
  @NonNull
  public final Group group14;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView7;

  /**
   * As a RecyclerView, this shows no items until an adapter and layout manager are attached to it.
   */
  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView6;

  /**
   * The last six fields are typed as plain View, so callers that need widget-specific methods must
   * cast them.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View scanView;

  @NonNull
  public final View workStatusView;

  @NonNull
  public final View menuView;

  @NonNull
  public final View filterView;

  @NonNull
  public final View messageView;

  /**
   * Parameter order must match the positional casts in ActivityIndexBindingImpl.
   */
  protected ActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group14,
      ImageView imageView13,
      ImageView imageView4,
      ImageView imageView3,
      ImageView imageView7,
      RecyclerView orderRecyclerView,
      XTabLayout tabLayout,
      TextView textView12,
      TextView textView10,
      TextView textView16,
      TextView textView8,
      TextView textView6,
      View statusBarView,
      View scanView,
      View workStatusView,
      View menuView,
      View filterView,
      View messageView) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
    // the views themselves are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.group14 = group14;
    this.imageView13 = imageView13;
    this.imageView4 = imageView4;
    this.imageView3 = imageView3;
    this.imageView7 = imageView7;
    this.orderRecyclerView = orderRecyclerView;
    this.tabLayout = tabLayout;
    this.textView12 = textView12;
    this.textView10 = textView10;
    this.textView16 = textView16;
    this.textView8 = textView8;
    this.textView6 = textView6;
    this.statusBarView = statusBarView;
    this.scanView = scanView;
    this.workStatusView = workStatusView;
    this.menuView = menuView;
    this.filterView = filterView;
    this.messageView = messageView;
  }
}
