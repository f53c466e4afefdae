/*
 * Checks the locker-scan screen for an order in delivery. The order number arrives in the launch
 * intent, and scanned locker URLs are fed to onScanResultCallback. The test asserts the cabinet
 * number sent for each scan, the refusal toast for an unknown locker, and the success dialog's
 * text. It also checks the box recorded on the order and that acknowledging the dialog finishes
 * the screen.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** Job C20: scan a smart locker's code to store the parcel of an order in delivery. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    private static final String OPEN = "api/orders/expressOrder/scan-code-open-cabinet";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void lockerScanStoresTheParcelAndAnUnknownLockerIsRefused() {
        app.loggedInRider();
        // The third seeded order is used, and its JsonObject is kept so the lockerBox the backend
        // writes into it can be read afterwards.
        JsonObject order = app.backend.state.getAsJsonArray("orders").get(2).getAsJsonObject();
        String orderNo = order.get("orderNo").getAsString();

        // OrderTabDetailsActivity.openScan
        Intent intent = new Intent(app.app(), ScanCodeActivity.class).putExtra("orderNo", orderNo);
        ScanCodeActivity screen = app.launch(ScanCodeActivity.class, intent);

        // mistake: a locker the server does not know
        screen.onScanResultCallback(new Result("https://locker.test/open?cabinetNo=CAB0000", null, null, BarcodeFormat.QR_CODE));
        // Only the cabinetNo query parameter of the scanned URL reaches the request body: CAB0000
        // here, not the whole URL.
        assertEquals("CAB0000", Backend.bodyJson(app.awaitRequest(OPEN)).get("cabinetNo").getAsString());
        app.settle("refused", () -> app.toastTexts().contains("未找到该外卖柜"));

        // the seeded locker: its first free box opens for this order
        screen.onScanResultCallback(new Result("https://locker.test/open?cabinetNo=CAB8001", null, null, BarcodeFormat.QR_CODE));
        // The success dialog shows up only after the request returns, so the test settles on it
        // instead of checking at once.
        app.settle("stored", () -> app.latestDialog() != null && app.latestDialog().isShowing());
        Dialog dialog = app.latestDialog();
        String shown = StandInApp.allText(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("存柜成功！"));
        assertTrue(shown, shown.contains("外卖柜箱子编号：A01"));
        assertTrue(shown, shown.contains("开箱手机号：13700009012"));
        // The box label written onto the order must match the A01 shown in the dialog, tying the
        // dialog to the backend's assignment.
        assertEquals("A01", order.getAsJsonObject("lockerBox").get("lockerLabelSn").getAsString());
        assertNotNull(StandInApp.findText(dialog.getWindow().getDecorView(), "我已知晓"));
        app.tap(dialog.getWindow().getDecorView(), "我已知晓");
        // Tapping 我已知晓 is what ends the screen, so the screen finishing proves the dialog's button
        // closes it.
        assertTrue(screen.isFinishing());
    }
}
