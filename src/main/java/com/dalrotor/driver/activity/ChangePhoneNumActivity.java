package com.dalrotor.driver.activity;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityChangePhoneNumBinding;

/**
 * Change of the rider's phone number, reached after the SMS check of the current number ("phoneNum" extra); it shows its layout, activity_change_phone_num.
 */
public class ChangePhoneNumActivity extends ProductBaseActivity<ActivityChangePhoneNumBinding> {

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_change_phone_num;
    }
}
