/*
 * Gives typed access to a receipt form: an included toolbar binding, a commit view, a reason
 * EditText, an add-image view, an image RecyclerView and a count TextView. The protected
 * constructor passes component, root and local field count to the base class. It then stores each
 * argument as a final field.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityForceReceiptBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final View btnCommit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final View ivAddImage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameter order must match the positional casts in ActivityForceReceiptBindingImpl.
   */
  protected ActivityForceReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      View btnCommit,
      EditText etReason,
      View ivAddImage,
      RecyclerView rvImages,
      TextView tvCount) {
    // Argument order must follow the parameter list. btnCommit and ivAddImage are both plain
    // Views, so swapping them would compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.btnCommit = btnCommit;
    this.etReason = etReason;
    this.ivAddImage = ivAddImage;
    this.rvImages = rvImages;
    this.tvCount = tvCount;
  }
}
