/*
 * Gives typed access to one layout's views through fifteen final fields, set once by the protected
 * constructor in the order its parameters list them. A subclass supplies the views, and nothing
 * here checks which fields share an object.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

  // The screens that include this layout spell its views differently; each spelling is a field,
  // and fields of one view (same id) hold the same object.

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rightText;

  /**
   * rootLayout is the only LinearLayout field; the subclass fills it from the same slot as its own
   * root reference.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the positional casts in ToolbarLayoutBindingImpl.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView backButton,
      ImageView backView,
      TextView toolbarTitle,
      ImageView iconImage,
      ImageView iconView,
      ImageView ivBack,
      TextView rightText,
      LinearLayout rootLayout,
      TextView secondText,
      TextView subtitleText,
      TextView titleText,
      TextView titleView,
      TextView tvRight,
      TextView tvTitle) {
    // Fields take parameters by position, so reordering these parameters without the subclass's
    // argument list would swap views between same-typed fields with no error. @NonNull is only an
    // annotation; each assignment stores whatever reference it receives.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backButton = backButton;
    this.backView = backView;
    this.toolbarTitle = toolbarTitle;
    this.iconImage = iconImage;
    this.iconView = iconView;
    this.ivBack = ivBack;
    this.rightText = rightText;
    this.rootLayout = rootLayout;
    this.secondText = secondText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.titleView = titleView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }
}
