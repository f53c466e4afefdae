/*
 * Holds typed references to every view of a large layout: a map view, text labels, image icons,
 * constraint barriers and groups, two cards, three lists, a scroll container, a seek bar, a custom
 * text view and an included toolbar binding. A subclass looks the views up and passes them all in
 * one constructor call, in the exact parameter order below, and each one is copied into a public
 * final field. Nothing here binds data or tracks dirty state. The base ViewDataBinding receives
 * only the component, the root and the local field count, and the fields never change after
 * construction.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.bigman.wmzx.customcardview.library.CardView;
import com.dalrotor.driver.view.EllipsisTextView;
import com.dalrotor.driver.view.MySeekBar;

public abstract class ActivityOrderTabDetailsBinding extends ViewDataBinding {
  /**
   * No lifecycle call reaches the map view from this class; it is only stored.
   */
  @NonNull public final MapView mapView;

  @NonNull public final TextView textViewB;

  @NonNull public final TextView textViewC;

  @NonNull public final TextView textViewD;

  @NonNull public final TextView textViewE;

  /**
   * The two Barrier fields are ConstraintLayout helpers that draw nothing themselves. They
   * position other views by the far edge of the views they reference.
   */
  @NonNull public final Barrier barrierF;

  @NonNull public final Barrier barrierG;

  @NonNull public final View viewH;

  /**
   * Both card fields use the CardView class imported above rather than the androidx one, so only
   * that class's methods apply without a cast.
   */
  @NonNull public final CardView cardView;

  @NonNull public final TextView textViewJ;

  @NonNull public final TextView textViewK;

  @NonNull public final TextView textViewL;

  @NonNull public final TextView textViewM;

  @NonNull public final ImageView imageViewN;

  @NonNull public final TextView textViewO;

  @NonNull public final TextView textViewP;

  @NonNull public final TextView textViewQ;

  /**
   * The nine Group fields, groupR to groupZ, are ConstraintLayout helpers. Setting a Group's
   * visibility applies to every view it references, so one call shows or hides a whole block.
   */
  @NonNull public final Group groupR;

  @NonNull public final Group groupS;

  @NonNull public final Group groupT;

  @NonNull public final Group groupU;

  @NonNull public final Group groupV;

  @NonNull public final Group groupW;

  @NonNull public final Group groupX;

  @NonNull public final Group groupY;

  @NonNull public final Group groupZ;

  @NonNull public final ImageView imageViewUpperA;

  @NonNull public final TextView textViewUpperB;

  @NonNull public final ImageView imageViewUpperC;

  @NonNull public final ImageView imageViewUpperD;

  @NonNull public final ImageView imageViewUpperE;

  @NonNull public final ImageView imageViewUpperF;

  @NonNull public final ImageView imageViewUpperG;

  @NonNull public final ImageView imageViewUpperH;

  /**
   * The toolbar is held as its own binding rather than as a view, so its child views are reached
   * through toolbarLayout's own fields.
   */
  @NonNull public final ToolbarLayoutBinding toolbarLayout;

  @NonNull public final ImageView imageViewUpperJ;

  @NonNull public final ImageView imageViewUpperK;

  @NonNull public final ImageView imageViewUpperL;

  @NonNull public final ImageView imageViewUpperM;

  @NonNull public final ImageView imageViewUpperN;

  @NonNull public final ImageView imageViewUpperO;

  @NonNull public final ImageView imageViewUpperP;

  @NonNull public final ImageView imageViewUpperQ;

  @NonNull public final ImageView imageViewUpperR;

  @NonNull public final ImageView imageViewUpperS;

  @NonNull public final ImageView imageViewUpperT;

  /**
   * A NestedScrollView hosts a single direct child, so the scrolling content sits under one
   * container.
   */
  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView textViewUpperV;

  @NonNull public final TextView textViewUpperW;

  @NonNull public final TextView textViewUpperX;

  @NonNull public final TextView textViewUpperY;

  @NonNull public final TextView textViewUpperZ;

  @NonNull public final TextView textViewE0;

  @NonNull public final TextView textViewF0;

  @NonNull public final TextView textViewG0;

  /**
   * No adapter is attached to any of the three lists here; each stays empty until a caller sets
   * one.
   */
  @NonNull public final RecyclerView recyclerViewH0;

  @NonNull public final RecyclerView recyclerViewI0;

  @NonNull public final RecyclerView recyclerViewJ0;

  /**
   * Typed as MySeekBar, so callers can use that class's own members without a cast.
   */
  @NonNull public final MySeekBar seekBar;

  @NonNull public final TextView textViewL0;

  @NonNull public final ImageView imageViewM0;

  @NonNull public final TextView textViewN0;

  @NonNull public final TextView textViewO0;

  @NonNull public final TextView textViewP0;

  @NonNull public final ImageView imageViewQ0;

  @NonNull public final TextView textViewR0;

  @NonNull public final TextView textViewS0;

  @NonNull public final TextView textViewT0;

  @NonNull public final TextView textViewU0;

  @NonNull public final TextView textViewV0;

  @NonNull public final TextView textViewW0;

  @NonNull public final TextView textViewX0;

  @NonNull public final TextView textViewY0;

  @NonNull public final TextView textViewZ0;

  @NonNull public final TextView textViewUpperA0;

  @NonNull public final TextView textViewUpperB0;

  @NonNull public final CardView cardViewUpperC0;

  @NonNull public final TextView textViewUpperD0;

  @NonNull public final TextView textViewUpperE0;

  /**
   * A ConstraintLayout container held as a field next to the views it holds; the binding root
   * itself is the separate _root argument.
   */
  @NonNull public final ConstraintLayout constraintLayout;

  @NonNull public final TextView textViewUpperG0;

  @NonNull public final TextView textViewUpperH0;

  @NonNull public final TextView textViewUpperI0;

  @NonNull public final TextView textViewUpperJ0;

  @NonNull public final TextView textViewUpperK0;

  @NonNull public final TextView textViewUpperL0;

  @NonNull public final TextView textViewUpperM0;

  @NonNull public final TextView textViewUpperN0;

  @NonNull public final TextView textViewUpperO0;

  @NonNull public final TextView textViewUpperP0;

  @NonNull public final TextView textViewUpperQ0;

  @NonNull public final TextView textViewUpperR0;

  @NonNull public final TextView textViewUpperS0;

  @NonNull public final TextView textViewUpperT0;

  @NonNull public final TextView textViewUpperU0;

  @NonNull public final TextView textViewUpperV0;

  /**
   * Held as EllipsisTextView rather than TextView, so its extra members are reachable without a
   * cast.
   */
  @NonNull public final EllipsisTextView ellipsisTextView;

  @NonNull public final TextView textViewUpperX0;

  @NonNull public final TextView textViewUpperY0;

  @NonNull public final TextView textViewUpperZ0;

  @NonNull public final TextView textViewA1;

  @NonNull public final TextView textViewB1;

  /**
   * The plain View fields viewC1 to viewH1, together with viewH, carry no widget type, so only
   * View methods such as setVisibility apply without a cast.
   */
  @NonNull public final View viewC1;

  @NonNull public final View viewD1;

  @NonNull public final View viewE1;

  @NonNull public final View viewF1;

  @NonNull public final View viewG1;

  @NonNull public final View viewH1;

  public ActivityOrderTabDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView mapView, TextView textViewB, TextView textViewC,
      TextView textViewD, TextView textViewE, Barrier barrierF, Barrier barrierG, View viewH,
      CardView cardView, TextView textViewJ, TextView textViewK, TextView textViewL,
      TextView textViewM, ImageView imageViewN, TextView textViewO, TextView textViewP,
      TextView textViewQ, Group groupR, Group groupS, Group groupT, Group groupU, Group groupV,
      Group groupW, Group groupX, Group groupY, Group groupZ, ImageView imageViewUpperA,
      TextView textViewUpperB, ImageView imageViewUpperC, ImageView imageViewUpperD,
      ImageView imageViewUpperE, ImageView imageViewUpperF, ImageView imageViewUpperG,
      ImageView imageViewUpperH, ToolbarLayoutBinding toolbarLayout, ImageView imageViewUpperJ,
      ImageView imageViewUpperK, ImageView imageViewUpperL, ImageView imageViewUpperM,
      ImageView imageViewUpperN, ImageView imageViewUpperO, ImageView imageViewUpperP,
      ImageView imageViewUpperQ, ImageView imageViewUpperR, ImageView imageViewUpperS,
      ImageView imageViewUpperT, NestedScrollView scrollView, TextView textViewUpperV,
      TextView textViewUpperW, TextView textViewUpperX, TextView textViewUpperY,
      TextView textViewUpperZ, TextView textViewE0, TextView textViewF0, TextView textViewG0,
      RecyclerView recyclerViewH0, RecyclerView recyclerViewI0, RecyclerView recyclerViewJ0,
      MySeekBar seekBar, TextView textViewL0, ImageView imageViewM0, TextView textViewN0,
      TextView textViewO0, TextView textViewP0, ImageView imageViewQ0, TextView textViewR0,
      TextView textViewS0, TextView textViewT0, TextView textViewU0, TextView textViewV0,
      TextView textViewW0, TextView textViewX0, TextView textViewY0, TextView textViewZ0,
      TextView textViewUpperA0, TextView textViewUpperB0, CardView cardViewUpperC0,
      TextView textViewUpperD0, TextView textViewUpperE0, ConstraintLayout constraintLayout,
      TextView textViewUpperG0, TextView textViewUpperH0, TextView textViewUpperI0,
      TextView textViewUpperJ0, TextView textViewUpperK0, TextView textViewUpperL0,
      TextView textViewUpperM0, TextView textViewUpperN0, TextView textViewUpperO0,
      TextView textViewUpperP0, TextView textViewUpperQ0, TextView textViewUpperR0,
      TextView textViewUpperS0, TextView textViewUpperT0, TextView textViewUpperU0,
      TextView textViewUpperV0, EllipsisTextView ellipsisTextView, TextView textViewUpperX0,
      TextView textViewUpperY0, TextView textViewUpperZ0, TextView textViewA1, TextView textViewB1,
      View viewC1, View viewD1, View viewE1, View viewF1, View viewG1, View viewH1) {
    // Java requires super to run first. It receives only the component, the root and the local
    // field count; the views are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is written exactly once, in declaration order; the order of these assignments has
    // no effect of its own.
    this.mapView = mapView;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
    this.textViewE = textViewE;
    this.barrierF = barrierF;
    this.barrierG = barrierG;
    this.viewH = viewH;
    this.cardView = cardView;
    this.textViewJ = textViewJ;
    this.textViewK = textViewK;
    this.textViewL = textViewL;
    this.textViewM = textViewM;
    this.imageViewN = imageViewN;
    this.textViewO = textViewO;
    this.textViewP = textViewP;
    this.textViewQ = textViewQ;
    this.groupR = groupR;
    this.groupS = groupS;
    this.groupT = groupT;
    this.groupU = groupU;
    this.groupV = groupV;
    this.groupW = groupW;
    this.groupX = groupX;
    this.groupY = groupY;
    this.groupZ = groupZ;
    this.imageViewUpperA = imageViewUpperA;
    this.textViewUpperB = textViewUpperB;
    this.imageViewUpperC = imageViewUpperC;
    this.imageViewUpperD = imageViewUpperD;
    this.imageViewUpperE = imageViewUpperE;
    this.imageViewUpperF = imageViewUpperF;
    this.imageViewUpperG = imageViewUpperG;
    this.imageViewUpperH = imageViewUpperH;
    this.toolbarLayout = toolbarLayout;
    this.imageViewUpperJ = imageViewUpperJ;
    this.imageViewUpperK = imageViewUpperK;
    this.imageViewUpperL = imageViewUpperL;
    this.imageViewUpperM = imageViewUpperM;
    this.imageViewUpperN = imageViewUpperN;
    this.imageViewUpperO = imageViewUpperO;
    this.imageViewUpperP = imageViewUpperP;
    this.imageViewUpperQ = imageViewUpperQ;
    this.imageViewUpperR = imageViewUpperR;
    this.imageViewUpperS = imageViewUpperS;
    this.imageViewUpperT = imageViewUpperT;
    this.scrollView = scrollView;
    this.textViewUpperV = textViewUpperV;
    this.textViewUpperW = textViewUpperW;
    this.textViewUpperX = textViewUpperX;
    this.textViewUpperY = textViewUpperY;
    this.textViewUpperZ = textViewUpperZ;
    this.textViewE0 = textViewE0;
    this.textViewF0 = textViewF0;
    this.textViewG0 = textViewG0;
    // The three lists are distinct views, so each needs its own adapter.
    this.recyclerViewH0 = recyclerViewH0;
    this.recyclerViewI0 = recyclerViewI0;
    this.recyclerViewJ0 = recyclerViewJ0;
    this.seekBar = seekBar;
    this.textViewL0 = textViewL0;
    this.imageViewM0 = imageViewM0;
    this.textViewN0 = textViewN0;
    this.textViewO0 = textViewO0;
    this.textViewP0 = textViewP0;
    this.imageViewQ0 = imageViewQ0;
    this.textViewR0 = textViewR0;
    this.textViewS0 = textViewS0;
    this.textViewT0 = textViewT0;
    this.textViewU0 = textViewU0;
    this.textViewV0 = textViewV0;
    this.textViewW0 = textViewW0;
    this.textViewX0 = textViewX0;
    this.textViewY0 = textViewY0;
    this.textViewZ0 = textViewZ0;
    this.textViewUpperA0 = textViewUpperA0;
    this.textViewUpperB0 = textViewUpperB0;
    this.cardViewUpperC0 = cardViewUpperC0;
    this.textViewUpperD0 = textViewUpperD0;
    this.textViewUpperE0 = textViewUpperE0;
    this.constraintLayout = constraintLayout;
    this.textViewUpperG0 = textViewUpperG0;
    this.textViewUpperH0 = textViewUpperH0;
    this.textViewUpperI0 = textViewUpperI0;
    this.textViewUpperJ0 = textViewUpperJ0;
    this.textViewUpperK0 = textViewUpperK0;
    this.textViewUpperL0 = textViewUpperL0;
    this.textViewUpperM0 = textViewUpperM0;
    this.textViewUpperN0 = textViewUpperN0;
    this.textViewUpperO0 = textViewUpperO0;
    this.textViewUpperP0 = textViewUpperP0;
    this.textViewUpperQ0 = textViewUpperQ0;
    this.textViewUpperR0 = textViewUpperR0;
    this.textViewUpperS0 = textViewUpperS0;
    this.textViewUpperT0 = textViewUpperT0;
    this.textViewUpperU0 = textViewUpperU0;
    this.textViewUpperV0 = textViewUpperV0;
    this.ellipsisTextView = ellipsisTextView;
    this.textViewUpperX0 = textViewUpperX0;
    this.textViewUpperY0 = textViewUpperY0;
    this.textViewUpperZ0 = textViewUpperZ0;
    this.textViewA1 = textViewA1;
    this.textViewB1 = textViewB1;
    // The last six assignments fill the plain View fields. Adding a field means adding a parameter
    // and an assignment at the same position the subclass uses when it passes views.
    this.viewC1 = viewC1;
    this.viewD1 = viewD1;
    this.viewE1 = viewE1;
    this.viewF1 = viewF1;
    this.viewG1 = viewG1;
    this.viewH1 = viewH1;
  }
}
