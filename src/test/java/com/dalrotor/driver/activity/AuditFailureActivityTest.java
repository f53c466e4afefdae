/*
 * Drives a refused rider from login to the audit-failure screen and then to resubmission. The
 * worker record in app.backend.state is edited before AccountSteps.logIn, so the api/worker/info
 * answer carries status 2 and the reason. The test then follows the started intent, reads the
 * screen, and checks the extras handed to the registration form.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A13: a rider whose registration was refused (registerStatus 2 in the stand-in's record) logs in and sees
 * why; 重新提交 opens the registration form again with the rider and the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditFailureActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void refusedRiderSeesTheReasonAndCanResubmit() throws Exception {
        // Edited before logging in, so the profile fetched after login already carries the refusal
        // and its reason.
        JsonObject worker = app.backend.state.getAsJsonObject("worker");
        worker.addProperty("registerStatus", 2);
        worker.addProperty("failedReason", "身份证照片不清晰");

        AccountSteps.logIn(app);
        app.awaitRequest("api/worker/info");
        // A one-slot array, because the lambda below must store the intent it finds and cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        app.settle("the audit-failure screen", () -> (next[0] = app.nextStartedOf(AuditFailureActivity.class)) != null);
        assertEquals(false, Hawk.get("isAudit", false));

        AuditFailureActivity screen = (AuditFailureActivity) app.follow(next[0]);
        assertEquals("身份证照片不清晰", ((TextView) screen.findViewById(R.id.tv_failed_reason)).getText().toString());
        assertTrue(StandInApp.allText(screen.getWindow().getDecorView()).contains("审核未通过"));

        app.tap(screen.findViewById(R.id.btn_resubmit));
        Intent register = app.nextStartedOf(PersonalRegisterActivity.class);
        assertNotNull(register);
        assertEquals("身份证照片不清晰", register.getStringExtra("failedReason"));
        // personData is the rider's profile passed as a Serializable, and its phone must be the
        // seeded rider's.
        assertEquals(app.seedPhone(), ((WorkerInfoBean) register.getSerializableExtra("personData")).getPhone());
        assertTrue(screen.isFinishing());
    }
}
