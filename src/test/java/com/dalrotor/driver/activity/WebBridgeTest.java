/*
 * Opens a real web page from Home's notice button, then calls methods on the WebBridge its WebView
 * holds. Each call is checked by what it returns or by which activity, dialog or toast follows.
 * openPage() resets AutoOrderConfigManager, logs in, waits for Home's start-up requests and drains
 * the started intents. That way each later nextStartedOf sees only what a bridge call opened. The
 * page field lets the tests check whether bridge calls finish it.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.App;
import com.dalrotor.driver.view.dialog.DialogForMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;
import app.map.style.WebBridge;
import order.AutoOrderConfigManager;

/**
 * Jobs L2 (the "Android" bridge the pages call) and K2 (an exam page that is passed closes itself), called on the
 * bridge the page's WebView holds, as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private static final String CONFIG = "api/workerAutomaticConfig/getConfig";

    @Rule
    public final StandInApp app = new StandInApp();

    private Activity page;

    /** Home, then the notice centre (a HideBarWebViewActivity) from its notice button; the page's bridge. */
    private WebBridge openPage() throws Exception {
        // Clearing the shared instance lets it be rebuilt against this test's backend.
        AutoOrderConfigManager.instance = null; // it keeps the API of an earlier test's stand-in
        app.loggedInRider();
        HomeActivity home = app.launch(HomeActivity.class);
        app.awaitRequest("api/worker/info");
        app.awaitRequest(CONFIG);
        // Draining the intents Home started at launch keeps them from being mistaken for ones a
        // bridge call starts.
        while (app.nextStarted() != null) {
            // drop what the start opened
        }
        app.tap(home.binding.noticeButton);
        page = app.follow(app.nextStartedOf(HideBarWebViewActivity.class));
        return (WebBridge) shadowOf(WebViewActivityTest.systemWebView(page.getWindow().getDecorView()))
                .getJavascriptInterface("Android");
    }

    /**
     * Counts every config request received so far, matched by path prefix, so a reload shows up as
     * a rise in the count.
     */
    private long configLoads() {
        return app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + CONFIG)).count();
    }

    @Test
    public void thePageReadsTheRiderAndOpensTheScreensItAsksFor() throws Exception {
        WebBridge bridge = openPage();
        assertNotNull(bridge);
        assertEquals(app.backend.token(), bridge.getNativeToken());
        assertEquals(app.seedPhone(), bridge.getPhoneNum());
        // With no position set, getLocation returns an empty string; after setLatLng it returns
        // longitude first, "113.93,22.53".
        assertEquals("", bridge.getLocation());
        UserManager.getInstance().setLatLng(new LatLng(22.53, 113.93));
        assertEquals("113.93,22.53", bridge.getLocation());
        assertEquals(App.getInstance().getStatusBarHeight(), bridge.getStatusBarHeight());

        bridge.navToAddr("22.54,113.95", "科技园");
        app.idle();
        assertTrue(app.latestDialog() instanceof DialogForMap);
        assertTrue(app.latestDialog().isShowing());

        bridge.goPay("2000", 2, "", "");
        app.idle();
        Intent pay = app.nextStartedOf(PayActivity.class);
        assertEquals(2000L, pay.getLongExtra("payAmount", 0));
        assertEquals(2, pay.getIntExtra("type", 0));

        bridge.multiTrans(new String[]{"E1001"});
        app.idle();
        assertEquals(2, app.nextStartedOf(OrderMultiTransActivity.class).getIntExtra("operateType", 0));
        // An empty array gives the 无可操作订单 toast instead.
        bridge.multiTrans(new String[0]);
        app.idle();
        assertEquals("无可操作订单", app.lastToastText());

        bridge.ScanningOrders();
        app.idle();
        // ScanningOrders and recordReceipt open the same screen, told apart by type 0 and type 1.
        assertEquals(0, app.nextStartedOf(CodeInputNewOrderActivity.class).getIntExtra("type", -1));
        bridge.recordReceipt();
        app.idle();
        assertEquals(1, app.nextStartedOf(CodeInputNewOrderActivity.class).getIntExtra("type", -1));

        // the auto-grab page saved the config: Home loads it again
        long loads = configLoads();
        bridge.saveAutoGrabOrderConfigSuccess();
        // Only the rise in the count is checked, not the config's content.
        app.settle("the config to be reloaded", () -> configLoads() > loads);

        assertFalse(page.isFinishing());
        // gotoLogin both starts LoginActivity and finishes the page, which was still open just
        // before.
        bridge.gotoLogin();
        app.idle();
        assertNotNull(app.nextStartedOf(LoginActivity.class));
        assertTrue(page.isFinishing());
    }

    @Test
    public void passingTheExamClosesThePage() throws Exception {
        WebBridge bridge = openPage();
        assertFalse(page.isFinishing());
        bridge.passTheExam();
        app.idle();
        assertTrue(page.isFinishing());
    }
}
