package com.dalrotor.driver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.MoneyFormatter;

/**
 * Job A2's entry (the A1 update dialog): the stand-in reports a version newer than the installed one, and
 * LoadingActivity shows the update dialog with the server's description; a forced update closes the screen
 * when turned down, an optional one lets the start go on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /** Installs the app as 1.2.3 and has the stand-in answer a newer version; returns the dialog shown. */
    private Dialog startWithNewerVersion(int forceUpdate, String description) {
        // the manifest of this build carries no versionName; give the installed app one, as a release has
        PackageInfo info = shadowOf(app.app().getPackageManager())
                .getInternalMutablePackageInfo(app.app().getPackageName());
        // Set before anything reads the version name, so the app sees 1.2.3.
        info.versionName = "1.2.3";
        String installed = MoneyFormatter.getVersionName(app.app());
        String[] parts = installed.split("\\.");
        // One minor version up: 1.2.3 gives 1.3.0.
        String newer = parts[0] + "." + (Integer.parseInt(parts[1]) + 1) + ".0";
        // The app's own comparison must agree, so an absent dialog cannot be blamed on the
        // numbers.
        assertTrue(MoneyFormatter.compareVersion(newer, installed) > 0);

        JsonObject latest = app.backend.state.getAsJsonObject("latestVersion");
        latest.addProperty("version", newer);
        latest.addProperty("forceUpdate", forceUpdate);
        latest.addProperty("description", description);
        latest.addProperty("summary", "新版本 " + newer);
        latest.addProperty("downloadUrl", app.backend.baseUrl() + "download/driver.apk");

        // Consent given so the consent dialog is not the latest dialog.
        app.consentGiven();
        LoadingActivity loading = app.launch(LoadingActivity.class);
        // The 300 ms start delay after which LoadingActivity asks for the latest version.
        app.advance(300);
        app.awaitRequest("rests/appversion/queryLatestVersion");
        // Waits until a dialog exists and is showing, as it appears only after the version answer
        // is handled.
        app.settle("the update dialog", () -> app.latestDialog() != null && app.latestDialog().isShowing());
        Dialog dialog = app.latestDialog();
        View root = dialog.getWindow().getDecorView();
        assertNotNull("description shown: " + StandInApp.allText(root), StandInApp.findText(root, description));
        assertNotNull(StandInApp.findText(root, "新版本 " + newer));
        assertNotNull(StandInApp.findText(root, "立即更新"));
        // Kept for the tests to check whether LoadingActivity finishes.
        current = loading;
        return dialog;
    }

    private LoadingActivity current;

    @Test
    public void forcedUpdateDismissedClosesTheApp() {
        Dialog dialog = startWithNewerVersion(1, "修复了若干问题");
        TextView later = StandInApp.findText(dialog.getWindow().getDecorView(), "暂不");
        assertNotNull(later);
        app.tap(later);
        app.idle();
        // A refused forced update finishes LoadingActivity itself.
        assertTrue("forced update turned down finishes LoadingActivity", current.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionalUpdateDismissedGoesOn() {
        Dialog dialog = startWithNewerVersion(0, "新增订单提醒");
        app.tap(dialog.getWindow().getDecorView(), "暂不");
        app.idle();
        assertFalse(dialog.isShowing());
        // An optional update lets the start go on: the map config is still requested, then the
        // 1000 ms delay.
        app.awaitRequest("api/no-auth/map/query-app-sdk-config");
        app.advance(1000);
        app.settle("LoadingActivity to move on", current::isFinishing);
    }
}
