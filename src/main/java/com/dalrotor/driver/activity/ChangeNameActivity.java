package com.dalrotor.driver.activity;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityChangeNameBinding;

/**
 * Change of the rider's name, started for a result from the personal-data screen; it shows its layout, activity_change_name.
 */
public class ChangeNameActivity extends ProductBaseActivity<ActivityChangeNameBinding> {

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_change_name;
    }
}
