/*
 * Holds typed references to the views of a screen with a Banner, three RecyclerViews, a custom
 * title bar, many TextViews and several fields typed only as View. A subclass passes them to the
 * protected constructor in declared order, and each is kept in a final public field. The class
 * configures none of them. List adapters, banner content and text values must be set by whatever
 * code owns this binding.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.view.CustomTitleBarView;
import com.youth.banner.Banner;

public abstract class ActivityMineBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  /**
   * Barrier and Group are ConstraintLayout helpers. A barrier positions itself along the outer
   * edge of the views it references. A group applies a visibility change to all of its referenced
   * views at once.
   */
  @NonNull
  public final Barrier barrier26;

  @NonNull
  public final Group group24;

  @NonNull
  public final ImageView imageView17;

  /**
   * None of the three RecyclerViews shows any items until an adapter is attached to it.
   */
  @NonNull
  public final RecyclerView rvMyServiceSmall;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvMyService;

  @NonNull
  public final CustomTitleBarView customTitleBarView2;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView20;

  /**
   * From here on the fields are typed only as View. Any text or image call on them needs a cast to
   * a narrower type first.
   */
  @NonNull
  public final View financeAmount;

  @NonNull
  public final View view27;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View orderCount;

  @NonNull
  public final View onlineTime;

  @NonNull
  public final View advertPlaceholder;

  @NonNull
  public final View view19;

  /**
   * Parameter order must match the positional casts in ActivityMineBindingImpl.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      Barrier barrier26,
      Group group24,
      ImageView imageView17,
      RecyclerView rvMyServiceSmall,
      RecyclerView rvMore,
      RecyclerView rvMyService,
      CustomTitleBarView customTitleBarView2,
      TextView tvTemperature,
      TextView tvIncome,
      TextView tvOnlineTime,
      TextView textView12,
      TextView textView28,
      TextView textView14,
      TextView tvOrderCount,
      TextView tvWeather,
      TextView tvCity,
      TextView textView21,
      TextView textView18,
      TextView textView22,
      TextView textView23,
      TextView textView20,
      View financeAmount,
      View view27,
      View statusBarView,
      View orderCount,
      View onlineTime,
      View advertPlaceholder,
      View view19) {
    // Runs the base setup before any of the twenty-nine fields below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Storage follows parameter position, so the parameter order must stay in step with the
    // subclass that calls this constructor. The compiler would not catch a swap between same-typed
    // neighbours such as the TextViews.
    this.banner = banner;
    this.barrier26 = barrier26;
    this.group24 = group24;
    this.imageView17 = imageView17;
    this.rvMyServiceSmall = rvMyServiceSmall;
    this.rvMore = rvMore;
    this.rvMyService = rvMyService;
    this.customTitleBarView2 = customTitleBarView2;
    this.tvTemperature = tvTemperature;
    this.tvIncome = tvIncome;
    this.tvOnlineTime = tvOnlineTime;
    this.textView12 = textView12;
    this.textView28 = textView28;
    this.textView14 = textView14;
    this.tvOrderCount = tvOrderCount;
    this.tvWeather = tvWeather;
    this.tvCity = tvCity;
    this.textView21 = textView21;
    this.textView18 = textView18;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView20 = textView20;
    this.financeAmount = financeAmount;
    this.view27 = view27;
    this.statusBarView = statusBarView;
    this.orderCount = orderCount;
    this.onlineTime = onlineTime;
    this.advertPlaceholder = advertPlaceholder;
    this.view19 = view19;
  }
}
