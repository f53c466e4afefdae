package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.account.UserManager;
import standin.Backend;

/**
 * Jobs I1 and I9. I1 ("Mine": today's stats, weather, advert banner, service menus) on MineActivity, opened the way the
 * home screen's mine button opens it, for a logged-in rider; I9 (log out) from the settings hub it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineActivityTest {

    private static final String WORKER_INFO = "api/worker/info";
    private static final String LOGOUT = "api/worker/logout";
    private static final String ADVERTS = "api/user/advertInfo/app/detail-worker";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void mineShowsTodaysStatsWeatherAdvertsAndOpensSettings() throws Exception {
        // The returned token is what every request below must carry in its "token" header.
        String token = app.loggedInRider();
        // two work sessions today in the stand-in's state, besides the seeded one on another day
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Only today's entries count: 2+1 = 3 orders, 1250+600 = 1850 cents shown as "18.50", and
        // 3000+900 = 3900 s = 65 min shown as "01时05分".
        app.backend.state.getAsJsonArray("mineWorkLog").add(session(today, 2, 1250, 3000));
        app.backend.state.getAsJsonArray("mineWorkLog").add(session(today, 1, 600, 900));

        // HomeActivity's mine button: navigateTo(MineActivity.class)
        MineActivity screen = app.launch(MineActivity.class);

        // its start calls reach the stand-in, with the rider's token
        assertEquals(2, Backend.bodyJson(app.awaitRequest(ADVERTS)).get("advertPosition").getAsInt());
        assertEquals(token, app.awaitRequest(WORKER_INFO).getHeader("token"));
        assertEquals(token, app.awaitRequest("api/worker/day-statistics/" + today).getHeader("token"));
        // weather follows the worker info, for the rider's work district
        String workAdCode = app.backend.state.getAsJsonObject("worker").get("workAdCode").getAsString();
        // The weather path is keyed by the worker's workAdCode, so this request can only follow
        // the worker info answer.
        app.awaitRequest("rests/weather/live-info/" + workAdCode);

        // the worker info is kept for the session
        app.settle("worker info stored", () -> UserManager.getInstance().getWorkerInfo() != null);
        assertEquals(app.seedPhone(), UserManager.getInstance().getWorkerInfo().getPhone());
        assertEquals("张三", UserManager.getInstance().getWorkerInfo().getRealName());

        // the header: today's sums and the district's weather, as the stand-in computed them
        app.settle("today's statistics", () -> "3".contentEquals(text(screen, R.id.tv_order_count)));
        assertEquals("18.50", text(screen, R.id.tv_income));
        assertEquals("01时05分", text(screen, R.id.tv_online_time));
        app.settle("the weather", () -> "杭州市".contentEquals(text(screen, R.id.tv_city)));
        assertEquals("18", text(screen, R.id.tv_temperature));
        assertEquals("多云", text(screen, R.id.tv_weather));

        // the banner shows the two adverts of position 2, in their sort order
        assertEquals(View.VISIBLE, screen.findViewById(R.id.banner).getVisibility());
        assertEquals(2, screen.advertItems.size());
        assertEquals("stand-in/advert-a.png", screen.advertItems.get(0).getAdvertPath());
        app.screenshot(screen, "mine");

        // 设置中心 in the "more" menu opens the settings hub
        RecyclerView more = screen.findViewById(R.id.rv_more);
        // itemWithTitle sees only the rows the RecyclerView has laid out, so an entry scrolled out
        // of view reads as null.
        View entry = itemWithTitle(more, "设置中心");
        assertNotNull("设置中心 in the menu: " + StandInApp.allText(more), entry);
        app.tap(entry);
        // Run posted work before looking for the started activity.
        app.idle();
        Intent next = app.nextStartedOf(SettingActivity.class);
        assertNotNull("SettingActivity started", next);
    }

    /** Job I1: menu entries open the screen or the in-app web page at the stand-in's URL their title routes to. */
    @Test
    public void menuEntriesOpenTheirRoutes() {
        app.loggedInRider();
        MineActivity screen = app.launch(MineActivity.class);
        app.awaitRequest("api/worker/info");
        // The menus are built after the worker info returns, so wait until a known entry exists
        // before tapping.
        app.settle("the menus", () -> itemWithTitle(screen.findViewById(R.id.rv_my_service), "我的信息") != null);
        app.tap(itemWithTitle(screen.findViewById(R.id.rv_my_service), "我的信息"));
        assertNotNull(app.nextStartedOf(PersonalInfoActivity.class));
        app.tap(itemWithTitle(screen.findViewById(R.id.rv_my_service), "送单统计"));
        Intent web = app.nextStartedOf(HideBarWebViewActivity.class);
        assertEquals(app.backend.baseUrl() + "/#/deliveryStatistics/index", web.getStringExtra("url"));
        app.tap(itemWithTitle(screen.findViewById(R.id.rv_more), "故障检测"));
        assertNotNull(app.nextStartedOf(PermissionCheckActivity.class));
    }

    /** Job I1: 站点排名 shows only for a rider whose worker info allows the leaderboard, and opens the ranking page. */
    @Test
    public void siteRankingFollowsTheLeaderboardFlag() {
        app.loggedInRider();
        MineActivity hidden = app.launch(MineActivity.class);
        app.awaitRequest(WORKER_INFO);
        // Wait until the menu is built; otherwise the null check below would pass on an empty
        // list.
        app.settle("the menu", () -> itemWithTitle(hidden.findViewById(R.id.rv_more), "设置中心") != null);
        assertNull(itemWithTitle(hidden.findViewById(R.id.rv_more), "站点排名"));

        app.backend.state.getAsJsonObject("worker").addProperty("isShowLeaderboard", 1);
        MineActivity screen = app.launch(MineActivity.class);
        app.settle("站点排名 in the menu", () -> itemWithTitle(screen.findViewById(R.id.rv_more), "站点排名") != null);
        app.tap(itemWithTitle(screen.findViewById(R.id.rv_more), "站点排名"));
        Intent web = app.nextStartedOf(HideBarWebViewActivity.class);
        assertEquals(app.backend.baseUrl() + "/#/siteRanking/index", web.getStringExtra("url"));
    }

    /** Job I9: 退出登录 in the settings hub, confirmed, ends the session and goes to login. */
    @Test
    public void logoutFromSettingsClearsTheTokenAndOpensLogin() throws Exception {
        String token = app.loggedInRider();
        SettingActivity settings = app.launch(SettingActivity.class);

        // cancelling the question keeps the rider logged in
        tapLogout(settings);
        Dialog ask = app.latestDialog();
        // The question must be showing before it is cancelled.
        assertNotNull("确定要退出登录？", StandInApp.findText(ask.getWindow().getDecorView(), "确定要退出登录？"));
        app.tap(StandInApp.findText(ask.getWindow().getDecorView(), "取消"));
        app.idle();
        assertFalse(ask.isShowing());
        assertEquals(token, UserManager.getInstance().getToken());
        // Cancelling must not send the logout request at all.
        assertNull(app.backend.last(LOGOUT));

        // confirming it tells the stand-in, clears the stored token and opens login
        tapLogout(settings);
        ask = app.latestDialog();
        app.tap(StandInApp.findText(ask.getWindow().getDecorView(), "确定"));
        assertEquals(token, app.awaitRequest(LOGOUT).getHeader("token"));
        assertEquals(token, app.backend.state.getAsJsonArray("mineLogouts").get(0).getAsString());
        app.settle("login opened", () -> settings.isFinishing());
        // The stored token is cleared to an empty string, not null.
        assertEquals("", UserManager.getInstance().getToken());
        assertNotNull("LoginActivity started", app.nextStartedOf(LoginActivity.class));
    }

    private void tapLogout(SettingActivity settings) {
        TextView logout = StandInApp.findText(settings.getWindow().getDecorView(), "退出登录");
        assertNotNull("退出登录 on the settings screen", logout);
        app.tap(logout);
        app.idle();
    }

    /**
     * Builds one mineWorkLog entry; income is in cents and online time in seconds.
     */
    private static JsonObject session(String date, int orders, long incomeCents, long onlineSeconds) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("orders", orders);
        o.addProperty("incomeCents", incomeCents);
        o.addProperty("onlineSeconds", onlineSeconds);
        return o;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static CharSequence text(MineActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText();
    }

    /** The item view of {@code list} whose title is {@code title}, or null. */
    private static View itemWithTitle(RecyclerView list, String title) {
        // Checks only attached children, not every adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (StandInApp.findText(item, title) != null) {
                return item;
            }
        }
        return null;
    }
}
