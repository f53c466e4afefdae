package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.dalrotor.driver.activity.fragment.GrabbingFragment;
import com.dalrotor.driver.activity.fragment.GrabbingFragmentTest;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Backend;

/**
 * Job B11: 录码/扫码收单 on CodeInputNewOrderActivity, opened from the 新任务 list's "input code" bar (shown
 * when the rider turned the shortcut on). Typed codes: empty, unknown, matching several; a scanned code (the
 * camera is a device: the decoded text is handed in as the scanner's callback would) matching one order takes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeInputNewOrderActivityTest {

    private static final String MATCH = "api/order/scan-match/query-wait-take";

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void noLocation() {
        AMapLocationClient.clearStandInLocation();
    }

    private CodeInputNewOrderActivity openFromTheList() throws Exception {
        Hawk.put("switchCodeInputNewOrder", true);
        GrabbingFragment list = GrabbingFragmentTest.openList(app, true);
        assertEquals(View.VISIBLE, list.binding.layoutInputCode.getVisibility());
        assertTrue(list.binding.tvInputCode.performClick());
        Intent intent = app.nextStartedOf(CodeInputNewOrderActivity.class);
        assertEquals(0, intent.getIntExtra("businessType", -1));
        return (CodeInputNewOrderActivity) app.follow(intent);
    }

    private void submit(CodeInputNewOrderActivity screen, String code) throws InterruptedException {
        int requests = app.backend.received.size();
        screen.binding.etCode.setText(code);
        assertTrue(screen.binding.tvSubmit.performClick());
        if (!code.trim().isEmpty()) {
            app.settle("the match request", () -> app.backend.received.size() > requests);
            app.awaitRequest(MATCH);
        }
        app.idle();
    }

    @Test
    public void typedCodesAreCheckedAndAScannedCodeTakesItsOrder() throws Exception {
        CodeInputNewOrderActivity screen = openFromTheList();
        // the 录码收单 tab
        screen.binding.tabLayout.getTabAt(1).select();
        app.idle();
        assertEquals(View.VISIBLE, screen.binding.llInput.getVisibility());

        submit(screen, "   ");
        assertEquals("请输入内容后操作", app.lastToastText());

        submit(screen, "ZZ99");
        assertEquals("ZZ99", Backend.bodyJson(app.backend.last(MATCH)).get("content").getAsString());
        assertEquals("未查询到匹配的订单", app.lastToastText());

        submit(screen, "EX20261214000");
        assertEquals("查询到多个订单，请手动操作", app.lastToastText());
        assertEquals(3, screen.binding.rvOrder.getAdapter().getItemCount());
        app.screenshot(screen, "code_input_b11_several");

        // the scanner decodes the tail of one order: it is taken at once
        screen.binding.tabLayout.getTabAt(0).select();
        app.idle();
        assertTrue(screen.onScanResultCallback(new Result("00011", null, null, BarcodeFormat.CODE_128)));
        app.awaitRequest(MATCH);
        assertEquals("EX2026121400011",
                Backend.bodyJson(app.awaitRequest(GrabbingFragmentTest.TAKE)).get("orderNo").getAsString());
        app.settle("接单成功", () -> app.toastTexts().contains("接单成功"));
        boolean taken = false;
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            taken |= "EX2026121400011".equals(e.getAsJsonObject().get("orderNo").getAsString());
        }
        assertTrue("the scanned order is now the rider's", taken);
        assertNotNull(screen.binding);
        assertTrue(screen.findViewById(com.dalrotor.driver.R.id.back_image).performClick() && screen.isFinishing());
    }
}
