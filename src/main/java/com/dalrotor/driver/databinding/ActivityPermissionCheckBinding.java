package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.PermissionCheckLayout;

/**
 * Twenty-seven views: three ImageViews, one NestedScrollView, fifteen PermissionCheckLayouts,
 * seven TextViews and one plain View. Only the constructor's parameter order decides which view
 * each field gets.
 */
public abstract class ActivityPermissionCheckBinding extends ViewDataBinding {

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView y;

  @NonNull
  public final ImageView b;

  @NonNull
  public final NestedScrollView d;

  @NonNull
  public final PermissionCheckLayout e;

  @NonNull
  public final PermissionCheckLayout n;

  @NonNull
  public final PermissionCheckLayout o;

  @NonNull
  public final PermissionCheckLayout q;

  @NonNull
  public final PermissionCheckLayout r;

  @NonNull
  public final PermissionCheckLayout s;

  @NonNull
  public final PermissionCheckLayout f;

  @NonNull
  public final PermissionCheckLayout g;

  @NonNull
  public final PermissionCheckLayout h;

  @NonNull
  public final PermissionCheckLayout i;

  @NonNull
  public final PermissionCheckLayout j;

  @NonNull
  public final PermissionCheckLayout k;

  @NonNull
  public final PermissionCheckLayout l;

  @NonNull
  public final PermissionCheckLayout m;

  @NonNull
  public final PermissionCheckLayout p;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView t;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View A;

  /**
   * Parameter order must match the positional casts in ActivityPermissionCheckBindingImpl.
   */
  protected ActivityPermissionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView c,
      ImageView y,
      ImageView b,
      NestedScrollView d,
      PermissionCheckLayout e,
      PermissionCheckLayout n,
      PermissionCheckLayout o,
      PermissionCheckLayout q,
      PermissionCheckLayout r,
      PermissionCheckLayout s,
      PermissionCheckLayout f,
      PermissionCheckLayout g,
      PermissionCheckLayout h,
      PermissionCheckLayout i,
      PermissionCheckLayout j,
      PermissionCheckLayout k,
      PermissionCheckLayout l,
      PermissionCheckLayout m,
      PermissionCheckLayout p,
      TextView textView27,
      TextView u,
      TextView v,
      TextView x,
      TextView textView10,
      TextView w,
      TextView t,
      View A) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes its same-named parameter. The fifteen PermissionCheckLayout parameters are
    // adjacent, so reordering them would compile and exchange views with no cast error.
    this.c = c;
    this.y = y;
    this.b = b;
    this.d = d;
    this.e = e;
    this.n = n;
    this.o = o;
    this.q = q;
    this.r = r;
    this.s = s;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.p = p;
    this.textView27 = textView27;
    this.u = u;
    this.v = v;
    this.x = x;
    this.textView10 = textView10;
    this.w = w;
    this.t = t;
    this.A = A;
  }
}
