/*
 * Covers two ways into the wallet's web pages. Tapping the 账户钱包 row on MineActivity must start
 * HideBarWebViewActivity with the server's base URL plus /#/myWallet. A page's JavaScript bridge,
 * called directly, must start PayActivity with extras taken from the JSON it passes. The second
 * test then runs PayActivity through a balance payment and checks that destroying it makes the web
 * view load javascript:resumeFromPay().
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.CusPayItemView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.account.UserManager;
import app.map.style.WebBridge;
import app.util.NavigationUtils;
import config.ServerConfig;
import standin.Backend;

/**
 * Jobs G1 and G9, the wallet's web pages (the web view and its bridge are job L's; here only the URL and the
 * intents): Mine → 账户钱包 opens the stand-in's /#/myWallet page; a page's goPay opens PayActivity type 1 with the
 * plan, or type 6 with the activity, and after paying the page is told (PAY_CALL_BACK → resumeFromPay()).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletWebPagesTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void mineWalletOpensTheWalletPage() {
        app.loggedInRider();
        MineActivity mine = app.launch(MineActivity.class);
        app.awaitRequest("api/worker/info");
        RecyclerView services = mine.findViewById(R.id.rv_my_service);
        View wallet = null;
        // Checks every row and keeps the matching one; the failure message prints the whole list's
        // text to show what was there.
        for (int i = 0; i < services.getChildCount(); i++) {
            if (StandInApp.findText(services.getChildAt(i), "账户钱包") != null) {
                wallet = services.getChildAt(i);
            }
        }
        assertNotNull("账户钱包 in: " + StandInApp.allText(services), wallet);
        app.tap(wallet);
        Intent page = app.nextStartedOf(HideBarWebViewActivity.class);
        assertNotNull(page);
        // The second check ties the URL to the system property with trailing slashes stripped, so
        // it holds whether or not the property ends in a slash.
        assertEquals(UserManager.getInstance().getServerConfig().getBaseUrl() + "/#/myWallet", page.getStringExtra("url"));
        assertTrue(page.getStringExtra("url").startsWith(System.getProperty(ServerConfig.URL_PROPERTY).replaceAll("/+$", "")));
    }

    @Test
    public void pageGoPayOpensPayActivityAndHearsBackAfterPaying() throws Exception {
        app.loggedInRider();
        // A bare AppCompatActivity, set up by Robolectric, is the caller that openDetailPage
        // starts the page from.
        Activity caller = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        NavigationUtils.openDetailPage(caller, "/#/supportCenter/index");
        Activity page = app.follow(app.nextStartedOf(HideBarWebViewActivity.class));
        WebView web = WebViewActivityTest.systemWebView(page.getWindow().getDecorView());
        // The bridge is fetched under the name Android, the name page scripts use, so calling its
        // methods here acts as a script call.
        WebBridge bridge = (WebBridge) shadowOf(web).getJavascriptInterface("Android");

        // 保障中心: buy the day plan (type 1)
        bridge.goPay("300", 1, "{\"planType\":\"DAY\",\"insurancePlanId\":\"ip1\"}", "");
        app.idle();
        Intent insurance = app.nextStartedOf(PayActivity.class);
        assertEquals(1, insurance.getIntExtra("type", 0));
        assertEquals(300L, insurance.getLongExtra("payAmount", 0));
        assertEquals("DAY", insurance.getStringExtra("planType"));
        assertEquals("ip1", insurance.getStringExtra("insurancePlanId"));

        // 奖励活动: the activity fee (type 6), paid by balance
        bridge.goPay("1000", 6, "{\"activityNo\":\"ACT01\"}", "");
        app.idle();
        Intent fee = app.nextStartedOf(PayActivity.class);
        assertEquals("ACT01", fee.getStringExtra("activityNo"));
        // PayActivity is built from the captured intent with its own controller, so the test can
        // later destroy it by hand.
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, fee).setup();
        PayActivity pay = controller.get();
        app.awaitRequest("api/worker/wallet/info");
        app.settle("balance preselected", () -> ((CusPayItemView) pay.findViewById(R.id.balance_item)).getIsSelect());
        // The pay button is tapped twice, the second time after the user profile is cached; the
        // prepay request awaited next follows that second tap.
        app.tap(pay.findViewById(R.id.tv_pay));
        app.settle("profile cached", () -> UserManager.getInstance().getUserInfo() != null);
        app.tap(pay.findViewById(R.id.tv_pay));
        JsonObject prepay = Backend.bodyJson(app.awaitRequest("rests/expressActivityInfo/pre-paid"));
        assertEquals("ACT01", prepay.get("activityNo").getAsString());
        app.awaitRequest("rests/expressActivityInfo/call-back");
        app.settle("paid", pay::isFinishing);
        assertEquals(4000, app.backend.state.getAsJsonObject("wallet").get("balance").getAsLong());

        // Tearing down the pay screen is what lets the web page hear back: its last loaded URL
        // must be the resumeFromPay call.
        controller.pause().stop().destroy();
        app.idle();
        assertEquals("javascript:resumeFromPay()", shadowOf(web).getLastLoadedUrl());
    }
}
