package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.App;
import com.dalrotor.driver.view.dialog.DialogForH5;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.EnvType;

/**
 * Job L5: in the DEV environment the settings show the H5 entry; its sheet (DialogForH5) opens a typed URL in
 * X5WebViewActivity, and asks for one when the field is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogForH5Test {

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Captured when the test object is built, so restore() can put the static environment back.
     * App.environment outlives each test, and a leftover DEV value would change what later tests
     * see.
     */
    private final int environment = App.environment;

    @After
    public void restore() {
        App.environment = environment;
    }

    @Test
    public void aTypedUrlOpensInTheInAppBrowser() {
        App.environment = EnvType.DEV.intValue(); // as DialogForEnvSelect leaves it, read at start
        app.loggedInRider();
        SettingActivity settings = app.launch(SettingActivity.class);
        // Under the DEV setting above, the settings screen is expected to show its fifth item, the
        // H5 entry.
        assertEquals(View.VISIBLE, settings.binding.settingItemFive.getVisibility());
        app.tap(settings.binding.settingItemFive);
        app.idle();
        Dialog latest = app.latestDialog();
        assertTrue(latest instanceof DialogForH5);
        DialogForH5 sheet = (DialogForH5) latest;

        // The field is empty at first, so the sheet answers with a toast asking for a link.
        app.tap(sheet.binding.btnJump);
        assertEquals("请输入链接", app.lastToastText());

        // The path is built on the backend's base URL, so the loaded page is one the test backend
        // serves.
        String url = app.backend.baseUrl() + "/#/helpCenter";
        sheet.binding.etUrl.setText(url);
        app.tap(sheet.binding.btnJump);
        Intent open = app.nextStartedOf(X5WebViewActivity.class);
        assertEquals(url, open.getStringExtra("url"));
        assertEquals(url, WebViewActivityTest.loadedUrl(app.launch(X5WebViewActivity.class, open)));
    }
}
