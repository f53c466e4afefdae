/*
 * Drives two ways a session ends without reaching Home, through the test rule's app and its
 * backend state. In the first, a token the backend rejects is stored before a screen asks for
 * api/worker/info; the test then expects a LoginActivity start with FLAG_ACTIVITY_CLEAR_TASK, a
 * toast, and the stored token and worker info wiped. In the second, the backend's worker is marked
 * disabled before logging in; no token may be issued or stored, and the account-error notice must
 * open and must finish when its close button is tapped.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;

/**
 * Job A14: a session the stand-in no longer accepts sends the rider back to the login screen (the screen bases'
 * navigateToLogin); an account the stand-in marks as disabled gets the account-error notice
 * (WorkerErrorDialogFailActivity), which only closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkerErrorDialogFailActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void expiredTokenGoesBackToLogin() {
        app.loggedInRider();
        UserManager.getInstance().saveToken("expired-token");

        SubmitInfoSuccessfulActivity screen = app.launch(SubmitInfoSuccessfulActivity.class);
        assertEquals("expired-token", app.awaitRequest("api/worker/info").getHeader("token"));
        // A one-element array lets the lambda hand the found intent back out, since a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        app.settle("the login screen", () -> (next[0] = app.nextStartedOf(LoginActivity.class)) != null);
        // The mask test passes as long as the clear-task bit is set, whatever other flags the
        // intent carries.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(app.toastTexts().contains("登录已失效，请重新登录"));
        // A cleared token reads back as the empty string, not null.
        assertEquals("", UserManager.getInstance().getToken());
        assertNull(UserManager.getInstance().getWorkerInfo());
        assertNull(app.nextStartedOf(HomeActivity.class));
    }

    @Test
    public void disabledAccountGetsTheAccountErrorNotice() throws Exception {
        app.backend.state.getAsJsonObject("worker").addProperty("disabled", true);
        AccountSteps.logIn(app);
        app.awaitRequest("api/no-auth/worker/login/with-password");
        Intent[] next = new Intent[1];
        app.settle("the account-error notice", () -> (next[0] = app.nextStartedOf(WorkerErrorDialogFailActivity.class)) != null);
        assertNull("no token handed out", app.backend.token());
        assertNull(Hawk.get("token"));

        WorkerErrorDialogFailActivity notice = (WorkerErrorDialogFailActivity) app.follow(next[0]);
        assertTrue(StandInApp.allText(notice.getWindow().getDecorView()).contains("账号异常"));
        app.tap(notice.findViewById(R.id.tv_close));
        assertTrue(notice.isFinishing());
    }
}
