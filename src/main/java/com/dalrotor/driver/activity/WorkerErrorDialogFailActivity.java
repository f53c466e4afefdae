/*
 * Shows the account-error layout on a transparent status bar with the keyboard disabled, and
 * closes when close is called.
 */
package com.dalrotor.driver.activity;

import android.os.Build;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.DialogAccountErrorBinding;

public class WorkerErrorDialogFailActivity extends ProductBaseActivity<DialogAccountErrorBinding> {
  @Override
  public void onInitComplete() {
    super.onInitComplete();
  }

  @Override
  public int getStatusBarColor() {
    return R.color.transparent;
  }

  @Override
  public int getBarColorOverride() {
    return R.layout.dialog_account_error;
  }

  @Override
  public boolean isKeyboardEnabled() {
    return false;
  }

  @Override
  public boolean isPortraitLocked() {
    // The orientation lock is turned off only on API 26 (Build.VERSION_CODES.O).
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      return false;
    }
    return true;
  }

  /**
   * Takes a View so it fits a click-handler signature; it only finishes the screen.
   */
  public void close(View view) {
    finish();
  }
}
