/*
 * Shows the punishment amount of a timed-out worker check, taken from the CheckWorkerNotifyBean
 * under the "param" extra. The amount is formatted through MoneyFormatter, and the close handler
 * finishes the screen.
 */
package com.dalrotor.driver.activity;

import android.os.Build;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.CheckWorkerNotifyBean;
import com.dalrotor.driver.databinding.DialogCheckWorkerTimeOutLayoutBinding;

import app.util.MoneyFormatter;

public class CheckWorkerDialogTimeOutActivity extends ProductBaseActivity<DialogCheckWorkerTimeOutLayoutBinding> {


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
        // Supplies the layout resource for this screen, not a colour.
        return R.layout.dialog_check_worker_time_out_layout;
    }

    @Override
    public boolean isPortraitLocked() {
        // Returns false only on API 26, so orientation is locked on all other versions.
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        CheckWorkerNotifyBean checkWorkerBean = (CheckWorkerNotifyBean) getIntent().getSerializableExtra("param");
        // intValue() narrows the punishment amount to an int before formatting, so any fractional
        // part is dropped.
        binding.tvPunishmentAmount.setText(MoneyFormatter.format(checkWorkerBean.getPunishmentAmount().intValue()));
    }
}
