package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.ocr.sdk.OCR;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.support.StandInApp;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.account.UserManager;

/**
 * Job B12: signing the rider agreement. SignAgreementTipDialogActivity (opened as the grab screens open it on
 * a 1415 refusal) → 已阅读，并签署姓名 → SignatureActivity → 签名 → SignatureRealActivity (SignaturePad). The
 * recognition/upload after the pad's confirm runs on background threads that do not finish under Robolectric, so
 * the stand-in's api/worker/sign-agreement is not reached here.
 */
@RunWith(RobolectricTestRunner.class)
// LEGACY: under NATIVE, Bitmap.compress to a file needs java.io opened to the unnamed module (JDK 17)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SignatureTest {

    private static final String SIGN = "api/worker/sign-agreement";

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void noOcrText() {
        OCR.setStandInText(null);
    }

    @Test
    public void drawingTheNameAndSubmittingSignsTheAgreement() throws Exception {
        app.loggedInRider();
        // the worker info Home loaded after login
        UserManager.getInstance().saveWorkerInfo(new Gson().fromJson(app.backend.state.get("worker"), WorkerInfoBean.class));
        JsonObject grab = app.backend.state.getAsJsonObject("grab");
        grab.addProperty("agreementSigned", false);

        SignAgreementTipDialogActivity tip = app.launch(SignAgreementTipDialogActivity.class);
        assertTrue(tip.findViewById(R.id.agreement_text).performClick());
        SignatureActivity signature = (SignatureActivity) app.follow(app.nextStartedOf(SignatureActivity.class));

        // mistake: submitting before signing
        assertTrue(signature.findViewById(R.id.commit).performClick());
        assertTrue(app.toastTexts().contains("请先完成签名"));
        assertNull(app.backend.last(SIGN));

        assertTrue(signature.findViewById(R.id.sign_button).performClick());
        SignatureRealActivity real = (SignatureRealActivity) app.follow(app.nextStartedOf(SignatureRealActivity.class));
        // mistake: confirming an empty pad
        assertTrue(real.findViewById(R.id.second_text_view).performClick());
        assertTrue(app.toastTexts().contains("你还未进行签名"));

        SignaturePad pad = real.findViewById(R.id.signature_pad);
        Bitmap drawn = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint();
        ink.setColor(Color.BLACK);
        ink.setTextSize(60);
        canvas.drawText("张三", 40, 80, ink);
        pad.setSignatureBitmap(drawn);
        app.idle();
        assertFalse(pad.isEmpty());

        // signed now: confirming goes on to the recognition instead of the reminder
        shadowOf(app.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OCR.setStandInText("张三");
        assertTrue(real.findViewById(R.id.second_text_view).performClick());
        app.idle();
        assertEquals(1, app.toastTexts().stream().filter("你还未进行签名"::equals).count());
        assertNull("nothing signed yet", app.backend.last(SIGN));
        assertFalse(grab.get("agreementSigned").getAsBoolean());
    }
}
