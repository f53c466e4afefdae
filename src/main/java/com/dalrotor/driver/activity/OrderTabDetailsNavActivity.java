package com.dalrotor.driver.activity;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityPickMapNavBinding;

/**
 * Map navigation view of an order in progress (started with the order as "order", or with "orderNo" and "isFromList" from the order list); it shows its layout, activity_pick_map_nav.
 */
public class OrderTabDetailsNavActivity extends ProductBaseActivity<ActivityPickMapNavBinding> {

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_pick_map_nav;
    }
}
