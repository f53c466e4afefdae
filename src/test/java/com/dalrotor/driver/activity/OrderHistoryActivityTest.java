package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.fragment.OrdersHistoryFragment;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import okhttp3.mockwebserver.RecordedRequest;
import standin.Backend;

/**
 * Job D1: the order history (Home's orderHistory button → OrderHistoryActivity): today / yesterday / a picked range,
 * the received and cancelled tabs, search, and an order → OrderTabDetailsDoneActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderHistoryActivityTest {

    /**
     * Path suffix of the paged list request; backend.last(LIST) gives the newest one, so each
     * check sees the body of the latest change.
     */
    private static final String LIST = "api/orders/expressOrder/app-list-page/worker";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void historyByDayRangeAndSearchOpensTheOrder() throws Exception {
        app.loggedInRider();
        // finished orders today, yesterday and two days ago, besides the seeded ones of 2026-12-01
        app.backend.state.getAsJsonArray("historyOrders").add(order("EXT0001", "RECEIVED", 0, "西湖区文三路1号"));
        app.backend.state.getAsJsonArray("historyOrders").add(order("EXT0002", "RECEIVED", 0, "拱墅区湖墅南路2号"));
        app.backend.state.getAsJsonArray("historyOrders").add(order("EXY0003", "RECEIVED", -1, "上城区延安路3号"));
        app.backend.state.getAsJsonArray("historyOrders").add(order("EXR0004", "RECEIVED", -2, "滨江区滨盛路4号"));

        OrderHistoryActivity screen = app.launch(OrderHistoryActivity.class);
        OrdersHistoryFragment received = (OrdersHistoryFragment) screen.fragments.get(0);
        // Today's orders are expected as EXT0002 then EXT0001. order() gives a number ending in 2
        // minute 30 and the other minute 10, so the later completion is listed first.
        RecyclerView list = received.getView().findViewById(R.id.recycler_view);

        // today: the received tab asks for today's range and lists today's two orders
        app.settle("today's orders", () -> orderNos(list).equals("EXT0002,EXT0001"));
        JsonObject asked = Backend.bodyJson(app.backend.last(LIST));
        assertEquals("RECEIVED", asked.get("expressStatus").getAsString());
        // beginTime is compared with the screen's own start time rather than a computed midnight.
        assertEquals(screen.getStartTime(), asked.get("beginTime").getAsLong());

        // yesterday
        app.tap(screen.findViewById(R.id.yesterday_tab));
        app.settle("yesterday's order", () -> orderNos(list).equals("EXY0003"));

        // a range from the picker (its default: the last four days)
        app.tap(screen.findViewById(R.id.custom_tab));
        app.idle();
        Dialog picker = app.latestDialog();
        app.tap(picker.getWindow().getDecorView(), "确定");
        // The picker is confirmed unchanged, so its default range must include offsets 0 to −2 to
        // list all four added orders, newest first.
        app.settle("the range's orders", () -> orderNos(list).equals("EXT0002,EXT0001,EXY0003,EXR0004"));

        // search: empty is refused, a keyword narrows the list
        app.tap(screen.findViewById(R.id.search_button));
        // An empty search field is refused with a toast before any list request.
        assertEquals("请输入内容后进行搜索", app.lastToastText());
        ((EditText) screen.findViewById(R.id.search_edit)).setText("湖墅");
        app.tap(screen.findViewById(R.id.search_button));
        app.settle("the search result", () -> orderNos(list).equals("EXT0002"));
        assertEquals("湖墅", Backend.bodyJson(app.backend.last(LIST)).get("searchKey").getAsString());
        app.screenshot(screen, "order-history");

        // the order opens its finished-order details
        list.measure(0, 0);
        // With no size given, the RecyclerView has laid out no rows; measuring and laying it out
        // at 1080×1920 creates the first row so it can be tapped.
        list.layout(0, 0, 1080, 1920);
        app.tap(list.getChildAt(0));
        Intent details = app.nextStartedOf(OrderTabDetailsDoneActivity.class);
        assertNotNull(details);
        assertEquals("EXT0002", details.getStringExtra("orderNo"));
    }

    /** The cancelled tab lists the cancelled orders of the range; none today shows its empty text. */
    @Test
    public void cancelledTabListsTheCancelledOrders() throws Exception {
        app.loggedInRider();
        OrderHistoryActivity screen = app.launch(OrderHistoryActivity.class);
        app.tap(screen.findViewById(R.id.canceled_title));
        OrdersHistoryFragment cancelled = (OrdersHistoryFragment) screen.fragments.get(1);
        // getView is null until the cancelled tab's fragment exists, so it is checked first. This
        // test adds no orders, and matching the whole empty text waits for the answer to be bound.
        app.settle("the cancelled tab's answer", () -> cancelled.getView() != null
                && "暂无已取消的订单！".equals(StandInApp.allText(cancelled.getView().findViewById(R.id.empty_layout))));
        RecordedRequest last = app.backend.last(LIST);
        assertEquals("CANCELED", Backend.bodyJson(last).get("expressStatus").getAsString());
    }

    /**
     * Builds a history record completed at 08:00 plus minutes, dayOffset days from now. Numbers
     * ending in 2 get minute 30 and the rest minute 10, for example EXT0002 at 08:30 today and
     * EXT0001 at 08:10 today. timeComplete is epoch milliseconds as a string, and id equals
     * orderNo.
     */
    private static JsonObject order(String orderNo, String status, int dayOffset, String toAddress) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, dayOffset);
        at.set(Calendar.HOUR_OF_DAY, 8);
        at.set(Calendar.MINUTE, orderNo.endsWith("2") ? 30 : 10);
        at.set(Calendar.SECOND, 0);
        JsonObject o = new JsonObject();
        o.addProperty("id", orderNo);
        o.addProperty("orderNo", orderNo);
        o.addProperty("expressStatus", status);
        o.addProperty("orderCreationType", 1);
        o.addProperty("fromAddress", "西湖区文一路8号");
        o.addProperty("toAddress", toAddress);
        o.addProperty("workerIncomeTotalFee", "900");
        o.addProperty("timeComplete", String.valueOf(at.getTimeInMillis()));
        return o;
    }

    /** The order numbers the list's adapter holds, joined by ','. */
    private static String orderNos(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter and each item are cast unchecked, so the list must be a BaseQuickAdapter of
        // OrderListBean; an empty adapter yields "".
        for (Object o : adapter.getData()) {
            // The comma goes before every item but the first, giving "A,B" with no trailing
            // separator.
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(((com.dalrotor.driver.bean.OrderListBean) o).getOrderNo());
        }
        return sb.toString();
    }
}
