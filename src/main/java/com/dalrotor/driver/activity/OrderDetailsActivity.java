/*
 * Order details screen that titles its toolbar from a string resource after base initialization
 * and opens the order cancellation screen when the cancel control is clicked.
 */
package com.dalrotor.driver.activity;

import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityOrderDetailsBinding;

public class OrderDetailsActivity extends ProductBaseActivity<ActivityOrderDetailsBinding> {
    @Override
    public int getBarColorOverride() {
        return R.layout.activity_order_details;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();

        // The title text comes from a string resource.
        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.order_detail_title));

    }

    /**
     * The View parameter exists only to fit the click handler signature and is not read.
     */
    public void onOrderCancelClick(View view) {


        navigateTo(OrderCancelActivity.class);
    }
}
