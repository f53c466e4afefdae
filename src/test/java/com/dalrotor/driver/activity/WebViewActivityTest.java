package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrotor.driver.support.StandInApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;

/**
 * Job L1: the in-app web pages (HideBarWebViewActivity, X5WebViewActivity, WebViewActivity) load the route the
 * app opens them with. The X5 view (tbssdk) falls back to the system WebView, whose loaded URL is the result here.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /** The system WebView inside a page (the X5 view wraps one when its own core is absent). */
    public static WebView systemWebView(View root) {
        // Depth-first search that returns the first WebView in child order, or the root itself
        // when it is one.
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = systemWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when the tree holds no WebView. loadedUrl asserts against this, and the
        // untitled-page check depends on it.
        return null;
    }

    public static String loadedUrl(android.app.Activity page) {
        WebView web = systemWebView(page.getWindow().getDecorView());
        assertNotNull("the page holds a WebView", web);
        // Robolectric's WebView shadow records the last loadUrl call, so this is the URL the page
        // actually loaded.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void homeOpensTheNoticeCentreAndTheAutoGrabConfigPages() throws Exception {
        app.backend.state.getAsJsonObject("worker").addProperty("automaticOrderFlag", 1);
        app.loggedInRider();
        HomeActivity home = app.launch(HomeActivity.class);
        app.awaitRequest("api/worker/info");
        // Read after the worker info arrives, so the expected URLs follow whatever base the app
        // holds.
        String base = UserManager.getInstance().getServerConfig().getBaseUrl();
        // Drains the started-activity queue so the nextStartedOf calls below see only what the
        // taps start.
        while (app.nextStarted() != null) {
            // drop what the start opened
        }

        app.tap(home.binding.noticeButton);
        Intent notices = app.nextStartedOf(HideBarWebViewActivity.class);
        assertEquals(base + "/#/notificationCenter/index", notices.getStringExtra("url"));
        assertEquals(base + "/#/notificationCenter/index", loadedUrl(app.follow(notices)));
        // what the stand-in serves for the route: its one page, talking to the bridge
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(base + "/#/notificationCenter/index").build()).execute()) {
            assertTrue(page.body().string().contains("Android.getPhoneNum()"));
        }

        app.tap(home.binding.autoOrderConfig);
        Intent config = app.nextStartedOf(X5WebViewActivity.class);
        // The X5 page's URL carries the packageName query. It is read from the fallback system
        // WebView.
        assertEquals(base + "/#/automaticOrderGrabbing?packageName=com.dalrotor.driver", loadedUrl(app.follow(config)));
    }

    @Test
    public void theAgreementPageLoadsAndAPageWithoutTitleStaysEmpty() {
        // as DialogFactory.showAgreementDialog's link opens it
        String url = app.backend.baseUrl() + "/agreement/worker/WorkerUserAgreement.html?packageName=com.dalrotor.driver";
        Intent intent = new Intent(app.app(), WebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", url);
        WebViewActivity page = app.launch(WebViewActivity.class, intent);
        assertEquals(url, loadedUrl(page));
        assertTrue(StandInApp.allText(page.getWindow().getDecorView()).contains("用户协议"));

        // the code makes no page without a title
        Intent untitled = new Intent(app.app(), WebViewActivity.class);
        untitled.putExtra("url", url);
        WebViewActivity empty = app.launch(WebViewActivity.class, untitled);
        // Without a title extra, neither the field nor the view tree gets a WebView.
        assertNull(empty.webView);
        assertNull(systemWebView(empty.getWindow().getDecorView()));
    }
}
