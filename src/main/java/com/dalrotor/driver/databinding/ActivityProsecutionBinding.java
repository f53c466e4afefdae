/*
 * Holds typed references to a layout's views and its included toolbar_layout binding, and exposes
 * that binding under two field names. The constructor takes 17 references after the three base
 * arguments and stores each one. It then points titleBar at the same object as toolbarBinding.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProsecutionBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Held as EditText, so callers can read the entered text directly.
   */
  @NonNull
  public final EditText etDesc;

  /**
   * Binding of the included toolbar_layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  @NonNull
  public final ImageView imageView10;

  /**
   * ivAnonymous and ivAddPhoto are typed as plain View, unlike the ImageView fields, so ImageView
   * methods on them need a cast.
   */
  @NonNull
  public final View ivAnonymous;

  @NonNull
  public final ImageView imageView16;

  /**
   * Two RecyclerView fields of one type; rvReason comes before rvImage in the parameters, so
   * swapping them would compile but bind the wrong list.
   */
  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View ivAddPhoto;

  /**
   * The same included binding as toolbarBinding, under the name the screen uses.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  /**
   * Parameter order must match the positional casts in ActivityProsecutionBindingImpl.
   */
  protected ActivityProsecutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout2,
      EditText etDesc,
      ToolbarLayoutBinding toolbarBinding,
      ImageView imageView10,
      View ivAnonymous,
      ImageView imageView16,
      RecyclerView rvReason,
      RecyclerView rvImage,
      TextView tvCommit,
      TextView textView11,
      TextView textView12,
      TextView textView14,
      TextView textView13,
      TextView textView7,
      TextView tvCount,
      TextView textView5,
      View ivAddPhoto) {
    // Only the three base arguments reach the superclass; the rest are stored here in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
    this.etDesc = etDesc;
    this.toolbarBinding = toolbarBinding;
    this.imageView10 = imageView10;
    this.ivAnonymous = ivAnonymous;
    this.imageView16 = imageView16;
    this.rvReason = rvReason;
    this.rvImage = rvImage;
    this.tvCommit = tvCommit;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView13 = textView13;
    this.textView7 = textView7;
    this.tvCount = tvCount;
    this.textView5 = textView5;
    this.ivAddPhoto = ivAddPhoto;
    // titleBar is not a parameter; it is copied from toolbarBinding after every other field is
    // set. Both final fields therefore always refer to one object, and anything done through
    // either name acts on the same toolbar binding.
    this.titleBar = toolbarBinding;
  }
}
