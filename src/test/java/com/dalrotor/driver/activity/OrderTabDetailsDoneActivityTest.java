package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.account.UserManager;
import app.util.LiveDataBus;

/** Job C22: a finished order's detail (OrderDetailsDoneViewLayout: its state and 标记), marked and unmarked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderTabDetailsDoneActivityTest {

    /**
     * This path is used both to await the first detail load and, matched by suffix, to count every
     * later reload.
     */
    private static final String DETAIL = "api/orders/expressOrder/app-detail/worker";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void finishedOrderShowsAndIsMarkedThenUnmarked() throws Exception {
        // The worker info is saved by hand because no Home screen runs here, and the marking
        // controls depend on the rider's aiTagOrderFlag.
        app.loggedInRider();
        // the rider's info as Home loads it: the seeded rider may mark orders (aiTagOrderFlag 1)
        UserManager.getInstance().saveWorkerInfo(new Gson().fromJson(app.backend.state.get("worker"), WorkerInfoBean.class));
        JsonObject order = app.backend.state.getAsJsonArray("deliveryFinishedOrders").get(0).getAsJsonObject();
        String orderNo = order.get("orderNo").getAsString();

        // what the order history list starts for an item
        Intent intent = new Intent(app.app(), OrderTabDetailsDoneActivity.class);
        intent.putExtra("orderNo", orderNo);
        OrderTabDetailsDoneActivity screen = app.launch(OrderTabDetailsDoneActivity.class, intent);
        app.awaitRequest(DETAIL);
        app.settle("the detail", () -> screen.orderDetail != null);
        assertTrue(StandInApp.allText(screen.findViewById(R.id.title_bar)).contains("订单详情"));
        assertEquals("实时", ((TextView) screen.findViewById(R.id.tv_appointment_type)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.received_layout).getVisibility());

        View done = screen.findViewById(R.id.order_info);
        assertTrue(StandInApp.allText(done).contains("已完成"));
        assertTrue(StandInApp.allText(done).contains(orderNo));
        app.screenshot(screen, "order_done_detail");

        // 标记 marks the order; the reloaded detail offers 取消标记
        int loads = countDetailLoads();
        app.tap(done, "标记");
        app.settle("marked", () -> app.toastTexts().contains("标记成功"));
        assertTrue(order.get("aiTagOrderFlag").getAsBoolean());
        // A reload is only shown by both conditions together: more detail requests than before the
        // tap, and the button now reading 取消标记.
        app.settle("reloaded", () -> countDetailLoads() > loads && StandInApp.findText(done, "取消标记") != null);
        // mistake: a second mark (the flag the stand-in holds changed meanwhile) is refused and the detail reloads
        int again = countDetailLoads();
        LiveDataBus.get().with("aiTagEvent", Boolean.class).postValue(false);
        app.settle("refused", () -> app.toastTexts().contains("订单已标记"));
        app.settle("reloaded", () -> countDetailLoads() > again);
        // 取消标记 → unmark
        app.settle("取消标记 shown", () -> StandInApp.findText(done, "取消标记") != null);
        app.tap(done, "取消标记");
        app.settle("unmarked", () -> app.toastTexts().contains("取消标记成功"));
        assertFalse(order.get("aiTagOrderFlag").getAsBoolean());
    }

    /**
     * Counts every received path ending in the detail path. Each request counts once, so a reload
     * is seen as the count going up.
     */
    private int countDetailLoads() {
        int n = 0;
        for (String p : app.receivedPaths()) {
            n += p.endsWith(DETAIL) ? 1 : 0;
        }
        return n;
    }
}
