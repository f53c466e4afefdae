package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;

/**
 * Holds thirteen views, among them a PreviewView, two RecyclerViews and an XTabLayout. Field
 * letters are not consecutive, so match fields to slots by constructor position, not by letter.
 */
public abstract class ActivityDistributionInputCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  @NonNull
  public final androidx.camera.view.PreviewView f;

  @NonNull
  public final View g;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final XTabLayout j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  @NonNull
  public final View m;

  @NonNull
  public final View n;

  /**
   * Parameter order must match the positional casts in ActivityDistributionInputCodeBindingImpl.
   */
  protected ActivityDistributionInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText a,
      ImageView b,
      View c,
      View e,
      androidx.camera.view.PreviewView f,
      View g,
      RecyclerView h,
      RecyclerView i,
      XTabLayout j,
      View k,
      View l,
      View m,
      View n) {
    // Parameter position alone decides which mapped view lands in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }
}
