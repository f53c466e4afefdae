package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;
import app.map.style.SocketClient;

/**
 * Jobs N1 and N6. N1: HomeActivity connects the rider's WebSocket; a push the stand-in sends is handed to Home's
 * SocketReceiver, which acts on it; after the stand-in drops the socket the app connects again.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketPushTest {

    private static final String DEBT = "api/orders/expressOrder/penalty/checkWorkerDebt";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * This counts requests instead of taking the last one, because Home may already have checked
     * the debt while starting. Only a rise in the count proves the push asked again.
     */
    private long debtChecks() {
        return app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + DEBT)).count();
    }

    @Test
    public void pushesReachHomeAndTheSocketComesBackAfterADrop() throws Exception {
        app.onlineHome();
        // Start-up intents are drained so that nextStartedOf below only sees screens opened by
        // pushes.
        while (app.nextStarted() != null) {
            // drop what the start opened
        }

        // a malformed push is skipped; the next one is acted on
        assertTrue(app.backend.push("not json"));
        // optType 4: the customer cancelled the order → the cancel tip opens
        assertTrue(app.backend.push("{\"code\":2002,\"data\":\"{\\\"optType\\\":4,\\\"orderNo\\\":\\\"E1001\\\"}\"}"));
        // A one-slot array lets the lambda store the intent it finds, since a local captured by a
        // lambda must be effectively final.
        Intent[] tip = new Intent[1];
        app.settle("the cancel tip", () -> (tip[0] = app.nextStartedOf(OrderCancelTipActivity.class)) != null);
        assertEquals("E1001", tip[0].getStringExtra("orderNo"));
        assertEquals(1, tip[0].getIntExtra("type", 0));

        // the stand-in restarts: the socket drops and SocketClient reconnects (after 5 s) with the token
        app.backend.dropSocket();
        // The drop is awaited first. Otherwise the next wait could pass on the old connection
        // before it closes.
        app.settle("the app to see the drop", () -> !SocketClient.getInstance().isConnected());
        app.settle("the socket to open again", () -> app.backend.socketOpen() && SocketClient.getInstance().isConnected());
        // The reconnect must reuse the rider's current token in the socket URL.
        assertEquals(app.backend.token(), app.backend.last("thirdplatform/wsWorker").getRequestUrl().queryParameter("token"));

        // 2014 (debt): Home asks for the rider's debt
        long before = debtChecks();
        assertTrue(app.backend.push("{\"code\":2014,\"data\":null}"));
        app.settle("the debt check", () -> debtChecks() > before);

        assertNotNull(app.backend.last(DEBT));
        // The debt push, like the malformed one, must not open another cancel tip.
        assertNull(app.nextStartedOf(OrderCancelTipActivity.class));
    }

    /** Job N6: Home sends the push registration id (the JPush stand-in's) to api/push/register-device. */
    @Test
    public void homeRegistersTheDeviceForPushes() {
        app.loggedInRider();
        app.launch(HomeActivity.class);
        app.awaitRequest("api/push/register-device");
        JsonArray devices = app.backend.state.getAsJsonObject("home").getAsJsonArray("pushDevices");
        // Exactly one registration is stored, so starting Home registers the device once.
        assertEquals(1, devices.size());
        JsonObject device = devices.get(0).getAsJsonObject();
        assertEquals(JPushInterface.getRegistrationID(app.app()), device.get("registrationId").getAsString());
        assertEquals("JPUSH", device.get("channelType").getAsString());
        assertEquals("com.dalrotor.driver", device.get("packageName").getAsString());
    }
}
