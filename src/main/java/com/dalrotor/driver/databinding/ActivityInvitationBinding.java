package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Several fields share the types View and TextView, so a swapped constructor argument would
 * compile and put the wrong view in a field.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {

  @NonNull
  public final EditText a;

  @NonNull
  public final View b;

  @NonNull
  public final TextView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final View h;

  @NonNull
  public final View j;

  /**
   * Parameter order must match the positional casts in ActivityInvitationBindingImpl.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText a,
      View b,
      TextView c,
      ImageView d,
      TextView f,
      TextView g,
      View h,
      View j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.j = j;
  }
}
