package com.dalrotor.driver.activity;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityAgreementListBinding;

/**
 * The list of agreements, opened from the settings screen; it shows its layout, activity_agreement_list.
 */
public class AgreementListActivity extends ProductBaseActivity<ActivityAgreementListBinding> {

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_agreement_list;
    }
}
