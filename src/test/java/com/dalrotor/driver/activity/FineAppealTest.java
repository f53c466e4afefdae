package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.FineCanAppealBean;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Backend;

/**
 * Jobs H1–H4, fines and appeals (declared screens; the system opens FineAppealListActivity): the list of my appeals
 * (H1) leads to an appeal's details or its records (H4), the appealable / deduction lists (H2) to the appeal form,
 * payment or the order, and the form (H3) submits a pending appeal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FineAppealTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /** H1 and H4: the list, a single appeal's details (rejected → "againCommit" → H3) and a penalty's records. */
    @Test
    public void appealListLeadsToDetailsAndRecords() throws Exception {
        app.loggedInRider();
        FineAppealListActivity list = app.launch(FineAppealListActivity.class);
        // Waiting for the request first means the size check sees the backend's answer, not the
        // adapter's empty start.
        app.awaitRequest("api/workerAppeal/list-page");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Two rows are expected. The taps below rely on their order: row 0 holds a penalty with
        // one appeal, row 1 a penalty with two.
        app.settle("the appeals", () -> list.appealAdapter.getData().size() == 2);
        // The RecyclerView creates no child views until it is measured and laid out. Without this,
        // getChildAt(0) is null.
        layout(rows);
        assertTrue(StandInApp.allText(rows.getChildAt(0)).contains("EX2026120100012"));

        // the explanation link opens the in-app web page
        app.tap(list.binding.toolbar.tvRight);
        Intent web = app.nextStartedOf(X5WebViewActivity.class);
        // Only the path suffix is checked, because the host comes from the configured base URL.
        assertTrue(web.getStringExtra("url").endsWith("/h5/#/penaltyAppealIntroduction"));

        // a penalty with two appeals → its records
        app.tap(rows.getChildAt(1));
        Intent records = app.nextStartedOf(FineAppealRecordListActivity.class);
        assertEquals("a502", records.getStringExtra("id"));
        FineAppealRecordListActivity recordScreen = (FineAppealRecordListActivity) app.follow(records);
        app.awaitRequest("api/workerAppeal/list-record/a502");
        app.settle("two records", () -> recordScreen.appealAdapter.getData().size() == 2);

        // a penalty with one appeal → its details: rejected, with the reason, and the way to appeal again
        app.tap(rows.getChildAt(0));
        Intent open = app.nextStartedOf(FineAppealDetailsActivity.class);
        assertEquals("a503", open.getStringExtra("id"));
        FineAppealDetailsActivity details = (FineAppealDetailsActivity) app.follow(open);
        app.awaitRequest("api/workerAppeal/detail-record/a503");
        // contentEquals, because getText returns a CharSequence that need not be a String.
        app.settle("the details", () -> "已驳回".contentEquals(text(details, R.id.tv_appeal_status)));
        assertEquals("证据不足", text(details, R.id.tv_audit_desc).toString());
        assertEquals("顾客要求取消", text(details, R.id.tv_appeal_desc).toString());
        assertEquals("在线惩罚", text(details, R.id.tv_penalty_type).toString());
        app.tap(details.findViewById(R.id.tv_order_no)); // seeFine → the fined order
        assertEquals("EX2026120100012", app.nextStartedOf(OrderTabDetailsDoneActivity.class).getStringExtra("orderNo"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_again_commit).getVisibility());
        app.screenshot(details, "fine-appeal-details");
        app.tap(details.findViewById(R.id.btn_again_commit));
        Intent again = app.nextStartedOf(FineAppealSubmitActivity.class);
        // The form receives the penalty id (p304), not the appeal id a503 that opened the details.
        assertEquals("p304", ((FineCanAppealBean) again.getSerializableExtra("bean")).getPenaltyId());
        assertTrue(details.isFinishing());
    }

    /** H2: the three lists and where their rows lead; H3: the form refuses an empty reason and submits a pending appeal. */
    @Test
    public void appealablePenaltiesLeadToTheFormPaymentOrOrder() throws Exception {
        app.loggedInRider();
        // Mine's list → its bottom entry → the appealable penalties
        FineAppealListActivity list = app.launch(FineAppealListActivity.class);
        app.tap(list.findViewById(R.id.layout_bottom));
        // The appealable list is kept in `can` so the end of the test can watch it reload after
        // the submit.
        FineCanAppealListActivity can = (FineCanAppealListActivity) app.follow(app.nextStartedOf(FineCanAppealListActivity.class));
        app.awaitRequest("api/workerAppeal/can-apply-list-page");
        app.settle("the appealable penalty", () -> can.appealAdapter.getData().size() == 1);
        RecyclerView rows = can.findViewById(R.id.recycler_view);
        layout(rows);
        // a penalty that held an order links to it
        app.tap(rows.getChildAt(0).findViewById(R.id.orderdetail));
        assertEquals("EX2026120100011", app.nextStartedOf(OrderTabDetailsDoneActivity.class).getStringExtra("orderNo"));
        app.tap(rows.getChildAt(0));
        Intent form = app.nextStartedOf(FineAppealSubmitActivity.class);
        assertEquals("p301", ((FineCanAppealBean) form.getSerializableExtra("bean")).getPenaltyId());

        // deduction awaiting payment → PayActivity type 8
        FineCanAppealListActivity pay = app.launch(FineCanAppealListActivity.class, typed(2));
        app.settle("the unpaid penalty", () -> pay.appealAdapter.getData().size() == 1);
        RecyclerView payRows = pay.findViewById(R.id.recycler_view);
        layout(payRows);
        TextView toPay = payRows.getChildAt(0).findViewById(R.id.linear_confirm);
        assertEquals("去支付", toPay.getText().toString());
        app.tap(toPay);
        Intent payment = app.nextStartedOf(PayActivity.class);
        assertEquals(8, payment.getIntExtra("type", 0));
        // getLongExtra returns the default when the extra was put with another type, so this also
        // checks that payAmount is a long.
        assertEquals(300L, payment.getLongExtra("payAmount", 0));

        // deduction to apply: 去申诉 opens its form
        FineCanAppealListActivity apply = app.launch(FineCanAppealListActivity.class, typed(1));
        app.settle("the deduction", () -> apply.appealAdapter.getData().size() == 1);
        RecyclerView applyRows = apply.findViewById(R.id.recycler_view);
        layout(applyRows);
        app.tap(applyRows.getChildAt(0), "去申诉");
        assertEquals("p301", ((FineCanAppealBean) app.nextStartedOf(FineAppealSubmitActivity.class)
                .getSerializableExtra("bean")).getPenaltyId());

        // H3: the form; no reason keeps submit off
        FineAppealSubmitActivity submit = (FineAppealSubmitActivity) app.follow(form);
        TextView commit = submit.findViewById(R.id.tv_commit);
        // With no reason the submit is not clickable, and tapping it sends no apply request.
        assertFalse(commit.isClickable());
        app.tapDisabled(commit);
        assertNull(app.backend.last("api/workerAppeal/apply"));
        // a photo added to the appeal can be previewed and removed
        submit.viewModel.getUploadPicUrl().setValue("https://files.test/a1.jpg");
        ForceReceiptSubmitActivityTest.previewAndRemove(app, submit.findViewById(R.id.rv_images), "https://files.test/a1.jpg");
        ((EditText) submit.findViewById(R.id.et_reason)).setText("路上堵车，已联系顾客");
        assertTrue(commit.isClickable());
        app.screenshot(submit, "fine-appeal-submit");
        app.tap(commit);
        JsonObject sent = Backend.bodyJson(app.awaitRequest("api/workerAppeal/apply"));
        assertEquals("p301", sent.get("penaltyId").getAsString());
        app.settle("提交成功", () -> "提交成功".equals(app.lastToastText()));
        assertTrue(submit.isFinishing());
        JsonObject added = null;
        // Scans the backend state for the appeal just stored for p301. If several match, the last
        // one wins.
        for (JsonElement e : app.backend.state.getAsJsonObject("fines").getAsJsonArray("appeals")) {
            if ("p301".equals(e.getAsJsonObject().get("penaltyId").getAsString())) {
                added = e.getAsJsonObject();
            }
        }
        assertNotNull(added);
        // A new appeal is stored with appealStatus 1, the pending state.
        assertEquals(1, added.get("appealStatus").getAsInt());
        assertEquals("路上堵车，已联系顾客", added.get("appealDesc").getAsString());
        // pending now: no longer appealable
        app.settle("the list reloaded empty", () -> can.appealAdapter.getData().isEmpty());
    }

    private Intent typed(int type) {
        Intent intent = new Intent(app.app(), FineCanAppealListActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Exact 1080×1920 specs give every row a size, so child views exist at predictable indexes.
     */
    private static void layout(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the CharSequence itself, so callers can choose between contentEquals and toString.
     */
    private static CharSequence text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText();
    }
}
