/*
 * Holds final, public references to twelve views of one layout (buttons, tab labels, a search
 * EditText and a ViewPager), each assigned once by the protected constructor from arguments a
 * subclass supplies. Five parameters are plain View and five are TextView, so swapping two
 * same-typed arguments would still compile yet attach a field to the wrong view.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityOrderListBinding extends ViewDataBinding {

  @NonNull
  public final View backButton;

  @NonNull
  public final View calendarButton;

  @NonNull
  public final TextView canceledTitle;

  @NonNull
  public final View clearButton;

  @NonNull
  public final TextView customTab;

  @NonNull
  public final TextView receivedTitle;

  @NonNull
  public final View searchButton;

  /**
   * The only editable field here.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView todayTab;

  /**
   * Typed as the androidx ViewPager, so the view the subclass passes in this position must be that
   * class.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yesterdayTab;

  /**
   * Parameter order must match the positional casts in ActivityOrderListBindingImpl.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButton,
      View calendarButton,
      TextView canceledTitle,
      View clearButton,
      TextView customTab,
      TextView receivedTitle,
      View searchButton,
      EditText searchEdit,
      View tabIndicator,
      TextView todayTab,
      ViewPager viewPager,
      TextView yesterdayTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.calendarButton = calendarButton;
    this.canceledTitle = canceledTitle;
    this.clearButton = clearButton;
    this.customTab = customTab;
    this.receivedTitle = receivedTitle;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.tabIndicator = tabIndicator;
    this.todayTab = todayTab;
    this.viewPager = viewPager;
    this.yesterdayTab = yesterdayTab;
  }
}
