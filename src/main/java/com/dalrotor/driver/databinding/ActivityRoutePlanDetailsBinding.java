/*
 * Holds final references to twelve views of one layout, including a MapView from
 * com.amap.api.maps, a RecyclerView and a ViewPager, with no included bindings. Each field is set
 * once by the protected constructor. The Impl subclass passes the views that mapBindings placed in
 * slots 1 to 12, in this parameter order.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;

public abstract class ActivityRoutePlanDetailsBinding extends ViewDataBinding {

  @NonNull
  public final View cardView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View imageView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView radioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View tertiaryText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the positional casts in ActivityRoutePlanDetailsBindingImpl.
   */
  protected ActivityRoutePlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardView,
      View divider1,
      View divider2,
      View divider3,
      View imageView,
      MapView mapView,
      TextView primaryText,
      TextView radioButton,
      RecyclerView recyclerView,
      TextView secondaryText,
      View tertiaryText,
      ViewPager viewPager) {
    // The order divider1, divider2, divider3 matches slots 2 to 4; swapping two same-typed View
    // parameters would still compile but bind each field to the other's view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imageView = imageView;
    this.mapView = mapView;
    this.primaryText = primaryText;
    this.radioButton = radioButton;
    this.recyclerView = recyclerView;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.viewPager = viewPager;
  }
}
