/*
 * Exercises Home's waiting-order list and the grab flow through GrabbingFragment, driving the real
 * HomeActivity against the backend state held by the test rule. openList sets the worker online,
 * fixes a device location, grants location permission when asked, logs in, and returns Home's
 * fragment once worker info is stored. shownOrderNos and card then read the adapter's data and the
 * bound card views. Tests change the backend state before or between steps, and count requests by
 * path prefix to tell a new list or take request from earlier ones.
 */
package com.dalrotor.driver.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.dalrotor.driver.activity.HomeActivity;
import com.dalrotor.driver.activity.OrderTakeMaxActivity;
import com.dalrotor.driver.activity.SignAgreementTipDialogActivity;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.account.UserManager;
import standin.Backend;

/**
 * Jobs B4 (the waiting-order list on Home's 新任务 tab) and B5 (grab an order from it), on GrabbingFragment as
 * HomeActivity hosts it, with the rider online and the location stand-in at 文三路 in Hangzhou.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrabbingFragmentTest {

    /**
     * The paths carry no leading slash, as awaitRequest and backend.last take them; received
     * requests are matched against "/" plus the path.
     */
    public static final String WAITING = "api/orders/expressOrder/worker-wait-take-orders";
    public static final String TAKE = "api/orders/expressOrder/take";

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void noLocation() {
        // openList sets the location through a static call on AMapLocationClient, so it is cleared
        // here after each test rather than left for the next.
        AMapLocationClient.clearStandInLocation();
    }

    /** Opens Home for an online rider who lets the app locate him; waits for the waiting orders. */
    public static GrabbingFragment openList(StandInApp app, boolean locationAllowed) {
        app.consentGiven();
        JsonObject worker = app.backend.state.getAsJsonObject("worker");
        worker.addProperty("workStatus", 1);
        worker.addProperty("takeOrderOptType", 2);
        worker.addProperty("userGrabOrdersPopupFlag", 1);
        AMapLocationClient.setStandInLocation(30.2800, 120.1300, 20f, "杭州市");
        // Without the grant, the fragment shows its location tip and sends no list request, as
        // refusedLocationShowsTheTipInsteadOfOrders checks.
        if (locationAllowed) {
            shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        app.loggedInRider();
        // the login stores the wait-list filter as off (LoginActivity)
        com.orhanobut.hawk.Hawk.put("homeWaitFilter", false);
        // Sends Robolectric's log output to standard out, so the app's logs appear in the test
        // output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        HomeActivity home = app.launch(HomeActivity.class);
        app.awaitRequest("api/worker/info");
        // Waiting for the request alone is not enough: the response must also be parsed and stored
        // before the fragment is handed back.
        app.settle("the worker info", () -> UserManager.getInstance().getWorkerInfo() != null);
        return home.grabbingFragment;
    }

    public static List<String> shownOrderNos(GrabbingFragment list) {
        List<String> nos = new ArrayList<>();
        for (WorkerWaitTakePageRequestBean.ListBean bean : list.orderAdapter.getData()) {
            nos.add(bean.getOrderNo());
        }
        return nos;
    }

    public static View card(StandInApp app, GrabbingFragment list, int position) {
        RecyclerView rv = list.binding.recyclerView;
        // Scrolling and advancing the clock let the RecyclerView lay out the card;
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        rv.scrollToPosition(position);
        app.advance(100);
        app.settle("card " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void waitingOrdersShowNearestFirstWithCountdownAndEmptyState() throws Exception {
        GrabbingFragment list = openList(app, true);
        JsonObject body = Backend.bodyJson(app.awaitRequest(WAITING));
        // The location set in openList, 30.2800 and 120.1300, is sent longitude first with
        // trailing zeros dropped: "120.13,30.28".
        assertEquals("120.13,30.28", body.get("workerLocation").getAsString());
        app.settle("the three waiting orders", () -> list.orderAdapter.getData().size() == 3);

        // nearest pickup first (sortType 1)
        List<String> nos = shownOrderNos(list);
        assertEquals("EX2026121400012", nos.get(0));
        assertEquals("EX2026121400013", nos.get(1));
        assertEquals("EX2026121400011", nos.get(2));
        String first = StandInApp.allText(card(app, list, 0));
        assertTrue(first, first.contains("西湖区文三路120号"));
        // the order with a snatch countdown is not grabbable yet and counts down
        String counting = StandInApp.allText(card(app, list, 1));
        assertTrue(counting, counting.contains("抢单（"));
        app.screenshot(list.getActivity(), "grab_b4_list");

        // 刷新: the rider is located again and the list asked again
        long asked = app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + WAITING)).count();
        // Waits past the double-tap guard so the tap on the refresh icon is not discarded.
        pauseBetweenTaps(app);
        app.tap(list.binding.ivRefreshLocation);
        app.settle("a list request after 刷新",
                () -> app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + WAITING)).count() > asked);

        // everything taken by others: the next pull shows the empty state
        app.backend.state.getAsJsonArray("waitingOrders").remove(0);
        app.backend.state.getAsJsonArray("waitingOrders").remove(0);
        app.backend.state.getAsJsonArray("waitingOrders").remove(0);
        long before = app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + WAITING)).count();
        // The clock is moved on before and after autoRefresh, and the request count taken
        // beforehand shows that a fresh pull happened.
        app.advance(3000);
        assertTrue(list.binding.refreshLayout.autoRefresh());
        app.advance(1000);
        app.settle("a second list request",
                () -> app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + WAITING)).count() > before);
        app.settle("the list to empty", () -> list.orderAdapter.getData().isEmpty());
        // The empty state is checked by its text, taken from the app's string resource, appearing
        // under the RecyclerView.
        assertTrue(StandInApp.allText(list.binding.recyclerView).contains(
                list.getString(com.dalrotor.driver.R.string.string_empty_tip_nodispatch)));
    }

    @Test
    public void aServerTagWithAPlainColourIsShownOnItsCard() throws Exception {
        app.backend.state.getAsJsonObject("worker").addProperty("orderTagType", 2);
        // Sets tagPosition "1" on the first tag of the backend's first waiting order, with
        // orderTagType 2 on the worker; that order is expected on card 2.
        app.backend.state.getAsJsonArray("waitingOrders").get(0).getAsJsonObject()
                .getAsJsonArray("orderTagResps").get(0).getAsJsonObject().addProperty("tagPosition", "1");
        GrabbingFragment list = openList(app, true);
        app.settle("the three waiting orders", () -> list.orderAdapter.getData().size() == 3);
        String tagged = StandInApp.allText(card(app, list, 2)); // EX2026121400011, tagged 急送
        assertTrue(tagged, tagged.contains("急送"));
    }

    @Test
    public void refusedLocationShowsTheTipInsteadOfOrders() {
        GrabbingFragment list = openList(app, false);
        app.advance(1000);
        assertEquals(View.VISIBLE, list.binding.layoutLocationTip.getVisibility());
        // backend.last returning null means no list request was recorded at all.
        assertNull("no list asked without a location", app.backend.last(WAITING));
    }

    @Test
    public void grabbingAnOrderMovesItToWaitPickup() throws Exception {
        GrabbingFragment list = openList(app, true);
        app.settle("the waiting orders", () -> list.orderAdapter.getData().size() == 3);
        // Card 0 is EX2026121400012, the nearest order, so the take must name that order.
        View button = card(app, list, 0).findViewById(com.dalrotor.driver.R.id.tv_grabbing_btn);
        app.tap(button);
        app.idle();
        Dialog confirm = app.latestDialog();
        assertNotNull(StandInApp.findText(confirm.getWindow().getDecorView(), "是否确认抢单？"));
        assertNull("nothing sent before confirming", app.backend.last(TAKE));
        app.tap(confirm.getWindow().getDecorView(), "确认");

        JsonObject body = Backend.bodyJson(app.awaitRequest(TAKE));
        assertEquals("EX2026121400012", body.get("orderNo").getAsString());
        assertEquals(1, body.get("signAgreement").getAsInt());
        app.settle("接单成功", () -> app.toastTexts().contains("接单成功"));
        assertFalse(shownOrderNos(list).contains("EX2026121400012"));
        // The loop keeps the last match, so any entry in orders with that number satisfies the
        // check.
        JsonObject taken = null;
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            if ("EX2026121400012".equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                taken = e.getAsJsonObject();
            }
        }
        assertNotNull("the order is now the rider's", taken);
        assertEquals("WAIT_PICKUP", taken.get("expressStatus").getAsString());
    }

    @Test
    public void homeMenuSortsByPriceAndTogglesSoundAndDispatch() throws Exception {
        app.backend.state.getAsJsonObject("worker").addProperty("intelligentDispatchFlag", 2);
        GrabbingFragment list = openList(app, true);
        app.settle("the waiting orders", () -> list.orderAdapter.getData().size() == 3);
        app.tap(list.binding.ivHomeSwitchSort);
        app.idle();
        com.dalrotor.driver.view.DialogForHomeMenu menu = (com.dalrotor.driver.view.DialogForHomeMenu) app.latestDialog();
        assertTrue(menu.isShowing());
        assertTrue("nearest first is the stored choice", menu.binding.radioOption2.isChecked());

        // sound off, dispatch on: stored where Home and the socket read them
        app.tap(menu.binding.takeItem5);
        // Hawk.get with a default returns that default when the key is missing, so these asserts
        // pass only if the taps stored the opposite value.
        assertFalse(com.orhanobut.hawk.Hawk.get("openSound", true));
        app.tap(menu.binding.settingSwitch);
        assertTrue(com.orhanobut.hawk.Hawk.get("switchOrderDispatch", false));
        app.screenshot(menu, "grab_b9_menu");

        // 热力图 opens the heat-map page and leaves the sheet open (the rider pulls the sheet up to reach it)
        menu.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        app.advance(1000);
        app.tap(menu.getWindow().getDecorView(), "热力图");
        assertTrue(app.nextStartedOf(com.dalrotor.driver.activity.HideBarWebViewActivity.class).getStringExtra("url").endsWith("/#/heatmap"));
        assertTrue(menu.isShowing());

        // 高价单排前: the list is asked again and the best-paid order comes first
        long before = app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + WAITING)).count();
        app.tap(menu.binding.radioOption1);
        assertTrue(menu.binding.radioOption1.isChecked());
        app.advance(1000);
        // The menu closes after a sort choice, unlike after 热力图.
        assertFalse(menu.isShowing());
        // Option 1 stores sortType 2 (the default of 1 given to get applies only when nothing is
        // stored), and the list order flips from 12, 13, 11 nearest first to 11, 13, 12.
        assertEquals(2, (int) com.orhanobut.hawk.Hawk.get("sortType", 1));
        app.settle("a new list request",
                () -> app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + WAITING)).count() > before);
        // settle waits on the first entry because the old nearest-first list stays shown until the
        // new response replaces it.
        app.settle("the price order", () -> "EX2026121400011".equals(shownOrderNos(list).get(0)));
        assertEquals("EX2026121400013", shownOrderNos(list).get(1));
        assertEquals("EX2026121400012", shownOrderNos(list).get(2));

        // 帮助中心 and 权限检测 open their screens and close the sheet
        app.tap(list.binding.ivHomeSwitchSort);
        // The menu reference is read again from latestDialog after each reopening rather than
        // reused.
        menu = (com.dalrotor.driver.view.DialogForHomeMenu) app.latestDialog();
        app.tap(menu.getWindow().getDecorView(), "帮助中心");
        assertTrue(app.nextStartedOf(com.dalrotor.driver.activity.HideBarWebViewActivity.class).getStringExtra("url").endsWith("/#/helpCenter"));
        assertFalse(menu.isShowing());
        app.tap(list.binding.ivHomeSwitchSort);
        menu = (com.dalrotor.driver.view.DialogForHomeMenu) app.latestDialog();
        menu.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        app.advance(1000);
        app.tap(menu.getWindow().getDecorView(), "权限检测");
        assertNotNull(app.nextStartedOf(com.dalrotor.driver.activity.PermissionCheckActivity.class));
    }

    /** B9: with auto-grab on, a tap on the selected 新任务 tab drops the wait filter; 待筛选单 stores the filter. */
    @Test
    public void withAutoGrabOnTheSelectedFirstTabOpensTheWaitFilter() throws Exception {
        // the config's manager keeps an earlier test's stand-in
        order.AutoOrderConfigManager.instance = null;
        app.backend.state.getAsJsonObject("worker").addProperty("automaticOrderFlag", 1);
        app.backend.state.getAsJsonObject("home").getAsJsonObject("autoOrderConfig").addProperty("automaticEnabled", 1);
        HomeActivity home = (HomeActivity) openList(app, true).getActivity();
        // The tab taps below rely on auto-grab being on, so the test first waits for the config to
        // report it enabled.
        app.settle("the auto-grab config", () -> !order.AutoOrderConfigManager.getInstance().isAutoOrderDisabled());
        // Switching to 待取单 and back makes 新任务 the selected tab; the next tap, on the already
        // selected tab, is the one that opens the filter popup.
        app.tap(home.binding.tabLayout, "待取单");
        app.tap(home.binding.tabLayout, "新任务");
        assertEquals(0, home.binding.tabLayout.getSelectedTabPosition());
        app.tap(home.binding.tabLayout, "新任务");
        // Robolectric's shadow of the application records the most recently shown PopupWindow.
        android.widget.PopupWindow filter = shadowOf(app.app()).getLatestPopupWindow();
        assertTrue(filter.isShowing());
        app.screenshot(filter.getContentView(), "home_wait_filter_b9");
        app.tap(filter.getContentView(), "待筛选单");
        assertFalse(filter.isShowing());
        // Storing true under homeWaitFilter reverses the false that openList put there.
        assertTrue(com.orhanobut.hawk.Hawk.get("homeWaitFilter", false));
    }

    @Test
    public void aCombinedBundleIsTakenWhole() throws Exception {
        // the two orders whose pickups lie within 2.5 km of each other share a combination rule
        app.backend.state.getAsJsonObject("worker").addProperty("isWorkerCombinationOpen", 2);
        // Every waiting order gets the same open rule, id 1, with a distance of 2500, the 2.5 km
        // above.
        for (JsonElement e : app.backend.state.getAsJsonArray("waitingOrders")) {
            JsonObject rule = new JsonObject();
            rule.addProperty("id", 1);
            rule.addProperty("isOpen", 1);
            rule.addProperty("combinationOrderEachDistance", 2500);
            e.getAsJsonObject().add("combinationOrderRuleDetailVO", rule);
        }
        GrabbingFragment list = openList(app, true);
        // The three waiting orders become two list entries: the first is the bundle led by
        // EX2026121400012, and the other stays single.
        app.settle("the bundle", () -> list.orderAdapter.getData().size() == 2
                && list.orderAdapter.getData().get(0).isCombineOrder());
        assertEquals("EX2026121400012", list.orderAdapter.getData().get(0).getOrderNo());
        com.dalrotor.driver.view.CombineOrderView bundle = card(app, list, 0)
                .findViewById(com.dalrotor.driver.R.id.view_combine_order);
        assertEquals(View.VISIBLE, bundle.getVisibility());
        app.screenshot(list.getActivity(), "grab_b6_bundle");

        // confirmGrab is called on the view directly instead of tapping, and then the confirmation
        // dialog's 确认 is tapped.
        bundle.confirmGrab();
        app.idle();
        app.tap(app.latestDialog().getWindow().getDecorView(), "确认");
        // batch-take sends a JSON array body with one element per bundled order, so two here.
        com.google.gson.JsonArray body = com.google.gson.JsonParser.parseString(
                Backend.bodyText(app.awaitRequest("api/orders/expressOrder/batch-take"))).getAsJsonArray();
        assertEquals(2, body.size());
        // The success toast may be found through either toastTexts or lastToastText, and either is
        // accepted.
        app.settle("接单成功", () -> app.toastTexts().contains("接单成功") || "接单成功".equals(app.lastToastText()));
        // Only EX2026121400011, the order outside the bundle, stays waiting in the backend.
        assertEquals(1, app.backend.state.getAsJsonArray("waitingOrders").size());
        assertEquals("EX2026121400011",
                app.backend.state.getAsJsonArray("waitingOrders").get(0).getAsJsonObject().get("orderNo").getAsString());
    }

    /** Lets the app's double-tap guard (800 ms) pass, on both clocks. */
    public static void pauseBetweenTaps(StandInApp app) throws InterruptedException {
        // Thread.sleep covers wall-clock time and advance covers the Robolectric scheduler; each
        // 900 ms is past the 800 ms guard.
        Thread.sleep(900);
        app.advance(900);
    }

    /** Grabs the first shown order (confirming) and waits for the stand-in's refusal. */
    private void grabRefused(GrabbingFragment list) throws Exception {
        pauseBetweenTaps(app);
        // Counting take requests before the grab lets the settle below tell the new request from
        // earlier refusals.
        long takes = takes();
        // Calls the fragment's grab entry point directly with the first shown order rather than
        // tapping its card.
        list.setOnGrabbingOrder(list.orderAdapter.getData().get(0).getOrderNo(), 1);
        app.idle();
        TextView confirm = StandInApp.findText(app.latestDialog().getWindow().getDecorView(), "确认");
        app.tap(confirm);
        app.settle("the take request", () -> takes() == takes + 1);
        app.awaitRequest(TAKE);
        // 600 ms on the clock lets the app act on the refusal before the caller checks the dialog,
        // screen or list.
        app.advance(600);
    }

    private long takes() {
        return app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + TAKE)).count();
    }

    @Test
    public void refusedGrabsLeadToTheirScreens() throws Exception {
        GrabbingFragment list = openList(app, true);
        app.settle("the waiting orders", () -> list.orderAdapter.getData().size() == 3);
        // grab holds the backend's refusal switches, agreementSigned and maxOrders. Each case sets
        // one switch, grabs, checks the outcome, then restores the value, so the next case is
        // refused only for its own reason.
        JsonObject grab = app.backend.state.getAsJsonObject("grab");

        // 1403: deposit too low → the top-up dialog
        app.backend.state.getAsJsonObject("worker").addProperty("isNeedDeposit", 1);
        grabRefused(list);
        assertNotNull(StandInApp.findText(app.latestDialog().getWindow().getDecorView(), "保证金不足"));
        app.latestDialog().dismiss();
        app.backend.state.getAsJsonObject("worker").addProperty("isNeedDeposit", 0);

        // 1415: agreement not signed → the agreement screen
        grab.addProperty("agreementSigned", false);
        grabRefused(list);
        assertNotNull(app.nextStartedOf(SignAgreementTipDialogActivity.class));
        grab.addProperty("agreementSigned", true);

        // 1409: too many orders held → the limit page with the station's phone
        grab.addProperty("maxOrders", 2);
        grabRefused(list);
        // With maxOrders 2 the take is refused, and OrderTakeMaxActivity is started with the
        // station's phone in the phoneNo extra.
        assertEquals("057188880000", app.nextStartedOf(OrderTakeMaxActivity.class).getStringExtra("phoneNo"));
        grab.addProperty("maxOrders", 5);

        // 1408: taken by someone else meanwhile → it leaves the list
        String gone = list.orderAdapter.getData().get(0).getOrderNo();
        // The backend drops its entry at index 1 while the list still shows EX2026121400012 first;
        // the following grab of that shown order must then remove it from the list.
        app.backend.state.getAsJsonArray("waitingOrders").remove(
                app.backend.state.getAsJsonArray("waitingOrders").get(1));
        assertEquals("EX2026121400012", gone);
        grabRefused(list);
        assertFalse(shownOrderNos(list).contains(gone));
    }
}
