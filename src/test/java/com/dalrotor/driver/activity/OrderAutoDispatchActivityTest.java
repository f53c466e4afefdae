package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;

/**
 * Job B10: an order the dispatcher pushes over the WebSocket (code 2004) opens OrderAutoDispatchActivity while the
 * app is in the foreground; its details (OrderAutoGrabbingActivity) lead to the map (OrderDispatchNavActivity), where
 * accepting takes the order at the stand-in; refusing leaves it waiting and counts the refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAutoDispatchActivityTest {

    /**
     * The screen asks for the pushed order's details at this path when it opens.
     */
    private static final String DETAIL = "api/order/auto/dispatch/getPushDetailNew";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * True only if an entry of waitingOrders in the backend state has this order number.
     */
    private boolean waiting(String orderNo) {
        for (JsonElement e : app.backend.state.getAsJsonArray("waitingOrders")) {
            if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) {
                return true;
            }
        }
        return false;
    }

    /** The dispatch screen as the push opens it, once it has the order from the stand-in. */
    private OrderAutoDispatchActivity open(Intent intent) throws Exception {
        String orderNo = intent.getStringExtra("orderNo");
        OrderAutoDispatchActivity screen = (OrderAutoDispatchActivity) app.follow(intent);
        // Waits for the detail request that carries this order number, since earlier screens send
        // the same path. The body is cloned so reading it does not consume the recorded buffer.
        app.settle("the push detail", () -> app.backend.received.stream().anyMatch(r -> r.getPath().endsWith(DETAIL)
                && r.getBody().clone().readUtf8().contains(orderNo)));
        app.awaitRequest(DETAIL);
        assertFalse(screen.isFinishing());
        return screen;
    }

    @Test
    public void aPushedOrderOpensTheDispatchScreensToAcceptOrRefuse() throws Exception {
        app.onlineHome();
        // the process lifecycle (ProcessLifecycleOwner, which initComponents observes) reports the foreground
        app.app().new MyAppLifecycleObserver().start();
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13)); // the screens need the rider's position
        // Drain the intents the start produced, so nextStartedOf below sees only the push's
        // screen.
        while (app.nextStarted() != null) {
            // drop what the start opened
        }

        // the push opens the dispatch screen for its order
        assertTrue(app.backend.push("{\"code\":2004,\"timeStamp\":" + System.currentTimeMillis()
                + ",\"data\":\"{\\\"orderNo\\\":\\\"EX2026121400011\\\",\\\"compelFlag\\\":2}\"}"));
        // A one-element array lets the settle lambda keep the intent it found.
        Intent[] pushed = new Intent[1];
        app.settle("the dispatch screen", () -> (pushed[0] = app.nextStartedOf(OrderAutoDispatchActivity.class)) != null);
        assertEquals("EX2026121400011", pushed[0].getStringExtra("orderNo"));
        OrderAutoDispatchActivity dispatch = open(pushed[0]);

        // details → map → accept: the stand-in gives the order to the rider, the app opens its details
        app.tap(dispatch.findViewById(R.id.order_top_view));
        Intent details = app.nextStartedOf(OrderAutoGrabbingActivity.class);
        assertNotNull(details);
        OrderAutoGrabbingActivity grabbing = (OrderAutoGrabbingActivity) app.follow(details);
        app.tap(grabbing.findViewById(R.id.nav_layout));
        Intent nav = app.nextStartedOf(OrderDispatchNavActivity.class);
        assertNotNull(nav);
        OrderDispatchNavActivity map = (OrderDispatchNavActivity) app.follow(nav);
        app.awaitRequest("api/map-tool/route-plan");
        app.tap(map.getWindow().getDecorView(), "接单");
        app.awaitRequest("api/order/auto/dispatch/take");
        app.settle("the order details", () -> app.nextStartedOf(OrderTabDetailsActivity.class) != null);
        assertTrue(app.toastTexts().contains("接单成功"));
        assertTrue(map.isFinishing());
        // Accepting removes the order from the waiting list.
        assertFalse(waiting("EX2026121400011"));

        // refuse: the order stays waiting for others and the rider's refusal is counted
        OrderAutoDispatchActivity refuse = open(new Intent(app.app(), OrderAutoDispatchActivity.class)
                .putExtra("orderNo", "EX2026121400012").putExtra("compelFlag", 2));
        app.tap(refuse.getWindow().getDecorView(), "拒单");
        app.awaitRequest("api/order/auto/dispatch/refuseOrder");
        // Exactly one refusal is counted; the accept before it added none.
        assertEquals(1, app.backend.state.getAsJsonObject("grab").get("dispatchRefusals").getAsInt());
        assertTrue(waiting("EX2026121400012"));
        assertTrue(refuse.isFinishing());
        // A refusal opens no order details.
        assertNull(app.nextStartedOf(OrderTabDetailsActivity.class));

        // left unanswered: when the countdown ends the screen refuses the order itself (type 1)
        open(new Intent(app.app(), OrderAutoDispatchActivity.class)
                .putExtra("orderNo", "EX2026121400013").putExtra("compelFlag", 2));
        // 31 seconds of clock are enough for the screen's countdown to run out. The automatic
        // refusal is told apart by "refuseType":1 in its body.
        app.advance(31000);
        app.settle("the automatic refusal", () -> app.backend.received.stream()
                .filter(r -> r.getPath().endsWith("api/order/auto/dispatch/refuseOrder"))
                .map(r -> r.getBody().clone().readUtf8())
                .anyMatch(body -> body.contains("EX2026121400013") && body.contains("\"refuseType\":1")));
    }
}
