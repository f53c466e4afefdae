/*
 * Builds the arrears bean by hand, launches the tip screen with it, then follows its pay button
 * through PayActivity to the backend's pre-pay and call-back endpoints. Amounts in the bean are in
 * hundredths: 500 and 400 show as 5.00 and 4.00, and their total of 900 shows as 9.00 and travels
 * to PayActivity as the long 900. The pay screen is launched from the captured intent and finishes
 * once paid. The test then reads the wallet in app.backend.state and closes the tip.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.CityCaptainInsureArrearsBean;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.CusPayItemView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;
import standin.Backend;

/**
 * Job G7 (declared, nothing opens it): the city captain's insurance-arrears tip, started with its "bean" extra,
 * lists the months and the total; back is ignored; 去支付 opens PayActivity type 7, paid by balance.
 */
@RunWith(RobolectricTestRunner.class)
public class CityCaptainInsuranceArrearsTipActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void arrearsAreListedAndPaidAsType7() {
        app.loggedInRider();
        // Gson reads the unquoted names and single-quoted strings here, and the first record
        // becomes the first row checked below.
        CityCaptainInsureArrearsBean bean = new Gson().fromJson("{insureDeductionAmountTotal:900,cityCaptainInsureArrearsRecordResps:["
                + "{id:1,insureDeductionAmount:500,insureDeductionDateStr:'2026-10'},"
                + "{id:2,insureDeductionAmount:400,insureDeductionDateStr:'2026-11'}]}", CityCaptainInsureArrearsBean.class);
        Intent intent = new Intent(app.app(), CityCaptainInsuranceArrearsTipActivity.class).putExtra("bean", bean);
        CityCaptainInsuranceArrearsTipActivity tip = app.launch(CityCaptainInsuranceArrearsTipActivity.class, intent);

        assertEquals("9.00", ((TextView) tip.findViewById(R.id.tv_total_amount)).getText().toString());
        RecyclerView list = tip.findViewById(R.id.recycler_view);
        assertEquals("5.00元\n2026-10", StandInApp.allText(list.getChildAt(0)));
        tip.onBackPressed();
        assertFalse(tip.isFinishing());

        app.tap(tip.findViewById(R.id.tv_go_pay));
        Intent payIntent = app.nextStartedOf(PayActivity.class);
        assertEquals(7, payIntent.getIntExtra("type", 0));
        assertEquals(900L, payIntent.getLongExtra("payAmount", 0));

        PayActivity pay = app.launch(PayActivity.class, payIntent);
        app.awaitRequest("api/worker/wallet/info");
        app.settle("balance preselected", () -> ((CusPayItemView) pay.findViewById(R.id.balance_item)).getIsSelect());
        // This first tap comes before the user profile is cached. The pre-pay request is awaited
        // only after a second tap, once UserManager holds the profile.
        app.tap(pay.findViewById(R.id.tv_pay));
        app.settle("profile cached", () -> UserManager.getInstance().getUserInfo() != null);
        app.tap(pay.findViewById(R.id.tv_pay));
        JsonObject prepay = Backend.bodyJson(app.awaitRequest("api/city-captain-insure-record/city-captain-insure-arrears-pre-paid"));
        assertEquals("balance", prepay.get("channelTypeEnum").getAsString());
        app.awaitRequest("api/city-captain-insure-record/city-captain-insure-arrears-call-back");
        app.settle("paid", pay::isFinishing);
        JsonObject wallet = app.backend.state.getAsJsonObject("wallet");
        // With 900 paid from the balance, the wallet must hold 4100 afterwards, and the
        // city-captain arrears due must drop to 0.
        assertEquals(4100, wallet.get("balance").getAsLong());
        assertEquals(0, wallet.getAsJsonObject("dues").get("cityCaptainArrears").getAsLong());

        // The tip is closed explicitly, since back was ignored above.
        app.tap(tip.findViewById(R.id.tv_close));
        assertTrue(tip.isFinishing());
    }
}
