package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Icon, summary and title, in the order the Impl casts slots 1 to 3.
 */
public abstract class ViewSettingItemSwitchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match the positional casts in ViewSettingItemSwitchBindingImpl.
   */
  protected ViewSettingItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView summary,
      TextView title) {
    // Receives 0 from the Impl; nothing in this binding is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.summary = summary;
    this.title = title;
  }
}
