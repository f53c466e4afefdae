package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.support.StandInApp;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.presenter.LocationUploader;

/**
 * The session: the login survives a restart of the app (the token lives in storage, Hawk "token", not in
 * memory), and an answer "token expired" (401) ends it for good.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /** The process ends: the storage facade built in it is gone; the next start reads the login back. */
    private static void restart() {
        // Only the built Hawk facade is dropped and stored values stay, so later reads must come
        // from storage, not memory.
        Hawk.destroy();
    }

    @Test
    public void storedLoginIsReadBackAfterARestart() {
        // loggedInRider returns the token it stored, for comparison after the restart.
        String token = app.loggedInRider();
        restart();
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(token, UserManager.getInstance().getToken());
    }

    @Test
    public void anExpiredTokenEndsTheSessionAlsoAfterARestart() {
        app.loggedInRider();
        WorkerInfoBean info = new WorkerInfoBean();
        info.setPhone(app.seedPhone());
        UserManager.getInstance().saveWorkerInfo(info);
        UserManager.getInstance().setWorkOnline(true);
        // the server ends the session (the rider logged in on another phone): the app's token is stale
        app.backend.issueToken();

        // a location upload while the socket is down goes over HTTP and gets 401
        LocationUploader.instance = null; // the singleton keeps the service of an earlier test's stand-in
        LocationUploader.getInstance().uploadLocation("113.93,22.53");
        // Waits until the upload request has reached the backend.
        app.awaitRequest("api/worker/upload-location");
        // Waits for the logout rather than asserting at once, since it follows the 401 reply.
        app.settle("the session to end", () -> !UserManager.getInstance().isLogin());

        assertEquals("", UserManager.getInstance().getToken());
        assertNull(UserManager.getInstance().getWorkerInfo());
        assertFalse(UserManager.getInstance().isOnline());
        // Checked again after a restart, so the logout must have reached storage, not only memory.
        restart();
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(UserManager.getInstance().getWorkerInfo());
    }
}
