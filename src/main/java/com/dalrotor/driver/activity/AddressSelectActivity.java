package com.dalrotor.driver.activity;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityAddressSelectBinding;

/**
 * Address picker, started for a result (9 start address, 10 destination) from the price screen; it shows its layout, activity_address_select.
 */
public class AddressSelectActivity extends ProductBaseActivity<ActivityAddressSelectBinding> {

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_address_select;
    }
}
