package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.fragment.RegisterFragment;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.view.CarPhotoContentLayout;
import com.google.gson.Gson;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.account.UserManager;
import standin.Backend;

/**
 * Job A11: a refused rider resubmits the registration (AuditFailureActivity → 重新提交 → PersonalRegisterActivity
 * with RegisterFragment): the consent dialog, the form filled from their record (the ID photos they uploaded
 * before), a referral code the stand-in knows, then the two registration calls; the stand-in's record goes to
 * "under audit" and SubmitInfoSuccessfulActivity opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalRegisterActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /** The ID number, the emergency contact and the three ID photos of a filled-in record. */
    private static void fillIdAndContact(JsonObject worker) {
        worker.addProperty("identityCardNo", "330106199001011234");
        worker.addProperty("emergencyUserName", "李四");
        worker.addProperty("emergencyUserPhone", "13900001111");
        worker.addProperty("identityCardFrontImgUrl", "stand-in/id-front.jpg");
        worker.addProperty("identityCardBackImgUrl", "stand-in/id-back.jpg");
        worker.addProperty("identityCardPersonImgUrl", "stand-in/id-person.jpg");
    }

    private PersonalRegisterActivity openFromAuditFailure() throws Exception {
        JsonObject worker = app.backend.state.getAsJsonObject("worker");
        // registerStatus 2 sends the login to AuditFailureActivity; failedReason is shown on the
        // form.
        worker.addProperty("registerStatus", 2);
        worker.addProperty("failedReason", "身份证照片不清晰");
        // With a gender on record, the form starts complete. The other test leaves it out, so the
        // button stays off until the sex is picked.
        worker.addProperty("gender", "1");
        fillIdAndContact(worker);

        // initSdk runs before logging in, in the same order the start screen uses.
        app.app().initSdk(); // as the start screen does once the rider agreed
        AccountSteps.logIn(app);
        app.awaitRequest("api/worker/info");
        Intent[] next = new Intent[1];
        app.settle("the audit-failure screen", () -> (next[0] = app.nextStartedOf(AuditFailureActivity.class)) != null);
        AuditFailureActivity failure = (AuditFailureActivity) app.follow(next[0]);
        app.tap(failure.findViewById(R.id.btn_resubmit));
        return (PersonalRegisterActivity) app.follow(app.nextStartedOf(PersonalRegisterActivity.class));
    }

    @Test
    public void refusedRiderResubmitsAndWaitsForAudit() throws Exception {
        PersonalRegisterActivity screen = openFromAuditFailure();

        // the consent dialog, once per phone
        Dialog consent = app.latestDialog();
        assertTrue(StandInApp.allText(consent.getWindow().getDecorView()).contains("温馨提示"));
        app.tap(consent.getWindow().getDecorView(), "同意");
        // Agreement is stored under "isAgreeInputIdCard" plus the phone number. The other tests
        // set it first, so no dialog opens.
        assertEquals(Boolean.TRUE, Hawk.get("isAgreeInputIdCard" + app.seedPhone(), false));

        // the form holds the record and the reason
        assertEquals("330106199001011234", ((TextView) screen.findViewById(R.id.et_id_card)).getText().toString());
        assertEquals("身份证照片不清晰", ((TextView) screen.findViewById(R.id.tv_failed_reason)).getText().toString());
        View submit = screen.findViewById(R.id.btn_register);
        // Let the form's state update run before reading the button.
        app.idle();
        assertTrue(submit.isClickable());

        // an invalid emergency phone keeps the button off
        AccountSteps.type(screen, R.id.et_emergency_phone, "1390000");
        app.idle();
        assertFalse(submit.isClickable());
        // A disabled button is drawn at exactly half alpha.
        assertEquals(0.5f, submit.getAlpha(), 0f);
        AccountSteps.type(screen, R.id.et_emergency_phone, "13900002222");
        app.idle();
        assertTrue(submit.isClickable());

        // a referral code the stand-in knows names its referrer
        AccountSteps.type(screen, R.id.et_referral_code, "AB123");
        // Typing the code alone sends the referral check.
        app.awaitRequest("api/worker/refcode-check");
        app.settle("the referrer", () -> "邀请人：城西站".equals(((TextView) screen.findViewById(R.id.tv_referrer)).getText().toString()));

        // the gender sheet and the work city from the picker (province, city, district)
        app.tap(screen.findViewById(R.id.layout_register_sex_edit));
        app.tap(app.latestDialog().getWindow().getDecorView(), "女");
        assertEquals("女", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        app.tap(screen.findViewById(R.id.tv_work_city));
        app.awaitRequest("api/no-auth/districts-data");
        // The picker loads its districts first; confirming the default choice gives the three
        // names joined by spaces.
        app.tap(app.latestDialog().getWindow().getDecorView(), "确定");
        assertEquals("浙江省 杭州市 西湖区", ((TextView) screen.findViewById(R.id.tv_work_city)).getText().toString());

        app.tap(submit);
        // Two calls: base information carries the form, then submit information. realName and the
        // ID photo address come from the record, not from typing.
        JsonObject base = Backend.bodyJson(app.awaitRequest("api/worker/update/base/information"));
        assertEquals("张三", base.get("realName").getAsString());
        assertEquals("13900002222", base.get("emergencyUserPhone").getAsString());
        assertEquals("AB123", base.get("referralCode").getAsString());
        assertEquals("浙江省 杭州市 西湖区", base.get("workCity").getAsString());
        assertEquals("stand-in/id-front.jpg", base.get("identityCardFrontImgUrl").getAsString());
        app.awaitRequest("api/worker/submit/information");
        app.settle("the welcome", () -> app.toastTexts().contains("欢迎加入\n您的资料已经提交成功"));
        assertNotNull(app.nextStartedOf(SubmitInfoSuccessfulActivity.class));
        // The record goes from 2 (refused) to 1 (under audit).
        assertEquals(1, app.backend.state.getAsJsonObject("worker").get("registerStatus").getAsInt());
        assertTrue(screen.isFinishing());
    }

    /** With no sex on record and every other field filled, picking the sex last turns the button on. */
    @Test
    public void sexPickedLastTurnsTheButtonOn() throws Exception {
        app.app().initSdk(); // as the start screen does once the rider agreed
        app.loggedInRider();
        JsonObject record = app.backend.state.getAsJsonObject("worker");
        fillIdAndContact(record);
        // Consent is preset so no dialog covers the form.
        Hawk.put("isAgreeInputIdCard" + app.seedPhone(), true);
        PersonalRegisterActivity screen = app.launch(PersonalRegisterActivity.class, new Intent(app.app(),
                PersonalRegisterActivity.class).putExtra("personData", new Gson().fromJson(record, WorkerInfoBean.class)));
        View submit = screen.findViewById(R.id.btn_register);
        app.idle();
        assertFalse(submit.isClickable());
        app.tap(screen.findViewById(R.id.layout_register_sex_edit));
        app.tap(app.latestDialog().getWindow().getDecorView(), "女");
        app.idle();
        assertTrue(submit.isClickable());
    }

    /**
     * An ID photo goes up through the upload path (RegisterPresenter.upload → OssUploader, pointed at the stand-in's
     * OSS) and its address fills the photo slot the rider tapped. The picked picture is handed to the upload step
     * directly: the gallery answer is loaded through Glide's generated API, which this build lacks.
     */
    @Test
    public void idPhotoIsUploadedIntoTheTappedSlot() throws Exception {
        app.loggedInRider();
        WorkerInfoBean rider = new Gson().fromJson(app.backend.state.get("worker"), WorkerInfoBean.class);
        // registerStatus 0 is cached in UserManager before the screen opens.
        rider.setRegisterStatus(0);
        UserManager.getInstance().saveWorkerInfo(rider);
        Hawk.put("isAgreeInputIdCard" + app.seedPhone(), true);
        PersonalRegisterActivity screen = app.launch(PersonalRegisterActivity.class,
                new Intent(app.app(), PersonalRegisterActivity.class).putExtra("personData", rider));
        RegisterFragment form = screen.registerFragment;
        CarPhotoContentLayout back = screen.findViewById(R.id.img_register_id_back);
        app.tap(back);
        app.idle();
        // The tap sets imageType 1 for the ID back slot; the upload's address goes to the slot
        // named by imageType.
        assertEquals(1, form.imageType);

        // OSS must point at the backend before the upload starts.
        app.ossAtStandIn();
        File photo = app.photoFile("id-back.png");
        form.uploadPresenter.upload(photo.getAbsolutePath());
        JsonObject objects = app.backend.state.getAsJsonObject("ossObjects");
        app.settle("the photo in OSS", () -> objects.size() == 1);
        app.settle("the photo's address in the slot", () -> back.getUrl() != null && !back.getUrl().isEmpty());
        // The slot's address ends with "/" and the key of the one object stored.
        assertTrue(back.getUrl(), back.getUrl().endsWith("/" + objects.keySet().iterator().next()));
    }
}
