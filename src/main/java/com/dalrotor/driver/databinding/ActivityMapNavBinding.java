/*
 * Keeps typed references to the views of a screen built around a MapView, together with two
 * ViewNavLayout fields, a MySeekBar2, text and image views and a few containers. A subclass
 * supplies the views in declared order through the protected constructor, which stores each one in
 * a final public field. Nothing here configures the map or reacts to the seek bar; the class only
 * holds the references for other code to use.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.ViewNavLayout;

public abstract class ActivityMapNavBinding extends ViewDataBinding {

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ViewNavLayout fromAddressView;

  @NonNull
  public final ViewNavLayout toAddressView;

  @NonNull
  public final MySeekBar2 seekBar;

  @NonNull
  public final TextView grabButton;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView slideText;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final LinearLayout slideLayout;

  /**
   * This field is typed only as View, like minuteUnit below it. Callers must cast it before they
   * can use any widget-specific method.
   */
  @NonNull
  public final View minuteIcon;

  @NonNull
  public final View minuteUnit;

  /**
   * Parameter order must match the positional casts in ActivityMapNavBindingImpl.
   */
  protected ActivityMapNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView,
      TextView mileageText,
      ImageView imageView13,
      ImageView imageView10,
      ImageView imageView16,
      ImageView arrowImage,
      ViewNavLayout fromAddressView,
      ViewNavLayout toAddressView,
      MySeekBar2 seekBar,
      TextView grabButton,
      RelativeLayout relativeLayout7,
      TextView minuteText,
      TextView slideText,
      TextView textView17,
      TextView textView18,
      LinearLayout slideLayout,
      View minuteIcon,
      View minuteUnit) {
    // The count passed to the base class is how many observable local fields the subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view lands in the field of the same name. Because every field is final, this is the
    // only place they can be set.
    this.mapView = mapView;
    this.mileageText = mileageText;
    this.imageView13 = imageView13;
    this.imageView10 = imageView10;
    this.imageView16 = imageView16;
    this.arrowImage = arrowImage;
    this.fromAddressView = fromAddressView;
    this.toAddressView = toAddressView;
    this.seekBar = seekBar;
    this.grabButton = grabButton;
    this.relativeLayout7 = relativeLayout7;
    this.minuteText = minuteText;
    this.slideText = slideText;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.slideLayout = slideLayout;
    this.minuteIcon = minuteIcon;
    this.minuteUnit = minuteUnit;
  }
}
