package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.dalrotor.driver.view.RightAreaScrollView;
import com.dalrotor.driver.view.TryViewPager;

/**
 * 首页
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

  /**
   * Slots in this class are filled from the mapped bindings array, so each field's declared type
   * must match the view at its slot. A mismatch fails with a ClassCastException when the binding
   * is built.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final FrameLayout frameLayout1;

  /**
   * A constraint-layout Group, which only controls the referenced views together. It has no
   * children of its own.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * Custom scroll view type. The layout must declare this same class at this id, or the cast in
   * the Impl constructor fails.
   */
  @NonNull
  public final RightAreaScrollView scrollView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final TextView textView14;

  /**
   * First of the two editable inputs on this screen. Every other text field here is a plain
   * TextView.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final LinearLayout linearLayout28;

  /**
   * Tab strip from the XTabLayout library. It sits alongside the pager field declared further
   * down.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Custom pager type. Like the scroll view, the layout must declare exactly this class.
   */
  @NonNull
  public final TryViewPager viewPager;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View view10;

  /**
   * The parameter order here is the contract with ActivityHomeBindingImpl. That class passes its
   * array slots positionally, so inserting or reordering a parameter silently shifts every later
   * view to the wrong field.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1,
      View view1,
      LinearLayout linearLayout1,
      FrameLayout frameLayout1,
      Group group1,
      ImageView imageView1,
      ImageView imageView2,
      ImageView imageView3,
      ImageView imageView4,
      LinearLayout linearLayout2,
      TextView textView2,
      View view2,
      ImageView imageView5,
      FrameLayout frameLayout2,
      FrameLayout frameLayout3,
      FrameLayout frameLayout4,
      RightAreaScrollView scrollView,
      LinearLayout linearLayout3,
      ImageView imageView6,
      TextView textView3,
      LinearLayout linearLayout4,
      TextView textView4,
      TextView textView5,
      LinearLayout linearLayout5,
      LinearLayout linearLayout6,
      LinearLayout linearLayout7,
      LinearLayout linearLayout8,
      LinearLayout linearLayout9,
      TextView textView6,
      TextView textView7,
      LinearLayout linearLayout10,
      LinearLayout linearLayout11,
      LinearLayout linearLayout12,
      LinearLayout linearLayout13,
      TextView textView8,
      TextView textView9,
      LinearLayout linearLayout14,
      LinearLayout linearLayout15,
      TextView textView10,
      TextView textView11,
      LinearLayout linearLayout16,
      LinearLayout linearLayout17,
      TextView textView12,
      TextView textView13,
      LinearLayout linearLayout18,
      LinearLayout linearLayout19,
      TextView textView14,
      EditText editText1,
      TextView textView15,
      LinearLayout linearLayout20,
      TextView textView16,
      EditText editText2,
      LinearLayout linearLayout21,
      TextView textView17,
      TextView textView18,
      LinearLayout linearLayout22,
      LinearLayout linearLayout23,
      TextView textView19,
      TextView textView20,
      LinearLayout linearLayout24,
      LinearLayout linearLayout25,
      TextView textView21,
      TextView textView22,
      LinearLayout linearLayout26,
      LinearLayout linearLayout27,
      TextView textView23,
      TextView textView24,
      LinearLayout linearLayout28,
      XTabLayout tabLayout,
      TextView textView25,
      TextView textView26,
      TextView textView27,
      TextView textView28,
      TextView textView29,
      View view3,
      View view4,
      View view5,
      View view6,
      TryViewPager viewPager,
      View view7,
      View view8,
      View view9,
      View view10) {
    // The base constructor must run before any field assignment. It records the root view and how
    // many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.view1 = view1;
    this.linearLayout1 = linearLayout1;
    this.frameLayout1 = frameLayout1;
    this.group1 = group1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
    this.view2 = view2;
    this.imageView5 = imageView5;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.scrollView = scrollView;
    this.linearLayout3 = linearLayout3;
    this.imageView6 = imageView6;
    this.textView3 = textView3;
    this.linearLayout4 = linearLayout4;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.textView14 = textView14;
    this.editText1 = editText1;
    this.textView15 = textView15;
    this.linearLayout20 = linearLayout20;
    this.textView16 = textView16;
    this.editText2 = editText2;
    this.linearLayout21 = linearLayout21;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.linearLayout28 = linearLayout28;
    this.tabLayout = tabLayout;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.viewPager = viewPager;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.view10 = view10;
  }
}
