package app.map.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.account.UserManager;
import app.presenter.LocationUploader;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The rider WebSocket (SocketClient) against the stand-in: started as HomeActivity.initViews starts it
 * (connect() on the main thread of a logged-in app), it opens /thirdplatform/wsWorker?token=, hands each push
 * on as the local broadcast "action.cast.sokcet" (extra "param") that HomeActivity's SocketReceiver reads,
 * sends a heartbeat (code 300) and the location reports (code 301), and reconnects after the connection breaks.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketClientTest {

    private static final String WS = "thirdplatform/wsWorker";
    private static final String ACTION = "action.cast.sokcet";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * CopyOnWriteArrayList lets the receiver add while a settle condition iterates the list, with
     * no ConcurrentModificationException.
     */
    private final List<String> broadcast = new CopyOnWriteArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcast.add(intent.getStringExtra("param"));
        }
    };
    private SocketClient client;
    private String token;

    @Before
    public void connect() {
        token = app.loggedInRider();
        // as the start screen does (LoadingActivity.prepareApp): this gives UserManager the app context
        // that SocketClient broadcasts its pushes with
        app.app().initSdk();
        // Registered before connect(), so a push that arrives right after the socket opens is not
        // missed.
        LocalBroadcastManager.getInstance(app.app()).registerReceiver(receiver, new IntentFilter(ACTION));
        client = SocketClient.getInstance();
        client.connect();
        // Waits on both sides, the backend's accepted socket and the client's connected flag,
        // since either may lag the other.
        app.settle("the socket to open", () -> app.backend.socketOpen() && client.isConnected());
    }

    @After
    public void disconnect() {
        // Unregistered so this test's list stops collecting broadcasts once the test ends.
        LocalBroadcastManager.getInstance(app.app()).unregisterReceiver(receiver);
    }

    private JsonObject lastFrame() {
        List<String> frames = app.backend.socketFrames;
        // Throws on an empty list. Callers settle on a non-empty frame list first.
        return JsonParser.parseString(frames.get(frames.size() - 1)).getAsJsonObject();
    }

    @Test
    public void connectsWithTheTokenAndBroadcastsAPush() {
        RecordedRequest upgrade = app.backend.last(WS);
        assertEquals(token, upgrade.getRequestUrl().queryParameter("token"));

        String push = "{\"code\":2015,\"data\":\"\"}";
        assertTrue(app.backend.push(push));
        app.settle("the push to be broadcast", () -> broadcast.contains(push));
        // Exactly one broadcast: the push came through once, and connecting itself broadcast
        // nothing.
        assertEquals(List.of(push), broadcast);
    }

    @Test
    public void sendsAHeartbeatAfterThirtySeconds() throws InterruptedException {
        app.advance(29_000);
        // The 200 ms pause gives a heartbeat sent too early time to reach the backend before the
        // empty check.
        Thread.sleep(200);
        assertTrue("nothing sent before 30 s", app.backend.socketFrames.isEmpty());
        // This last second crosses the 30 s mark.
        app.advance(1_000);
        app.settle("a heartbeat", () -> !app.backend.socketFrames.isEmpty());
        assertEquals(300, lastFrame().get("code").getAsInt());
    }

    @Test
    public void locationOfAnOnlineRiderGoesOverTheSocket() {
        UserManager.getInstance().setWorkOnline(true);
        LocationUploader.instance = null; // the singleton keeps the service of an earlier test's stand-in
        LocationUploader.getInstance().uploadLocation("113.93,22.53");
        app.settle("a location report", () -> !app.backend.socketFrames.isEmpty());
        JsonObject report = lastFrame();
        assertEquals(301, report.get("code").getAsInt());
        assertEquals("113.93,22.53", report.get("data").getAsString());
        assertNull("no HTTP upload while the socket is up", app.backend.last("api/worker/upload-location"));
    }

    @Test
    public void reconnectsAfterTheConnectionBreaks() {
        // the connection breaks (network loss). Backend.dropSocket() would be the server's side of it, but it
        // throws NullPointerException (a server-side okhttp WebSocket has no Call to cancel): requested.
        client.socket.cancel();
        app.settle("the app to see the drop", () -> !client.isConnected());
        // SocketClient's ReconnectThread waits reconnectDelay (5 s, Thread.sleep: wall clock) and connects again
        app.settle("the socket to open again", () -> app.backend.socketOpen() && client.isConnected());
        // Counts upgrade requests by path. 2 means one initial connect and exactly one reconnect.
        long upgrades = app.backend.received.stream().filter(r -> r.getPath().startsWith("/" + WS)).count();
        assertEquals(2, upgrades);
        // The reconnect uses the same token as the first connect.
        assertEquals(token, app.backend.last(WS).getRequestUrl().queryParameter("token"));

        String push = "{\"code\":2012,\"data\":null}";
        assertTrue(app.backend.push(push));
        app.settle("the push after the reconnect", () -> broadcast.contains(push));
    }

    @Test
    public void reportsQueuedWhileDownAreAllSentOnReconnect() {
        UserManager.getInstance().setWorkOnline(true);
        client.socket.cancel();
        app.settle("the app to see the drop", () -> !client.isConnected());
        // Both reports are sent while the socket is down.
        client.sendReport("113.93,22.53");
        client.sendReport("113.94,22.54");
        app.settle("both reports after the reconnect", () -> app.backend.socketFrames.size() >= 2);
        // The last frame is the second report, so queued reports go out in the order they were
        // sent.
        assertEquals("113.94,22.54", lastFrame().get("data").getAsString());
    }
}
