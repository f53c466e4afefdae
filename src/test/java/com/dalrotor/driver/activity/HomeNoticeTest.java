/*
 * Drives HomeActivity under Robolectric against app.backend, whose JSON state the tests edit
 * before or during a run and whose received requests they wait for or count. openHome logs the
 * seeded rider in, launches Home and waits for the worker-info call, so each test begins once
 * Home's start requests are under way. The badge test reads the unread counts from the LiveDataBus
 * "notify" channel and the bell icon, marks every notice read, then closes the notice page so Home
 * asks again. The popup test queues two popups and dismisses them in turn, and the advert test
 * follows the home advert to its web page.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.NoticeInfoBean;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.util.LiveDataBus;

/**
 * Jobs J1 (the unread-notice badge and the notification centre), J2 (popup announcements, one after the
 * other, each marked read) and J3 (the home advert popup) on HomeActivity, as the login opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeNoticeTest {

    /**
     * The unread-count path is used both to wait for that request and, through requests, to count
     * how often Home has asked for it.
     */
    private static final String UNREAD = "rests/appNotices/unReadCountV3";

    @Rule
    public final StandInApp app = new StandInApp();

    private HomeActivity openHome() {
        // the seeded rider is approved with the deposit paid: Home checks the arrears, then shows adverts and popups
        app.loggedInRider();
        HomeActivity home = app.launch(HomeActivity.class);
        app.awaitRequest("api/worker/info");
        return home;
    }

    /**
     * Matches on a path prefix after a leading slash, so a path followed by a query or further
     * segments still counts; the count only grows, which is why a value taken before an action is
     * compared with the value after it.
     */
    private long requests(String path) {
        return app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + path)).count();
    }

    /**
     * Compares the bell by the resource id its drawable was created from, read through
     * Robolectric's shadow, instead of by pixels.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theBadgeShowsUnreadNoticesAndClearsAfterTheNoticeCentre() throws Exception {
        HomeActivity home = openHome();
        app.awaitRequest(UNREAD);
        // settle polls because the request can arrive before Home has handled the reply, so a
        // direct check right after awaitRequest could still see the old icon.
        app.settle("the red badge", () -> iconOf(home.binding.noticeButton) == 2131558807);
        NoticeInfoBean counts = LiveDataBus.get().with("notify", NoticeInfoBean.class).getValue();
        assertEquals(2, counts.getMsgNoticeCount()); // Mine's menu reads these
        assertEquals(1, counts.getRuleNoticeCount());

        // the rider reads them in the notification centre, then closes it
        while (app.nextStarted() != null) {
            // drop what the start opened
        }
        // The queue of started intents was just drained, so the notice page found next must come
        // from this tap.
        app.tap(home.binding.noticeButton);
        Intent intent = app.nextStartedOf(HideBarWebViewActivity.class);
        // The page is built from the tapped intent so its own lifecycle runs; closing it below is
        // what makes Home ask for the counts again.
        ActivityController<HideBarWebViewActivity> page = Robolectric.buildActivity(HideBarWebViewActivity.class, intent).setup();
        // Marking every notice read before the page closes makes the next count reply zero, which
        // the plain bell and the zero message count below expect.
        for (JsonElement n : app.backend.state.getAsJsonObject("notices").getAsJsonArray("list")) {
            n.getAsJsonObject().addProperty("read", true);
        }
        // Taken before destroy, so the settle waits for exactly one request more than this.
        long before = requests(UNREAD);
        page.pause().stop().destroy();
        app.settle("the counts to be asked again", () -> requests(UNREAD) == before + 1);
        app.settle("the plain bell", () -> iconOf(home.binding.noticeButton) == 2131558806);
        assertEquals(0, LiveDataBus.get().with("notify", NoticeInfoBean.class).getValue().getMsgNoticeCount());
    }

    private static JsonObject popup(String id) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("photoImg", "stand-in/" + id + ".png");
        n.addProperty("read", false);
        return n;
    }

    @Test
    public void popupNoticesShowOneAfterTheOtherAndAreMarkedRead() throws Exception {
        // Both popups are added before Home opens, so the first popup reply already holds them, p1
        // at index 0 and p2 at index 1 as the read checks below assume.
        JsonArray popups = app.backend.state.getAsJsonObject("home").getAsJsonArray("popupNotices");
        popups.add(popup("p1"));
        popups.add(popup("p2"));
        HomeActivity home = openHome();
        app.awaitRequest("rests/appNoticesPopup/isShowNotices");
        // The popup field stays null until Home shows a popup, hence the null check before
        // isShowing.
        app.settle("the first popup", () -> home.popupWindow != null && home.popupWindow.isShowing());
        PopupWindow first = home.popupWindow;
        app.screenshot(first.getContentView().getRootView(), "home_notice_popup_j2");

        app.tap(first.getContentView(), "我知道了");
        app.awaitRequest("rests/appNoticesPopup/haveRead/p1");
        assertFalse(first.isShowing());
        assertTrue(popups.get(0).getAsJsonObject().get("read").getAsBoolean());
        assertFalse(popups.get(1).getAsJsonObject().get("read").getAsBoolean());
        PopupWindow second = home.popupWindow;
        // A different PopupWindow object proves the second notice got its own window instead of
        // the first one being shown again.
        assertTrue(second != first && second.isShowing());

        app.tap(second.getContentView(), "我知道了");
        app.awaitRequest("rests/appNoticesPopup/haveRead/p2");
        assertTrue(popups.get(1).getAsJsonObject().get("read").getAsBoolean());
        assertFalse(second.isShowing());
    }

    @Test
    public void theHomeAdvertOpensItsPopup() throws Exception {
        // the home advert links to a web route of the stand-in, in an in-app page (station 1)
        JsonObject homeAdvert = app.backend.state.getAsJsonArray("mineAdverts").get(2).getAsJsonObject();
        // A relative station URL; the page check below expects it joined to the backend's base
        // URL.
        homeAdvert.addProperty("station", 1);
        homeAdvert.addProperty("stationUrl", "/#/rewardActivities/index");
        openHome();
        app.awaitRequest("api/user/advertInfo/app/detail-worker");
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] advert = new Intent[1];
        app.settle("the advert popup", () -> (advert[0] = app.nextStartedOf(AdvertDialogTipActivity.class)) != null);
        String params = advert[0].getStringExtra("params");
        assertTrue(params, params.contains("stand-in/advert-home.png"));
        assertFalse("only the home position's adverts", params.contains("advert-a.png"));
        AdvertDialogTipActivity popup = (AdvertDialogTipActivity) app.follow(advert[0]);
        assertFalse(popup.isFinishing());
        assertEquals("stand-in/advert-home.png", popup.adverts.get(0).getAdvertPath());
        app.screenshot(popup, "home_advert_popup_j3");

        // the picture opens the advert's page at its full address; 关闭 closes the last advert
        app.tap(popup.findViewById(R.id.iv_advert));
        Intent page = app.nextStartedOf(HideBarWebViewActivity.class);
        // The address is the base URL followed by "/#/rewardActivities/index", the stationUrl set
        // above.
        assertEquals(app.backend.baseUrl() + "/#/rewardActivities/index", page.getStringExtra("url"));
        // The home advert is the only one shown, so 关闭 on it finishes the popup.
        app.tap(popup.getWindow().getDecorView(), "关闭");
        assertTrue(popup.isFinishing());
    }
}
