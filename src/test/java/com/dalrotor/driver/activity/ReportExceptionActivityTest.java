/*
 * Opens the exception-report screen for the third order in the backend's state and waits for the
 * reason list from get-order-exception. Commit stays disabled with only a photo, and again with
 * 其他异常 chosen but no description. Choosing 联系不上顾客 with a description sends one report with type 11
 * and the photo as proof. The stored entry carries the order number and description, and the
 * screen closes after the success toast.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** Job C17: report an exception on an order, with a reason from the stand-in's list and a photo. */
@RunWith(RobolectricTestRunner.class)
public class ReportExceptionActivityTest {

    private static final String REPORT = "api/orders/expressOrder/exception-report";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void reasonsFromTheServerAndAReportWithAType() {
        app.loggedInRider();
        // Index 2 picks the third seeded order; its orderNo goes in as the extra and is matched
        // later in the stored exception.
        String orderNo = app.backend.state.getAsJsonArray("orders").get(2).getAsJsonObject().get("orderNo").getAsString();

        // OrderTabDetailsActivity's ⋯ menu "反馈"
        Intent intent = new Intent(app.app(), ReportExceptionActivity.class);
        intent.putExtra("orderNo", orderNo);
        ReportExceptionActivity screen = app.launch(ReportExceptionActivity.class, intent);
        app.awaitRequest("api/orders/expressOrder/get-order-exception");
        RecyclerView types = screen.findViewById(R.id.rv_exception_type);
        // The reasons arrive asynchronously, so the test waits until a known one is drawn in the
        // list.
        app.settle("the reasons", () -> StandInApp.findText(types, "顾客原因") != null);
        assertNotNull(StandInApp.findText(row(screen, types, "商家出餐慢"), "商家出餐慢"));

        // mistake: no type chosen
        screen.addPic("https://files.test/ex1.jpg");
        // With a photo but no type, the commit button is expected to be disabled and no request
        // may reach the backend.
        app.tapDisabled(screen.findViewById(R.id.btn_commit));
        assertNull(app.backend.last(REPORT));

        // 其他异常 (code 0) needs a description
        app.tap(row(screen, types, "其他异常"));
        app.tapDisabled(screen.findViewById(R.id.btn_commit));

        app.tap(row(screen, types, "联系不上顾客"));
        ((EditText) screen.findViewById(R.id.et_description)).setText("电话无人接听");
        app.tap(screen.findViewById(R.id.btn_commit));
        JsonObject sent = Backend.bodyJson(app.awaitRequest(REPORT));
        // The type comes from the last tapped row, so the earlier 其他异常 choice has been replaced.
        assertEquals(11, sent.get("type").getAsInt());
        assertEquals("https://files.test/ex1.jpg", sent.get("exceptionProof").getAsString());
        app.settle("reported", () -> app.toastTexts().contains("异常上报已成功"));
        // The description is checked in the stored entry rather than in the request body.
        JsonObject stored = app.backend.state.getAsJsonArray("deliveryReportedExceptions").get(0).getAsJsonObject();
        assertEquals(orderNo, stored.get("orderNo").getAsString());
        assertEquals("电话无人接听", stored.get("exceptionDesc").getAsString());
        app.settle("screen closed", screen::isFinishing);
    }

    /** The list row that shows {@code text}, scrolled into view. */
    private View row(ReportExceptionActivity screen, RecyclerView list, String text) {
        // Scans every entry without breaking, so with duplicate descriptions the last match wins;
        // -1 remains when nothing matches.
        int position = -1;
        for (int i = 0; i < screen.typeAdapter.getData().size(); i++) {
            if (text.equals(screen.typeAdapter.getData().get(i).getDesc())) {
                position = i;
            }
        }
        // Fails with the missing text as its message when no reason has that description.
        assertNotEquals(text, -1, position);
        // RecyclerView only creates views for rows near the visible area, so the list scrolls to
        // the target and the clock advances before waiting for its view holder.
        list.scrollToPosition(position);
        app.advance(100);
        final int at = position;
        app.settle(text + " shown", () -> list.findViewHolderForAdapterPosition(at) != null);
        // Returns the bound row view, which is what a tap must hit to select that reason.
        return list.findViewHolderForAdapterPosition(at).itemView;
    }
}
