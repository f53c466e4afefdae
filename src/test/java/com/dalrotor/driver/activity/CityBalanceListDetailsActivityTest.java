/*
 * Opens the wallet-entry screen three times, each launch with its own id extra through open, and
 * waits until the backend's answer fills the views. Entry cw1 is checked as an income with a
 * remark and a copy button that puts the business number on the clipboard. Entry cw2 is a
 * deduction whose remark row is hidden. Entry cw9 is unknown to the backend and is checked only
 * for the error toast.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job G8 (declared, nothing opens it): the city-captain wallet entry, started with its "id" extra, shows the
 * stand-in's entry: an income (+) with its remark, a deduction (−) without; an unknown id shows the error.
 */
@RunWith(RobolectricTestRunner.class)
public class CityBalanceListDetailsActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void incomeAndDeductionEntriesAreShown() {
        app.loggedInRider();
        CityBalanceListDetailsActivity income = open("cw1");
        app.awaitRequest("api/cityCaptain/cityCaptainRecord/wallet/detail/cw1");
        // contentEquals compares against the CharSequence the TextView holds, so the condition
        // turns true only once the entry's name has been bound.
        app.settle("the entry", () -> "站长结算".contentEquals(text(income, R.id.tv_business_name)));
        assertEquals("+ 120.00", text(income, R.id.tv_amount));
        assertEquals("结算时间：", text(income, R.id.tv_time_label));
        assertEquals("CS2026121401", text(income, R.id.tv_business_no));
        assertEquals("11月站点结算", text(income, R.id.tv_remark));
        app.tap(income.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) app.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CS2026121401", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // No awaitRequest here; waiting for the shown name is enough to know the answer arrived.
        CityBalanceListDetailsActivity deduction = open("cw2");
        app.settle("the entry", () -> "保险扣款".contentEquals(text(deduction, R.id.tv_business_name)));
        assertEquals("- 9.00", text(deduction, R.id.tv_amount));
        assertEquals("扣款时间：", text(deduction, R.id.tv_time_label));
        assertEquals(View.GONE, deduction.findViewById(R.id.layout_remark).getVisibility());

        open("cw9");
        app.settle("the error", () -> app.toastTexts().contains("记录不存在"));
    }

    /**
     * Every launch gets a fresh intent, so the three screens differ only in the id extra.
     */
    private CityBalanceListDetailsActivity open(String id) {
        return app.launch(CityBalanceListDetailsActivity.class,
                new Intent(app.app(), CityBalanceListDetailsActivity.class).putExtra("id", id));
    }

    /**
     * Reads a view's text as a String, so the equality checks don't depend on the CharSequence
     * type the TextView returns.
     */
    private static String text(CityBalanceListDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
