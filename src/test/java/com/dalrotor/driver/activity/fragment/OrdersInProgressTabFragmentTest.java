/*
 * Exercises the 待取单 and 配送中 tabs of OrdersInProgressTabFragment against the backend's three seeded
 * orders. openTab hosts the fragment in a bare BaseCoreActivity through a ViewPager and
 * MyFragmentPagerAdapter, and waits for the first appListForWorker request. The tests then read
 * the adapter's data and the card views, drive the cards' slide bars, and check both the requests
 * sent and the order JSON the backend keeps. riderAt places the rider at an order's point so that
 * location-dependent actions go through. Only the search test drives HomeActivity itself.
 */
package com.dalrotor.driver.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.widget.SeekBar;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import app.account.UserManager;
import app.util.LiveDataBus;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrotor.driver.activity.HomeActivity;
import com.dalrotor.driver.activity.OrderMultiTransActivity;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.MyFragmentPagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;
import standin.Backend;

/**
 * Job C1 (see the orders waiting for pickup) on the 待取单 tab: OrdersInProgressTabFragment("WAIT_PICKUP"),
 * whose OrderDispatchController asks the stand-in for the rider's orders (appListForWorker) and whose list
 * shows a card per order; and the phone-tail search of that tab.
 * <p>
 * The list test hosts the tab the way HomeActivity does (OrdersInProgressTabFragment.newInstance in a
 * MyFragmentPagerAdapter on a ViewPager) in a plain BaseCoreActivity (the fragment's controller takes its
 * activity as one), so that it does not depend on the rest of the home screen; the search test, whose check
 * is HomeActivity's, drives HomeActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersInProgressTabFragmentTest {

    /**
     * The list request; its JSON body carries the tab's status as expressStatus.
     */
    private static final String LIST = "api/orders/expressOrder/appListForWorker";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Set by openTab, and kept for screenshots and so the pager lives as long as the test.
     */
    private BaseCoreActivity host;
    private ViewPager pager;

    private OrdersInProgressTabFragment openWaitPickupTab() {
        return openTab("WAIT_PICKUP", "待取单");
    }

    private OrdersInProgressTabFragment openTab(String status, String title) {
        // The rider is logged in before the host exists, so the first list request already carries
        // the token that a test checks.
        app.loggedInRider();
        host = Robolectric.buildActivity(BaseCoreActivity.class).setup().get();
        pager = new ViewPager(host);
        // A FragmentPagerAdapter adds its pages to the container with the pager's id, so the pager
        // needs a real id before the adapter is set.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        OrdersInProgressTabFragment tab = OrdersInProgressTabFragment.newInstance(status);
        List<Object> fragments = new ArrayList<>(Collections.singletonList(tab));
        pager.setAdapter(new MyFragmentPagerAdapter(host.getSupportFragmentManager(), fragments,
                new ArrayList<>(Collections.singletonList(title))));
        // Running the looper lets the adapter commit the fragment and bring it to the resumed
        // state.
        app.idle();
        assertNotNull("the 待取单 tab is created", tab.binding);
        assertTrue(tab.isResumed());
        // opening the tab loads its orders
        app.awaitRequest(LIST);
        return tab;
    }

    /** The user pulls the list down; the stand-in is asked for this tab's orders. */
    private RecordedRequest pullToRefresh(OrdersInProgressTabFragment tab) {
        // autoRefresh returns false when no refresh starts, so the assertion catches a pull that
        // never began.
        assertTrue(tab.binding.refreshLayout.autoRefresh());
        return app.awaitRequest(LIST);
    }

    @Test
    public void waitPickupTabShowsACardPerOrder() throws Exception {
        OrdersInProgressTabFragment tab = openWaitPickupTab();
        RecordedRequest request = app.backend.last(LIST);
        // The request is read back from the backend, so the status and token are checked as they
        // were actually sent.
        assertEquals("WAIT_PICKUP", Backend.bodyJson(request).get("expressStatus").getAsString());
        assertEquals(app.backend.token(), request.getHeader("token"));

        // two of the three seeded orders wait for pickup: a card for each, with its pickup address and action
        RecyclerView list = tab.binding.recyclerView;
        // The list loads asynchronously, so settle polls until the adapter holds both waiting
        // orders out of the three seeded.
        app.settle("the two orders", () -> tab.adapter.getData().size() == 2);
        List<String> pickups = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            final int position = i;
            // Scrolling and then advancing the clock by 100 ms lets the RecyclerView lay out the
            // card, since a card off screen has no view holder to look up.
            list.scrollToPosition(position);
            app.advance(100);
            app.settle("card " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
            String card = StandInApp.allText(list.findViewHolderForAdapterPosition(position).itemView);
            String pickup = tab.adapter.getData().get(position).getFromAddress();
            assertTrue(card, card.contains(pickup));
            assertTrue(card, card.contains("确认到位"));
            pickups.add(pickup);
        }
        assertTrue(pickups.toString(), pickups.contains("西湖区文三路100号") && pickups.contains("上城区解放路20号"));
        // The third seeded order is in delivery, and its address must not appear anywhere in this
        // list.
        assertFalse("the order in delivery is not on this tab",
                StandInApp.allText(list).contains("西湖区天目山路10号"));
        assertEquals(View.GONE, tab.binding.emptyLayout.getRoot().getVisibility());
        app.screenshot(host, "orders_wait_pickup");

        // the card's 联系电话 opens the phone list
        list.scrollToPosition(0);
        app.advance(100);
        // Taps the view showing 联系电话 inside the first card.
        app.tap(list.findViewHolderForAdapterPosition(0).itemView, "联系电话");
        assertTrue(app.latestDialog() instanceof com.dalrotor.driver.view.DialogForPhoneList);
        assertTrue(app.latestDialog().isShowing());
        app.latestDialog().dismiss();

        // the phone-tail search keeps the card whose customer note names that tail
        tab.filterByPhoneSuffix("5678");
        app.idle();
        assertEquals(1, tab.adapter.getData().size());
        assertEquals("EX2026121400002", tab.adapter.getData().get(0).getOrderNo());

        // 刷新 (with location allowed) asks for the tab's orders again
        shadowOf(app.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.backend.received.clear();
        app.tap(tab.binding.refreshButton);
        assertEquals("WAIT_PICKUP", Backend.bodyJson(app.awaitRequest(LIST)).get("expressStatus").getAsString());
        app.settle("both orders again", () -> tab.adapter.getData().size() == 2);
    }

    /** Leaving the phone-tail search shows every order of the tab again. */
    @Test
    public void leavingTheSearchShowsEveryOrderAgain() {
        OrdersInProgressTabFragment tab = openWaitPickupTab();
        app.settle("the two orders", () -> tab.adapter.getData().size() == 2);
        tab.filterByPhoneSuffix("5678");
        assertEquals(1, tab.adapter.getData().size());
        // The full list comes back asynchronously, so settle polls for both orders.
        tab.exitSearchMode();
        app.settle("both orders again", () -> tab.adapter.getData().size() == 2);
    }

    @Test
    public void emptyPhoneTailSearchAsksForInput() {
        app.consentGiven();
        app.loggedInRider();
        // Set before launch so that the home screen offers the 待取单 search button.
        Hawk.put("switchSearchWait", true);
        HomeActivity home = app.launch(HomeActivity.class);
        app.tap(home.binding.tabLayout, "待取单");
        app.tap(home.binding.searchWaitButton);
        app.idle();
        assertEquals(View.VISIBLE, home.binding.searchWaitInput.getVisibility());

        // Input of spaces only counts as empty: it is refused with a toast, and the tab does not
        // enter search mode.
        home.binding.searchWaitInput.setText("  ");
        home.binding.searchWaitInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.idle();
        assertEquals("请输入内容后操作", app.lastToastText());
        assertFalse("nothing filtered", home.waitPickupFragment.searchMode);
    }

    // ── the card actions (jobs C3, C5, C11) ──

    private JsonObject order(String orderNo) {
        // Returns the live JSON object from the backend's state. Edits made through it change what
        // the backend serves, and reads show what the backend stored.
        for (JsonElement e : app.backend.state.getAsJsonArray("orders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // An unknown order number fails the test at once.
        throw new AssertionError(orderNo);
    }

    /** The rider stands at a "longitude,latitude" point (the last location the app keeps). */
    private static void riderAt(String lngLat) {
        String[] p = lngLat.split(",");
        // The string gives longitude first, but LatLng takes latitude first, hence p[1] before
        // p[0]. For example, "120.1,30.2" becomes LatLng(30.2, 120.1).
        UserManager.getInstance().setLatLng(new LatLng(Double.parseDouble(p[1]), Double.parseDouble(p[0])));
    }

    private int positionOf(OrdersInProgressTabFragment tab, String orderNo) {
        for (int i = 0; i < tab.adapter.getData().size(); i++) {
            if (orderNo.equals(tab.adapter.getData().get(i).getOrderNo())) {
                return i;
            }
        }
        // Fails with the order number, so a missing row is named in the failure message.
        throw new AssertionError(orderNo + " not listed");
    }

    /** Slides the card's bar to its end, as the user does. */
    private void slideCard(OrdersInProgressTabFragment tab, int position) {
        RecyclerView list = tab.binding.recyclerView;
        list.scrollToPosition(position);
        app.advance(100);
        app.settle("card " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        SeekBar bar = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.seekBar);
        // Checks the bar is enabled first, so a card that does not take a slide fails here rather
        // than at the awaited request.
        assertTrue("the card's slide bar is enabled", bar.isEnabled());
        // Moves the bar to 100, its end, which the card treats as a completed slide.
        bar.setProgress(100);
        app.idle();
    }

    @Test
    public void slidingAWaitingCardMarksArrival() {
        String no = "EX2026121400001";
        // Places the rider at the order's pickup point.
        riderAt(order(no).get("fromLocation").getAsString());
        OrdersInProgressTabFragment tab = openWaitPickupTab();
        app.settle("the two orders", () -> tab.adapter.getData().size() == 2);
        int position = positionOf(tab, no);
        slideCard(tab, position);
        // Sliding a waiting card sends pickup2, and both the backend's order and the adapter's row
        // move to PICKING.
        app.awaitRequest("api/orders/expressOrder/pickup2");
        assertEquals("PICKING", order(no).get("expressStatus").getAsString());
        assertEquals("PICKING", tab.adapter.getData().get(position).getExpressStatus());

        // arriving twice is refused by the stand-in; the order stays as it is
        tab.orderController.pickupOrder(no, position);
        app.awaitRequest("api/orders/expressOrder/pickup2");
        assertEquals("订单状态已变更", app.lastToastText());
        assertEquals("PICKING", order(no).get("expressStatus").getAsString());
    }

    /** The fix is lost after the cards showed: the slides still reach the stand-in, which refuses the arrival but takes the pickup. */
    @Test
    public void slidesAfterTheLocationFixIsLostAreSentWithoutIt() {
        String from = order("EX2026121400001").get("fromLocation").getAsString();
        JsonObject picking = order("EX2026121400002");
        // Turns the second order into one being picked up, with both its ends at the first order's
        // pickup point, so both cards share the rider's location.
        picking.addProperty("expressStatus", "PICKING");
        picking.addProperty("fromLocation", from);
        picking.addProperty("toLocation", from);
        riderAt(from);
        OrdersInProgressTabFragment tab = openWaitPickupTab();
        app.settle("the two orders", () -> tab.adapter.getData().size() == 2);
        // Drops the last location fix after the cards are shown; the slides below must still send
        // their requests, only without workerLocation.
        UserManager.getInstance().setLatLng(null);
        slideCard(tab, positionOf(tab, "EX2026121400001"));
        assertFalse(Backend.bodyJson(app.awaitRequest("api/orders/expressOrder/pickup2")).has("workerLocation"));
        // The backend refuses an arrival that has no location, the app shows that message, and the
        // order stays waiting.
        assertEquals("未获取到位置信息", app.lastToastText());
        assertEquals("WAIT_PICKUP", order("EX2026121400001").get("expressStatus").getAsString());

        slideCard(tab, positionOf(tab, "EX2026121400002"));
        // The PICKING card's slide sends pickup rather than pickup2. The backend accepts it even
        // without a location and moves the order to DISTRIBUTION.
        assertFalse(Backend.bodyJson(app.awaitRequest("api/orders/expressOrder/pickup")).has("workerLocation"));
        assertEquals("DISTRIBUTION", order("EX2026121400002").get("expressStatus").getAsString());
    }

    /** A slide let go off the bar gives the list its scrolling, and so its row refreshes, back. */
    @Test
    public void aSlideLetGoOffTheBarLetsTheListScrollAgain() {
        riderAt(order("EX2026121400001").get("fromLocation").getAsString());
        OrdersInProgressTabFragment tab = openWaitPickupTab();
        app.settle("the two orders", () -> tab.adapter.getData().size() == 2);
        int position = positionOf(tab, "EX2026121400001");
        app.settle("card " + position, () -> tab.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        SeekBar bar = tab.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.seekBar);
        // The touches start at the thumb's centre so that the bar takes the gesture.
        Rect thumb = bar.getThumb().getBounds();
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, thumb.centerX(), thumb.centerY(), 0));
        // a move too short to shift the bar, then the finger leaves it downwards
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, thumb.centerX() + 4, thumb.centerY(), 0));
        // While the finger is on the bar, the tab keeps the list from scrolling.
        assertFalse(tab.canScroll);
        // The finger lifts three bar-heights below the bar after a 4-pixel move. Progress must
        // stay at 0, scrolling must come back, and no request may be sent.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, thumb.centerX() + 4, bar.getHeight() * 3, 0));
        assertEquals(0, bar.getProgress());
        assertTrue(tab.canScroll);
        assertNull(app.backend.last("api/orders/expressOrder/pickup2"));
    }

    @Test
    public void deliveredOrderLeavesTheDeliveryTabAndItsCountDrops() {
        String no = "EX2026121400003";
        // Seed settings for a delivery completed by the slide; smartSms true turns on the customer
        // notice checked further down.
        order(no).addProperty("distributionProveFlag", 2);
        Hawk.put("smartSms", true);
        riderAt(order(no).get("toLocation").getAsString());
        OrdersInProgressTabFragment tab = openTab("DISTRIBUTION", "配送中");
        app.settle("the order in delivery", () -> tab.adapter.getData().size() == 1);
        // Index 1 of the tabOrderNum array is the 配送中 count and index 0 the 待取单 count, as the
        // assertions after the refresh bear out.
        assertEquals(1, ((int[]) LiveDataBus.getInstance().get("tabOrderNum").getValue())[1]);

        slideCard(tab, 0);
        app.awaitRequest("api/orders/expressOrder/complete");
        assertTrue(app.toastTexts().toString(), app.toastTexts().contains("送达成功"));
        assertEquals("RECEIVED", order(no).get("expressStatus").getAsString());
        // The delivered order leaves the adapter, so the empty layout becomes visible.
        assertEquals(0, tab.adapter.getData().size());
        assertEquals(View.VISIBLE, tab.binding.emptyLayout.getRoot().getVisibility());
        // the customer is told (smart SMS switch on)
        RecordedRequest notice = app.awaitRequest("rests/rests/expressSmsTemplateWorker/send");
        assertEquals(no, Backend.bodyJson(notice).get("orderNo").getAsString());
        assertEquals("COMPLETE", Backend.bodyJson(notice).get("sendFromBusiness").getAsString());

        // the next load of the tab: nothing in delivery, the count is 0
        app.backend.received.clear();
        pullToRefresh(tab);
        app.settle("the counts", () -> ((int[]) LiveDataBus.getInstance().get("tabOrderNum").getValue())[1] == 0);
        // The 待取单 count stays at 2, since the two waiting seed orders are untouched.
        assertEquals(2, ((int[]) LiveDataBus.getInstance().get("tabOrderNum").getValue())[0]);
    }

    /** C5, a help-buy order: the slide first asks to settle the goods' cost with the customer; 确认 delivers. */
    @Test
    public void helpBuyDeliveryConfirmsTheGoodsCost() throws Exception {
        String no = "EX2026121400003";
        JsonObject o = order(no);
        o.addProperty("distributionProveFlag", 2);
        // orderCreationType 4 with a help-buy detail makes this a help-buy order. Its productCost
        // of 1250 shows as 12.50元 in the prompt, that is, divided by 100.
        o.addProperty("orderCreationType", 4);
        JsonObject helpBuy = new JsonObject();
        helpBuy.addProperty("productCost", "1250");
        o.add("expressOrderHelpBuyDetailDt", helpBuy);
        riderAt(o.get("toLocation").getAsString());
        OrdersInProgressTabFragment tab = openTab("DISTRIBUTION", "配送中");
        app.settle("the order in delivery", () -> tab.adapter.getData().size() == 1);

        slideCard(tab, 0);
        Dialog prompt = app.shownDialog("确认");
        assertTrue(StandInApp.allText(prompt.getWindow().getDecorView()).contains("本次帮买商品费用12.50元需与用户线下结算。"));
        // The slide only opens the prompt; the complete request waits for 确认.
        assertNull("nothing sent before 确认", app.backend.last("api/orders/expressOrder/complete"));
        app.screenshot(prompt, "help_buy_prompt");
        app.tap(prompt.getWindow().getDecorView(), "确认");
        app.awaitRequest("api/orders/expressOrder/complete");
        assertEquals("RECEIVED", order(no).get("expressStatus").getAsString());
    }

    @Test
    public void arriveAllMarksEveryWaitingOrder() {
        riderAt(order("EX2026121400001").get("fromLocation").getAsString());
        // Sets the seeded orders aside so the tab first loads an empty list; putting them back and
        // pulling to refresh restores both.
        com.google.gson.JsonArray held = app.backend.state.remove("orders").getAsJsonArray();
        app.backend.state.add("orders", new com.google.gson.JsonArray());
        OrdersInProgressTabFragment tab = openWaitPickupTab();
        tab.confirmArriveAll();
        app.idle();
        // With no orders, arrive-all only toasts 暂无订单.
        assertEquals("暂无订单", app.lastToastText());

        app.backend.state.add("orders", held);
        pullToRefresh(tab);
        app.settle("the two orders", () -> tab.adapter.getData().size() == 2);
        tab.confirmArriveAll();
        app.idle();
        Dialog confirm = app.latestDialog();
        assertTrue(StandInApp.allText(confirm.getWindow().getDecorView()).contains("是否确认一键到位？"));
        app.tap(confirm.getWindow().getDecorView(), "确认");
        // Confirming marks both waiting orders PICKING in the backend, and settle polls because
        // the requests run asynchronously.
        app.settle("both arrived", () -> "PICKING".equals(order("EX2026121400001").get("expressStatus").getAsString())
                && "PICKING".equals(order("EX2026121400002").get("expressStatus").getAsString()));
    }

    /** C10: 一键转单 on the 待取单 tab opens the batch transfer; a capacity is searched, chosen, and gets the orders. */
    @Test
    public void transferAllToAChosenCapacity() throws Exception {
        OrdersInProgressTabFragment tab = openWaitPickupTab();
        app.settle("the two orders", () -> tab.adapter.getData().size() == 2);
        // Confirming this dialog opens OrderMultiTransActivity rather than sending anything.
        tab.confirmTransferAll();
        app.idle();
        app.tap(app.latestDialog().getWindow().getDecorView(), "确认");
        app.idle();
        Intent next = app.nextStartedOf(OrderMultiTransActivity.class);
        assertNotNull("the batch transfer screen", next);
        OrderMultiTransActivity trans = (OrderMultiTransActivity) app.follow(next);

        app.tap(trans.binding.confirmButton);
        // Confirming with no capacity chosen and searching with an empty box are each refused with
        // a toast.
        assertEquals("请选择转单运力", app.lastToastText());
        app.tap(trans.binding.searchButton);
        assertEquals("请输入内容后进行搜索", app.lastToastText());

        trans.binding.searchEdit.setText("刘一");
        app.tap(trans.binding.searchButton);
        app.awaitRequest("api/worker/queryWorkerInfo");
        // The name is sent as a query parameter, not in a body.
        assertEquals("刘一", app.backend.last("api/worker/queryWorkerInfo").getRequestUrl().queryParameter("name"));
        app.settle("the found capacity", () -> trans.capacityAdapter.getData().size() == 1);
        app.tap(trans.binding.confirmButton);
        // With the single found capacity, confirm goes through, and the screen closes once the
        // transfer is accepted.
        app.settle("the transfer", () -> trans.isFinishing());
        assertEquals("批量转单成功", app.lastToastText());
        // The backend records the receiving worker on the first order and marks the second as
        // TRANSFERRED.
        assertEquals("w1002", order("EX2026121400001").get("transferToWorkerId").getAsString());
        assertEquals("TRANSFERRED", order("EX2026121400002").get("expressStatus").getAsString());
    }
}
