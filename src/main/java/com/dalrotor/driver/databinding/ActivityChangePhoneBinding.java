/*
 * Exposes three views of a phone-change layout plus two bindable values, a phone string and a
 * click listener. The getters return the stored fields directly, while the setters are left to the
 * subclass, which also pushes the values into the views.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvChangePhoneNext;

  /**
   * Written only through setPhone; read by getPhone and by the subclass when it sets tvPhone's
   * text.
   */
  @Bindable
  protected String mPhone;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order must match the positional casts in ActivityChangePhoneBindingImpl.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewStatusBar,
      TextView tvPhone,
      TextView tvChangePhoneNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStatusBar = viewStatusBar;
    this.tvPhone = tvPhone;
    this.tvChangePhoneNext = tvChangePhoneNext;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind; null is accepted and
   * is written to tvPhone as it stands.
   */
  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  /**
   * Same contract as setPhone, with the listener ending up on tvChangePhoneNext.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
