/*
 * Holds final references to every named view of an in-progress order row, the largest set in these
 * bindings, and keeps no other state. A concrete subclass locates the views and passes all of them
 * to the constructor in the declared order. The constructor forwards the component, root and local
 * field count to ViewDataBinding, then copies each view into its field. Callers drive the row by
 * writing to these fields directly. Most fields are TextViews, and the rest are ConstraintLayout
 * helpers, a root ConstraintLayout, a card, images, plain Views and a MySeekBar2.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dalrotor.driver.view.MySeekBar2;

public abstract class ItemOrdersInProgressTabBinding extends ViewDataBinding {

  /**
   * Fields are declared in the same order as the constructor parameters, not in the order of the
   * numbers in their names; keep both lists aligned when adding a view.
   */
  @NonNull
  public final TextView textView6;

  /**
   * The four barriers draw nothing. Each sits at the outermost edge of the views it references, so
   * hiding or resizing those views moves anything constrained to it.
   */
  @NonNull
  public final Barrier barrier52;

  @NonNull
  public final Barrier barrier53;

  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final Barrier barrier16;

  @NonNull
  public final View view1;

  /**
   * This CardView comes from the com.bigman.wmzx library named in the imports, not from AndroidX,
   * so its methods are that library's.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView textView58;

  /**
   * The row's ConstraintLayout, held separately so callers can reach the container itself, for
   * example to change its padding or visibility.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * group15, group27 or group24 shows or hides a whole block of the row in one call.
   */
  @NonNull
  public final Group group15;

  @NonNull
  public final Group group27;

  @NonNull
  public final Group group24;

  /**
   * A fixed-position, invisible line that other views in the layout can be constrained against.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView textView5;

  /**
   * Held as MySeekBar2, the app's own class, rather than a platform seek bar, so its API is the
   * one to use.
   */
  @NonNull
  public final MySeekBar2 mySeekBar256;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final View view54;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * One of five ImageViews here; the others are imageView18, imageView21, imageView26 and
   * imageView29.
   */
  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView31;

  /**
   * view17, view55, view10 and view2, like view1 and view54, are plain View, so only View methods
   * apply without a cast.
   */
  @NonNull
  public final View view17;

  @NonNull
  public final View view55;

  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  /**
   * Parameter order must match the positional casts in ItemOrdersInProgressTabBindingImpl.
   */
  protected ItemOrdersInProgressTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView6,
      Barrier barrier52,
      Barrier barrier53,
      Barrier barrier11,
      Barrier barrier16,
      View view1,
      CardView cardView3,
      TextView textView58,
      ConstraintLayout rootLayout,
      TextView textView32,
      TextView textView8,
      TextView textView19,
      TextView textView20,
      TextView textView34,
      TextView textView35,
      Group group15,
      Group group27,
      Group group24,
      Guideline guideline30,
      ImageView imageView18,
      ImageView imageView21,
      ImageView imageView26,
      ImageView imageView29,
      TextView textView5,
      MySeekBar2 mySeekBar256,
      TextView textView57,
      View view54,
      TextView textView51,
      TextView textView40,
      TextView textView41,
      ImageView imageView59,
      TextView textView37,
      TextView textView7,
      TextView textView9,
      TextView textView38,
      TextView textView39,
      TextView textView36,
      TextView textView22,
      TextView textView23,
      TextView textView48,
      TextView textView46,
      TextView textView13,
      TextView textView12,
      TextView textView14,
      TextView textView47,
      TextView textView25,
      TextView textView49,
      TextView textView28,
      TextView textView45,
      TextView textView4,
      TextView textView50,
      TextView textView43,
      TextView textView42,
      TextView textView44,
      TextView textView33,
      TextView textView31,
      View view17,
      View view55,
      View view10,
      View view2) {
    // The parent stores the component and root before any field below is set. The assignments only
    // copy references and do no null checks, so the @NonNull marks depend entirely on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView6 = textView6;
    this.barrier52 = barrier52;
    this.barrier53 = barrier53;
    this.barrier11 = barrier11;
    this.barrier16 = barrier16;
    this.view1 = view1;
    this.cardView3 = cardView3;
    this.textView58 = textView58;
    this.rootLayout = rootLayout;
    this.textView32 = textView32;
    this.textView8 = textView8;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.group15 = group15;
    this.group27 = group27;
    this.group24 = group24;
    this.guideline30 = guideline30;
    this.imageView18 = imageView18;
    this.imageView21 = imageView21;
    this.imageView26 = imageView26;
    this.imageView29 = imageView29;
    this.textView5 = textView5;
    this.mySeekBar256 = mySeekBar256;
    this.textView57 = textView57;
    this.view54 = view54;
    this.textView51 = textView51;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.imageView59 = imageView59;
    this.textView37 = textView37;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView36 = textView36;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView48 = textView48;
    this.textView46 = textView46;
    this.textView13 = textView13;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView47 = textView47;
    this.textView25 = textView25;
    this.textView49 = textView49;
    this.textView28 = textView28;
    this.textView45 = textView45;
    this.textView4 = textView4;
    this.textView50 = textView50;
    this.textView43 = textView43;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView33 = textView33;
    this.textView31 = textView31;
    this.view17 = view17;
    this.view55 = view55;
    this.view10 = view10;
    // The last of the 60 assignments. A view added to the layout needs a field, a parameter in the
    // matching position and a line here.
    this.view2 = view2;
  }
}
