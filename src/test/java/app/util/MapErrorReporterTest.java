package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.location.AMapLocationClient;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.account.AppConfig;
import app.account.WorkerApi;
import app.map.style.LocationManager2;

/**
 * Job N7: a map-SDK error (here a single location request that gets no fix, as LocationManager2 reports it) is
 * posted by MapErrorReporter to api/no-auth/map/report-sdk-error; MapErrorThrottle lets the same code through only
 * once in 10 minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class MapErrorReporterTest {

    private static final String REPORT = "api/no-auth/map/report-sdk-error";

    @Rule
    public final StandInApp app = new StandInApp();

    private long reports() {
        return app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + REPORT)).count();
    }

    @Test
    public void aFailedFixIsReportedOnceInTenMinutes() throws Exception {
        // the reporter keeps the API of the first stand-in it saw in this JVM, the throttle its cache
        Field request = MapErrorReporter.class.getDeclaredField("request");
        request.setAccessible(true);
        // Points the static field at this test's backend; otherwise the report would go to an
        // earlier test's server and awaitRequest would time out.
        request.set(null, AppConfig.networkHelper.getInstance().getRetrofit().create(WorkerApi.class));
        // A throttle cache still holding code 13 from an earlier test would suppress the first
        // report.
        MapErrorThrottle.instance = null;
        // A fresh LocationManager2 builds its client anew for this test.
        LocationManager2.instance = null;
        AMapLocationClient.clearStandInLocation(); // no position: the SDK answers with error 13
        app.loggedInRider();
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        LocationManager2.getInstance().startLocation(app.app());
        app.awaitRequest(REPORT);
        JsonArray errors = app.backend.state.getAsJsonObject("background").getAsJsonArray("mapErrors");
        assertEquals(1, errors.size());
        JsonObject error = errors.get(0).getAsJsonObject();
        assertEquals("13", error.get("code").getAsString());
        assertEquals("LocationClient.startLocation()", error.get("sdkMethod").getAsString());
        assertEquals("ANDROID", error.get("deviceTypeEnum").getAsString());

        // the same error again within 10 minutes: not sent
        LocationManager2.getInstance().startLocation(app.app());
        // Nothing is sent, so there is no request to await: run the looper, give a background send
        // 500 ms of wall clock, then run anything it posted.
        app.idle();
        Thread.sleep(500);
        app.idle();
        // Counting every request to the endpoint shows nothing reached it, not just that no error
        // was stored.
        assertEquals(1, reports());
        assertEquals(1, errors.size());
    }
}
