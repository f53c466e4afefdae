package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.RoutePlanOrderAdapter;
import com.dalrotor.driver.bean.RoutePlanOrderResultBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.dialog.DialogForMap;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.account.AppConfig;
import app.account.UserManager;
import app.account.WorkerApi;
import app.util.RoutePlanManager;
import standin.Backend;

/**
 * Jobs E2 and E3: 智能路线规划 (the in-progress tab's route button → RoutePlanActivity). RoutePlanManager sends the
 * rider's orders to the dispatch service (its fixed address pointed at the stand-in by its "dalrotor.dispatch.url"
 * setting), which orders the stops by the nearest next stop; the screen lists and maps them in that order, and the
 * first stop's 导航 / 拨打电话 and its action, which starts that pickup. With no orders the screen says so and closes. Job E3: the waiting orders
 * scored against that route (顺路度) on the grab list's cards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoutePlanActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Runs before each test: points the dispatch calls at this test's backend and empties the
     * shared manager, so no route, view or listener from an earlier test carries over.
     */
    @Before
    public void pointTheDispatchServiceAtTheStandIn() {
        // The dispatch address is read from this property; clearTheSetting clears it again so it
        // never outlives the test.
        System.setProperty(RoutePlanManager.DISPATCH_URL_PROPERTY, app.backend.baseUrl());
        // the manager is a process-wide singleton: give it this test's backend and a clean slate
        RoutePlanManager.INSTANCE.setApi(AppConfig.getInstance().getRetrofit().create(WorkerApi.class));
        RoutePlanManager.INSTANCE.reset();
        RoutePlanManager.INSTANCE.setRoutePlan(null);
        RoutePlanManager.INSTANCE.setView(null);
        RoutePlanManager.INSTANCE.setListener(null);
    }

    /**
     * The manager outlives the activity: dropping its view and listener keeps it from holding a
     * finished screen into the next test, and the location fix is cleared too.
     */
    @After
    public void clearTheSetting() {
        System.clearProperty(RoutePlanManager.DISPATCH_URL_PROPERTY);
        RoutePlanManager.INSTANCE.setView(null);
        RoutePlanManager.INSTANCE.setListener(null);
        AMapLocationClient.clearStandInLocation();
    }

    @Test
    public void plansTheStopsInOrderAndStartsTheFirstPickup() throws Exception {
        riderTakingOrdersByButtonAtTheFirstPickup();
        // the server's switch shows route planning (Home's loadMapService)
        app.backend.state.getAsJsonObject("home").getAsJsonObject("orderMap").addProperty("routePlanState", 1);
        // The switch is only read when loadMapService queries the order map, so it must be in the
        // backend state first; settle then waits for the asynchronous answer to turn route
        // planning on.
        RoutePlanManager.INSTANCE.loadMapService();
        app.awaitRequest("api/ordermap/query");
        app.settle("route planning on", () -> RoutePlanManager.INSTANCE.getShowRoutePlan());

        RoutePlanActivity screen = app.launch(RoutePlanActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Five rows for three orders: orders 1 and 2 each give a pickup and a delivery stop, and
        // order 3 only a delivery.
        app.settle("the planned stops", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        // the dispatch service got the three orders and the rider's position
        JsonObject sent = Backend.bodyJson(app.backend.last("dispatch/dispatch"));
        assertEquals(3, sent.getAsJsonArray("orders").size());
        // 30.28 is the latitude set in riderTakingOrdersByButtonAtTheFirstPickup.
        assertEquals(30.28, sent.getAsJsonObject("riderLocation").get("lat").getAsDouble(), 1e-9);
        // nearest next stop from the rider: pick up 1, deliver 1, deliver 3 (already picked up), pick up 2, deliver 2
        assertEquals("EX2026121400001/1,EX2026121400001/2,EX2026121400003/2,EX2026121400002/1,EX2026121400002/2",
                stops((RoutePlanOrderAdapter) list.getAdapter()));
        // the map: the rider's marker and one per stop
        assertEquals(6, screen.binding.mapView.getMap().getMapScreenMarkers().size());
        app.screenshot(screen, "route-plan");

        // the first stop (order 1's pickup): 导航 offers the map apps, 拨打电话 dials the sender
        View first = list.getChildAt(0);
        app.tap(first.findViewById(R.id.navigationView));
        assertTrue(app.latestDialog() instanceof DialogForMap && app.latestDialog().isShowing());
        app.latestDialog().dismiss();
        // Registers a dialer for exactly this tel: intent, so the package manager resolves it when
        // the call button is tapped.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13900001111"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        shadowOf(app.app().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        app.tap(first.findViewById(R.id.callPhone));
        assertEquals("tel:13900001111", shadowOf(screen).getNextStartedActivity().getDataString());

        // the first stop's action button (a rider who takes orders by button): arriving at order 1's pickup
        app.tap(first.findViewById(R.id.tvSwipeOldAddress));
        JsonObject arrive = Backend.bodyJson(app.awaitRequest("api/orders/expressOrder/pickup2"));
        assertEquals("EX2026121400001", arrive.get("orderNo").getAsString());
        // Longitude first, then latitude: "120.13,30.28" comes from LatLng(30.28, 120.13) set in
        // the helper.
        assertEquals("120.13,30.28", arrive.get("workerLocation").getAsString());
        // Handling the arrive request moves the backend's order 1 to PICKING.
        assertEquals("PICKING", status("EX2026121400001"));
    }

    /** The 待取单 tab lists the waiting orders; the one whose pickup the rider stands at is started from its button. */
    @Test
    public void aWaitingOrderIsStartedFromTheWaitingTab() throws Exception {
        riderTakingOrdersByButtonAtTheFirstPickup();
        // Sets the route state directly instead of through loadMapService, so no order-map query
        // is needed before launch.
        RoutePlanManager.INSTANCE.updateRouteState(true, false, 50);
        RoutePlanActivity screen = app.launch(RoutePlanActivity.class);
        app.awaitRequest("api/orders/expressOrder/appListForWorker");
        // Switches to the waiting tab; its list fills asynchronously, hence the settle before
        // tapping.
        app.tap(screen.binding.primaryText);
        app.settle("the waiting orders", () -> StandInApp.findText(screen.binding.viewPager, "确认到位") != null);
        app.tap(screen.binding.viewPager, "确认到位");
        JsonObject arrive = Backend.bodyJson(app.awaitRequest("api/orders/expressOrder/pickup2"));
        assertEquals("EX2026121400001", arrive.get("orderNo").getAsString());
    }

    /** The planning wait (here one whose plan never comes) closes by its icon, and with it the screen. */
    @Test
    public void thePlanningWaitClosesByItsIcon() throws Exception {
        app.loggedInRider();
        // No route state is set here, so the plan never arrives and the wait dialog stays up.
        RoutePlanActivity screen = app.launch(RoutePlanActivity.class);
        android.app.Dialog wait = app.shownDialog("路线正在规划中…");
        app.screenshot(wait, "route_plan_wait");
        app.tap(wait.findViewById(R.id.img_clear));
        // Closing the wait dialog finishes the screen as well.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noOrdersNoRoute() throws Exception {
        app.loggedInRider();
        // An empty orders array leaves the rider with nothing to plan.
        app.backend.state.add("orders", new JsonArray());
        RoutePlanManager.INSTANCE.updateRouteState(true, false, 50);
        RoutePlanActivity screen = app.launch(RoutePlanActivity.class);
        app.awaitRequest("api/orders/expressOrder/appListForWorker");
        app.settle("无法路径规划（当前无订单）", () -> "无法路径规划（当前无订单）".equals(app.lastToastText()));
        assertTrue(screen.isFinishing());
    }

    /**
     * Job E3: with the server's 顺路度 switch on (Home's loadMapService), the waiting orders of the grab list are scored
     * against the planned route by the dispatch service, and a card whose order lies on the way shows its score.
     */
    @Test
    public void waitingOrdersOnTheWayShowTheirRouteScore() throws Exception {
        // Both switches must be in the backend state before Home launches, since Home reads them
        // from the order-map query; 50 is the threshold the detour is asserted below.
        JsonObject orderMap = app.backend.state.getAsJsonObject("home").getAsJsonObject("orderMap");
        orderMap.addProperty("wayfindDegreeState", 1);
        orderMap.addProperty("minWayfind", 50);
        // Home for an online rider at 文三路 who lets the app locate him (as the grab list's own test opens it)
        app.consentGiven();
        JsonObject worker = app.backend.state.getAsJsonObject("worker");
        worker.addProperty("workStatus", 1);
        worker.addProperty("takeOrderOptType", 2);
        worker.addProperty("userGrabOrdersPopupFlag", 1);
        AMapLocationClient.setStandInLocation(30.2800, 120.1300, 20f, "杭州市");
        // Both location permissions are granted before launch, so Home can locate the rider.
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        app.loggedInRider();
        Hawk.put("homeWaitFilter", false);
        HomeActivity home = app.launch(HomeActivity.class);
        app.awaitRequest("api/ordermap/query");

        // the route of the rider's three orders, then the scores of the waiting orders against it
        JsonObject asked = Backend.bodyJson(app.awaitRequest("dispatch/calcScoreSmall"));
        // Five order acts: the same five stops as the planned route of the rider's three orders.
        assertEquals(5, asked.getAsJsonArray("orderActs").size());
        app.awaitRequest("dispatch/queryScore");
        // Waits until a positive score for order 12 is stored before asserting its value.
        app.settle("the scores", () -> RoutePlanManager.INSTANCE.getScore("EX2026121400012") > 0);
        // 文三路120号 → 湖墅: on the way (its own length exceeds what it adds); 西溪 → 留下: a detour
        assertEquals(100, RoutePlanManager.INSTANCE.getScore("EX2026121400012"));
        // Below the minWayfind of 50 set above.
        assertTrue(RoutePlanManager.INSTANCE.getScore("EX2026121400011") < 50);
        RecyclerView cards = home.grabbingFragment.binding.recyclerView;
        app.settle("the score on the card", () -> StandInApp.allText(cards).contains("顺路度:100%"));
    }

    /** The logged-in rider, taking orders by button, with the worker info Home loaded, at order 1's pickup. */
    private void riderTakingOrdersByButtonAtTheFirstPickup() {
        app.loggedInRider();
        app.backend.state.getAsJsonObject("worker").addProperty("takeOrderOptType", 2);
        // Stored as Home would after loading the worker info, so the screen sees takeOrderOptType
        // 2 without Home being launched.
        UserManager.getInstance().saveWorkerInfo(new Gson().fromJson(app.backend.state.get("worker"), WorkerInfoBean.class));
        // This position goes to dispatch as riderLocation and on arriving as workerLocation.
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
    }

    /**
     * Returns the backend's expressStatus for the order, or null when no order has that number.
     */
    private String status(String orderNo) {
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                return e.getAsJsonObject().get("expressStatus").getAsString();
            }
        }
        return null;
    }

    /**
     * Joins the adapter's rows as orderNo/actType separated by commas, e.g.
     * "EX2026121400001/1,EX2026121400001/2".
     */
    private static String stops(RoutePlanOrderAdapter adapter) {
        StringBuilder sb = new StringBuilder();
        for (Object o : adapter.getData()) {
            RoutePlanOrderResultBean stop = (RoutePlanOrderResultBean) o;
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(stop.getOrder().getOrderNo()).append('/').append(stop.getActType());
        }
        return sb.toString();
    }
}
