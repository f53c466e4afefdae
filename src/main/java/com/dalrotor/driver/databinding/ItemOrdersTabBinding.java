/*
 * Holds final references to each named view of an order tab row and keeps no data or binding
 * logic. A concrete subclass collects the views and passes them to the constructor in declared
 * order. The constructor hands the component, root and local field count to ViewDataBinding, then
 * stores each view. Callers change the row only through these fields. Besides many TextViews, the
 * row holds ConstraintLayout helpers, a root ConstraintLayout, a library CardView, ImageViews, a
 * LinearLayout, plain Views and a MySeekBar2.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dalrotor.driver.view.MySeekBar2;

public abstract class ItemOrdersTabBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView6;

  /**
   * barrier45 and barrier46 draw nothing. Each sits at the outermost edge of its referenced views
   * and moves when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrier45;

  @NonNull
  public final Barrier barrier46;

  @NonNull
  public final View view1;

  /**
   * The CardView type comes from the com.bigman.wmzx library import, not from AndroidX, so its API
   * is that library's.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView textView51;

  /**
   * The row's own ConstraintLayout, exposed so callers can act on the whole container, not just
   * its children.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * Setting a Group's visibility applies it to all the views the group references, so group20 and
   * group17 each show or hide a block of the row at once.
   */
  @NonNull
  public final Group group20;

  @NonNull
  public final Group group17;

  /**
   * An invisible, fixed-position line used only as a constraint anchor by other views.
   */
  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView5;

  /**
   * Held as the app's MySeekBar2 class, so its own methods apply rather than a platform seek
   * bar's.
   */
  @NonNull
  public final MySeekBar2 mySeekBar249;

  @NonNull
  public final TextView textView50;

  /**
   * The only LinearLayout in this row. Its children stack in one direction, unlike the
   * constraint-based siblings.
   */
  @NonNull
  public final LinearLayout linearLayout48;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  /**
   * The last of the five ImageViews, after imageView11, imageView14, imageView19 and imageView22.
   */
  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView24;

  /**
   * view10, view47 and view2, like view1, are plain View, so any widget-specific call needs a
   * cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view47;

  @NonNull
  public final View view2;

  /**
   * Parameter order must match the positional casts in ItemOrdersTabBindingImpl.
   */
  protected ItemOrdersTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView6,
      Barrier barrier45,
      Barrier barrier46,
      View view1,
      CardView cardView3,
      TextView textView51,
      ConstraintLayout rootLayout,
      TextView textView25,
      TextView textView8,
      TextView textView12,
      TextView textView13,
      TextView textView27,
      TextView textView28,
      Group group20,
      Group group17,
      Guideline guideline23,
      ImageView imageView11,
      ImageView imageView14,
      ImageView imageView19,
      ImageView imageView22,
      TextView textView5,
      MySeekBar2 mySeekBar249,
      TextView textView50,
      LinearLayout linearLayout48,
      TextView textView44,
      TextView textView33,
      TextView textView34,
      ImageView imageView52,
      TextView textView30,
      TextView textView7,
      TextView textView9,
      TextView textView31,
      TextView textView32,
      TextView textView29,
      TextView textView15,
      TextView textView16,
      TextView textView41,
      TextView textView39,
      TextView textView40,
      TextView textView18,
      TextView textView42,
      TextView textView21,
      TextView textView38,
      TextView textView4,
      TextView textView43,
      TextView textView36,
      TextView textView35,
      TextView textView37,
      TextView textView26,
      TextView textView24,
      View view10,
      View view47,
      View view2) {
    // The parent stores the component and root first. The assignments below only copy references
    // and check nothing, so every @NonNull field is as reliable as the views the caller passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView6 = textView6;
    this.barrier45 = barrier45;
    this.barrier46 = barrier46;
    this.view1 = view1;
    this.cardView3 = cardView3;
    this.textView51 = textView51;
    this.rootLayout = rootLayout;
    this.textView25 = textView25;
    this.textView8 = textView8;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.group20 = group20;
    this.group17 = group17;
    this.guideline23 = guideline23;
    this.imageView11 = imageView11;
    this.imageView14 = imageView14;
    this.imageView19 = imageView19;
    this.imageView22 = imageView22;
    this.textView5 = textView5;
    this.mySeekBar249 = mySeekBar249;
    this.textView50 = textView50;
    this.linearLayout48 = linearLayout48;
    this.textView44 = textView44;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.imageView52 = imageView52;
    this.textView30 = textView30;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView29 = textView29;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView41 = textView41;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView18 = textView18;
    this.textView42 = textView42;
    this.textView21 = textView21;
    this.textView38 = textView38;
    this.textView4 = textView4;
    this.textView43 = textView43;
    this.textView36 = textView36;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView26 = textView26;
    this.textView24 = textView24;
    this.view10 = view10;
    this.view47 = view47;
    // The last of the 53 assignments. Adding a view means adding a field, a parameter in the
    // matching position and a line here.
    this.view2 = view2;
  }
}
