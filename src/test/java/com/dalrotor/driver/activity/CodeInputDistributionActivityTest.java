package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Collections;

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
    public void theScanTabAsksForTheCamera() {
        app.loggedInRider();
        // Home's scan entry: no type, the 扫码签收 tab with the camera
        CodeInputDistributionActivity screen = app.launch(CodeInputDistributionActivity.class);
        // The scan tab asks for the camera as soon as the screen opens.
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The camera failure toast, which announces the screen is closing, must not appear.
        assertFalse(app.toastTexts().contains("无法打开相机，即将关闭"));
    }

    @Test
    public void typedCodeSignsAndAScanNeedingAPhotoIsRefused() {
        app.loggedInRider();
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
        // Index 2 is the order in delivery. Its number ends in 00003, the code typed below.
        JsonObject delivering = app.backend.state.getAsJsonArray("orders").get(2).getAsJsonObject();

        // Home's codeInputDistribution button: the 录码签收 tab
        Intent intent = new Intent(app.app(), CodeInputDistributionActivity.class).putExtra("type", 1);
        CodeInputDistributionActivity screen = app.launch(CodeInputDistributionActivity.class, intent);

        // mistakes: nothing typed; a code that matches no order in delivery
        app.tap(screen.binding.tvSign);
        assertEquals("请输入内容后操作", app.lastToastText());
        screen.binding.etInputCode.setText("77777");
        app.tap(screen.binding.tvSign);
        // The typed text reaches the match query unchanged, as "content".
        assertEquals("77777", Backend.bodyJson(app.awaitRequest(MATCH)).get("content").getAsString());
        app.settle("no match", () -> app.toastTexts().contains("未查询到匹配的订单"));

        // the last digits of the order in delivery: one match, signed at once
        screen.binding.etInputCode.setText("00003");
        app.tap(screen.binding.tvSign);
        app.settle("signed", () -> app.toastTexts().contains("签收成功"));
        assertEquals(delivering.get("orderNo").getAsString(),
                Backend.bodyJson(app.backend.last(COMPLETE)).get("orderNo").getAsString());
        assertEquals("RECEIVED", delivering.get("expressStatus").getAsString());
        // The input is cleared after a successful sign-off.
        assertEquals("", screen.binding.etInputCode.getText().toString());

        // a scanned order whose sign-off needs a photo
        JsonObject needsPhoto = app.backend.state.getAsJsonArray("orders").get(1).getAsJsonObject();
        // Putting the order in delivery lets the lookup find it. The photo flag below then makes
        // the sign-off refuse it.
        needsPhoto.addProperty("expressStatus", "DISTRIBUTION");
        needsPhoto.addProperty("signPhotoFlag", "1");
        screen.onScanResultCallback(new Result(needsPhoto.get("orderNo").getAsString(), null, null, BarcodeFormat.QR_CODE));
        app.settle("refused", () -> app.toastTexts().contains("签收失败，需上传签收照片"));
        // The refused order stays in delivery.
        assertEquals("DISTRIBUTION", needsPhoto.get("expressStatus").getAsString());
        // the scanner is free again: the same code is looked up anew
        screen.onScanResultCallback(new Result(needsPhoto.get("orderNo").getAsString(), null, null, BarcodeFormat.QR_CODE));
        // The toast text is already in the list from the first scan, so the count must reach 2.
        app.settle("refused again", () -> Collections.frequency(app.toastTexts(), "签收失败，需上传签收照片") == 2);

        // a code two orders in delivery end with: listed, and 签收 on a listed one signs that order
        for (String no : new String[]{"EX2026121500007", "EX2026121600007"}) {
            // Each copy keeps the delivered order's fields but gets a new number ending in 00007
            // and is put back in delivery, so the code 00007 matches both.
            JsonObject copy = delivering.deepCopy();
            copy.addProperty("orderNo", no);
            copy.addProperty("expressStatus", "DISTRIBUTION");
            app.backend.state.getAsJsonArray("orders").add(copy);
        }
        screen.binding.etInputCode.setText("00007");
        app.tap(screen.binding.tvSign);
        app.settle("two listed", () -> screen.binding.rvRecord.getAdapter().getItemCount() == 2);
        assertEquals("查询到多个订单，请手动操作", app.lastToastText());
        // Lets the list lay out its rows before the first one is tapped.
        app.idle();
        app.tap(screen.binding.rvRecord.getChildAt(0), "签收");
        String signed = Backend.bodyJson(app.awaitRequest(COMPLETE)).get("orderNo").getAsString();
        // Either order may come first in the list, so only the shared ending is checked.
        assertTrue(signed, signed.endsWith("00007"));
    }
}
