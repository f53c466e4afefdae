package com.dalrotor.driver.activity;

import static com.dalrotor.driver.activity.AccountSteps.SEND_CODE;
import static com.dalrotor.driver.activity.AccountSteps.UPDATE_PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Backend;

/**
 * Job A7: reset a forgotten password while logged out: 忘记密码 on the login screen → ForgetPwdActivity → image
 * captcha → SMS code → the new password, which the stand-in then accepts for a login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgetPwdActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        LoginActivity login = app.launch(LoginActivity.class);
        View forget = StandInApp.findText(login.getWindow().getDecorView(), "忘记密码");
        app.tap(forget);
        assertEquals("请输入手机号码", app.lastToastText());
        // "12345" is too short to be a phone number, so a format toast is expected instead of the
        // screen opening.
        AccountSteps.type(login, R.id.user_phone, "12345");
        app.tap(forget);
        assertEquals("请输入正确的手机号码", app.lastToastText());
        AccountSteps.type(login, R.id.user_phone, app.seedPhone());
        app.tap(forget);
        Intent open = app.nextStartedOf(ForgetPwdActivity.class);
        assertNotNull(open);

        ForgetPwdActivity screen = (ForgetPwdActivity) app.follow(open);
        // The phone typed on the login screen arrives prefilled in the reset screen.
        assertEquals(app.seedPhone(), ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());
        app.tap(screen.findViewById(R.id.tv_send_code));
        // a wrong captcha: the stand-in's message, and a new picture
        Dialog captcha = AccountSteps.answerCaptcha(app, "xxxx");
        app.settle("the refusal", () -> "图形验证码错误".equals(app.lastToastText()));
        // the picture shows the code's characters: dark strokes on a light ground
        Bitmap picture = ((BitmapDrawable) ((ImageView) captcha.findViewById(R.id.image_view)).getDrawable()).getBitmap();
        // A pixel counts as dark when its red channel is below 128.
        int dark = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                dark += Color.red(picture.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        // Dark pixels must exceed 50 but stay under half the picture; for a 100×40 picture (4000
        // pixels) that allows 51 to 1999.
        assertTrue("dark pixels: " + dark, dark > 50 && dark < picture.getWidth() * picture.getHeight() / 2);
        app.screenshot(captcha, "captcha_dialog");
        AccountSteps.answerCaptcha(app, AccountSteps.captchaText(app));
        JsonObject sent = Backend.bodyJson(app.awaitRequest(SEND_CODE));
        assertEquals("WORKER_MODIFY_PASSWORD", sent.get("smsBusinessTypeEnum").getAsString());
        assertEquals(app.seedPhone(), sent.get("phone").getAsString());

        AccountSteps.type(screen, R.id.et_code, AccountSteps.smsCode(app));
        AccountSteps.type(screen, R.id.et_new_pwd, "reset1234");
        // The confirmation differs from the new password: submit stays clickable, but the app must
        // refuse with a toast and send no update.
        AccountSteps.type(screen, R.id.et_confirm_pwd, "reset5678");
        View submit = screen.findViewById(R.id.btn_submit);
        assertTrue(submit.isClickable());
        app.tap(submit);
        app.idle();
        assertEquals("两次密码不一致", app.lastToastText());
        assertNull(app.backend.last(UPDATE_PASSWORD));

        AccountSteps.type(screen, R.id.et_confirm_pwd, "reset1234");
        app.tap(submit);
        JsonObject body = Backend.bodyJson(app.awaitRequest(UPDATE_PASSWORD));
        // The update must carry the same phone the SMS code was sent to.
        assertEquals(sent.get("phone").getAsString(), body.get("phone").getAsString());
        app.settle("the confirmation", () -> "账号密码已完成修改".equals(app.lastToastText()));
        assertEquals("reset1234", app.seedPassword());
        assertTrue(screen.isFinishing());
    }
}
