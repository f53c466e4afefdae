package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;
import standin.Backend;

/** Job C19: type or scan a parcel code to sign for an order in delivery. */
@RunWith(RobolectricTestRunner.class)
public class CodeInputDistributionActivityTest {

    private static final String MATCH = "api/order/scan-match/query-distribution";
    private static final String COMPLETE = "api/orders/expressOrder/complete";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void typedCodeSignsAndAScanNeedingAPhotoIsRefused() {
        app.loggedInRider();
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
        JsonObject delivering = app.backend.state.getAsJsonArray("orders").get(2).getAsJsonObject();

        // Home's codeInputDistribution button: the 录码签收 tab
        Intent intent = new Intent(app.app(), CodeInputDistributionActivity.class).putExtra("type", 1);
        CodeInputDistributionActivity screen = app.launch(CodeInputDistributionActivity.class, intent);

        // mistakes: nothing typed; a code that matches no order in delivery
        screen.binding.k.performClick();
        assertEquals("请输入内容后操作", app.lastToastText());
        screen.binding.a.setText("77777");
        screen.binding.k.performClick();
        assertEquals("77777", Backend.bodyJson(app.awaitRequest(MATCH)).get("content").getAsString());
        app.settle("no match", () -> app.toastTexts().contains("未查询到匹配的订单"));

        // the last digits of the order in delivery: one match, signed at once
        screen.binding.a.setText("00003");
        screen.binding.k.performClick();
        app.settle("signed", () -> app.toastTexts().contains("签收成功"));
        assertEquals(delivering.get("orderNo").getAsString(),
                Backend.bodyJson(app.backend.last(COMPLETE)).get("orderNo").getAsString());
        assertEquals("RECEIVED", delivering.get("expressStatus").getAsString());
        assertEquals("", screen.binding.a.getText().toString());

        // a scanned order whose sign-off needs a photo
        JsonObject needsPhoto = app.backend.state.getAsJsonArray("orders").get(1).getAsJsonObject();
        needsPhoto.addProperty("expressStatus", "DISTRIBUTION");
        needsPhoto.addProperty("signPhotoFlag", "1");
        screen.onScanResultCallback(new Result(needsPhoto.get("orderNo").getAsString(), null, null, BarcodeFormat.QR_CODE));
        app.settle("refused", () -> app.toastTexts().contains("签收失败，需上传签收照片"));
        assertEquals("DISTRIBUTION", needsPhoto.get("expressStatus").getAsString());
    }
}
