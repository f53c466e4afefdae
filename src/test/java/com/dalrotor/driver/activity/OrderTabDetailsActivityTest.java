package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import java.util.List;

import app.account.UserManager;
import standin.Backend;

/**
 * Jobs C2–C7 on an order's detail page (OrderTabDetailsActivity, opened with the order's number as the
 * 待取单/配送中 cards open it): the page, arrival, pickup with its photo, delivery, return, release / transfer.
 * The rider stands at the point where the order's next step happens (the location the app keeps in
 * UserManager), so the slide bar is enabled; the slide is done by moving the bar to its end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderTabDetailsActivityTest {

    /**
     * Seeded order numbers: the first waits for pickup, the second is in delivery.
     */
    private static final String WAITING = "EX2026121400001";
    private static final String IN_DELIVERY = "EX2026121400003";

    @Rule
    public final StandInApp app = new StandInApp();

    private JsonObject order(String orderNo) {
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(orderNo);
    }

    private static LatLng at(String lngLat) {
        String[] p = lngLat.split(",");
        return new LatLng(Double.parseDouble(p[1]), Double.parseDouble(p[0]));
    }

    /** Opens the order's page as its card does, with the rider at {@code where}. */
    private OrderTabDetailsActivity open(String orderNo, LatLng where) {
        app.loggedInRider();
        // Set before launch, because the page reads this location when deciding whether the slide
        // bar is enabled.
        UserManager.getInstance().setLatLng(where);
        Intent intent = new Intent(app.app(), OrderTabDetailsActivity.class).putExtra("orderNo", orderNo);
        OrderTabDetailsActivity page = app.launch(OrderTabDetailsActivity.class, intent);
        // Both fields are set only after the detail has come back and the page has chosen its next
        // step.
        app.settle("the order's detail", () -> page.orderDetail != null && page.actionType != 0);
        return page;
    }

    private void slide(OrderTabDetailsActivity page) {
        assertTrue("the slide bar is enabled", page.binding.seekBar.isEnabled());
        // Progress at seekMax counts as a completed slide. The assertion above makes a disabled
        // bar fail loudly instead of doing nothing.
        page.binding.seekBar.setProgress(page.seekMax);
        app.idle();
    }

    private String status(String orderNo) {
        return order(orderNo).get("expressStatus").getAsString();
    }

    @Test
    public void pageShowsTheOrderAndItsTimeline() throws Exception {
        // The product list is held as a JSON string inside the order, not as an array.
        order(WAITING).addProperty("productList", "[{\"name\":\"矿泉水\",\"count\":\"2\",\"price\":\"300\"}]");
        OrderTabDetailsActivity page = open(WAITING, at(order(WAITING).get("fromLocation").getAsString()));
        app.screenshot(page, "order_detail_wait_pickup");
        String text = StandInApp.allText(page.binding.orderInfoView);
        assertTrue(text, text.contains(WAITING));
        assertTrue(text, text.contains("李四") && text.contains("王五"));
        assertEquals("确认到位", page.binding.tvSeekHint.getText().toString());
        // A waiting order's next step is arrival, type 1; an order in delivery gives type 2.
        assertEquals(1, page.actionType);

        app.tap(page.getWindow().getDecorView(), "订单进度");
        app.idle();
        String timeline = StandInApp.allText(page.orderTimeDialog.getWindow().getDecorView());
        assertTrue(timeline, timeline.contains("创建时间") && timeline.contains("取单时间"));
        page.orderTimeDialog.dismiss();

        // 扫码 opens the scanner for this order; 联系电话 lists the order's phones
        app.tap(page.getWindow().getDecorView(), "扫码");
        assertEquals(WAITING, app.nextStartedOf(ScanCodeActivity.class).getStringExtra("orderNo"));
        // 导航 opens the order's map navigation
        app.tap(page.getWindow().getDecorView(), "导航");
        assertEquals(WAITING, ((ExpressOrderAppDetailRequestBean) app.nextStartedOf(OrderTabDetailsNavActivity.class)
                .getSerializableExtra("order")).getOrderNo());
        app.tap(page.getWindow().getDecorView(), "联系电话");
        app.idle();
        assertTrue(app.latestDialog() instanceof com.dalrotor.driver.view.DialogForPhoneList);

        // the goods: OtherGoodsInfoActivity lists what the stand-in holds for the order
        View seeGoods = page.binding.orderInfoView.findViewById(R.id.tv_see_product);
        assertEquals(View.VISIBLE, seeGoods.getVisibility());
        app.tap(seeGoods);
        OtherGoodsInfoActivity goods = (OtherGoodsInfoActivity) app.follow(app.nextStartedOf(OtherGoodsInfoActivity.class));
        app.awaitRequest("api/orders/expressOrder/goods-detail/" + WAITING);
        app.settle("the goods list", () -> goods.binding.rvGoods.getAdapter() != null
                && goods.binding.rvGoods.getAdapter().getItemCount() == 1);
        assertEquals("商品列表", goods.binding.titleBar.tvTitle.getText().toString());
    }

    @Test
    public void arrivalNeedsTheRiderInRangeAndMovesTheOrderToPicking() {
        // far from the pickup point: the slide bar stays off
        OrderTabDetailsActivity far = open(WAITING, new LatLng(30.0, 120.0));
        assertFalse(far.binding.seekBar.isEnabled());

        OrderTabDetailsActivity page = open(WAITING, at(order(WAITING).get("fromLocation").getAsString()));
        slide(page);
        app.awaitRequest("api/orders/expressOrder/picking-v2");
        assertEquals("到位成功", app.lastToastText());
        assertEquals("PICKING", status(WAITING));
        // After arrival the page starts itself again for the same order.
        Intent reopened = app.nextStartedOf(OrderTabDetailsActivity.class);
        assertNotNull("the page reopens for the arrived order", reopened);
        assertEquals(WAITING, reopened.getStringExtra("orderNo"));
    }

    @Test
    public void pickupOfAPhotoOrderAsksForThePhoto() throws Exception {
        JsonObject o = order(WAITING);
        o.addProperty("expressStatus", "PICKING");
        // An order already at PICKING with a pickup photo flag makes the slide ask for a photo.
        o.addProperty("pickupProveFlag", "1");
        OrderTabDetailsActivity page = open(WAITING, at(o.get("fromLocation").getAsString()));
        assertEquals("取单拍照", page.binding.tvSeekHint.getText().toString());
        slide(page);
        Dialog photos = app.latestDialog();
        assertTrue(photos.isShowing());

        // 确定 without a photo
        app.tap(photos.getWindow().getDecorView(), "确定");
        app.idle();
        assertEquals("请先上传图片", app.lastToastText());
        // A refused 确定 sends nothing, so the status is unchanged.
        assertEquals("PICKING", status(WAITING));

        // 拍照: the camera gives a photo, which goes up to OSS (the stand-in) and comes back into the dialog
        String key = takePhoto(page, photos);
        assertTrue(key, key.startsWith("app-uploads"));
        app.tap(photos.getWindow().getDecorView(), "确定");
        app.awaitRequest("api/orders/expressOrder/pickup");
        assertEquals("确认取单成功", app.lastToastText());
        assertEquals("DISTRIBUTION", status(WAITING));
        String url = order(WAITING).get("pickupGoodsImg").getAsString();
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/" + key));
        Intent home = app.nextStartedOf(HomeActivity.class);
        // After pickup, Home opens on item 2.
        assertEquals(2, home.getIntExtra("currentItem", 0));
    }

    /**
     * Clicks 拍照 in the photo dialog (the camera opens) and uploads a photo file through the upload path
     * (presenter.uploadImage → OssUploader with the OSS SDK, pointed at the stand-in), which hands its address
     * back to the dialog.
     */
    private String takePhoto(OrderTabDetailsActivity page, Dialog photos) throws Exception {
        app.ossAtStandIn();

        File photo = app.photoFile("camera.png");
        app.tap(photos.getWindow().getDecorView(), "拍照");
        // Only the camera launch is checked; no result is delivered to it.
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the camera is opened", camera);
        // The camera's answer goes through ImageCardHelper, whose bitmap loading needs Glide's generated API
        // (ImageRequestManager), which this build lacks; the photo is handed to the upload step it ends in.
        page.orderPresenter.uploadImage(photo.getAbsolutePath());
        JsonObject objects = app.backend.state.getAsJsonObject("ossObjects");
        // Exactly one object is expected, so the key taken below is this photo's.
        app.settle("the photo in OSS", () -> objects.size() == 1);
        // Counts every ImageView in the dialog. Any other image in the dialog layout would stop
        // this count ever equalling 1.
        app.settle("the photo back in the dialog", () -> images(photos.getWindow().getDecorView()) == 1);
        return objects.keySet().iterator().next();
    }

    /**
     * Counts ImageViews in the tree, including the root view itself.
     */
    private static int images(View view) {
        int n = view instanceof ImageView ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += images(((ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }

    @Test
    public void deliveryWithoutProofEndsTheOrder() {
        JsonObject o = order(IN_DELIVERY);
        // A flag of 2 lets delivery complete without a proof photo.
        o.addProperty("distributionProveFlag", 2);
        // a rider who takes orders by button (takeOrderOptType 2) rather than by slide
        app.backend.state.getAsJsonObject("worker").addProperty("takeOrderOptType", 2);
        UserManager.getInstance().saveWorkerInfo(new Gson().fromJson(app.backend.state.get("worker"), WorkerInfoBean.class));
        OrderTabDetailsActivity page = open(IN_DELIVERY, at(o.get("toLocation").getAsString()));
        assertEquals("确认送达", page.binding.tvSeekHint.getText().toString());
        // the 确认送达 button (the riders' other mode) does what the slide does
        assertTrue(page.binding.btnConfirm.isClickable());
        app.tap(page.binding.btnConfirm);
        app.awaitRequest("api/orders/expressOrder/complete");
        assertEquals("送达成功", app.lastToastText());
        assertEquals("RECEIVED", status(IN_DELIVERY));
        // A completed delivery closes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void returnOfGoodsNeedsAPhoto() throws Exception {
        JsonObject o = order(IN_DELIVERY);
        // A return status of 1 turns the page's next step into returning the goods.
        o.addProperty("returnStatus", 1);
        OrderTabDetailsActivity page = open(IN_DELIVERY, at(o.get("toLocation").getAsString()));
        assertEquals("物品已送回", page.binding.tvSeekHint.getText().toString());
        slide(page);
        Dialog photos = app.latestDialog();
        app.tap(photos.getWindow().getDecorView(), "确定");
        app.idle();
        assertEquals("请先上传图片", app.lastToastText());

        String key = takePhoto(page, photos);
        app.tap(photos.getWindow().getDecorView(), "确定");
        app.awaitRequest("api/orders/expressOrder/return");
        assertEquals("物品返还成功", app.lastToastText());
        assertEquals("RETURNED", status(IN_DELIVERY));
        assertTrue(order(IN_DELIVERY).get("goodsReturnImg").getAsString().endsWith("/" + key));
    }

    /** The ⋯ menu's own entry ("其它", the third row of the menu popup). */
    private void menuTransfer(OrderTabDetailsActivity page) {
        app.tap(page.binding.textView18);
        app.idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View menu = null;
        // No break, so the last window with a threeLayout wins, which is the most recently shown
        // popup.
        for (View w : windows) {
            if (w.findViewById(R.id.threeLayout) != null) {
                menu = w;
            }
        }
        assertNotNull("the ⋯ menu", menu);
        View transfer = menu.findViewById(R.id.threeLayout);
        assertEquals(View.VISIBLE, transfer.getVisibility());
        app.tap(transfer);
        app.idle();
    }

    @Test
    public void releaseFromTheMenuPaysTheFeeFromTheBalanceOrOpensPayment() {
        // in delivery the order can only be released (type 2); the fee 0 is taken from the balance
        OrderTabDetailsActivity page = open(IN_DELIVERY, at(order(IN_DELIVERY).get("toLocation").getAsString()));
        assertEquals(2, page.actionType);
        menuTransfer(page);
        // The page checks whether the order may be transferred before it shows the fee dialog.
        app.awaitRequest("api/orders/expressOrder/isTransfer/" + IN_DELIVERY);
        Dialog fee = app.latestDialog();
        assertTrue(StandInApp.allText(fee.getWindow().getDecorView()), StandInApp.allText(fee.getWindow().getDecorView()).contains("转单扣费"));
        app.tap(fee.getWindow().getDecorView(), "确认");
        app.awaitRequest("api/orders/expressOrder/transfer-prepaid");
        assertEquals("转单已成功", app.lastToastText());
        assertEquals("TRANSFERRED", status(IN_DELIVERY));
        assertEquals(IN_DELIVERY, Backend.bodyJson(app.backend.last("api/orders/expressOrder/transfer-prepaid"))
                .get("orderNo").getAsString());

        // a fee to pay opens the payment screen (type 2) instead
        String second = "EX2026121400002";
        order(second).addProperty("expressStatus", "DISTRIBUTION");
        // A transfer fee of 200 is not taken from the balance. Payment opens instead, and the
        // order stays in delivery.
        order(second).addProperty("transferFee", "200");
        OrderTabDetailsActivity other = open(second, at(order(second).get("toLocation").getAsString()));
        menuTransfer(other);
        app.awaitRequest("api/orders/expressOrder/isTransfer/" + second);
        app.tap(app.latestDialog().getWindow().getDecorView(), "确认");
        app.idle();
        Intent pay = app.nextStartedOf(PayActivity.class);
        assertNotNull("PayActivity", pay);
        assertEquals(2, pay.getIntExtra("type", 0));
        // The fee string "200" arrives as a long extra.
        assertEquals(200L, pay.getLongExtra("payAmount", 0));
        assertEquals(second, pay.getStringExtra("orderNo"));
        assertEquals("DISTRIBUTION", status(second));
    }
}
