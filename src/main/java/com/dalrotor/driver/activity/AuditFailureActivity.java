package com.dalrotor.driver.activity;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityAuditFailureBinding;

/**
 * Shown when the rider's registration was rejected (started with the rider as "personData" and the reason as "failedReason"); it shows its layout, activity_audit_failure.
 */
public class AuditFailureActivity extends ProductBaseActivity<ActivityAuditFailureBinding> {

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_audit_failure;
    }
}
