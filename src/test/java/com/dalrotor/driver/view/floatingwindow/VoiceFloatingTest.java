package com.dalrotor.driver.view.floatingwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrotor.driver.activity.HomeActivity;
import com.dalrotor.driver.core.BaseApplication;
import com.dalrotor.driver.support.StandInApp;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.account.UserManager;

/**
 * Job N4: with the floating-window setting on and a logged-in rider, the app going to the background (the process
 * lifecycle's ON_STOP, BaseApplication's observer) starts VoiceFloatingService, whose bubble shows the listening
 * status and follows the status broadcasts; the foreground hides it; a tap opens Home.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceFloatingTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Null when the test ends before the service is built.
     */
    private ServiceController<VoiceFloatingService> service;

    @After
    public void stop() {
        if (service != null) {
            // Destroyed so a running service and its bubble do not carry into the next test.
            service.destroy();
        }
    }

    private VoiceFloatingView bubble() {
        // The bubble is looked for among the views added to the window manager. Null once it is
        // removed.
        WindowManager wm = (WindowManager) app.app().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        for (View v : shadow.getViews()) {
            if (v instanceof VoiceFloatingView) {
                return (VoiceFloatingView) v;
            }
        }
        return null;
    }

    private void broadcast(String action) {
        // Local broadcasts are delivered on the main looper, hence the idle.
        LocalBroadcastManager.getInstance(app.app()).sendBroadcast(new Intent(action));
        app.idle();
    }

    @Test
    public void theBubbleShowsInTheBackgroundFollowsTheStatusAndOpensHome() {
        app.loggedInRider();
        app.app().initSdk();
        app.launch(HomeActivity.class);
        app.awaitRequest("api/worker/info");
        app.settle("the rider", () -> UserManager.getInstance().getUser() != null);
        // A fresh observer, called directly instead of through the process lifecycle.
        BaseApplication.MyAppLifecycleObserver lifecycle = app.app().new MyAppLifecycleObserver();
        // Drains the services Home started, so the checks below see only those the observer
        // starts.
        while (shadowOf(app.app()).getNextStartedService() != null) {
            // drop the services Home started
        }

        // the setting is off: going to the background shows nothing
        lifecycle.stop();
        assertNull(shadowOf(app.app()).getNextStartedService());

        Hawk.put("openFloat", true);
        lifecycle.stop(); // the last screen stopped
        Intent started = shadowOf(app.app()).getNextStartedService();
        assertEquals(VoiceFloatingService.class.getName(), started.getComponent().getClassName());
        // startCommand(flags 0, startId 1), as the system would after create.
        service = Robolectric.buildService(VoiceFloatingService.class, started).create().startCommand(0, 1);
        assertTrue(VoiceFloatingService.Companion.isServiceRunning());
        VoiceFloatingView view = bubble();
        assertNotNull("the bubble is shown", view);
        assertEquals("听单中", view.statusText.getText().toString());

        broadcast("action_new_order");
        assertEquals("有新单", view.statusText.getText().toString());
        broadcast("change_worker_status");
        assertEquals("听单中", view.statusText.getText().toString());

        lifecycle.start(); // back in the foreground: hidden
        app.idle();
        assertNull(bubble());
        lifecycle.stop(); // background again: shown by the running service
        app.idle();
        assertNotNull(bubble());

        // a tap (not a drag) opens Home and hides the bubble
        view.clicked = true;
        app.tap(view);
        Intent home = app.nextStartedOf(HomeActivity.class);
        assertNotNull(home);
        // Started from a service context, so the Intent needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(bubble());
    }
}
