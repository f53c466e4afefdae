package com.dalrotor.driver.activity;

import android.os.Build;
import android.view.View;

import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.DialogAccountErrorBinding;

/**
 * Static account-error screen. It can only be closed through close(), which is bound from the
 * layout.
 */
public class WorkerErrorDialogFailActivity extends ProductBaseActivity<DialogAccountErrorBinding> {
  @Override
  public void onInitComplete() {
    super.onInitComplete();
  }

  @Override
  public int getStatusBarColor() {
    return 2131100535;
  }

  @Override
  public int getBarColorOverride() {
    return 2131493068;
  }

  @Override
  public boolean isKeyboardEnabled() {
    return false;
  }

  @Override
  public boolean isPortraitLocked() {
    // As elsewhere, orientation is left free only on API 26 and locked to portrait otherwise.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      return false;
    }
    return true;
  }

  public void close(View view) {
    finish();
  }
}
