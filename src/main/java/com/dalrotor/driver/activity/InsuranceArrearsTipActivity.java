/*
 * Shows an insurance-arrears notice that the back key cannot dismiss. onInitComplete reads
 * payAmount, with a default of 0, and attaches an ArrearsPresenter. Each onResume calls
 * checkArrears, and onClose finishes the screen. goPay opens PayActivity with type 5 and the
 * amount.
 */
package com.dalrotor.driver.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.DialogShowInsuranceArrearsBinding;

import app.presenter.ArrearsPresenter;

import app.driver.view.ArrearsView;

public class InsuranceArrearsTipActivity extends ProductBaseActivity<DialogShowInsuranceArrearsBinding> implements ArrearsView {

    public ArrearsPresenter payHelper;
    public Long payAmount;

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return R.color.statusbar_color_bg;
    }

    @Override
    public int getBarColorOverride() {
        return R.layout.dialog_show_insurance_arrears;
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }


    @Override
    public void onInitComplete() {
        super.onInitComplete();
        payAmount = getIntent().getLongExtra("payAmount", 0);
        payHelper = new ArrearsPresenter(this);
        payHelper.setView(this);
    }

    /**
     * Bound from the layout. The amount is passed as the long read at start-up.
     */
    public void goPay(View view) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("payAmount", payAmount);
        intent.putExtra("type", 5);

        startActivity(intent);
    }


    /**
     * The empty body swallows the back key, so the screen ends only through finish calls such as
     * onClose.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Asks for portrait lock on every Android version except 8.0 (API 26), where this returns
     * false.
     */
    @Override
    public boolean isPortraitLocked() {
        return (Build.VERSION.SDK_INT != Build.VERSION_CODES.O);
    }

    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        }
        // Runs on every resume, including the return from PayActivity, so arrears are checked
        // again after paying.
        payHelper.checkArrears();

    }

}
