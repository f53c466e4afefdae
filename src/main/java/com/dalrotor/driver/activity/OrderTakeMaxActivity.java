/*
 * Shows the page for having reached the maximum number of orders; its single click handler,
 * onCallPhoneClick, just closes it.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityOrderTakeMaxBinding;

/**
 * @ClassName: OrderTakeMaxActivity.java
 * @Description: 超出最大接单
 */
public class OrderTakeMaxActivity extends ProductBaseActivity<ActivityOrderTakeMaxBinding> {
    /**
     * Supplies the layout resource activity_order_take_max through this override.
     */
    @Override
    public int getBarColorOverride() {
        return R.layout.activity_order_take_max;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitComplete() {
        super.onInitComplete();

    }

    /**
     * @MethodName: onCallPhoneClick
     * @Description: 关闭当前页面
     */
    public void onCallPhoneClick(View view) {
        // Only finishes the activity; nothing else happens on this click.
        finish();
    }
}
