package com.dalrotor.driver.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;

/** Steps the account tests (jobs A) share: the image captcha (ImageCodeDialog) the app shows before an SMS code. */
final class AccountSteps {
    static final String CAPTCHA_IMAGE = "api/captcha/image";
    static final String CAPTCHA_CHECK = "api/captcha/check";
    static final String SEND_CODE = "api/no-auth/verification-code/send-v2";
    static final String CHECK_CODE = "api/no-auth/verification-code/check";
    static final String UPDATE_PASSWORD = "api/no-auth/worker/update-password";

    private AccountSteps() {
    }

    /** The text the stand-in's captcha shows. */
    static String captchaText(StandInApp app) {
        // Read from the backend's state so the tests never write the captcha text out.
        return app.backend.state.getAsJsonObject("account").get("captchaCode").getAsString();
    }

    /** The SMS code the stand-in sends. */
    static String smsCode(StandInApp app) {
        // Read from the backend's state for the same reason.
        return app.backend.state.get("smsCode").getAsString();
    }

    /** Waits for the captcha dialog's picture, types {@code text} and taps its submit button. */
    static Dialog answerCaptcha(StandInApp app, String text) {
        // The dialog shows once the app has asked for the picture, so wait for that request first.
        app.awaitRequest(CAPTCHA_IMAGE);
        Dialog dialog = app.latestDialog();
        assertNotNull("the image captcha dialog", dialog);
        assertTrue(dialog.isShowing());
        // Looked up on the dialog, not on the activity, whose tree does not hold the dialog's
        // views.
        EditText input = dialog.findViewById(R.id.input_edit_text);
        input.setText(text);
        app.tap(dialog.findViewById(R.id.submit_button));
        // Returns only after the check request, so callers see its outcome; the dialog is returned
        // for them to inspect.
        app.awaitRequest(CAPTCHA_CHECK);
        return dialog;
    }

    /** The seeded rider logs in with the password: the login screen typed, the agreement ticked, 登录 tapped. */
    static LoginActivity logIn(StandInApp app) {
        LoginActivity login = app.launch(LoginActivity.class);
        type(login, R.id.user_phone, app.seedPhone());
        type(login, R.id.tv_password, app.seedPassword());
        // The agreement is ticked before 登录 is tapped, in the order a rider does it.
        app.tap(login.findViewById(R.id.iv_agreement));
        app.tap(login.findViewById(R.id.tv_go_login));
        return login;
    }

    static void type(android.app.Activity screen, int field, String text) {
        EditText edit = screen.findViewById(field);
        // Focus first, as typing into the field would give it.
        edit.requestFocus();
        edit.setText(text);
    }
}
