/*
 * Holds final references to the summary and title text views of a guide entry in settings. A
 * subclass constructor passes them in that order, and ViewDataBinding receives the root view and
 * the observed-field count.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSettingItemGuideBinding extends ViewDataBinding {

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match the positional casts in ViewSettingItemGuideBindingImpl.
   */
  protected ViewSettingItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summary,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.title = title;
  }
}
