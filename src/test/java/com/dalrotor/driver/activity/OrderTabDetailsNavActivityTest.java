package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.ViewNavLayout;
import com.dalrotor.driver.view.dialog.DialogForMap;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Backend;

/**
 * Job E1: an order's navigation screen (the order list's details button: OrderTabDetailsNavActivity with "orderNo"
 * and "isFromList") shows both points; an address's button offers the map apps (DialogForMap), and the AMap row sends
 * the navigation intent for the stored travel mode, or the store link and "您尚未安装高德地图" without AMap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderTabDetailsNavActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void navigatesToTheDropOffWithAnExternalMapApp() throws Exception {
        app.loggedInRider();
        Intent open = new Intent(app.app(), OrderTabDetailsNavActivity.class);
        // This orderNo must come back in the body of the detail request, as the assertion below
        // checks.
        open.putExtra("orderNo", "EX2026121400001");
        open.putExtra("isFromList", true);
        OrderTabDetailsNavActivity screen = app.launch(OrderTabDetailsNavActivity.class, open);
        assertEquals("EX2026121400001",
                Backend.bodyJson(app.awaitRequest("api/orders/expressOrder/app-detail/worker")).get("orderNo").getAsString());
        app.settle("the order's addresses", () -> screen.order != null);
        ViewNavLayout to = screen.findViewById(R.id.to_address_view);
        assertTrue(StandInApp.allText(to).contains("拱墅区莫干山路50号"));
        // Two markers are expected on the map, one for each of the order's points.
        assertEquals(2, screen.binding.mapView1.getMap().getMapScreenMarkers().size());
        app.screenshot(screen, "order-nav");

        // no AMap: the store page and the notice
        DialogForMap sheet = openSheet(to);
        app.tap(sheet.binding.firstText);
        assertEquals("您尚未安装高德地图", app.lastToastText());
        Intent market = app.nextStarted();
        assertEquals("market://details?id=com.autonavi.minimap", market.getDataString());

        // AMap installed, riding straight into navigation (the default mode)
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // The package is installed through Robolectric's package manager, which is what the screen
        // checks. The sheet is opened anew for each try.
        shadowOf(app.app().getPackageManager()).installPackage(amap);
        sheet = openSheet(to);
        app.tap(sheet.binding.firstText);
        String ride = app.nextStarted().getDataString();
        // Only the leading digits of lat and lon are checked, so the seeded coordinates may carry
        // more decimals.
        assertTrue(ride, ride.startsWith("amapuri://openFeature?") && ride.contains("featureName=OnRideNavi")
                && ride.contains("lat=30.29") && ride.contains("lon=120.15"));

        // driving with confirmation first: AMap's route planner in drive mode
        Hawk.put("navType", 2);
        Hawk.put("needConfirmNav", true);
        sheet = openSheet(to);
        app.tap(sheet.binding.firstText);
        String plan = app.nextStarted().getDataString();
        assertTrue(plan, plan.startsWith("androidamap://route/plan?") && plan.contains("dlat=30.29")
                && plan.contains("dname=拱墅区莫干山路50号") && plan.endsWith("&t=0"));
    }

    /**
     * Taps the row's navigation button and returns the newest dialog. The test fails if no dialog
     * is showing, and the cast throws if it is not a DialogForMap.
     */
    private DialogForMap openSheet(ViewNavLayout row) {
        app.tap(row.findViewById(R.id.btn_nav));
        app.idle();
        Dialog dialog = app.latestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return (DialogForMap) dialog;
    }
}
