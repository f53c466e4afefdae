/*
 * Holds typed references to the views of one screen layout so callers can reach them through
 * fields instead of looking up ids. A subclass finds the views in the inflated tree and passes
 * them to the protected constructor in its declared order. The constructor stores each view in a
 * final public field that is never reassigned. Alongside plain image and text views there are a
 * DrawerLayout, an XTabLayout, a ViewPager and a CardView. The class sets no text, listeners or
 * data on any of them; it only keeps the references.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bigman.wmzx.customcardview.library.CardView;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the positional casts in ActivityMainBindingImpl.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView8,
      DrawerLayout drawerLayout,
      ImageView imageView15,
      ImageView imageView18,
      ImageView imageView4,
      ImageView imageView19,
      TextView textView10,
      XTabLayout tabLayout,
      ImageView imageView2,
      TextView textView3,
      TextView textView5,
      TextView tvPrice,
      TextView textView12,
      TextView textView9,
      TextView textView14,
      TextView textView13,
      TextView textView11,
      TextView textView17,
      TextView textView16,
      ViewPager viewPager) {
    // The base class takes the binding component, the root view and the number of observable local
    // fields that the subclass tracks. This call has to come before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments map to fields only by position. If two neighbouring parameters of the same type
    // were swapped, such as two in the run of TextViews, the code would still compile and put a
    // view in the wrong field.
    this.cardView8 = cardView8;
    this.drawerLayout = drawerLayout;
    this.imageView15 = imageView15;
    this.imageView18 = imageView18;
    this.imageView4 = imageView4;
    this.imageView19 = imageView19;
    this.textView10 = textView10;
    this.tabLayout = tabLayout;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvPrice = tvPrice;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.textView14 = textView14;
    this.textView13 = textView13;
    this.textView11 = textView11;
    this.textView17 = textView17;
    this.textView16 = textView16;
    this.viewPager = viewPager;
  }
}
