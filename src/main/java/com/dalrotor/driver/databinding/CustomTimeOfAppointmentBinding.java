/*
 * Exposes the views of an appointment-time screen as final fields: a back image, a title, an
 * XTabLayout tab bar and a ViewPager. The subclass constructor sets them once, passing them in
 * this order.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

public abstract class CustomTimeOfAppointmentBinding extends ViewDataBinding {

  @NonNull
  public final View backImage;

  @NonNull
  public final ViewPager pager;

  /**
   * XTabLayout comes from the com.androidkun.xtablayout library, so the layout must use that class
   * for the tab_layout view.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final View titleText;

  /**
   * Parameter order must match the positional casts in CustomTimeOfAppointmentBindingImpl.
   */
  protected CustomTimeOfAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backImage,
      ViewPager pager,
      XTabLayout tabLayout,
      View titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }
}
