package com.dalrotor.driver.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.activity.HomeActivity;
import com.dalrotor.driver.activity.SmartListSendActivity;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.account.UserManager;
import standin.Backend;

/**
 * Job C12: the batch delivery actions tapped on Home's 配送中 tab (一键签收, 一键拍签, 一键返回大厅, 一键语音), run by
 * OrderOperateManager on the tab's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderOperateManagerTest {

    /**
     * Setup waits for this path so the tab's first load has been answered before any tap.
     */
    private static final String LIST = "api/orders/expressOrder/appListForWorker";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void signAllCompletesTheOrdersWithoutProofAndPhotoSignSignsTheRest() {
        JsonArray orders = app.backend.state.getAsJsonArray("orders");
        JsonObject noProof = orders.get(2).getAsJsonObject();
        noProof.addProperty("distributionProveFlag", 2);
        JsonObject needsPhoto = orders.get(1).getAsJsonObject();
        // Moving this order into delivery gives the tab two orders, one for each batch action.
        needsPhoto.addProperty("expressStatus", "DISTRIBUTION");

        HomeActivity home = deliveryTabOfHome("switchSignOneKeyWait", "switchPhotoSignOneKeyDoing");
        // A location fix is held here; the next test covers signing with none.
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
        OrdersInProgressTabFragment tab = home.distributionFragment;
        app.settle("two orders in delivery", () -> tab.adapter.getData().size() == 2);

        // 一键签收: only the order that needs no proof is completed
        app.tap(home.binding.signOneKeyButton);
        confirm("是否确认一键签收？");
        app.settle("signed", () -> app.toastTexts().contains("操作完成"));
        assertEquals("RECEIVED", noProof.get("expressStatus").getAsString());
        assertEquals("DISTRIBUTION", needsPhoto.get("expressStatus").getAsString());
        // After signing, one order is left in delivery, so the reloaded list shrinks from two rows
        // to one.
        pullDown(tab);
        app.settle("the list refreshed", () -> tab.adapter.getData().size() == 1);

        // 一键拍签: the upload dialog's photo signs the rest
        app.tap(home.binding.photoSignOneKeyButton);
        confirm("是否确认一键拍签？");
        // Hands the fragment the uploaded photo addresses the upload dialog would report, which
        // triggers the batch photo-sign request.
        tab.handleUploadedPhotos(Collections.singletonList("https://files.test/batch-sign.jpg"));
        JsonObject sent = Backend.bodyJson(app.awaitRequest("api/orders/expressOrder/batch-photo-sign"));
        // The body's orderNos holds only the order that was still in delivery.
        assertEquals(needsPhoto.get("orderNo").getAsString(), sent.getAsJsonArray("orderNos").get(0).getAsString());
        app.settle("photo-signed", () -> app.toastTexts().contains("拍签成功"));
        assertEquals("RECEIVED", needsPhoto.get("expressStatus").getAsString());
        assertEquals("https://files.test/batch-sign.jpg", needsPhoto.get("goodsImg").getAsString());

        // mistake: nothing left to sign
        pullDown(tab);
        app.settle("the list emptied", () -> tab.adapter.getData().isEmpty());
        // With an empty list the button shows a toast and opens no dialog.
        app.tap(home.binding.signOneKeyButton);
        assertEquals("暂无订单", app.lastToastText());
    }

    /** 一键签收 without a location fix: the order is still completed. */
    @Test
    public void signAllWithoutALocationFix() {
        JsonObject noProof = app.backend.state.getAsJsonArray("orders").get(2).getAsJsonObject();
        noProof.addProperty("distributionProveFlag", 2);
        HomeActivity home = deliveryTabOfHome("switchSignOneKeyWait");
        OrdersInProgressTabFragment tab = home.distributionFragment;
        app.settle("the order in delivery", () -> tab.adapter.getData().size() == 1);
        // The location is cleared only after Home has loaded, so no fix is held when the button is
        // tapped.
        UserManager.getInstance().setLatLng(null);

        app.tap(home.binding.signOneKeyButton);
        confirm("是否确认一键签收？");
        app.settle("signed", () -> app.toastTexts().contains("操作完成"));
        assertEquals("RECEIVED", noProof.get("expressStatus").getAsString());
    }

    /** Job C13 (batch): 一键语音 with the template choice on: the voice template screen sends for every order in delivery. */
    @Test
    public void batchVoiceNoticeWithAChosenTemplate() throws Exception {
        // With this flag set, the voice button opens the template screen.
        Hawk.put("switchSoundTemplateSelectDistribution", true);
        app.backend.state.getAsJsonArray("orders").get(1).getAsJsonObject().addProperty("expressStatus", "DISTRIBUTION");
        HomeActivity home = deliveryTabOfHome("switchSoundOneKeyDistribution");
        OrdersInProgressTabFragment tab = home.distributionFragment;
        app.settle("two orders in delivery", () -> tab.adapter.getData().size() == 2);

        app.tap(home.binding.soundOneKeyButton);
        confirm("是否确认一键语音？");
        Intent intent = app.nextStartedOf(SmartListSendActivity.class);
        assertEquals(2, intent.getIntExtra("type", 0));
        assertEquals(1, intent.getIntExtra("businessType", 0));
        SmartListSendActivity templates = (SmartListSendActivity) app.follow(intent);
        app.settle("the voice templates", () -> templates.infoList.size() == 1);
        assertTrue(StandInApp.allText(templates.getWindow().getDecorView()).contains("自动语音拨打"));
        app.tap(templates.getWindow().getDecorView(), "确认拨打");
        // The progress toast shows and the template screen finishes as soon as the send is
        // confirmed, before the requests complete.
        assertTrue(app.toastTexts().contains("批量操作中，请稍后..."));
        assertTrue(templates.isFinishing());
        app.settle("sent to both", () -> app.toastTexts().contains("操作完成"));
        JsonArray sent = app.backend.state.getAsJsonArray("deliverySentNotices");
        // One notice per order in delivery, each a voice notice with the chosen template.
        assertEquals(2, sent.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(sent.get(i).getAsJsonObject().get("voice").getAsBoolean());
            assertEquals("v1", sent.get(i).getAsJsonObject().get("smsTemplateId").getAsString());
        }
    }

    /** Job C12 一键返回大厅, from Home's 配送中 tab: the rider's order there goes back to the waiting pool. */
    @Test
    public void returnAllToTheHallFromHome() {
        HomeActivity home = deliveryTabOfHome("switchRebackOneKeyDoing");
        OrdersInProgressTabFragment tab = home.distributionFragment;
        app.settle("the order in delivery", () -> tab.adapter.getData().size() == 1);

        app.tap(home.binding.rebackOneKeyButton);
        confirm("是否确认一键返回大厅？");
        JsonObject sent = Backend.bodyJson(app.awaitRequest("api/orders/expressOrder/assign-order-pool"));
        assertEquals("EX2026121400003", sent.get("orderNo").getAsString());
        app.settle("returned", () -> app.toastTexts().contains("操作完成"));
        // The order moved from the rider's orders to the waiting pool.
        assertFalse(app.backend.state.getAsJsonArray("orders").toString().contains("EX2026121400003"));
        assertTrue(app.backend.state.getAsJsonArray("waitingOrders").toString().contains("EX2026121400003"));
    }

    /** The user pulls the list down again (after the previous pull has settled). */
    private void pullDown(OrdersInProgressTabFragment tab) {
        // Ends the previous refresh and lets time pass so the next pull is not ignored; the
        // assertion checks that a new refresh really started.
        tab.binding.refreshLayout.finishRefresh();
        app.advance(1000);
        assertTrue(tab.binding.refreshLayout.autoRefresh());
    }

    private void confirm(String question) {
        Dialog dialog = app.latestDialog();
        assertNotNull(question, dialog);
        View root = dialog.getWindow().getDecorView();
        // The assertion message carries the dialog's whole text, so a failure shows what was asked
        // instead.
        assertTrue(StandInApp.allText(root), StandInApp.allText(root).contains(question));
        app.tap(root, "确认");
    }

    /** Online Home with the shortcut buttons {@code switches} on (as 订单快捷设置 stores them), its 配送中 tab opened and pulled. */
    private HomeActivity deliveryTabOfHome(String... switches) {
        for (String key : switches) {
            Hawk.put(key, true);
        }
        HomeActivity home = app.onlineHome();
        app.tap(home.binding.tabLayout, "配送中");
        // Opening the tab and pulling its list sends the list request awaited next.
        assertTrue(home.distributionFragment.binding.refreshLayout.autoRefresh());
        app.awaitRequest(LIST);
        return home;
    }
}
