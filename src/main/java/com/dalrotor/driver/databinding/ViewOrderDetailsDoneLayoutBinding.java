package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.OrderHistoryItemTypeHelpBuy;
import com.dalrotor.driver.view.OrderHistoryItemTypeOneKey;
import com.dalrotor.driver.view.OrderHistoryItemTypePhoto;
import com.dalrotor.driver.view.OrderHistoryTypeOrdinary;

/**
 * Holds 41 final child views. Several names differ only by letter case (D and d, K and k, P and
 * p), so a swapped assignment between matching types compiles without error.
 */
public abstract class ViewOrderDetailsDoneLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final RecyclerView C;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView d;

  @NonNull
  public final View E;

  @NonNull
  public final View e0;

  @NonNull
  public final FlexTagLayout f;

  @NonNull
  public final View f0;

  /**
   * g, h, i and j have custom view types. The layout must declare exactly those classes, or the
   * cast that feeds them throws ClassCastException.
   */
  @NonNull
  public final OrderHistoryItemTypeOneKey g;

  @NonNull
  public final TextView g0;

  @NonNull
  public final OrderHistoryItemTypePhoto h;

  @NonNull
  public final OrderHistoryTypeOrdinary i;

  @NonNull
  public final TextView i0;

  @NonNull
  public final OrderHistoryItemTypeHelpBuy j;

  @NonNull
  public final View j0;

  @NonNull
  public final TextView K;

  @NonNull
  public final View k;

  @NonNull
  public final View k0;

  @NonNull
  public final View l;

  @NonNull
  public final View l0;

  @NonNull
  public final View m;

  @NonNull
  public final View n;

  @NonNull
  public final View o;

  @NonNull
  public final TextView P;

  @NonNull
  public final View p;

  @NonNull
  public final TextView Q;

  @NonNull
  public final View R;

  @NonNull
  public final ImageView r;

  @NonNull
  public final ImageView s;

  @NonNull
  public final ImageView t;

  @NonNull
  public final TextView U;

  @NonNull
  public final View V;

  @NonNull
  public final ImageView v;

  @NonNull
  public final View W;

  @NonNull
  public final ImageView w;

  @NonNull
  public final TextView X;

  @NonNull
  public final View x;

  @NonNull
  public final View Y;

  @NonNull
  public final View y;

  @NonNull
  public final ImageView z;

  /**
   * Parameter order must match the positional casts in ViewOrderDetailsDoneLayoutBindingImpl.
   */
  protected ViewOrderDetailsDoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView A,
      TextView B,
      RecyclerView C,
      TextView D,
      TextView d,
      View E,
      View e0,
      FlexTagLayout f,
      View f0,
      OrderHistoryItemTypeOneKey g,
      TextView g0,
      OrderHistoryItemTypePhoto h,
      OrderHistoryTypeOrdinary i,
      TextView i0,
      OrderHistoryItemTypeHelpBuy j,
      View j0,
      TextView K,
      View k,
      View k0,
      View l,
      View l0,
      View m,
      View n,
      View o,
      TextView P,
      View p,
      TextView Q,
      View R,
      ImageView r,
      ImageView s,
      ImageView t,
      TextView U,
      View V,
      ImageView v,
      View W,
      ImageView w,
      TextView X,
      View x,
      View Y,
      View y,
      ImageView z) {
    // The parameter order is the slot order 1 to 41. Moving one parameter shifts every later view
    // by one slot.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so this constructor is the only place each one is written.
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.d = d;
    this.E = E;
    this.e0 = e0;
    this.f = f;
    this.f0 = f0;
    this.g = g;
    this.g0 = g0;
    this.h = h;
    this.i = i;
    this.i0 = i0;
    this.j = j;
    this.j0 = j0;
    this.K = K;
    this.k = k;
    this.k0 = k0;
    this.l = l;
    this.l0 = l0;
    this.m = m;
    this.n = n;
    this.o = o;
    this.P = P;
    this.p = p;
    this.Q = Q;
    this.R = R;
    this.r = r;
    this.s = s;
    this.t = t;
    this.U = U;
    this.V = V;
    this.v = v;
    this.W = W;
    this.w = w;
    this.X = X;
    this.x = x;
    this.Y = Y;
    this.y = y;
    this.z = z;
  }
}
