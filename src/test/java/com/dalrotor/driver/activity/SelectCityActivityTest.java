package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.dalrotor.driver.support.StandInApp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job E5: SelectCityActivity (declared; nothing in the app opens it): without the location permission it shows the
 * no-permission block and asking leads to the permission dialog; with it the city of the current location (location
 * stand-in) is shown, a failed fix tells so, and choosing returns that city.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCityActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Clears the fix so later tests start without one.
     */
    @After
    public void noFix() {
        AMapLocationClient.clearStandInLocation();
    }

    @Test
    public void cityFromTheLocationOrTheDefault() throws Exception {
        // Set before any launch; without the permission the located city is still not shown.
        AMapLocationClient.setStandInLocation(30.2741, 120.1551, 20, "杭州市");

        // no permission: the no-permission block; asking again (denied for good) offers the settings dialog
        SelectCityActivity denied = app.launch(SelectCityActivity.class);
        assertEquals(View.VISIBLE, denied.binding.llNoPermission.getVisibility());
        assertEquals(View.GONE, denied.binding.llLocation.getVisibility());
        app.tap(denied.binding.llNoPermission);
        // Lets the dialog show before latestDialog is read.
        app.idle();
        Dialog ask = app.latestDialog();
        assertNotNull("the permission dialog", ask);
        assertTrue(StandInApp.allText(ask.getWindow().getDecorView()).contains("无法获取到您的定位"));

        // with the permission: the located city
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectCityActivity screen = app.launch(SelectCityActivity.class);
        assertEquals(View.VISIBLE, screen.binding.llLocation.getVisibility());
        // The city arrives asynchronously from the location callback, hence settle.
        app.settle("the located city", () -> "杭州市".contentEquals(screen.binding.tvCity.getText()));
        app.screenshot(screen, "select-city");

        // choosing hands back the located city shown
        app.tap(screen.binding.tvCity);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The chosen city comes back in the "cityName" extra.
        assertEquals("杭州市", shadowOf(screen).getResultIntent().getStringExtra("cityName"));

        // no fix: the notice
        AMapLocationClient.clearStandInLocation();
        // A fresh screen, permission still granted, but no fix set.
        app.launch(SelectCityActivity.class);
        app.settle("the no-fix notice", () -> "当前无法获取定位信息，请确认网络及定位功能已开启".equals(app.lastToastText()));
    }
}
