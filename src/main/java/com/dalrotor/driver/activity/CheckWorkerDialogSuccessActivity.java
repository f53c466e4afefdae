/*
 * Shows the commit date of a worker check that the launching Intent supplies as a
 * CheckWorkerNotifyBean under "param", and closes the screen when the close handler runs.
 */
package com.dalrotor.driver.activity;

import android.os.Build;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.CheckWorkerNotifyBean;
import com.dalrotor.driver.databinding.DialogCheckWorkerSuccessLayoutBinding;

public class CheckWorkerDialogSuccessActivity extends ProductBaseActivity<DialogCheckWorkerSuccessLayoutBinding> {


    public void close(View view) {
        finish();
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int getBarColorOverride() {
        // Returns the layout resource for this screen, not a colour, despite the method name.
        return R.layout.dialog_check_worker_success_layout;
    }

    @Override
    public boolean isPortraitLocked() {
        // Portrait is locked on every API level except Android 8.0 (API 26).
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The launching Intent must carry a CheckWorkerNotifyBean under "param", because the bean
        // is read here without a null check.
        CheckWorkerNotifyBean checkWorkerBean = (CheckWorkerNotifyBean) getIntent().getSerializableExtra("param");
        binding.tvCommitDate.setText(checkWorkerBean.getCommitDate());
    }
}
