/*
 * Abstract binding base that holds final references to an included toolbar binding and eleven
 * views of one layout, among them an EditText, three ImageViews and a TextView. A subclass
 * constructor hands each one in once, in declaration order.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadImageBuyForMeBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  /**
   * Typed as plain View, so the subclass's cast accepts any view class placed under that id.
   */
  @NonNull
  public final View btnCommit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final android.widget.ImageView ivAdd1;

  @NonNull
  public final android.widget.ImageView ivAdd2;

  @NonNull
  public final android.widget.ImageView ivAdd3;

  /**
   * The three delete views are plain Views, unlike the three ImageViews above them, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View ivDel1;

  @NonNull
  public final View ivDel2;

  @NonNull
  public final View ivDel3;

  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameter order must match the positional casts in ActivityUploadImageBuyForMeBindingImpl.
   */
  protected ActivityUploadImageBuyForMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      View btnCommit,
      EditText etAmount,
      android.widget.ImageView ivAdd1,
      android.widget.ImageView ivAdd2,
      android.widget.ImageView ivAdd3,
      View ivDel1,
      View ivDel2,
      View ivDel3,
      View layoutError,
      View layoutLoading,
      TextView tvHint) {
    // The subclass passes 1: one observed-field slot, id 0, which its onFieldChange routes to the
    // titleBar handler.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.btnCommit = btnCommit;
    this.etAmount = etAmount;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivAdd3 = ivAdd3;
    this.ivDel1 = ivDel1;
    this.ivDel2 = ivDel2;
    this.ivDel3 = ivDel3;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.tvHint = tvHint;
  }
}
