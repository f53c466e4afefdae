package com.dalrotor.driver.activity;

import android.view.View;

import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityOrderDetailsBinding;

/**
 * Order details screen; its only action leads to the cancellation flow.
 */
public class OrderDetailsActivity extends ProductBaseActivity<ActivityOrderDetailsBinding> {
    @Override
    public int getBarColorOverride() {
        return 2131492947;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();

        // The title text comes from a string resource referenced by its numeric id.
        binding.i.d.setText(getString(2131755930));

    }

    public void onOrderCancelClick(View view) {


        navigateTo(OrderCancelActivity.class);
    }
}
