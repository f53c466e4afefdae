package com.dalrotor.driver.autoOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import okhttp3.mockwebserver.RecordedRequest;
import order.AutoOrderConfigManager;
import order.OrderManager;
import standin.Backend;

/**
 * Job N3: with automatic grabbing on (the rider's flag and the config from the stand-in), a new-order push makes
 * HomeActivity post the grab event; AutoOrderService fetches the order, runs the rider's filters (order.OrderFilter
 * over app/order/filter) and takes the order that passes; one that fails a filter (here the minimum amount) is left.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoOrderTest {

    private static final String TAKE = "api/orders/expressOrder/take";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Built only once Home has asked to start the service; destroyed after each test so it does
     * not outlive the test.
     */
    private ServiceController<AutoOrderService> service;

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
    }

    private static String newOrder(String orderNo) {
        return "{\"code\":2002,\"data\":\"{\\\"optType\\\":1,\\\"orderNo\\\":\\\"" + orderNo + "\\\"}\"}";
    }

    private boolean held(String orderNo) {
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans newest first, so the latest detail request for the order is found; bodies without an
     * orderNo are skipped before reading it.
     */
    private RecordedRequest lastDetailOf(String orderNo) {
        for (int i = app.backend.received.size() - 1; i >= 0; i--) {
            RecordedRequest r = app.backend.received.get(i);
            if (r.getPath().startsWith("/api/orders/expressOrder/app-detail/worker")
                    && Backend.bodyJson(r).has("orderNo") && orderNo.equals(Backend.bodyJson(r).get("orderNo").getAsString())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void aNewOrderThatPassesTheFiltersIsTakenAndOneThatFailsIsNot() throws Exception {
        // the singletons keep an earlier test's stand-in
        AutoOrderConfigManager.instance = null;
        OrderManager.instance = null;
        JsonObject worker = app.backend.state.getAsJsonObject("worker");
        worker.addProperty("automaticOrderFlag", 1);
        JsonObject config = app.backend.state.getAsJsonObject("home").getAsJsonObject("autoOrderConfig");
        config.addProperty("automaticEnabled", 1);
        config.addProperty("automaticConfirmEnabled", 1);
        config.addProperty("orderAmountEnabled", 1);
        // 1000 fen is 10.00 yuan, so the 15.00 order passes and the 9.00 order fails.
        config.addProperty("orderAmountMinValue", "1000"); // fen

        app.onlineHome();
        // Home started the service; the system would create it
        Intent started = shadowOf(app.app()).getNextStartedService();
        assertEquals(AutoOrderService.class.getName(), started.getComponent().getClassName());
        // Creates the service from Home's own intent and delivers one start command, as the system
        // would.
        service = Robolectric.buildService(AutoOrderService.class, started).create().startCommand(0, 1);
        app.settle("the config", () -> !AutoOrderConfigManager.getInstance().isAutoOrderDisabled());

        // 15.00 yuan ≥ 10.00: taken
        app.backend.push(newOrder("EX2026121400011"));
        app.settle("the order to be taken", () -> held("EX2026121400011"));
        JsonObject take = Backend.bodyJson(app.backend.last(TAKE));
        assertEquals("EX2026121400011", take.get("orderNo").getAsString());
        assertEquals(2, take.get("grabType").getAsInt());

        // 9.00 yuan < 10.00: looked at, not taken
        Thread.sleep(600); // past the 500 ms between grabs
        // Takes already sent are counted first, so only a take for the second order would change
        // the count.
        int takes = (int) app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + TAKE)).count();
        app.backend.push(newOrder("EX2026121400012"));
        app.settle("the order's detail", () -> lastDetailOf("EX2026121400012") != null);
        // Gives the service's off-main-thread filtering time to finish and runs what it posted
        // back before counting again.
        Thread.sleep(500);
        app.idle();
        assertEquals(takes, app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + TAKE)).count());
        // The second order stays in the waiting pool and never reaches the rider's orders.
        assertNotNull(app.backend.state.getAsJsonArray("waitingOrders").toString().contains("EX2026121400012") ? "" : null);
        assertNull(held("EX2026121400012") ? "taken" : null);
    }
}
