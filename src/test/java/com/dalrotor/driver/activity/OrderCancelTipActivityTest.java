package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;

/** Job C18: the tip HomeActivity opens on the socket push 2002 (optType 4/6/7 → type 1/2/3). */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTipActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void reAddressedOrderTipOpensTheOrderAndAnUnknownOrderOffersARetry() {
        app.loggedInRider();
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
        // Index 2 of the seeded orders is used so the detail request finds a real record; a seed
        // with fewer than three orders makes this line throw.
        String orderNo = app.backend.state.getAsJsonArray("orders").get(2).getAsJsonObject().get("orderNo").getAsString();

        // HomeActivity.showCancelTipType2 (optType 6: re-addressed)
        OrderCancelTipActivity screen = app.launch(OrderCancelTipActivity.class, tip(orderNo, 2));
        assertEquals("您有1个订单被修改地址", text(screen, R.id.title_text));
        app.awaitRequest("api/orders/expressOrder/appDetailForCancelWeb/" + orderNo);
        // orderBean is set only once the detail answer is handled, so waiting on it rather than on
        // the request avoids racing the main looper.
        app.settle("the order", () -> screen.orderBean != null);
        assertEquals(View.GONE, screen.findViewById(R.id.loading_view).getVisibility());
        app.tap(screen.findViewById(R.id.view_order_button));
        Intent detail = app.nextStartedOf(OrderTabDetailsActivity.class);
        assertNotNull("the order detail opened", detail);
        assertEquals(orderNo, detail.getStringExtra("orderNo"));
        assertTrue(screen.isFinishing());

        // optType 4 (cancelled) for an order the server no longer knows: the retry view, then 我知道了
        OrderCancelTipActivity cancelled = app.launch(OrderCancelTipActivity.class, tip("EX0000000000000", 1));
        assertEquals("您有1个订单被取消", text(cancelled, R.id.title_text));
        // The title is already fixed by type 1, so this retry view is the only sign that the
        // lookup of the unknown order failed.
        app.settle("retry offered", () -> cancelled.findViewById(R.id.retry_view).getVisibility() == View.VISIBLE);
        app.tap(cancelled.getWindow().getDecorView(), "我知道了");
        assertTrue(cancelled.isFinishing());
    }

    private Intent tip(String orderNo, int type) {
        Intent intent = new Intent(app.app(), OrderCancelTipActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * The cast is unchecked, so id must name a TextView.
     */
    private static String text(OrderCancelTipActivity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }
}
