/*
 * Shows the payment success screen. The back key is ignored, so the only way out is completePay,
 * which opens the jumpUrl page from PayActivity when one was given and then closes the screen.
 */
package com.dalrotor.driver.activity;

import android.text.TextUtils;
import android.view.View;

import app.util.NavigationUtils;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityPaySuccessBinding;

public class PaySuccessActivity extends ProductBaseActivity<ActivityPaySuccessBinding> {
    public String jumpUrl="";

    @Override
    public int getBarColorOverride() {
        // layout resource id
        return R.layout.activity_pay_success;
    }

    /**
     * Left empty so that the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    public void completePay(View view) {
        // The extra may be null or empty; either one skips the page and just closes.
        if (!TextUtils.isEmpty(jumpUrl)){
            NavigationUtils.openDetailPage(PaySuccessActivity.this,jumpUrl);
        }
        finish();
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        jumpUrl = getIntent().getStringExtra("jumpUrl");
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }
}
