/*
 * Drives three bridge and menu paths. The pages are HideBarWebViewActivity instances opened
 * directly with the extras NavigationUtils.openDetailPage would set. shareToWx with nothing to
 * share to must end in a toast. Saving a base64 PNG data URL must add one file to the public
 * Pictures directory, while a data URL that does not decode to an image must add none.
 * MineActivity's 中间号实名 row must start an ACTION_VIEW intent for the identity page. GraphicsMode
 * NATIVE lets the Bitmap work in pngBase64 produce encoded image bytes.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.map.style.WebBridge;

/**
 * Jobs L3 (a page shares itself to WeChat), L4 (a page saves an image to the gallery) through the bridge of a web
 * page, and L6 (Mine's 中间号实名 opens the identity check in the browser).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebShareTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /** A web page opened with the intent NavigationUtils.openDetailPage builds, and the bridge its WebView holds. */
    private WebBridge openPage(String route) throws Exception {
        app.loggedInRider();
        app.app().initSdk();
        Intent intent = new Intent(app.app(), HideBarWebViewActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("hideTitle", true);
        // The URL is the backend's base URL plus the route, so the page loads from the test
        // server.
        intent.putExtra("url", app.backend.baseUrl() + route);
        HideBarWebViewActivity page = app.launch(HideBarWebViewActivity.class, intent);
        return (WebBridge) shadowOf(WebViewActivityTest.systemWebView(page.getWindow().getDecorView()))
                .getJavascriptInterface("Android");
    }

    /**
     * Builds a 4x4 solid red bitmap and compresses it as PNG at quality 100. It then wraps the
     * bytes, base64-encoded without line breaks, in a data URL, the form saveImage takes from a
     * page.
     */
    private static String pngBase64() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void sharingWithoutWeChatSaysSo() throws Exception {
        WebBridge bridge = openPage("/#/recommendationCode/index");
        bridge.shareToWx("https://img.example/a.png", app.backend.baseUrl() + "/#/recommendationCode/index", "邀请好友", false);
        app.idle();
        assertEquals("微信版本过低，或者您还未安装微信", app.lastToastText());
    }

    @Test
    public void savingAnImageWritesItToPictures() throws Exception {
        WebBridge bridge = openPage("/#/recommendationCode/index");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Counting files before the save keeps the test valid even if the directory already holds
        // pictures.
        int before = pictures.list().length;
        bridge.saveImage(pngBase64());
        app.settle("保存成功", () -> "保存成功".equals(app.lastToastText()));
        File[] saved = pictures.listFiles();
        assertEquals(before + 1, saved.length);
        // The check reads saved[0], in whatever order listFiles returns, and expects a non-empty
        // .jpg file.
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);

        // a page passing something that is no image
        bridge.saveImage("data:image/png;base64," + Base64.encodeToString("no image".getBytes(), Base64.NO_WRAP));
        app.settle("保存失败", () -> "保存失败".equals(app.lastToastText()));
        assertEquals(before + 1, pictures.list().length);
    }

    @Test
    public void theIdentityCheckOpensInTheBrowser() {
        app.loggedInRider();
        MineActivity mine = app.launch(MineActivity.class);
        RecyclerView more = mine.findViewById(R.id.rv_more);
        app.awaitRequest("api/worker/info");
        app.settle("the menu", () -> more.getChildCount() > 0);
        View entry = null;
        for (int i = 0; i < more.getChildCount(); i++) {
            if (StandInApp.findText(more.getChildAt(i), "中间号实名") != null) {
                entry = more.getChildAt(i);
            }
        }
        assertNotNull("中间号实名 in the menu: " + StandInApp.allText(more), entry);
        app.tap(entry);
        Intent browser = app.nextStarted();
        // Skips any other intents the tap started until the first ACTION_VIEW one.
        while (browser != null && !Intent.ACTION_VIEW.equals(browser.getAction())) {
            browser = app.nextStarted();
        }
        assertNotNull(browser);
        // The intent's data must point at the identity_trust path on the expected host.
        assertEquals("cmccsign.com", browser.getData().getHost());
        assertTrue(browser.getDataString().contains("/identity_trust/"));
    }
}
