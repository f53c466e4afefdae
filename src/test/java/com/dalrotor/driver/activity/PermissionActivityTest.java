package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A3: the older permission gate (PermissionActivity, declared; nothing in the app opens it): refused
 * permissions lead to the app's settings, granted ones store the device id and go on to Login or Home.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * The two permissions the tests grant so the gate can pass.
     */
    private static final String[] NEEDED = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void refusedThenGrantedInSettingsGoesOnToLogin() {
        PermissionActivity screen = app.launch(PermissionActivity.class);
        assertTrue(StandInApp.allText(screen.getWindow().getDecorView()).contains("服务授权"));

        // not granted: the phone-state dialog, whose button opens the app's settings page
        app.tap(screen.findViewById(R.id.first_text));
        app.idle();
        Dialog dialog = app.latestDialog();
        assertNotNull(dialog);
        assertTrue(StandInApp.allText(dialog.getWindow().getDecorView()).contains("需要手机状态权限才能继续使用"));
        app.tap(dialog.getWindow().getDecorView(), "确定");
        Intent settings = app.nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());

        // granted there: back on the screen it asks again, stores the device id and opens Login (no token)
        shadowOf(app.app()).grantPermissions(NEEDED);
        // Delivering a result for the settings intent plays the return from the settings page,
        // where the screen asks again.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null);
        // Opening Login comes after a delay, so the clock is moved past it before the check.
        app.advance(1000);
        assertNotNull(app.nextStartedOf(LoginActivity.class));
        assertTrue(screen.isFinishing());
        assertNotNull(Hawk.get("imei"));
    }

    @Test
    public void grantedWithATokenGoesHome() {
        // The token set by loggedInRider is what sends the granted path to Home rather than Login.
        app.loggedInRider();
        shadowOf(app.app()).grantPermissions(NEEDED);
        PermissionActivity screen = app.launch(PermissionActivity.class);
        app.tap(screen.findViewById(R.id.first_text));
        app.advance(1000);
        assertNotNull(app.nextStartedOf(HomeActivity.class));
        assertTrue(screen.isFinishing());
    }
}
