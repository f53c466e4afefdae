package com.dalrotor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.dalrotor.driver.activity.HomeActivity;
import com.dalrotor.driver.activity.LoadingActivity;
import com.dalrotor.driver.activity.LoginActivity;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.App;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.mockwebserver.RecordedRequest;
import standin.Backend;
import util.ConfigStore;

/**
 * The start of the app (README's start command, job A1): the stand-in backend runs, Robolectric creates the
 * Application the manifest names, the launcher screen LoadingActivity starts, the first-run consent dialog is
 * accepted, the delayed start calls run (travel mode, latest version, map config), and the app goes on to the
 * next screen. Each screen reached is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Rule
    public final StandInApp app = new StandInApp();

    private LoadingActivity launchLoading() {
        // A launcher intent as the home screen sends it, so LoadingActivity starts as on a real
        // launch.
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app.app(), LoadingActivity.class);
        return app.launch(LoadingActivity.class, launcher);
    }

    /** The consent dialog of the first run; taps {@code button} ("同意" or "暂不使用") on it. */
    private void tapOnConsent(Dialog dialog, String button) {
        // The dialog is searched in its own window; its views are not in the activity's tree.
        TextView view = StandInApp.findText(dialog.getWindow().getDecorView(), button);
        assertNotNull("consent dialog button " + button, view);
        app.tap(view);
        // Runs the work the tap posted before the caller checks its result.
        app.idle();
    }

    /** Runs LoadingActivity's start: the 300 ms delay, the three calls, the 1000 ms delay before it moves on. */
    private void runStartCalls(LoadingActivity loading) {
        // The 300 ms start delay; the version and map-config requests are awaited, the travel-mode
        // request is checked later with last().
        app.advance(300);
        app.awaitRequest("rests/appversion/queryLatestVersion");
        app.awaitRequest("api/no-auth/map/query-app-sdk-config");
        // The 1000 ms delay before LoadingActivity moves on, then wait for it to finish.
        app.advance(1000);
        app.settle("LoadingActivity to finish", loading::isFinishing);
    }

    @Test
    public void firstRunShowsConsentThenStartCallsThenLogin() throws Exception {
        // Robolectric created the Application of the manifest
        assertTrue(app.app() instanceof App);
        assertEquals(app.app(), App.getInstance());

        LoadingActivity loading = launchLoading();
        app.screenshot(loading, "01_loading");

        Dialog consent = app.latestDialog();
        assertNotNull("the first-run consent dialog", consent);
        assertTrue(consent.isShowing());
        assertNotNull(StandInApp.findText(consent.getWindow().getDecorView(), "用户协议和隐私协议"));
        app.screenshot(consent, "02_consent_dialog");
        // nothing goes to the backend before the rider agreed
        assertTrue(app.receivedPaths().toString(), app.backend.received.isEmpty());

        tapOnConsent(consent, "同意");
        // The tap on 同意 stores the agreement flag.
        assertTrue(ConfigStore.getInstance(app.app()).getBoolean("agreement"));
        runStartCalls(loading);

        // what the stand-in received
        RecordedRequest version = app.backend.last("rests/appversion/queryLatestVersion");
        JsonObject versionBody = Backend.bodyJson(version);
        assertEquals("KSH_WORKER", versionBody.get("appCode").getAsString());
        assertEquals("ANDROID", versionBody.get("platformType").getAsString());
        assertEquals(app.app().getPackageName(), versionBody.get("packageName").getAsString());
        assertNotNull("travel mode asked", app.backend.last("api/map-tool/query-home-travel-mode"));
        RecordedRequest map = app.backend.last("api/no-auth/map/query-app-sdk-config");
        assertEquals("ANDROID", Backend.bodyJson(map).get("deviceTypeEnum").getAsString());
        // the A_MAP_SERVER key of the answer is kept for later starts
        String seededKey = app.backend.state.getAsJsonArray("mapConfig").get(0).getAsJsonObject()
                .get("key").getAsString();
        assertEquals(seededKey, ConfigStore.getInstance(app.app()).getString("AMap_Key"));

        // without a token the app goes on to the login screen (once, and never home)
        List<String> started = new ArrayList<>();
        Intent next = null;
        // Drains every started intent, recording each and keeping the first LoginActivity one.
        for (Intent i = app.nextStarted(); i != null; i = app.nextStarted()) {
            started.add(i.getComponent().getShortClassName());
            if (next == null && LoginActivity.class.getName().equals(i.getComponent().getClassName())) {
                next = i;
            }
        }
        System.out.println("start: the stand-in received " + app.receivedPaths() + "; the app started " + started
                + "; toasts " + app.toastTexts());
        assertNotNull("LoginActivity started; the app started " + started, next);
        // Exactly once: a second start would stack two login screens.
        assertEquals(1, Collections.frequency(started, ".activity.LoginActivity"));
        assertFalse("no home screen without a token", started.contains(".activity.HomeActivity"));

        // follow() creates the activity from the intent so its screen can be captured.
        Activity login = app.follow(next);
        assertTrue(login instanceof LoginActivity);
        app.screenshot(login, "03_login");
    }

    @Test
    public void acceptedConsentAndStoredLoginGoHome() throws Exception {
        // Consent and a stored login are in place before launch, so the start skips the dialog and
        // sees a token.
        app.consentGiven();
        String token = app.loggedInRider();

        LoadingActivity loading = launchLoading();
        assertNull("no consent dialog once accepted", app.latestDialog());
        runStartCalls(loading);

        // the calls carry the stored token
        assertEquals(token, app.backend.last("api/map-tool/query-home-travel-mode").getHeader("token"));
        // travel mode of the stand-in is stored
        assertEquals(app.backend.state.get("travelMode").getAsString(),
                ConfigStore.getInstance(app.app()).getString("travelMode"));
        assertNotNull("HomeActivity started", app.nextStartedOf(HomeActivity.class));
    }
}
