/*
 * Checks that UploadLocationActivity uploads only once the map has a position. With no location
 * set, the upload tap shows a toast and sends nothing. After AMapLocationClient is given a
 * position and the map is refreshed, a new screen uploads it as longitude,latitude. The @After
 * hook clears that position so later tests start without one.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.location.AMapLocationClient;
import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * Job A12 (second half): the waiting rider uploads their work location from the map's own position; without a
 * fix the screen asks to try later.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadLocationActivityTest {

    private static final String UPLOAD = "api/worker/worker-location-upload";

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void noLocation() {
        // Runs even when the test fails, so a set position never carries over into other tests.
        AMapLocationClient.clearStandInLocation();
    }

    @Test
    public void uploadsTheMapsPositionOnceThereIsAFix() {
        app.loggedInRider();
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        // no fix yet: nothing is sent
        UploadLocationActivity first = app.launch(UploadLocationActivity.class);
        app.tap(first.findViewById(R.id.upload_button));
        assertEquals("暂时无法获取到定位，请稍后重试...", app.lastToastText());
        assertNull(app.backend.last(UPLOAD));
        assertFalse(first.isFinishing());

        AMapLocationClient.setStandInLocation(30.2800, 120.1500, 20f, "杭州市");
        // 刷新定位 asks the map for a new fix
        app.tap(StandInApp.findText(first.getWindow().getDecorView(), "刷新定位"));
        app.idle();
        // The refresh must have moved the map's own location to the set latitude before a second
        // screen is launched.
        assertEquals(30.28, first.aMap.getMyLocation().getLatitude(), 1e-6);
        UploadLocationActivity screen = app.launch(UploadLocationActivity.class);
        app.idle();
        app.tap(screen.findViewById(R.id.upload_button));
        JsonObject body = Backend.bodyJson(app.awaitRequest(UPLOAD));
        // Longitude comes first: latitude 30.28 with longitude 120.15 gives "120.15,30.28", which
        // is also the string the backend stores as workLocation.
        assertEquals("120.15,30.28", body.get("location").getAsString());
        app.settle("the confirmation", () -> "上传成功".equals(app.lastToastText()));
        assertEquals("120.15,30.28", app.backend.state.getAsJsonObject("worker").get("workLocation").getAsString());
        assertTrue(screen.isFinishing());
    }
}
