package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.dalrotor.driver.activity.fragment.GrabbingFragment;
import com.dalrotor.driver.activity.fragment.GrabbingFragmentTest;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Backend;

/**
 * Job B7 (a waiting order's details and grabbing it there) and B14 (the insurance pay / real-name tip when the
 * stand-in refuses a grab for insurance), on OrderGrabbingDetailsActivity opened by tapping a card of Home's
 * 新任务 list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderGrabbingDetailsActivityTest {

    /**
     * Path suffix of the detail request that openFirstDetails awaits; its body must name the
     * tapped order.
     */
    private static final String DETAIL = "api/orders/expressOrder/app-detail/worker";

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void noLocation() {
        AMapLocationClient.clearStandInLocation();
    }

    /** Taps the first card of the list (the nearest order) and follows to its details. */
    private OrderGrabbingDetailsActivity openFirstDetails() throws Exception {
        GrabbingFragment list = GrabbingFragmentTest.openList(app, true);
        // The card is read only once all three waiting orders are in the adapter, so index 0 is
        // the order the assertions expect.
        app.settle("the waiting orders", () -> list.orderAdapter.getData().size() == 3);
        View card = GrabbingFragmentTest.card(app, list, 0);
        app.tap(card);
        Intent intent = app.nextStartedOf(OrderGrabbingDetailsActivity.class);
        assertEquals("EX2026121400012", intent.getStringExtra("orderNo"));
        OrderGrabbingDetailsActivity details = (OrderGrabbingDetailsActivity) app.follow(intent);
        // Checks the request body the screen sent, not only the intent extra, so a screen that
        // ignored its extra would fail here.
        assertEquals("EX2026121400012", Backend.bodyJson(app.awaitRequest(DETAIL)).get("orderNo").getAsString());
        return details;
    }

    @Test
    public void detailsShowTheOrderAndTheButtonGrabsIt() throws Exception {
        OrderGrabbingDetailsActivity details = openFirstDetails();
        String text = StandInApp.allText(details.getWindow().getDecorView());
        assertTrue(text, text.contains("西湖区文三路120号"));
        assertEquals("抢单", details.binding.grabButton.getText().toString());
        app.screenshot(details, "grab_b7_details");

        app.tap(details.binding.grabButton);
        JsonObject body = Backend.bodyJson(app.awaitRequest(GrabbingFragmentTest.TAKE));
        assertEquals("EX2026121400012", body.get("orderNo").getAsString());
        app.settle("接单成功", () -> app.toastTexts().contains("接单成功"));
        Intent next = app.nextStartedOf(OrderTabDetailsActivity.class);
        assertEquals("EX2026121400012", next.getStringExtra("orderNo"));
        assertTrue(details.isFinishing());
        assertNull("no longer waiting", standinWaiting("EX2026121400012"));
    }

    @Test
    public void releasingTheSliderEarlySendsNothing() throws Exception {
        app.backend.state.getAsJsonObject("worker").addProperty("takeOrderOptType", 1);
        OrderGrabbingDetailsActivity details = openFirstDetails();
        details.binding.grabSeekBar.setProgress(40);
        // Idling lets any listener on the progress change run before checking that no take was
        // recorded.
        app.idle();
        assertNull(app.backend.last(GrabbingFragmentTest.TAKE));
    }

    @Test
    public void insuranceRefusalsOfferToPayOrToVerify() throws Exception {
        JsonObject insurance = app.backend.state.getAsJsonObject("grab").getAsJsonObject("insurance");
        insurance.addProperty("paid", false);
        OrderGrabbingDetailsActivity details = openFirstDetails();

        // 2500: the insurance of the day is unpaid → 去支付 opens the payment with the fee
        app.tap(details.binding.grabButton);
        app.awaitRequest(GrabbingFragmentTest.TAKE);
        Dialog pay = app.latestDialog();
        assertNotNull(StandInApp.findText(pay.getWindow().getDecorView(), "您的余额不足，无法参与\n保险，参与保险后才能抢单。"));
        app.screenshot(pay, "grab_b14_pay");
        app.tap(pay.getWindow().getDecorView(), "去支付");
        Intent payIntent = app.nextStartedOf(PayActivity.class);
        assertEquals(300L, payIntent.getLongExtra("payAmount", 0));
        assertTrue(payIntent.getBooleanExtra("isNeedQuery", false));

        // 2501: no real name → 去实名
        insurance.addProperty("realName", false);
        // realName was set false on the same insurance object while paid stays false, and the
        // second take is expected to come back as the real-name refusal. The pause comes before
        // the second tap, as it does before the grab in the map test.
        GrabbingFragmentTest.pauseBetweenTaps(app);
        app.tap(details.binding.grabButton);
        app.settle("a second take", () -> app.backend.received.stream().filter(
                r -> Backend.bodyText(r).contains("orderNo") && r.getPath().contains("expressOrder/take")).count() == 2);
        // the answer reaches the main looper after the stand-in received the take: wait for its dialog
        app.settle("the second refusal's dialog", () -> app.latestDialog() != pay
                && StandInApp.findText(app.latestDialog().getWindow().getDecorView(), "去实名") != null);
        Dialog verify = app.latestDialog();
        assertNotNull(StandInApp.findText(verify.getWindow().getDecorView(), "去实名"));
        assertNotNull("the order still waits", standinWaiting("EX2026121400012"));
    }

    @Test
    public void lowDepositLeadsToTheTopUpScreen() throws Exception {
        // isNeedDeposit 1 makes the take come back with the deposit dialog; its top-up action
        // opens DepositAmountActivity while the details stay open.
        app.backend.state.getAsJsonObject("worker").addProperty("isNeedDeposit", 1);
        OrderGrabbingDetailsActivity details = openFirstDetails();
        app.tap(details.binding.grabButton);
        app.awaitRequest(GrabbingFragmentTest.TAKE);
        Dialog dialog = app.latestDialog();
        assertNotNull(StandInApp.findText(dialog.getWindow().getDecorView(), "保证金不足"));
        app.tap(dialog.getWindow().getDecorView(), "去充值");
        assertNotNull(app.nextStartedOf(DepositAmountActivity.class));
        assertFalse(details.isFinishing());
    }

    private JsonObject standinWaiting(String orderNo) {
        for (com.google.gson.JsonElement e : app.backend.state.getAsJsonArray("waitingOrders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
