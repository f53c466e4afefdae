/*
 * Exercises the screen a rider sees while their registration awaits audit. The helper open() sets
 * registerStatus to 1 and clears the isAudit flag, then waits for the worker-info request to fill
 * in the name and phone. One test taps refresh twice, changing the backend's registerStatus to 3
 * in between: the first tap gives the audit toast, the second starts Home and sets isAudit. The
 * other test taps the location button first without location permission, then with it.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A12 (first half): a rider whose registration waits for audit (registerStatus 1) sees their name and phone,
 * a refresh says the audit is still running, and once the stand-in's record is approved the refresh opens Home.
 * 上传工作地点 asks for the location permission: refused → the settings dialog; granted → UploadLocationActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitInfoSuccessfulActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    private SubmitInfoSuccessfulActivity open() {
        app.loggedInRider();
        // Clearing the stored flag first means the final check that it became true proves the
        // approval path set it.
        Hawk.put("isAudit", false);
        app.backend.state.getAsJsonObject("worker").addProperty("registerStatus", 1);
        SubmitInfoSuccessfulActivity screen = app.launch(SubmitInfoSuccessfulActivity.class);
        app.awaitRequest("api/worker/info");
        app.settle("the rider's name", () -> screen.nameText.getText().toString().contains("张三"));
        // The phone line is checked exactly, label prefix included, against the seeded phone.
        assertEquals("手机号：" + app.seedPhone(), screen.phoneText.getText().toString());
        return screen;
    }

    @Test
    public void refreshShowsTheAuditStateUntilApproved() {
        SubmitInfoSuccessfulActivity screen = open();
        assertEquals("姓名：张三", screen.nameText.getText().toString());

        // Clearing received requests makes the next awaitRequest wait for the refresh's own call
        // instead of matching the one from launch.
        app.backend.received.clear();
        app.tap(screen.findViewById(R.id.btn_close));
        app.awaitRequest("api/worker/info");
        app.settle("the audit message", () -> "资料审核中，请耐心等待".equals(app.lastToastText()));

        // Only the backend record changes here; the same screen's next refresh must pick up status
        // 3.
        app.backend.state.getAsJsonObject("worker").addProperty("registerStatus", 3);
        app.backend.received.clear();
        app.tap(screen.findViewById(R.id.btn_close));
        app.awaitRequest("api/worker/info");
        app.settle("Home", () -> app.nextStartedOf(HomeActivity.class) != null);
        assertEquals(Boolean.TRUE, Hawk.get("isAudit", false));
    }

    @Test
    public void uploadingTheWorkLocationNeedsTheLocationPermission() {
        SubmitInfoSuccessfulActivity screen = open();
        app.tap(screen.findViewById(R.id.going_btn));
        // idle lets posted work run, so the dialog exists before latestDialog reads it.
        app.idle();
        Dialog dialog = app.latestDialog();
        assertNotNull(dialog);
        assertTrue(StandInApp.allText(dialog.getWindow().getDecorView()).contains("是否开启定位"));
        assertEquals(Boolean.TRUE, Hawk.get("refuseLocation", false));
        dialog.dismiss();

        // Granting both coarse and fine location lets the same tap go on to
        // UploadLocationActivity.
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        app.tap(screen.findViewById(R.id.going_btn));
        app.idle();
        assertNotNull(app.nextStartedOf(UploadLocationActivity.class));
    }
}
