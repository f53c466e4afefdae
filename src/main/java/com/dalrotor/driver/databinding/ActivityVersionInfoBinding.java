/*
 * Abstract binding base that holds final references to five TextViews of one layout. A subclass
 * constructor hands each one in once, in the order channel, date, phone, real name, version.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVersionInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final TextView versionText;

  /**
   * Parameter order must match the positional casts in ActivityVersionInfoBindingImpl.
   */
  protected ActivityVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelText,
      TextView dateText,
      TextView phoneText,
      TextView realNameText,
      TextView versionText) {
    // The subclass passes 0 because it watches no observable field of this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelText = channelText;
    this.dateText = dateText;
    this.phoneText = phoneText;
    this.realNameText = realNameText;
    this.versionText = versionText;
  }
}
