/*
 * Walks a logged-in rider through the whole password change, following each started intent by
 * hand. The set-password screen opens with the seeded phone, the captcha is answered through
 * AccountSteps, and the SMS code is typed and checked before the new-password screen opens. The
 * test then checks that screen's validation before any request is sent. Finally it checks that a
 * matching pair reaches the backend with the phone and SMS code and replaces the stored password.
 */
package com.dalrotor.driver.activity;

import static com.dalrotor.driver.activity.AccountSteps.CHECK_CODE;
import static com.dalrotor.driver.activity.AccountSteps.UPDATE_PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * Job A8: a logged-in rider sets a new login password: 设置密码 (SetNewPwdActivity, as the settings screen opens
 * it) → image captcha → SMS code → SetNewLoginPasswordActivity → the stand-in holds the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class SetNewLoginPasswordActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void newPasswordIsStoredAfterCaptchaAndCode() throws Exception {
        app.loggedInRider();
        SetNewPwdActivity setPwd = app.launch(SetNewPwdActivity.class,
                new Intent(app.app(), SetNewPwdActivity.class).putExtra("phone", app.seedPhone()));
        // The screen shows the phone split into groups of three, four and four digits, so the
        // match is against that spaced form.
        assertTrue(StandInApp.allText(setPwd.getWindow().getDecorView()).contains("138 0013 8000"));
        app.tap(setPwd.findViewById(R.id.set_pwd));
        AccountSteps.answerCaptcha(app, AccountSteps.captchaText(app));

        // The code screen sends the SMS code request itself, and the test awaits it before typing
        // the code the backend issued.
        CodeInputCodeActivity code = (CodeInputCodeActivity) app.follow(app.nextStartedOf(CodeInputCodeActivity.class));
        app.awaitRequest(AccountSteps.SEND_CODE);
        AccountSteps.type(code, R.id.et_code, AccountSteps.smsCode(app));
        app.tap(code.findViewById(R.id.btn_submit));
        app.awaitRequest(CHECK_CODE);
        // A one-element array lets the settle lambda keep the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        app.settle("the new-password screen", () -> (next[0] = app.nextStartedOf(SetNewLoginPasswordActivity.class)) != null);
        SetNewLoginPasswordActivity screen = (SetNewLoginPasswordActivity) app.follow(next[0]);

        // an empty field keeps the button off; two different passwords are refused on the screen
        View submit = screen.findViewById(R.id.second_text);
        // With both fields empty the submit view is not clickable; typing into both makes it
        // clickable, even before the values match.
        assertFalse(submit.isClickable());
        AccountSteps.type(screen, R.id.new_password_input, "newpass88");
        AccountSteps.type(screen, R.id.confirm_password_input, "newpass99");
        assertTrue(submit.isClickable());
        app.tap(submit);
        app.idle();
        assertEquals("两次密码不一致", app.lastToastText());
        // Mismatched passwords newpass88 and newpass99 are refused on the screen with a toast, so
        // no update request is recorded at all.
        assertNull("nothing sent", app.backend.last(UPDATE_PASSWORD));

        AccountSteps.type(screen, R.id.confirm_password_input, "newpass88");
        app.tap(submit);
        // The update body carries the seeded phone and the same SMS code that was checked earlier,
        // not the password alone.
        JsonObject body = Backend.bodyJson(app.awaitRequest(UPDATE_PASSWORD));
        assertEquals(app.seedPhone(), body.get("phone").getAsString());
        assertEquals(AccountSteps.smsCode(app), body.get("codeValue").getAsString());
        app.settle("the confirmation", () -> "账号密码已完成修改".equals(app.lastToastText()));
        // seedPassword reads what the backend now holds, so newpass88 here shows the update took
        // effect there, not just on screen.
        assertEquals("newpass88", app.seedPassword());
        assertTrue(screen.isFinishing());
    }
}
