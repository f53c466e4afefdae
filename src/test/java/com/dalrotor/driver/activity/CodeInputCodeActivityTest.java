/*
 * Reaches the SMS-code screen the way a rider does. codeScreenIntent logs the seeded rider in,
 * opens SetNewPwdActivity, taps its set-password entry, answers the image captcha with the
 * backend's own text, and captures the CodeInputCodeActivity intent without starting it. Each test
 * then follows that intent itself, so one test can open the same intent twice. The tests check the
 * send and check requests against the backend state, the submit button's disabled look, the resend
 * countdown driven by app.advance, and the phone remembered in Hawk.
 */
package com.dalrotor.driver.activity;

import static com.dalrotor.driver.activity.AccountSteps.CHECK_CODE;
import static com.dalrotor.driver.activity.AccountSteps.SEND_CODE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * Job A6: the SMS-code screen, as 设置密码 (SetNewPwdActivity, type "settingPassword") opens it after the image
 * captcha: it asks for the code on opening, checks the typed code with the stand-in and goes on to the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeInputCodeActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Returns the intent, not an activity, so callers decide when and how often to follow it.
     */
    private Intent codeScreenIntent() {
        app.loggedInRider();
        Intent open = new Intent(app.app(), SetNewPwdActivity.class).putExtra("phone", app.seedPhone());
        SetNewPwdActivity setPwd = app.launch(SetNewPwdActivity.class, open);
        app.tap(setPwd.findViewById(R.id.set_pwd));
        AccountSteps.answerCaptcha(app, AccountSteps.captchaText(app));
        Intent next = app.nextStartedOf(CodeInputCodeActivity.class);
        assertNotNull("the code screen opened after the captcha", next);
        assertEquals("settingPassword", next.getStringExtra("type"));
        return next;
    }

    @Test
    public void sendsTheCodeChecksItAndOpensTheNewPassword() throws Exception {
        CodeInputCodeActivity screen = (CodeInputCodeActivity) app.follow(codeScreenIntent());

        // opening the screen sent the code, with the captcha just passed
        JsonObject sent = Backend.bodyJson(app.awaitRequest(SEND_CODE));
        assertEquals(app.seedPhone(), sent.get("phone").getAsString());
        assertEquals("WORKER_MODIFY_PASSWORD", sent.get("smsBusinessTypeEnum").getAsString());
        assertEquals(AccountSteps.captchaText(app), sent.get("captchaCode").getAsString());
        assertTrue(StandInApp.allText(screen.getWindow().getDecorView()).contains("设置密码"));
        // While the countdown runs, the label shows seconds as digits followed by s, such as 59s.
        assertTrue(((TextView) screen.findViewById(R.id.tv_get_code)).getText().toString().matches("\\d+s"));

        // no code typed: the submit button is dimmed and takes no taps
        View submit = screen.findViewById(R.id.btn_submit);
        assertFalse(submit.isClickable());
        // Alpha 0.5 with no click handling is the disabled state; typing a code below makes the
        // button clickable.
        assertEquals(0.5f, submit.getAlpha(), 0f);

        // a wrong code: the stand-in refuses it, the screen stays
        AccountSteps.type(screen, R.id.et_code, "000000");
        assertTrue(submit.isClickable());
        app.tap(submit);
        assertEquals("000000", Backend.bodyJson(app.awaitRequest(CHECK_CODE)).get("codeValue").getAsString());
        app.settle("the refusal", () -> "验证码错误".equals(app.lastToastText()));
        assertNull(app.nextStartedOf(SetNewLoginPasswordActivity.class));

        // the code the stand-in sent: on to the new password, with the code and its id
        app.backend.received.clear();
        AccountSteps.type(screen, R.id.et_code, AccountSteps.smsCode(app));
        app.tap(submit);
        JsonObject check = Backend.bodyJson(app.awaitRequest(CHECK_CODE));
        // A one-slot array, because the lambda stores the intent it finds and cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        app.settle("the new-password screen", () -> (next[0] = app.nextStartedOf(SetNewLoginPasswordActivity.class)) != null);
        assertEquals(app.seedPhone(), check.get("phone").getAsString());
        assertEquals("WORKER_MODIFY_PASSWORD", check.get("smsBusinessTypeEnum").getAsString());
        assertEquals(app.seedPhone(), next[0].getStringExtra("phoneNum"));
        assertEquals(AccountSteps.smsCode(app), next[0].getStringExtra("verificationCode"));
        // The codeUuid from the check request body must be handed on as the uuid extra.
        assertEquals(check.get("codeUuid").getAsString(), next[0].getStringExtra("uuid"));
        // The screen is checked for finishing only after 1200 ms of simulated time.
        app.advance(1200);
        assertTrue("the code screen closes after handing on", screen.isFinishing());
    }

    @Test
    public void theCodeIsSentAgainOnlyAfterTheCountdown() throws Exception {
        CodeInputCodeActivity screen = (CodeInputCodeActivity) app.follow(codeScreenIntent());
        app.awaitRequest(SEND_CODE);
        // A new captcha dialog marks a resend, so comparing dialog identity tells whether a tap
        // started one.
        Dialog firstCaptcha = app.latestDialog();
        TextView again = screen.findViewById(R.id.tv_get_code);
        // Five seconds into the countdown, a tap on the label must do nothing. Sixty more seconds
        // takes it past its end (65 s in all), when it reads 重新获取.
        app.advance(5_000);
        app.tap(again);
        assertSame("no new captcha while the countdown runs", firstCaptcha, app.latestDialog());
        app.advance(60_000);
        assertEquals("重新获取", again.getText().toString());
        app.tap(again);
        assertNotSame("the captcha for a new code", firstCaptcha, app.latestDialog());
    }

    @Test
    public void reopenedWithin60sItKeepsTheCountdownAndSendsNothing() throws Exception {
        Intent intent = codeScreenIntent();
        CodeInputCodeActivity first = (CodeInputCodeActivity) app.follow(intent);
        app.awaitRequest(SEND_CODE);
        // lastPhoneNo records the phone the code went to; the reopened screen below gets the same
        // phone through the same intent.
        assertEquals(app.seedPhone(), Hawk.get("lastPhoneNo"));
        first.finish();
        // Cleared so that a null last(SEND_CODE) below means the reopened screen asked for
        // nothing.
        app.backend.received.clear();

        // back on the same screen 20 s later: the countdown goes on, no new code is asked for
        app.advance(20_000);
        // The same captured intent is followed again, so the phone and type match the first
        // opening.
        CodeInputCodeActivity screen = (CodeInputCodeActivity) app.follow(intent);
        app.idle();
        TextView resend = screen.findViewById(R.id.tv_resend);
        assertFalse("resend is off while the countdown runs", resend.isClickable());
        assertNull("no new code asked for: " + app.receivedPaths(), app.backend.last(SEND_CODE));
    }
}
