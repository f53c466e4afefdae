package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dalrotor.driver.view.ViewNavLayout;

/**
 * Holds nine views, including a MapView and two ViewNavLayout instances. All fields are final and
 * set once.
 */
public abstract class ActivityDispatchMapNavBinding extends ViewDataBinding {

  @NonNull
  public final MapView a;

  @NonNull
  public final View c;

  @NonNull
  public final ViewNavLayout f;

  @NonNull
  public final ViewNavLayout g;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final View n;

  @NonNull
  public final TextView o;

  /**
   * Parameter order must match the positional casts in ActivityDispatchMapNavBindingImpl.
   */
  protected ActivityDispatchMapNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView a,
      View c,
      ViewNavLayout f,
      ViewNavLayout g,
      TextView i,
      TextView l,
      TextView m,
      View n,
      TextView o) {
    // Every @NonNull field relies on its id being present in the layout. Nothing here checks for
    // null.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.f = f;
    this.g = g;
    this.i = i;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
