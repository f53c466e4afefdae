package com.dalrotor.driver.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrotor.driver.activity.HomeActivity;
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

    private static final String LIST = "api/orders/expressOrder/appListForWorker";

    @Rule
    public final StandInApp app = new StandInApp();

    private BaseCoreActivity host;
    private ViewPager pager;

    private OrdersInProgressTabFragment openWaitPickupTab() {
        app.loggedInRider();
        host = Robolectric.buildActivity(BaseCoreActivity.class).setup().get();
        pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        OrdersInProgressTabFragment tab = OrdersInProgressTabFragment.newInstance("WAIT_PICKUP");
        List<Object> fragments = new ArrayList<>(Collections.singletonList(tab));
        pager.setAdapter(new MyFragmentPagerAdapter(host.getSupportFragmentManager(), fragments,
                new ArrayList<>(Collections.singletonList("待取单"))));
        app.idle();
        assertNotNull("the 待取单 tab is created", tab.binding);
        assertTrue(tab.isResumed());
        return tab;
    }

    /** The user pulls the list down; the stand-in is asked for this tab's orders. */
    private RecordedRequest pullToRefresh(OrdersInProgressTabFragment tab) {
        assertTrue(tab.binding.refreshLayout.autoRefresh());
        return app.awaitRequest(LIST);
    }

    @Test
    public void waitPickupTabShowsACardPerOrder() throws Exception {
        OrdersInProgressTabFragment tab = openWaitPickupTab();
        RecordedRequest request = pullToRefresh(tab);
        assertEquals("WAIT_PICKUP", Backend.bodyJson(request).get("expressStatus").getAsString());
        assertEquals(app.backend.token(), request.getHeader("token"));

        // two of the three seeded orders wait for pickup: a card for each, with its pickup address and action
        RecyclerView list = tab.binding.recyclerView;
        app.settle("the two orders", () -> tab.adapter.getData().size() == 2);
        List<String> pickups = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            final int position = i;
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
        assertFalse("the order in delivery is not on this tab",
                StandInApp.allText(list).contains("西湖区天目山路10号"));
        assertEquals(View.GONE, tab.binding.emptyLayout.getRoot().getVisibility());
        app.screenshot(host, "orders_wait_pickup");

        // the phone-tail search keeps the card whose customer note names that tail
        tab.filterByPhoneSuffix("5678");
        app.idle();
        assertEquals(1, tab.adapter.getData().size());
        assertEquals("EX2026121400002", tab.adapter.getData().get(0).getOrderNo());
    }

    @Test
    public void emptyPhoneTailSearchAsksForInput() {
        app.consentGiven();
        app.loggedInRider();
        HomeActivity home = app.launch(HomeActivity.class);
        home.binding.searchWaitButton.performClick();
        app.idle();
        assertEquals(View.VISIBLE, home.binding.searchWaitInput.getVisibility());

        home.binding.searchWaitInput.setText("  ");
        home.binding.searchWaitInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.idle();
        assertEquals("请输入内容后操作", app.lastToastText());
        assertFalse("nothing filtered", home.waitPickupFragment.searchMode);
    }
}
