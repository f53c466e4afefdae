/*
 * Holds fixed references to six views of one layout: four typed as plain View, plus an XTabLayout
 * and a ViewPager. A subclass finds them and passes them in through the protected constructor,
 * which stores each one once in a final field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

public abstract class FragmentOrdersBinding extends ViewDataBinding {

  @NonNull
  public final View locationBar;

  @NonNull
  public final View locationRefreshButton;

  @NonNull
  public final View locationRefreshIcon;

  @NonNull
  public final View statusBarView;

  /**
   * Typed as the XTabLayout library class, so its tab API is usable without a cast. That library
   * must be present for this class to load.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the positional casts in FragmentOrdersBindingImpl.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View locationBar,
      View locationRefreshButton,
      View locationRefreshIcon,
      View statusBarView,
      XTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationBar = locationBar;
    this.locationRefreshButton = locationRefreshButton;
    this.locationRefreshIcon = locationRefreshIcon;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
