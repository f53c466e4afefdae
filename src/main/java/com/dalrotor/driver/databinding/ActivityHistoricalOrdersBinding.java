/*
 * Declares a binding with three final fields, a nested ToolbarLayoutBinding, an XTabLayout and a
 * ViewPager, each set once by the protected constructor from the subclass that maps the views.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

public abstract class ActivityHistoricalOrdersBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the positional casts in ActivityHistoricalOrdersBindingImpl.
   */
  protected ActivityHistoricalOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout,
      XTabLayout tabLayout,
      ViewPager viewPager) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the
    // subclass passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
