package com.dalrotor.driver.activity;

import android.os.Build;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.CheckWorkerNotifyBean;
import com.dalrotor.driver.databinding.DialogCheckWorkerFailLayoutBinding;

/**
 * Dialog-style screen shown when a submitted worker check failed (the sibling of the success and
 * time-out screens; the notice comes as the "param" extra).
 */
public class CheckWorkerDialogFailActivity extends ProductBaseActivity<DialogCheckWorkerFailLayoutBinding> {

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
        return R.layout.dialog_check_worker_fail_layout;
    }

    @Override
    public boolean isPortraitLocked() {
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        CheckWorkerNotifyBean checkWorkerBean = (CheckWorkerNotifyBean) getIntent().getSerializableExtra("param");
        binding.message.setText(checkWorkerBean.getMessage());
    }
}
