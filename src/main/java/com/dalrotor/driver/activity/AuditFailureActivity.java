package com.dalrotor.driver.activity;

import android.content.Intent;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityAuditFailureBinding;

/**
 * Shown when the rider's registration was rejected (started with the rider as "personData" and the reason as "failedReason"); it shows its layout, activity_audit_failure, with the reason and a button to resubmit.
 */
public class AuditFailureActivity extends ProductBaseActivity<ActivityAuditFailureBinding> {

    @Override
    public int getBarColorOverride() {
        // The layout resource this screen shows.
        return R.layout.activity_audit_failure;
    }

    /** Shows the reason; 重新提交 opens the registration form again with the rider and the reason. */
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        String failedReason = getIntent().getStringExtra("failedReason");
        ((TextView) findViewById(R.id.tv_failed_reason)).setText(failedReason);
        findViewById(R.id.btn_resubmit).setOnClickListener(v -> {
            Intent intent = new Intent(this, PersonalRegisterActivity.class);
            // Both extras are passed on to the registration form unchanged.
            intent.putExtra("personData", getIntent().getSerializableExtra("personData"));
            intent.putExtra("failedReason", failedReason);
            startActivity(intent);
            // Finishing here means that going back from the form does not return to the rejection
            // screen.
            finish();
        });
    }
}
