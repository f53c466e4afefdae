/*
 * Holds final references to one layout's ImageViews, TextViews and plain Views, plus the binding
 * of an included toolbar_layout. That included binding is exposed twice, as toolbarLayout and
 * titleBar, both set from the single toolbarLayout argument. signButton is a TextView, while
 * deleteButton and clearButton are typed plain View, so only View methods such as click listeners
 * are reachable on them without a cast.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignatureBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvSignAgreementContent;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView signButton;

  @NonNull
  public final View deleteButton;

  @NonNull
  public final View clearButton;

  /**
   * The same included binding as toolbarLayout, under the name the screen uses.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  /**
   * Parameter order must match the positional casts in ActivitySignatureBindingImpl.
   */
  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout,
      ImageView imageView11,
      ImageView imageView7,
      ImageView signatureImage,
      TextView textView12,
      TextView textView10,
      TextView tvSignAgreementContent,
      TextView textView8,
      TextView textView13,
      TextView textView9,
      TextView signButton,
      View deleteButton,
      View clearButton) {
    // The base class receives only the component, root and observed-field count; the thirteen view
    // and binding arguments are stored below.
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as a ToolbarLayoutBinding, so the toolbar's views are reached through that binding's
    // own fields rather than as fields of this class.
    this.toolbarLayout = toolbarLayout;
    this.imageView11 = imageView11;
    this.imageView7 = imageView7;
    this.signatureImage = signatureImage;
    this.textView12 = textView12;
    this.textView10 = textView10;
    this.tvSignAgreementContent = tvSignAgreementContent;
    this.textView8 = textView8;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.signButton = signButton;
    this.deleteButton = deleteButton;
    this.clearButton = clearButton;
    // There is no separate argument for titleBar, so it always refers to the same object as
    // toolbarLayout and a change made through one is visible through the other.
    this.titleBar = toolbarLayout;
  }
}
