package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.CusPayItemView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.account.UserManager;

/**
 * Job G6: when the home screen comes back to the front (HomeActivity.notifyWorkerReady → loadArrears) and the
 * stand-in reports arrears, the blocking InsuranceArrearsTipActivity opens; back does not close it; 去支付 opens
 * PayActivity type 5 with the amount; once paid (by balance), the tip checks again and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceArrearsTipActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void arrearsReportedOnHomeArePaidAndTheTipCloses() throws Exception {
        app.loggedInRider();
        // Arrears of 600 in the backend state; the tip receives the same amount as a long
        // payAmount extra.
        app.backend.state.getAsJsonObject("home").addProperty("serviceFeeArrears", 600);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        app.awaitRequest("api/worker/info");
        // The resume comes only after the worker info is cached, so the check it triggers runs
        // with a loaded profile.
        app.settle("worker info", () -> UserManager.getInstance().getWorkerInfo() != null);
        // the home screen comes back to the front: the arrears check runs
        home.pause().resume();
        app.awaitRequest("api/worker-service-fee-arrears/check-arrears");
        // hasStarted drains the started intents until it finds the tip and keeps it in lastTip.
        app.settle("tip opened", () -> hasStarted(InsuranceArrearsTipActivity.class));
        Intent tipIntent = lastTip;
        assertEquals(600L, tipIntent.getLongExtra("payAmount", 0));

        ActivityController<InsuranceArrearsTipActivity> tipController =
                Robolectric.buildActivity(InsuranceArrearsTipActivity.class, tipIntent).setup();
        InsuranceArrearsTipActivity tip = tipController.get();
        // The tip runs its own arrears check when it is created.
        app.awaitRequest("api/worker-service-fee-arrears/check-arrears");
        tip.onBackPressed();
        assertFalse("back is ignored", tip.isFinishing());

        app.tap(tip.findViewById(R.id.tv_go_pay));
        Intent payIntent = app.nextStartedOf(PayActivity.class);
        assertEquals(5, payIntent.getIntExtra("type", 0));
        assertEquals(600L, payIntent.getLongExtra("payAmount", 0));
        // Pausing the tip lets the later resume re-run its check, as it does on returning from
        // payment.
        tipController.pause();

        PayActivity pay = app.launch(PayActivity.class, payIntent);
        app.awaitRequest("api/worker/wallet/info");
        // The starting balance (5000, as the 4700 left after a 300 payment in PayActivityTest
        // shows) covers 600, so balance is preselected.
        app.settle("balance preselected", () -> ((CusPayItemView) pay.findViewById(R.id.balance_item)).getIsSelect());
        // the home screen cached the profile: one tap pays
        app.tap(pay.findViewById(R.id.tv_pay));
        app.awaitRequest("api/workerInsurance/insurance-arrears-paid-call-back");
        app.settle("paid", pay::isFinishing);
        assertEquals(0, app.backend.state.getAsJsonObject("home").get("serviceFeeArrears").getAsLong());
        // 5000 − 600 = 4400 left in the wallet, and the arrears are cleared to 0.
        assertEquals(4400, app.backend.state.getAsJsonObject("wallet").get("balance").getAsLong());

        // back on the tip: no arrears remain, it closes
        tipController.resume();
        app.settle("tip closed", tip::isFinishing);
    }

    /**
     * Set only by hasStarted; it holds the last matching intent found.
     */
    private Intent lastTip;

    /**
     * Every intent it passes is consumed, including earlier non-matching ones. Intents without a
     * component are skipped, and false means the queue is empty, so settle calls it again.
     */
    private boolean hasStarted(Class<?> type) {
        Intent intent;
        while ((intent = app.nextStarted()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                lastTip = intent;
                return true;
            }
        }
        return false;
    }
}
