/*
 * Walks two order-transfer screens through the app's own UI. The first test opens an order's
 * detail page and taps through the overflow menu and two popups to reach
 * TransferOrderInputActivity. There it types a wrong code and then a valid one, and confirms the
 * handover. The second test opens TransferCodeActivity and posts a refresh signal through
 * LiveDataBus. Checks read both the on-screen code views and the backend's JSON state, and each
 * one first waits on the matching request.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;

import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.account.UserManager;
import app.util.LiveDataBus;
import standin.Backend;

/**
 * Jobs C8 (hand an order over face to face with the receiving rider's code: TransferOrderInputActivity, opened
 * by the detail page's transfer menu with the order's number) and C9 (my own code: TransferCodeActivity, and
 * its refresh on the socket's REFRESH_TRANSFER_CODE).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferTest {

    /**
     * The seeded order the detail page is opened for; order() later looks it up to check its
     * transfer fields.
     */
    private static final String ORDER = "EX2026121400001";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Scans the backend's orders array linearly by orderNo; a missing number fails the test with
     * that number as the message instead of returning null.
     */
    private JsonObject order(String orderNo) {
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(orderNo);
    }

    /** The newest window (a popup) holding a view with that id. */
    private static View lastWindowWith(int id) {
        // found is overwritten on every match, so the last window in WindowManagerGlobal's list
        // that holds the id wins; the tests take this as the newest popup.
        View found = null;
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w.findViewById(id) != null) {
                found = w;
            }
        }
        assertNotNull("a window with " + id, found);
        return found;
    }

    @Test
    public void handoverWithTheOtherRidersCode() throws Exception {
        // from the order's page: ⋯ → 其它 → the transfer-type popup → face to face
        app.loggedInRider();
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
        OrderTabDetailsActivity detail = app.launch(OrderTabDetailsActivity.class,
                new Intent(app.app(), OrderTabDetailsActivity.class).putExtra("orderNo", ORDER));
        // Both the loaded detail and actionType 1 must be in place before the menu is tapped.
        app.settle("the order's detail", () -> detail.orderDetail != null && detail.actionType == 1);
        app.tap(detail.binding.textView18);
        app.idle();
        // Each popup is its own window, so the view is looked up in the newest window holding it
        // rather than in the activity.
        app.tap(lastWindowWith(R.id.threeLayout).findViewById(R.id.threeLayout));
        app.idle();
        app.tap(lastWindowWith(R.id.select_button).findViewById(R.id.select_button));
        app.idle();
        Intent intent = app.nextStartedOf(TransferOrderInputActivity.class);
        assertNotNull("the face-to-face screen", intent);
        assertEquals(ORDER, intent.getStringExtra("orderNo"));
        // follow builds the activity from the captured intent, so the input page runs with the
        // order number the menu passed.
        TransferOrderInputActivity page = (TransferOrderInputActivity) app.follow(intent);
        app.awaitRequest("api/orders/expressOrder/face-transfer-deduction");
        app.screenshot(page, "transfer_input_code");

        // a wrong code: the stand-in refuses it, the app says so and clears the boxes
        page.binding.transferCode.getEditText().setText("000000");
        app.awaitRequest("api/worker/info/byFaceToFaceCode/000000");
        assertEquals("动态码错误或已失效", app.lastToastText());
        // An empty getCode shows the boxes were cleared after the refusal.
        assertEquals("", page.binding.transferCode.getCode());

        // the other rider's code: a dialog with the rider, then the handover paid from the balance (fee 0)
        page.binding.transferCode.getEditText().setText("135791");
        app.awaitRequest("api/worker/info/byFaceToFaceCode/135791");
        Dialog rider = null;
        // Goes through every dialog shown so far and keeps the last still-showing one that names
        // the other rider.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && StandInApp.allText(d.getWindow().getDecorView()).contains("骑手姓名：刘一")) {
                rider = d;
            }
        }
        assertNotNull("the dialog with the other rider", rider);
        app.tap(rider.getWindow().getDecorView(), "确认");
        app.awaitRequest("api/orders/expressOrder/check-face-transfer-limit");
        app.awaitRequest("api/orders/expressOrder/face-transfer-prepaid");
        assertEquals("转单已成功", app.lastToastText());
        // The backend's order record moves to TRANSFERRED with the receiving worker's id, and the
        // prepaid request body carries the typed code.
        assertEquals("TRANSFERRED", order(ORDER).get("expressStatus").getAsString());
        assertEquals("w1002", order(ORDER).get("transferToWorkerId").getAsString());
        assertEquals("135791", Backend.bodyJson(app.backend.last("api/orders/expressOrder/face-transfer-prepaid"))
                .get("faceToFaceCode").getAsString());
    }

    @Test
    public void myCodeShowsAndRefreshesOnTheSocketsSignal() {
        app.loggedInRider();
        TransferCodeActivity page = app.launch(TransferCodeActivity.class);
        app.awaitRequest("api/worker/v2/getFaceToFaceCode");
        assertEquals("246810", page.binding.codeView.getCode());

        // Posting true on this channel makes the page ask for a new code, and the next
        // awaitRequest waits for that request.
        LiveDataBus.getInstance().getChannel("REFRESH_TRANSFER_CODE", Boolean.class).setValue(true);
        app.awaitRequest("api/worker/v2/updateFaceToFaceCode");
        // The fresh code is read from backend state, so the test need not know the generated
        // value; it must differ from 246810 and match the view.
        String fresh = app.backend.state.getAsJsonObject("orderTransfer").getAsJsonObject("myCode").get("code").getAsString();
        assertFalse("246810".equals(fresh));
        assertEquals(fresh, page.binding.codeView.getCode());
        assertNotNull(page.binding.countdownText);
    }
}
