/*
 * Holds typed references to 19 views of a map screen layout: an AMap MapView, five ImageViews,
 * seven TextViews, two ViewNavLayout panels, a MySeekBar2, a LinearLayout and two plain Views. A
 * subclass passes them in one positional constructor call, and each is kept in a final field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.ViewNavLayout;

public abstract class ActivityPickMapNavBinding extends ViewDataBinding {

  /**
   * Typed as the com.amap.api.maps MapView, so callers reach that SDK's map API through this field
   * without a cast.
   */
  @NonNull
  public final MapView mapView1;

  @NonNull
  public final TextView textView13;

  /**
   * The five ImageView fields follow in the order 8, 14, 12, 17, 2, and the parameters use that
   * same order.
   */
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView2;

  /**
   * Two fields of the same ViewNavLayout type; only their parameter positions tell them apart.
   */
  @NonNull
  public final ViewNavLayout viewNavLayout5;

  @NonNull
  public final ViewNavLayout viewNavLayout6;

  @NonNull
  public final MySeekBar2 mySeekBar210;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Held as LinearLayout, so its layout-specific methods are available directly.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * view7 and view4 are plain View and are the last two parameters, view7 first.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view4;

  /**
   * Parameter order must match the positional casts in ActivityPickMapNavBindingImpl.
   */
  protected ActivityPickMapNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView1,
      TextView textView13,
      ImageView imageView8,
      ImageView imageView14,
      ImageView imageView12,
      ImageView imageView17,
      ImageView imageView2,
      ViewNavLayout viewNavLayout5,
      ViewNavLayout viewNavLayout6,
      MySeekBar2 mySeekBar210,
      TextView textView11,
      TextView textView9,
      TextView textView15,
      TextView textView16,
      TextView textView18,
      TextView textView19,
      LinearLayout linearLayout3,
      View view7,
      View view4) {
    // The superclass takes only the three base arguments; the 19 view references are stored below
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView1 = mapView1;
    this.textView13 = textView13;
    this.imageView8 = imageView8;
    this.imageView14 = imageView14;
    this.imageView12 = imageView12;
    this.imageView17 = imageView17;
    this.imageView2 = imageView2;
    this.viewNavLayout5 = viewNavLayout5;
    this.viewNavLayout6 = viewNavLayout6;
    // mySeekBar210 is kept as its concrete MySeekBar2 type.
    this.mySeekBar210 = mySeekBar210;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.linearLayout3 = linearLayout3;
    this.view7 = view7;
    this.view4 = view4;
  }
}
