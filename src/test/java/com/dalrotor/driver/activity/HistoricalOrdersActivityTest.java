package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job M6 (customer side, no backend): the drawer's 我的订单 opens the three order tabs; a row opens the order's
 * details, whose 取消订单 opens the reason list, where a reason's icon toggles.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoricalOrdersActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void ordersOpenDetailsAndTheCancelReasonsToggle() throws Exception {
        // The token is stored before launch, so MainActivity treats the rider as logged in and
        // does not ask for login.
        Hawk.put("token", app.loggedInRider());
        MainActivity main = app.launch(MainActivity.class);
        app.tap(main.findViewById(R.id.tv_mine));
        // 我的 opens the drawer (a logged-in rider: no login screen); its slide runs in draw passes, which
        // this host does not run, so it is let end open
        assertNull(app.nextStartedOf(LoginActivity.class));
        // false opens the drawer without animation, so it is open at once without draw passes.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        app.idle();
        app.tap(main.findViewById(R.id.tv_my_order));
        Intent next = app.nextStartedOf(HistoricalOrdersActivity.class);
        assertNotNull(next);

        HistoricalOrdersActivity orders = (HistoricalOrdersActivity) app.follow(next);
        assertEquals("历史订单", orders.binding.toolbarLayout.titleText.getText().toString());
        // The three tab titles, in tab order and joined by newlines.
        assertEquals("全部\n已完成\n已取消", StandInApp.allText(orders.binding.tabLayout));
        RecyclerView list = orders.findViewById(R.id.rv_his_orders_list);
        // Rows bind asynchronously; tapping child 0 before any row exists would have nothing to
        // tap.
        app.settle("rows", () -> list.getChildCount() > 0);
        app.tap(list.getChildAt(0));

        OrderDetailsActivity details = (OrderDetailsActivity) app.follow(app.nextStartedOf(OrderDetailsActivity.class));
        assertEquals("订单详情", details.binding.toolbarLayout.toolbarTitle.getText().toString());
        app.tap(details.findViewById(R.id.tv_order_cancel));

        OrderCancelActivity cancel = (OrderCancelActivity) app.follow(app.nextStartedOf(OrderCancelActivity.class));
        assertEquals("取消订单", cancel.binding.toolbarLayout.titleText.getText().toString());
        RecyclerView reasons = cancel.findViewById(R.id.order_list);
        // The reason rows bind asynchronously as well; wait for them before reading child 0.
        app.settle("reasons", () -> reasons.getChildCount() > 0);
        View icon = reasons.getChildAt(0).findViewById(R.id.img_cancel);
        // The icon starts unselected; each tap flips it. The screenshot is taken in the selected
        // state.
        assertFalse(icon.isSelected());
        app.tap(icon);
        assertTrue(icon.isSelected());
        app.screenshot(cancel, "order_cancel_reasons");
        app.tap(icon);
        assertFalse(icon.isSelected());
    }
}
