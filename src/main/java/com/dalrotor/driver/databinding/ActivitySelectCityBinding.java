/*
 * Holds final references to one layout's views, among them an EditText, TextViews, ImageViews, two
 * ConstraintLayout Groups and an included toolbar binding reachable under two field names. The
 * protected constructor sets every field once. toolbar and titleBar both take the same parameter,
 * so a subclass supplies that binding a single time.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView10;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView3;

  /**
   * Binding of the included toolbar_layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so setting this
   * field's visibility affects more than one view.
   */
  @NonNull
  public final Group group11;

  @NonNull
  public final Group group8;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final View llLocation;

  @NonNull
  public final View llNoPermission;

  /**
   * The same included binding as toolbar, under the name the screen uses.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  /**
   * Parameter order must match the positional casts in ActivitySelectCityBindingImpl.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10,
      EditText editText2,
      ImageView imageView7,
      ImageView imageView3,
      ToolbarLayoutBinding toolbar,
      Group group11,
      Group group8,
      TextView tvCity,
      TextView textView6,
      TextView textView5,
      TextView textView9,
      TextView textView12,
      TextView textView14,
      View llLocation,
      View llNoPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.editText2 = editText2;
    this.imageView7 = imageView7;
    this.imageView3 = imageView3;
    this.toolbar = toolbar;
    this.group11 = group11;
    this.group8 = group8;
    this.tvCity = tvCity;
    this.textView6 = textView6;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.llLocation = llLocation;
    this.llNoPermission = llNoPermission;
    // Copied from the toolbar parameter rather than given its own, so the pair never diverges;
    // this is why sixteen fields need only fifteen view parameters.
    this.titleBar = toolbar;
  }
}
