/*
 * Drives the SMS-template screen from launch to send against the in-process backend. It starts
 * SmartListSendActivity with the extras a caller would pass and checks that the template request
 * carries type 1. It then waits for two templates to render, with the first preselected. Finally
 * it selects the second template and confirms, and checks the send request, the notice the backend
 * stores and the finishing screen.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** Job C13: notify the customer by SMS with a template chosen from the stand-in's list. */
@RunWith(RobolectricTestRunner.class)
public class SmartListSendActivityTest {

    /**
     * These are request paths that app.awaitRequest matches: TEMPLATES is awaited right after
     * launch, and SEND only after the confirm tap.
     */
    private static final String TEMPLATES = "rests/rests/expressSmsTemplate/getSmsTemplateByWorkerApp";
    private static final String SEND = "rests/rests/expressSmsTemplateWorker/send";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void smsTemplatePickedAndSent() {
        app.loggedInRider();
        // Takes the third seeded order (index 2), so its number and customer phone can feed the
        // intent.
        JsonObject order = app.backend.state.getAsJsonArray("orders").get(2).getAsJsonObject();
        String orderNo = order.get("orderNo").getAsString();

        // what PhoneItemView's SMS choice starts
        Intent intent = new Intent(app.app(), SmartListSendActivity.class);
        // Type 1 comes back as smsTemplateType "1" in the template request checked below.
        intent.putExtra("type", 1);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("toPhone", order.get("toPhone").getAsString());
        intent.putExtra("toName", "周九");
        SmartListSendActivity screen = app.launch(SmartListSendActivity.class, intent);
        assertEquals("1", Backend.bodyJson(app.awaitRequest(TEMPLATES)).get("smsTemplateType").getAsString());
        RecyclerView list = screen.findViewById(R.id.skill_list);
        // settle polls until the recycler has laid out exactly two rows; reading children before
        // that would find none.
        app.settle("the SMS templates", () -> list.getChildCount() == 2);
        assertTrue(StandInApp.allText(screen.getWindow().getDecorView()).contains("自动短信发送"));
        assertNotNull(StandInApp.findText(list, "您的外卖已放在门口"));
        // Position 0 is selected before any tap, so the later tap must move the selection to 1.
        assertEquals(0, screen.adapter.getSelectPosition());

        // pick the second template and confirm
        assertNotNull("the price in yuan", StandInApp.findText(list, "0.05元/条"));
        // Taps the select icon inside the second row, not the row itself.
        app.tap(list.getChildAt(1).findViewById(R.id.iv_select));
        assertEquals(1, screen.adapter.getSelectPosition());
        app.tap(screen.getWindow().getDecorView(), "确认发送");
        JsonObject sent = Backend.bodyJson(app.awaitRequest(SEND));
        // The second row maps to template id s2, and its content is what the backend later stores.
        assertEquals("s2", sent.get("smsTemplateId").getAsString());
        assertTrue(sent.get("isSms").getAsBoolean());
        app.settle("sent", () -> app.toastTexts().contains("发送成功"));
        JsonObject stored = app.backend.state.getAsJsonArray("deliverySentNotices").get(0).getAsJsonObject();
        assertEquals("您的外卖已放在门口", stored.get("content").getAsString());
        assertEquals("13700009012", stored.get("phone").getAsString());
        // After a successful send the screen finishes itself.
        assertTrue(screen.isFinishing());
    }
}
