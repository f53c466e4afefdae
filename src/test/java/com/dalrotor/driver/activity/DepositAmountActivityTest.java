package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.account.UserManager;
import standin.Backend;

/**
 * Job B13: the deposit top-up screen the grab's 1403 dialog "去充值" opens (a plain start of
 * DepositAmountActivity, see OrderGrabbingDetailsActivityTest): it shows what is held and what is missing,
 * and the pay button asks the stand-in for a recharge and hands its prepay on by the method chosen: Alipay (the
 * default), or WeChat picked on its row (not installed here).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DepositAmountActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void forgetPayments() {
        // HANDED is static and outlives the test. Clearing it makes each test's count start at 0.
        PayTask.HANDED.clear();
    }

    @Test
    public void showsTheMissingDepositAndAsksForARecharge() throws Exception {
        app.loggedInRider();
        // the session holds the rider's info, as after Home's start
        UserManager.getInstance().setWorkerInfo(new com.google.gson.Gson().fromJson(
                app.backend.state.get("worker"), com.dalrotor.driver.bean.WorkerInfoBean.class));
        DepositAmountActivity screen = app.launch(DepositAmountActivity.class);
        app.awaitRequest("api/worker/deposit/detail");
        app.settle("the amounts", () -> screen.binding.tvDepositTip.getText().length() > 0);
        // 50.00 is the missing deposit, matching the 5000 recharged below in hundredths.
        assertEquals("当前保证金余额为0.00元，还需充值保证金50.00元。", screen.binding.tvDepositTip.getText().toString());
        assertEquals("50.00元", screen.binding.tvArrearsDeposit.getText().toString());
        app.screenshot(screen, "deposit_b13");

        // the default method, Alipay: the recharge's prepay goes to Alipay
        android.view.View decor = screen.getWindow().getDecorView();
        app.tap(decor, "立即支付");
        JsonObject body = Backend.bodyJson(app.awaitRequest("api/worker/deposit/recharge"));
        assertEquals("ANDROID", body.get("platformType").getAsString());
        assertEquals("ADAPAY_ALIPAY", body.get("channelTypeEnum").getAsString());
        JsonArray trades = app.backend.state.getAsJsonObject("wallet").getAsJsonArray("trades");
        assertEquals("deposit", trades.get(0).getAsJsonObject().get("kind").getAsString());
        // 5000 is the missing 50.00 in hundredths, so the recharge asks for exactly what is
        // missing.
        assertEquals(5000, trades.get(0).getAsJsonObject().get("amount").getAsLong());
        app.settle("the Alipay hand-off", () -> PayTask.HANDED.size() == 1);

        // the rider picks WeChat on its row, then pays: WeChat is not installed here
        app.tap(screen.binding.depositWxPayItem.getBind().secondImageView);
        // The row's selection is held on secondImageView.
        assertTrue(screen.binding.depositWxPayItem.getBind().secondImageView.isSelected());
        app.tap(decor, "立即支付");
        // Waits on the backend's trades, because this path hands nothing to PayTask.
        app.settle("the second recharge", () -> trades.size() == 2);
        assertEquals("ADAPAY_WX_LITE", trades.get(1).getAsJsonObject().get("channel").getAsString());
        app.settle("the WeChat hand-off", () -> app.lastToastText() != null);
        assertEquals("请先安装微信", app.lastToastText());
        // Still 1: the second recharge never reached PayTask, and only the first hand-off is
        // recorded.
        assertEquals(1, PayTask.HANDED.size());
    }
}
