package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;

import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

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
 * and the pay button asks the stand-in for a recharge and hands its prepay to WeChat (not installed here).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DepositAmountActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void showsTheMissingDepositAndAsksForARecharge() throws Exception {
        app.loggedInRider();
        // the session holds the rider's info, as after Home's start
        UserManager.getInstance().setWorkerInfo(new com.google.gson.Gson().fromJson(
                app.backend.state.get("worker"), com.dalrotor.driver.bean.WorkerInfoBean.class));
        DepositAmountActivity screen = app.launch(DepositAmountActivity.class);
        app.awaitRequest("api/worker/deposit/detail");
        app.settle("the amounts", () -> screen.binding.b.getText().length() > 0);
        assertEquals("当前保证金余额为0.00元，还需充值保证金50.00元。", screen.binding.b.getText().toString());
        assertEquals("50.00元", screen.binding.a.getText().toString());
        app.screenshot(screen, "deposit_b13");

        // the rider picks WeChat on the pay-method panel, then pays
        screen.onPayMethodSelected(com.dalrotor.driver.bean.PayMethod.WxPay);
        StandInApp.findText(screen.getWindow().getDecorView(), "立即支付").performClick();
        JsonObject body = Backend.bodyJson(app.awaitRequest("api/worker/deposit/recharge"));
        assertEquals("ANDROID", body.get("platformType").getAsString());
        assertEquals("ADAPAY_WX_LITE", body.get("channelTypeEnum").getAsString());
        JsonObject trade = app.backend.state.getAsJsonObject("wallet").getAsJsonArray("trades").get(0).getAsJsonObject();
        assertEquals("deposit", trade.get("kind").getAsString());
        assertEquals(5000, trade.get("amount").getAsLong());
        app.settle("the WeChat hand-off", () -> app.lastToastText() != null);
        assertEquals("请先安装微信", app.lastToastText());
    }
}
