package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.dalrotor.driver.activity.fragment.GrabbingFragment;
import com.dalrotor.driver.activity.fragment.GrabbingFragmentTest;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Backend;

/**
 * Job B8: a waiting order on the map (OrderGrabbingNavActivity, opened by the details' 导航), with its route
 * planned by the stand-in (rider → pickup → drop), and grabbed from there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderGrabbingNavActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void noLocation() {
        AMapLocationClient.clearStandInLocation();
    }

    @Test
    public void theMapPlansTheRouteAndGrabsTheOrder() throws Exception {
        GrabbingFragment list = GrabbingFragmentTest.openList(app, true);
        app.settle("the waiting orders", () -> list.orderAdapter.getData().size() == 3);
        app.tap(GrabbingFragmentTest.card(app, list, 0));
        OrderGrabbingDetailsActivity details =
                (OrderGrabbingDetailsActivity) app.follow(app.nextStartedOf(OrderGrabbingDetailsActivity.class));
        app.awaitRequest("api/orders/expressOrder/app-detail/worker");
        // Waiting for the address text ensures the detail answer is bound before 导航 is tapped.
        app.settle("the detail", () -> StandInApp.allText(details.getWindow().getDecorView()).contains("西湖区文三路120号"));

        app.tap(details.getWindow().getDecorView(), "导航");
        Intent intent = app.nextStartedOf(OrderGrabbingNavActivity.class);
        assertEquals("EX2026121400012", intent.getStringExtra("orderNo"));
        OrderGrabbingNavActivity map = (OrderGrabbingNavActivity) app.follow(intent);

        JsonObject plan = Backend.bodyJson(app.awaitRequest("api/map-tool/route-plan"));
        JsonArray points = plan.getAsJsonArray("locations");
        // The request must carry exactly three locations. Index 1 is compared with fixed
        // "longitude,latitude" text, so both the order of the coordinates and their four decimals
        // matter.
        assertEquals(3, points.size());
        assertEquals("120.1310,30.2805", points.get(1).getAsString());
        // Idling lets the route answer be handled before the screenshot and before the grab
        // button's visibility is checked.
        app.idle();
        app.screenshot(map, "grab_b8_map");

        // Pausing before the grab, as the details test does between its taps.
        GrabbingFragmentTest.pauseBetweenTaps(app);
        assertEquals(View.VISIBLE, map.binding.grabButton.getVisibility());
        app.tap(map.binding.grabButton);
        assertEquals("EX2026121400012",
                Backend.bodyJson(app.awaitRequest(GrabbingFragmentTest.TAKE)).get("orderNo").getAsString());
        // Accepts the toast either in the recorded list or as the latest one.
        app.settle("接单成功", () -> app.toastTexts().contains("接单成功") || "接单成功".equals(app.lastToastText()));
        assertNotNull(app.nextStartedOf(OrderTabDetailsActivity.class));
    }
}
