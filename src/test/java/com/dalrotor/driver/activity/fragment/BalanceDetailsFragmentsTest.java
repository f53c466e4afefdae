/*
 * Opens BalanceListDetailsActivity once for each kind of wallet entry and checks the text its
 * fragment renders. The helper show can append a JSON entry to the backend's wallet details. It
 * then launches the host with the id and businessType extras and waits for the host's detail
 * request. Next it waits until a fragment with a created view sits in fl_content, and checks that
 * fragment's class. The checks read every text under that view at once, so each expected string
 * only has to appear somewhere in it.
 */
package com.dalrotor.driver.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.BalanceListDetailsActivity;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job G2: a wallet entry opened in its host, BalanceListDetailsActivity (started by intent with the entry's "id" and
 * "businessType", as a wallet list row gives them; nothing in the app opens it): the host asks the stand-in for the
 * entry (api/worker/wallet/detail/info/{id}; times in epoch milliseconds) and shows the fragment of its businessType.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceDetailsFragmentsTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void eachKindOfEntryRendersItsAmountAndDetails() {
        app.loggedInRider();
        // d1 is the seeded order income
        View income = show("d1", 1, null, BalanceDetailsIncomeFragment.class);
        assertContains(income, "+ 8.50", "订单收入", "西湖区文三路100号", "拱墅区莫干山路50号", "同城配送", "EX2026121400001", "准时送达");
        app.tap(income, "复制");
        ClipboardManager clipboard = (ClipboardManager) app.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("EX2026121400001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Each amount is written in hundredths in the entry and asserted divided by 100:
        // penaltyAmount '200' shows as "- 2.00", and likewise 300 → 3.00, 150 → 1.50, 1000 → 10.00
        // and 2000 → 20.00 below. The fine and withdrawal entries carry a minus, and the reward
        // and return entries a plus.
        assertContains(show("d2", 3, "{title:'超时罚款',penaltyAmount:'200',penaltyType:1,orderType:1,"
                + "orderNo:'EX2026121400002',orderFromAddress:'上城区解放路20号'}", BalanceDetailsFineFragment.class),
                "- 2.00", "超时罚款", "上城区解放路20号", "EX2026121400002");

        assertContains(show("d3", 9, "{title:'保险扣费',insuranceAmount:'300',orderNo:'INS001',createTime:'1765686600000'}",
                BalanceDetailsInsuranceFragment.class), "保险扣费", "INS001", "3.00");

        assertContains(show("d4", 7, "{title:'超时扣款',penaltyAmount:'150',penaltyTime:'1765686600000',"
                + "orderNo:'EX2026121400003'}", BalanceDetailsPublicFragment.class), "- 1.50", "超时扣款", "惩罚时间：", "EX2026121400003");

        assertContains(show("d5", 5, "{title:'冲单奖励',penaltyAmount:'1000'}", BalanceDetailsRewardFragment.class),
                "+ 10.00", "冲单奖励");

        assertContains(show("d6", 2, "{title:'提现中',amount:'2000',withDrawAccount:'招商银行(8888)',"
                + "withDrawTime:'1765686600000',withDrawNo:'WD001',withdrawStatus:1}", BalanceDetailsWithdrawalFragment.class),
                "- 20.00", "提现中", "招商银行(8888)", "WD001");

        assertContains(show("d7", 4, "{title:'提现退回',amount:'2000',rejectTime:'1765686600000',withDrawNo:'WD001'}",
                BalanceDetailsWithdrawalReturnFragment.class), "+ 20.00", "提现退回", "WD001");
    }

    /** Puts the entry (when given) into the stand-in's wallet, opens the host on it and returns its fragment's view. */
    private View show(String id, int businessType, String json, Class<? extends Fragment> type) {
        // With null json the entry must already exist in the backend's wallet, as the seeded d1
        // does.
        if (json != null) {
            JsonObject entry = JsonParser.parseString(json).getAsJsonObject();
            // id and businessType are added last, so they replace any same-named keys in the JSON
            // and match the intent extras.
            entry.addProperty("id", id);
            entry.addProperty("businessType", businessType);
            app.backend.state.getAsJsonObject("wallet").getAsJsonArray("details").add(entry);
        }
        BalanceListDetailsActivity host = app.launch(BalanceListDetailsActivity.class,
                new Intent(app.app(), BalanceListDetailsActivity.class).putExtra("id", id).putExtra("businessType", businessType));
        app.awaitRequest("api/worker/wallet/detail/info/" + id);
        Fragment[] shown = new Fragment[1];
        // Both the fragment and its view are required, since requireView below throws when the
        // view has not been created yet.
        app.settle("the entry's fragment", () -> (shown[0] = host.getSupportFragmentManager().findFragmentById(R.id.fl_content)) != null
                && shown[0].getView() != null);
        // On a wrong class, the failure message names the class actually shown.
        assertTrue(shown[0].getClass().getSimpleName(), type.isInstance(shown[0]));
        return shown[0].requireView();
    }

    private static void assertContains(View view, String... texts) {
        // All texts are gathered once and reused for each expected string, and the failure message
        // prints the whole gathered text to show what was there instead.
        String shown = StandInApp.allText(view);
        for (String text : texts) {
            assertTrue("'" + text + "' in: " + shown, shown.contains(text));
        }
    }
}
