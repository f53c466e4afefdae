package app.map.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.location.AMapLocationClient;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;
import app.presenter.LocationUploader;

/**
 * Job N2: App.initLocation starts the location client (LocationController → the AMap stand-in); each fix goes
 * through LocationTracker to LocationUploader, which posts it to api/worker/upload-location while the socket is
 * down and sends it over the socket (code 301) once it is up.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationUploadTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void stop() {
        // Stops the updates and clears the preset fix, so the next test starts with no tracking
        // and no position.
        LocationTracker.getInstance().stopTracking();
        AMapLocationClient.clearStandInLocation();
    }

    @Test
    public void aFixIsPostedWhileTheSocketIsDown() {
        LocationUploader.instance = null; // the singletons keep an earlier test's stand-in
        // Reset for the same reason, so initLocation builds a tracker on this test's app.
        LocationTracker.instance = null;
        app.loggedInRider();
        app.app().initSdk();
        UserManager.getInstance().setWorkOnline(true);
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is given latitude first. The upload sends longitude first, as the
        // "120.1551,30.2741" assertion expects.
        AMapLocationClient.setStandInLocation(30.2741, 120.1551, 15f, "杭州市");

        app.app().initLocation();
        app.awaitRequest("api/worker/upload-location");
        JsonObject worker = app.backend.state.getAsJsonObject("worker");
        assertEquals("120.1551,30.2741", worker.get("workLocation").getAsString());
        assertEquals(30.2741, UserManager.getInstance().getLatLng().latitude, 1e-9);

        // with the socket up a fix goes over it instead (code 301): SocketClientTest.locationOfAnOnlineRiderGoesOverTheSocket
    }

    @Test
    public void aFailedSingleFixIsNeitherKeptNorPosted() throws Exception {
        LocationUploader.instance = null;
        LocationManager2.instance = null;
        app.loggedInRider();
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // The failed answer arrives off the main thread.
        LocationManager2.getInstance().startLocation(app.app()); // no position set: the SDK answers with error 13
        app.idle();
        // Idle, then wait, then idle again, so a late reply still reaches the main looper before
        // the checks.
        Thread.sleep(500);
        app.idle();
        assertNull(UserManager.getInstance().getLatLng());
        assertNull(app.backend.last("api/worker/upload-location"));
    }
}
