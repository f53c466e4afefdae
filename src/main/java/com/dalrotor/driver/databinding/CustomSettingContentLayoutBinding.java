/*
 * Holds the setting content layout's two text views as final fields, set once from the Impl's
 * constructor.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomSettingContentLayoutBinding extends ViewDataBinding {

  /**
   * TextView types mean the Impl's casts for slots 1 and 2 need text views at these ids.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Parameter order must match the positional casts in CustomSettingContentLayoutBindingImpl.
   */
  protected CustomSettingContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      TextView secondText) {
    // The field count goes straight to ViewDataBinding; the Impl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
