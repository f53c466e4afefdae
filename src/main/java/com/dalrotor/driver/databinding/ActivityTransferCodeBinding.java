/*
 * Holds final references to a VerificationCodeInputView, a countdown TextView and the binding of
 * an included toolbar_layout, plus a bindable TransferCodeViewModel variable. A subclass's
 * setViewModel stores the model in mViewModel, and getViewModel reads it back.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.VerificationCodeInputView;
import com.dalrotor.driver.viewModel.TransferCodeViewModel;

public abstract class ActivityTransferCodeBinding extends ViewDataBinding {

  @NonNull
  public final VerificationCodeInputView codeView;

  /**
   * Binding of the included toolbar_layout layout, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding titleLayout;

  @NonNull
  public final TextView countdownText;

  @Bindable
  protected TransferCodeViewModel mViewModel;

  /**
   * Parameter order must match the positional casts in ActivityTransferCodeBindingImpl.
   */
  protected ActivityTransferCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeInputView codeView,
      ToolbarLayoutBinding titleLayout,
      TextView countdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.titleLayout = titleLayout;
    this.countdownText = countdownText;
  }

  /**
   * Subclasses must store the model in mViewModel here so getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable TransferCodeViewModel viewModel);

  @Nullable
  public TransferCodeViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }
}
