/*
 * Holds the three option views of the sex selection layout as final fields of type View. They are
 * set once, in the order the Impl passes them.
 */
package com.dalrotor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomSexBinding extends ViewDataBinding {

  /**
   * Plain View types let the Impl's casts succeed whatever view classes the layout uses at these
   * ids.
   */
  @NonNull
  public final View boyText;

  @NonNull
  public final View cancelText;

  @NonNull
  public final View girlText;

  /**
   * Parameter order must match the positional casts in CustomSexBindingImpl.
   */
  protected CustomSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boyText,
      View cancelText,
      View girlText) {
    // The field count is forwarded; the Impl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.boyText = boyText;
    this.cancelText = cancelText;
    this.girlText = girlText;
  }
}
