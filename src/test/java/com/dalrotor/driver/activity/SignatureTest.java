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
 * a 1415 refusal) → 已阅读，并签署姓名 → SignatureActivity → 签名 → SignatureRealActivity (SignaturePad; the OCR
 * stand-in reads the rider's name) → back on SignatureActivity, 提交 uploads the signature to the stand-in's OSS and
 * signs the agreement at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// NATIVE: the pad finds the drawn strokes by their pixels (surefire opens java.io for Bitmap.compress to a file)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {

    private static final String SIGN = "api/worker/sign-agreement";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Clears the OCR text so a later test sees no recognised name.
     */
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
        // Unsigned at the start; the final settle waits for the sign request to set it true.
        grab.addProperty("agreementSigned", false);

        SignAgreementTipDialogActivity tip = app.launch(SignAgreementTipDialogActivity.class);
        // The agreement page loads from the backend's base URL at this route.
        String page = app.backend.baseUrl() + "/#/license/autograph";
        assertEquals(page, WebViewActivityTest.loadedUrl(tip));
        // the sign text opens nothing until the page has loaded and its countdown has ended
        app.tapDisabled(tip.binding.agreementText);
        android.webkit.WebView web = WebViewActivityTest.systemWebView(tip.getWindow().getDecorView());
        // Fires onPageFinished by hand, since no page actually loads in the test; this starts the
        // countdown.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        app.settle("the countdown", () -> tip.binding.agreementText.getText().toString().startsWith("请滑动阅读协议（"));
        // During the countdown the text still opens nothing.
        app.tapDisabled(tip.binding.agreementText);
        app.settle("the countdown to end", () -> tip.binding.agreementText.isClickable());
        app.screenshot(tip, "sign_agreement_tip");
        app.tap(tip.binding.agreementText, "已阅读，并签署姓名");
        SignatureActivity signature = (SignatureActivity) app.follow(app.nextStartedOf(SignatureActivity.class));

        // mistake: submitting before signing
        app.tap(signature.findViewById(R.id.commit));
        assertTrue(app.toastTexts().contains("请先完成签名"));
        assertNull(app.backend.last(SIGN));

        app.tap(signature.findViewById(R.id.sign_button));
        SignatureRealActivity real = (SignatureRealActivity) app.follow(app.nextStartedOf(SignatureRealActivity.class));
        // mistake: confirming an empty pad
        app.tap(real.findViewById(R.id.second_text_view));
        assertTrue(app.toastTexts().contains("你还未进行签名"));

        SignaturePad pad = real.findViewById(R.id.signature_pad);
        // A 300×120 white bitmap with the name drawn in black; set on the pad, it makes the pad
        // non-empty.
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
        // The recognised text matches the name drawn on the pad.
        OCR.setStandInText("张三");
        app.tap(real.findViewById(R.id.second_text_view));
        app.settle("the recognised signature", real::isFinishing);
        // The reminder appeared once, for the empty pad, and not again after signing.
        assertEquals(1, app.toastTexts().stream().filter("你还未进行签名"::equals).count());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(real).getResultCode());
        // The result of SignatureRealActivity is handed to SignatureActivity by hand.
        shadowOf(signature).receiveResult(new android.content.Intent(app.app(), SignatureRealActivity.class),
                shadowOf(real).getResultCode(), shadowOf(real).getResultIntent());
        app.idle();

        // the signed picture is uploaded and the agreement signed at the stand-in
        app.ossAtStandIn();
        app.tap(signature.findViewById(R.id.commit));
        app.awaitRequest(SIGN);
        app.settle("the agreement to be signed", () -> grab.get("agreementSigned").getAsBoolean());
        String object = app.backend.state.getAsJsonObject("ossObjects").keySet().iterator().next();
        // The uploaded object's key must appear in the sign request; readUtf8 drains the recorded
        // body, so it is read only once.
        assertTrue(app.backend.last(SIGN).getBody().readUtf8().contains(object));
        assertTrue(app.toastTexts().contains("签署成功"));
        assertTrue(signature.isFinishing());
    }
}
