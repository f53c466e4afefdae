/*
 * Drives the match-code take-order screen through its scan path and its typed-code path against
 * the test backend. It checks each request body and then the backend's order list. The scan result
 * is passed straight to onScanResultCallback, so no camera is used. The typed path reuses the same
 * screen after switching to the 录码收单 tab.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** Job C21 (declared, opened by nothing in the code): scan or type an order's match code to take it. */
@RunWith(RobolectricTestRunner.class)
public class ScanAndInputGetOrderActivityTest {

    /**
     * Two request paths are recorded by the backend: the lookup by match code comes first, then
     * the take, whose body carries the order number that the lookup resolved.
     */
    private static final String MATCH = "api/orders/expressOrder/get-order-by-match-code";
    private static final String TAKE = "api/orders/expressOrder/take";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void scannedMatchCodeTakesTheOrderAndATypedUnknownCodeIsRefused() {
        app.loggedInRider();
        ScanAndInputGetOrderActivity screen = app.launch(ScanAndInputGetOrderActivity.class);

        // 扫码收单: the scan callback with the code of a waiting order
        screen.onScanResultCallback(new Result("400012", null, null, BarcodeFormat.QR_CODE));
        assertEquals("400012", Backend.bodyJson(app.awaitRequest(MATCH)).get("orderMatchCode").getAsString());
        // Scanned code 400012 resolves to order EX2026121400012, so the take request carries the
        // full order number, not the code itself.
        assertEquals("EX2026121400012", Backend.bodyJson(app.awaitRequest(TAKE)).get("orderNo").getAsString());
        app.settle("taken", () -> app.toastTexts().contains("收单成功"));
        assertEquals("WAIT_PICKUP", rider("EX2026121400012").getAsJsonObject().get("expressStatus").getAsString());

        // 录码收单: an empty field sends nothing; an unknown code is refused
        app.tap(screen.binding.scanTabLayout, "录码收单");
        // The count of received requests is taken before the empty submit and compared after idle,
        // so any request sent by the tap would show up as a larger count.
        int before = app.backend.received.size();
        app.tap(screen.binding.tvSubmit);
        app.idle();
        assertEquals(before, app.backend.received.size());
        screen.binding.etCode.setText("999999");
        app.tap(screen.binding.tvSubmit);
        app.settle("refused", () -> app.toastTexts().contains("未找到匹配的订单"));
        // Code 999999 matches no order, so no order with that number appears among the rider's
        // orders.
        assertNull(rider("EX2026121400999"));
    }

    /**
     * Searches the backend's orders by number in a single pass and returns null when none matches,
     * which the refusal check relies on.
     */
    private JsonElement rider(String orderNo) {
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                return e;
            }
        }
        return null;
    }
}
