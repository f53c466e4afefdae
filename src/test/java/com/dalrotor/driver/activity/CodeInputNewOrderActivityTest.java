/*
 * Opens the order-code screen the way Home does: through GrabbingFragmentTest.openList with a
 * shortcut flag set in Hawk, checking that the scan tab asks for the camera. The first test
 * switches to the typed-code tab and uses submit for blank, unknown and ambiguous codes. It takes
 * one listed order, then hands a decoded code to onScanResultCallback. The second test uses the
 * transfer shortcut, whose screen queries query-transfer and receives an offered order. Requests
 * are read from app.backend.received, and the backend's orders array is searched afterwards for
 * the order that changed hands.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.dalrotor.driver.activity.fragment.GrabbingFragment;
import com.dalrotor.driver.adapter.OrderCodeAdapter;
import com.dalrotor.driver.activity.fragment.GrabbingFragmentTest;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Backend;

/**
 * Job B11: 录码/扫码收单 on CodeInputNewOrderActivity, opened from the 新任务 list's "input code" bar (shown
 * when the rider turned the shortcut on). Typed codes: empty, unknown, matching several; a scanned code (the
 * camera is a device: the decoded text is handed in as the scanner's callback would) matching one order takes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeInputNewOrderActivityTest {

    /**
     * The match endpoint for businessType 0; the businessType 2 screen queries TRANSFER_MATCH
     * instead.
     */
    private static final String MATCH = "api/order/scan-match/query-wait-take";
    private static final String TRANSFER_MATCH = "api/order/scan-match/query-transfer";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Clears any location left on AMapLocationClient so it does not carry into the next test.
     */
    @After
    public void noLocation() {
        AMapLocationClient.clearStandInLocation();
    }

    /**
     * Defaults to the 录码接单 shortcut, whose screen must carry businessType 0.
     */
    private CodeInputNewOrderActivity openFromTheList() throws Exception {
        return openFromTheList("switchCodeInputNewOrder", "录码接单", 0);
    }

    /** Home's 新任务 list with the shortcut {@code word} switched on: its tap opens the scan screen for that business. */
    private CodeInputNewOrderActivity openFromTheList(String shortcut, String word, int businessType) throws Exception {
        // Set before openList, so the list is built with the shortcut's bar, which the tap below
        // finds by its word.
        Hawk.put(shortcut, true);
        GrabbingFragment list = GrabbingFragmentTest.openList(app, true);
        app.tap(list.getView(), word);
        // Captured rather than started, then followed, so its businessType extra can be checked
        // first.
        Intent intent = app.nextStartedOf(CodeInputNewOrderActivity.class);
        assertEquals(businessType, intent.getIntExtra("businessType", -1));
        CodeInputNewOrderActivity screen = (CodeInputNewOrderActivity) app.follow(intent);
        // the scan tab opens first: the camera permission is asked, the screen does not give up
        assertTrue(shadowOf(screen).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.CAMERA));
        assertFalse(app.toastTexts().contains("无法打开相机，即将关闭"));
        return screen;
    }

    private void submit(CodeInputNewOrderActivity screen, String code) throws InterruptedException {
        // The request count before the tap. A non-blank code must add at least one request, while
        // a blank one sends nothing, so only non-blank codes are waited for.
        int requests = app.backend.received.size();
        screen.binding.etCode.setText(code);
        app.tap(screen.binding.tvSubmit);
        if (!code.trim().isEmpty()) {
            app.settle("the match request", () -> app.backend.received.size() > requests);
            app.awaitRequest(MATCH);
        }
        // Lets whatever the answer posts, a toast or a list, run before the caller checks it.
        app.idle();
    }

    @Test
    public void typedCodesAreCheckedAndAScannedCodeTakesItsOrder() throws Exception {
        CodeInputNewOrderActivity screen = openFromTheList();
        // the 录码收单 tab
        app.tap(screen.binding.tabLayout.getTabAt(1).getCustomView());
        app.idle();
        assertEquals(View.VISIBLE, screen.binding.llInput.getVisibility());

        submit(screen, "   ");
        assertEquals("请输入内容后操作", app.lastToastText());

        submit(screen, "ZZ99");
        assertEquals("ZZ99", Backend.bodyJson(app.backend.last(MATCH)).get("content").getAsString());
        assertEquals("未查询到匹配的订单", app.lastToastText());

        // This code matches three orders in the backend, so the screen lists them instead of
        // taking one.
        submit(screen, "EX20261214000");
        assertEquals("查询到多个订单，请手动操作", app.lastToastText());
        assertEquals(3, screen.binding.rvOrder.getAdapter().getItemCount());
        app.screenshot(screen, "code_input_b11_several");
        // 接单 on the listed EX2026121400013 takes that order
        int position = 0;
        while (!"EX2026121400013".equals(((OrderCodeAdapter) screen.binding.rvOrder.getAdapter()).getItem(position).getOrderNo())) {
            position++;
        }
        // The row at that adapter position is found through the layout manager, and its 接单 text is
        // tapped.
        app.tap(screen.binding.rvOrder.getLayoutManager().findViewByPosition(position), "接单");
        assertEquals("EX2026121400013",
                Backend.bodyJson(app.awaitRequest(GrabbingFragmentTest.TAKE)).get("orderNo").getAsString());
        GrabbingFragmentTest.pauseBetweenTaps(app);

        // the scanner decodes the tail of one order: it is taken at once
        app.tap(screen.binding.tabLayout.getTabAt(0).getCustomView());
        app.idle();
        // onScanResultCallback must return true. Code 00011 matches a single order, so MATCH is
        // followed at once by a take request with no list.
        assertTrue(screen.onScanResultCallback(new Result("00011", null, null, BarcodeFormat.CODE_128)));
        app.awaitRequest(MATCH);
        assertEquals("EX2026121400011",
                Backend.bodyJson(app.awaitRequest(GrabbingFragmentTest.TAKE)).get("orderNo").getAsString());
        app.settle("接单成功", () -> app.toastTexts().contains("接单成功"));
        // Set if any order in the backend state carries the number; |= keeps it true once found.
        boolean taken = false;
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            taken |= "EX2026121400011".equals(e.getAsJsonObject().get("orderNo").getAsString());
        }
        assertTrue("the scanned order is now the rider's", taken);
        assertNotNull(screen.binding);
        // R is written out in full because this file does not import it.
        app.tap(screen.findViewById(com.dalrotor.driver.R.id.back_image));
        assertTrue(screen.isFinishing());
    }

    /** B11 转单接收: a typed code finds the order another rider offers for transfer; it becomes this rider's. */
    @Test
    public void aTypedCodeReceivesAnOrderOfferedForTransfer() throws Exception {
        // The transfer shortcut's bar reads 转单接收, and its screen must carry businessType 2.
        CodeInputNewOrderActivity screen = openFromTheList("switchOrderTransAccept", "转单接收", 2);
        app.tap(screen.binding.tabLayout.getTabAt(1).getCustomView());
        app.idle();
        screen.binding.etCode.setText("99999");
        app.tap(screen.binding.tvSubmit);
        app.awaitRequest(TRANSFER_MATCH);
        // 99999 matches no offered order, so nothing is received.
        app.settle("no match", () -> "未查询到匹配的订单".equals(app.lastToastText()));

        screen.binding.etCode.setText("00021");
        GrabbingFragmentTest.pauseBetweenTaps(app);
        app.tap(screen.binding.tvSubmit);
        // The typed tail 00021 reaches query-transfer as content. Its single match is then
        // received through wait-take-or-transfer.
        assertEquals("00021", Backend.bodyJson(app.awaitRequest(TRANSFER_MATCH)).get("content").getAsString());
        assertEquals("EX2026121400021", Backend.bodyJson(
                app.awaitRequest("api/orders/expressOrder/wait-take-or-transfer")).get("orderNo").getAsString());
        // The loop keeps the last order with that number; the checks are that one exists and that
        // it now names this rider's worker id.
        JsonElement received = null;
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            if ("EX2026121400021".equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                received = e;
            }
        }
        assertNotNull("the offered order is now the rider's", received);
        assertEquals(app.backend.state.getAsJsonObject("worker").get("id").getAsString(),
                received.getAsJsonObject().get("expressWorkerId").getAsString());
        // The backend's orderTransfer record must still list exactly one offer.
        assertEquals(1, app.backend.state.getAsJsonObject("orderTransfer").getAsJsonArray("offered").size());
    }
}
