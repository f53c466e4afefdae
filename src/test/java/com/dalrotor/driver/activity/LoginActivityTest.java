/*
 * Runs LoginActivity under Robolectric against app.backend and checks both the request the form
 * sends and what the app does with the reply. Helpers fill the form step by step: type focuses a
 * field before setting its text, fillPasswordForm first asserts the screen is in password mode and
 * then ticks the agreement, and tapLogin asserts the button is enabled before tapping it. The
 * tests cover a successful login, a rejected password, SMS mode refusing to log in before a code
 * is asked for, and the password field's length and space rules.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.account.UserManager;
import standin.Backend;

/**
 * Job A5 (log in with phone + password) on LoginActivity, as the start screen opens it (no extras: the
 * screen comes up in password mode), and the rules the login form rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    /**
     * The login request is awaited so the JSON body the screen posted can be read back.
     */
    private static final String LOGIN = "api/no-auth/worker/login/with-password";
    private static final String WORKER_INFO = "api/worker/info";

    @Rule
    public final StandInApp app = new StandInApp();

    private LoginActivity openLogin() {
        return app.launch(LoginActivity.class);
    }

    private static void type(LoginActivity screen, int field, String text) {
        EditText edit = screen.findViewById(field);
        // The field gets focus before its text is set, as when a user types into it.
        edit.requestFocus();
        edit.setText(text);
    }

    private void fillPasswordForm(LoginActivity screen, String phone, String password) {
        // the screen opened by the start comes up in password mode
        assertEquals(View.VISIBLE, screen.findViewById(R.id.user_pwd_layout).getVisibility());
        assertEquals("使用验证码登录", ((TextView) screen.findViewById(R.id.tv_login_way)).getText().toString());
        type(screen, R.id.user_phone, phone);
        type(screen, R.id.tv_password, password);
        // the agreement box
        app.tap(screen.findViewById(R.id.iv_agreement));
        // Runs the pending main-looper work so the button state already reflects the ticked
        // agreement when tapLogin checks it.
        app.idle();
    }

    private void tapLogin(LoginActivity screen) {
        View button = screen.findViewById(R.id.tv_go_login);
        // Enabled means clickable at full alpha; the dimmed state is not clickable at alpha 0.5,
        // as the last test shows.
        assertTrue("the login button is enabled once phone, password and agreement are valid", button.isClickable());
        assertEquals(1f, button.getAlpha(), 0f);
        app.tap(button);
    }

    @Test
    public void passwordLoginStoresTokenAndOpensHome() throws Exception {
        LoginActivity screen = openLogin();
        fillPasswordForm(screen, app.seedPhone(), app.seedPassword());
        app.screenshot(screen, "login_password_filled");
        tapLogin(screen);

        // the stand-in got the login, with what the user typed
        JsonObject body = Backend.bodyJson(app.awaitRequest(LOGIN));
        assertEquals(app.seedPhone(), body.get("phone").getAsString());
        assertEquals(app.seedPassword(), body.get("password").getAsString());
        // The client and device type are sent with the typed phone and password, though the user
        // never enters them.
        assertEquals("WORKER_APP", body.get("clientType").getAsString());
        assertEquals("ANDROID", body.get("deviceTypeEnum").getAsString());

        // the token it handed out is stored where the app keeps it, and sent with the worker-info call
        assertNotNull(app.backend.token());
        // The token the backend issued is kept in Hawk under "token", and the same value must go
        // out as the header of the worker-info request.
        assertEquals(app.backend.token(), Hawk.get("token"));
        assertEquals(app.backend.token(), app.awaitRequest(WORKER_INFO).getHeader("token"));
        app.settle("the worker info to be stored", () -> UserManager.getInstance().getWorkerInfo() != null);
        assertEquals(app.seedPhone(), UserManager.getInstance().getWorkerInfo().getPhone());
        // The welcome message is the first toast of the run.
        assertEquals("欢迎登入，一起为美好生活加油~", app.toastTexts().get(0));

        // the seeded rider is approved (registerStatus 3): the home screen opens in a new task
        assertEquals(Boolean.TRUE, Hawk.get("isAudit", false));
        // The CLEAR_TASK flag means the login screen is not left beneath the home screen.
        Intent home = app.nextStartedOf(HomeActivity.class);
        assertNotNull("HomeActivity started", home);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() throws Exception {
        LoginActivity screen = openLogin();
        fillPasswordForm(screen, app.seedPhone(), "wrong9999");
        tapLogin(screen);

        // Even the wrong password is posted as typed; the backend's rejection message then has to
        // surface as a toast.
        assertEquals("wrong9999", Backend.bodyJson(app.awaitRequest(LOGIN)).get("password").getAsString());
        app.settle("a message", () -> app.lastToastText() != null);
        assertEquals("账号或密码错误", app.lastToastText());
        app.screenshot(screen, "login_wrong_password");

        // With the login refused, no token exists on either side, no worker info is fetched and no
        // screen is started.
        assertNull("no token handed out", app.backend.token());
        assertEquals("", UserManager.getInstance().getToken());
        assertNull("no worker-info call", app.backend.last(WORKER_INFO));
        assertNull("no next screen", app.nextStarted());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void smsModeAsksForACodeFirst() {
        LoginActivity screen = openLogin();
        TextView way = screen.findViewById(R.id.tv_login_way);
        // Tapping the mode label switches to SMS mode, and the label now offers the way back to
        // the password.
        app.tap(way);
        app.idle();
        assertEquals("使用密码登录", way.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.user_code_l_ayout).getVisibility());

        // 获取验证码 with no phone typed
        app.tap(screen.findViewById(R.id.tv_code));
        // The code button checks the phone first, then the agreement; each refusal shows its own
        // toast.
        assertEquals("请输入手机号码", app.lastToastText());

        // phone typed, agreement not ticked
        type(screen, R.id.user_phone, app.seedPhone());
        app.tap(screen.findViewById(R.id.tv_code));
        assertEquals("请阅读并同意相关协议后再进行下一步！", app.lastToastText());

        // a code typed without having asked for one
        app.tap(screen.findViewById(R.id.iv_agreement));
        // The backend's own SMS code is typed, so the only thing left to block the login is that
        // no code was requested.
        type(screen, R.id.et_sms_code, app.backend.state.get("smsCode").getAsString());
        View button = screen.findViewById(R.id.tv_go_login);
        assertTrue(button.isClickable());
        app.tap(button);
        app.idle();
        assertEquals("请先获取验证码", app.lastToastText());
        // An empty request list shows that none of the three refusals reached the backend.
        assertTrue("nothing sent: " + app.receivedPaths(), app.backend.received.isEmpty());
    }

    @Test
    public void invalidPasswordKeepsTheButtonDimmedAndSpacesAreDropped() {
        LoginActivity screen = openLogin();
        fillPasswordForm(screen, app.seedPhone(), "abc");
        View button = screen.findViewById(R.id.tv_go_login);
        // The phone and agreement are valid, so the 3-character password alone keeps the button
        // dimmed.
        assertFalse("a 3-character password is not enough", button.isClickable());
        assertEquals(0.5f, button.getAlpha(), 0f);

        // The field drops spaces as they are typed: "abc 123 45" becomes "abc12345", eight
        // characters, which enables the button.
        type(screen, R.id.tv_password, "abc 123 45");
        assertEquals("abc12345", ((EditText) screen.findViewById(R.id.tv_password)).getText().toString());
        assertTrue(button.isClickable());
    }
}
