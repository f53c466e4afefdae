/*
 * Holds final references to the views of one layout: nine TextViews, two ImageViews, a plain View
 * and a CustomTitleBarView. A subclass supplies all thirteen to the protected constructor in its
 * positional order, and callers read the public fields directly. The three fields ending in Button
 * are typed TextView, so clicks on them are handled through plain TextView listeners.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.CustomTitleBarView;

public abstract class ActivitySetTextSizeBinding extends ViewDataBinding {

  @NonNull
  public final TextView bodySample;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView captionSample;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View view4;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView largeButton;

  @NonNull
  public final TextView mediumButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleSample;

  @NonNull
  public final TextView smallButton;

  /**
   * Parameter order must match the positional casts in ActivitySetTextSizeBindingImpl.
   */
  protected ActivitySetTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodySample,
      TextView bodyText,
      TextView captionSample,
      TextView captionText,
      ImageView imageView2,
      ImageView imageView5,
      View view4,
      CustomTitleBarView titleBar,
      TextView largeButton,
      TextView mediumButton,
      TextView titleText,
      TextView titleSample,
      TextView smallButton) {
    // Only _bindingComponent, _root and _localFieldCount reach ViewDataBinding; every view
    // argument is kept by this class alone.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one to one. Because nine arguments share the TextView
    // type, a swapped pair still compiles: passing bodyText's view first would leave bodySample
    // pointing at it.
    this.bodySample = bodySample;
    this.bodyText = bodyText;
    this.captionSample = captionSample;
    this.captionText = captionText;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.view4 = view4;
    this.titleBar = titleBar;
    this.largeButton = largeButton;
    this.mediumButton = mediumButton;
    this.titleText = titleText;
    this.titleSample = titleSample;
    this.smallButton = smallButton;
  }
}
