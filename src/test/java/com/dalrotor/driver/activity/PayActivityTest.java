package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.CusPayItemView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.account.UserManager;
import standin.Backend;

/**
 * Job G5: the common payment screen, started with the extras its callers pass ("type", "payAmount", …): prepay,
 * then balance (settled at once) or Alipay (settled when the screen resumes, only if the payment service was paid),
 * then PaySuccessActivity. The stand-in holds the balance, the dues and the trades.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void forgetPayments() {
        // PAID and HANDED are static and outlive a test; clearing them keeps one test's orders out
        // of the next, where HANDED.size() == 1 is checked.
        PayTask.PAID.clear();
        PayTask.HANDED.clear();
    }

    /** Type 1 (insurance from the web page) paid by balance; the first tap, before the profile is cached, only syncs it. */
    @Test
    public void insuranceByBalanceLowersTheBalanceAndOpensPaySuccess() {
        app.loggedInRider();
        app.backend.state.getAsJsonObject("grab").getAsJsonObject("insurance").addProperty("paid", false);
        // payAmount is in fen: 300 is shown as "3.00" and sent as "300".
        Intent intent = new Intent(app.app(), PayActivity.class).putExtra("type", 1).putExtra("payAmount", 300L)
                .putExtra("planType", "DAY").putExtra("insurancePlanId", "ip1");
        PayActivity screen = app.launch(PayActivity.class, intent);

        app.awaitRequest("api/worker/wallet/info");
        app.settle("the amount", () -> "3.00".contentEquals(((TextView) screen.findViewById(R.id.tv_pay_amount)).getText()));
        CusPayItemView balance = screen.findViewById(R.id.balance_item);
        // The balance of 5000 fen, shown as "¥50.00", covers 300, so balance is preselected.
        assertTrue("balance preselected: it covers 3.00", balance.getIsSelect());
        assertTrue(StandInApp.allText(balance), StandInApp.allText(balance).contains("余额总计：¥50.00"));

        // the worker profile is not cached yet: the tap only syncs it
        tapPay(screen);
        app.awaitRequest("api/worker/info");
        app.settle("profile cached", () -> UserManager.getInstance().getUserInfo() != null);
        assertNull(app.backend.last("api/workerInsurance/insurance-pre-paid"));

        tapPay(screen);
        JsonObject prepay = Backend.bodyJson(app.awaitRequest("api/workerInsurance/insurance-pre-paid"));
        assertEquals("balance", prepay.get("channelTypeEnum").getAsString());
        assertEquals("300", prepay.get("insuranceAmount").getAsString());
        assertEquals("ip1", prepay.get("insurancePlanId").getAsString());
        // The call-back carries the trade number that the prepay answered with.
        assertEquals("PT1001", Backend.bodyJson(app.awaitRequest("api/workerInsurance/insurance-call-back")).get("tradeNo").getAsString());
        app.settle("pay success opened", screen::isFinishing);
        assertNotNull(app.nextStartedOf(PaySuccessActivity.class));
        // 5000 − 300 = 4700; the insurance record in the backend state turns paid.
        assertEquals(4700, wallet().get("balance").getAsLong());
        assertTrue(app.backend.state.getAsJsonObject("grab").getAsJsonObject("insurance").get("paid").getAsBoolean());
    }

    /** Type 5 (insurance arrears) by Alipay: unpaid at the payment service → refused; once paid → settled. */
    @Test
    public void arrearsByAlipaySettleOnlyWhenThePaymentServiceWasPaid() {
        app.loggedInRider();
        // more than the balance: balance is locked, Alipay preselected
        Intent intent = new Intent(app.app(), PayActivity.class).putExtra("type", 5).putExtra("payAmount", 6000L);
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
        PayActivity screen = controller.get();
        app.awaitRequest("api/worker/wallet/info");
        app.settle("alipay preselected", () -> ((CusPayItemView) screen.findViewById(R.id.alipay_item)).getIsSelect());
        assertFalse(((CusPayItemView) screen.findViewById(R.id.balance_item)).getIsSelect());
        // The dues that a paid call-back clears: 6000 until paid, 0 after.
        app.backend.state.getAsJsonObject("home").addProperty("serviceFeeArrears", 6000);
        tapPay(screen);
        app.settle("profile cached", () -> UserManager.getInstance().getUserInfo() != null);
        tapPay(screen);

        JsonObject prepay = Backend.bodyJson(app.awaitRequest("api/workerInsurance/insurance-arrears-pre-paid"));
        assertEquals("ADAPAY_ALIPAY", prepay.get("channelTypeEnum").getAsString());
        // HANDED records each order string given to Alipay; exactly one means a single hand-off.
        app.settle("handed to Alipay", () -> PayTask.HANDED.size() == 1);
        String order = PayTask.HANDED.get(0);

        // back from Alipay without paying: the server refuses, the screen stays
        controller.pause().resume();
        app.awaitRequest("api/workerInsurance/insurance-arrears-paid-call-back");
        app.settle("refused", () -> app.toastTexts().contains("支付未完成"));
        assertFalse(screen.isFinishing());
        // A refused call-back leaves the dues in place.
        assertEquals(6000, app.backend.state.getAsJsonObject("home").get("serviceFeeArrears").getAsLong());

        // the rider pays at Alipay (the test's own call), comes back: settled, the arrears are cleared
        PayTask.PAID.add(order);
        controller.pause().resume();
        app.settle("pay success opened", screen::isFinishing);
        assertNotNull(app.nextStartedOf(PaySuccessActivity.class));
        assertEquals(0, app.backend.state.getAsJsonObject("home").get("serviceFeeArrears").getAsLong());
        // The wallet is untouched: Alipay, not the balance, paid the 6000.
        assertEquals(5000, wallet().get("balance").getAsLong());
    }

    /** Type 8 (H2), started as the list of penalties awaiting payment starts it: that penalty is charged and settled. */
    @Test
    public void penaltyByBalanceSettlesThePenaltyItsBusinessNoNames() throws Exception {
        app.loggedInRider();
        // The orderNo extra is the penalty number and comes back as businessNo in the prepay.
        Intent intent = new Intent(app.app(), PayActivity.class).putExtra("orderNo", "PN2026120200001")
                .putExtra("type", 8).putExtra("payAmount", 300L);
        PayActivity screen = app.launch(PayActivity.class, intent);
        app.awaitRequest("api/worker/wallet/info");
        CusPayItemView balance = screen.findViewById(R.id.balance_item);
        CusPayItemView alipay = screen.findViewById(R.id.alipay_item);
        app.settle("balance preselected", balance::getIsSelect);
        // the rider looks at Alipay, then picks balance again on its row
        app.tap(alipay.getBind().flPayCheck);
        assertTrue(alipay.getIsSelect() && !balance.getIsSelect());
        app.tap(balance.getBind().flPayCheck);
        assertTrue(balance.getIsSelect());
        app.screenshot(screen, "pay_h2_penalty");
        tapPay(screen);
        app.settle("profile cached", () -> UserManager.getInstance().getUserInfo() != null);
        tapPay(screen);

        JsonObject prepay = Backend.bodyJson(app.awaitRequest("api/orders/expressOrder/punishmentDebtPrepaidPay"));
        assertEquals("PN2026120200001", prepay.get("businessNo").getAsString());
        app.awaitRequest("api/orders/expressOrder/punishmentDebtPayCallBack");
        app.settle("pay success opened", screen::isFinishing);
        assertEquals(4700, wallet().get("balance").getAsLong());
        // The penalty at index 1 is p302, the one charged; surplusAmount is a string and drops to
        // "0" once paid.
        JsonObject penalty = app.backend.state.getAsJsonObject("fines").getAsJsonArray("penalties").get(1).getAsJsonObject();
        assertEquals("p302", penalty.get("penaltyId").getAsString());
        assertEquals("0", penalty.get("surplusAmount").getAsString());
    }

    private JsonObject wallet() {
        return app.backend.state.getAsJsonObject("wallet");
    }

    private void tapPay(PayActivity screen) {
        app.tap(screen.findViewById(R.id.tv_pay));
    }
}
