package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes one ImageView and two TextView fields for the empty-state layout.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {

  // The screens that include this layout spell its views differently; each spelling is a field,
  // and fields of one view (same id) hold the same object.

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameter order must match the positional casts in LayoutEmptyBindingImpl.
   */
  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage,
      TextView emptyText,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    // Setting text through tvEmpty also changes emptyText whenever both hold one view.
    this.tvEmpty = tvEmpty;
  }
}
