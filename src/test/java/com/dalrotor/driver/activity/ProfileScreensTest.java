package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.databinding.ActivityEmergencyContactEditBinding;
import com.dalrotor.driver.databinding.ActivityMyPhotoInfoBinding;
import com.dalrotor.driver.view.dialog.DialogForHead;
import com.dalrotor.driver.view.dialog.DialogForHealthDate;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.CarPhotoContentLayout;
import com.dalrotor.driver.view.DialogForCarList;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.account.UserManager;
import app.util.StringMaskUtils;
import picker.ImagePickerActivity;
import standin.Backend;

/**
 * The rider's profile: I2 (personal info and the vehicle picker), I4 (emergency contact), I7 (inviter's code).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileScreensTest {

    private static final String PHOTO = "http://127.0.0.1/oss/app-uploads-fat/R1001/health.jpg";

    /**
     * JUnit creates a new test instance per test, so each test gets its own rule, backend state
     * and wait helpers.
     */
    @Rule
    public final StandInApp app = new StandInApp();

    private JsonObject worker() {
        return app.backend.state.getAsJsonObject("worker");
    }

    /**
     * Every caller starts from a filled screen, because this returns only after the nickname row
     * shows the seeded name.
     */
    private PersonalInfoActivity personalInfo() {
        app.loggedInRider();
        PersonalInfoActivity info = app.launch(PersonalInfoActivity.class);
        // awaitRequest only proves the call was sent; the answer is applied later, so the settle
        // below polls until the row is filled.
        app.awaitRequest("api/worker/info");
        app.settle("personal info shown", () -> "张三".contentEquals(info.binding.nickNameText.getText()));
        return info;
    }

    /** Job I2: the personal info rows, the phone row, and a vehicle picked in the picker is saved. */
    @Test
    public void personalInfoShowsAndVehiclePickerSaves() {
        PersonalInfoActivity info = personalInfo();
        // Here the phone row shows the full seeded number; the change-phone screen tested below
        // shows it masked instead.
        assertEquals(app.seedPhone(), info.binding.phoneText.getText().toString());

        app.tap(info.binding.changePhoneItem);
        // The row passes the current phone in the "phone" extra; this test reads only the started
        // intent.
        Intent phone = app.nextStartedOf(ChangePhoneActivity.class);
        assertEquals(app.seedPhone(), phone.getStringExtra("phone"));

        app.tap(info.binding.changeCarInfoButton);
        // The picker is shown by the tap, so the looper is run before the latest dialog is
        // fetched.
        app.idle();
        DialogForCarList picker = (DialogForCarList) app.latestDialog();
        assertTrue(picker.isShowing());
        RecyclerView cars = picker.binding.recyclerView;
        // The electric-bike row is child 2, and the request's vehicleType is 2, so the row's
        // position and the sent value match in this list.
        assertEquals("电动车", StandInApp.allText(cars.getChildAt(2)));
        app.tap(cars.getChildAt(2));
        assertEquals(2, Backend.bodyJson(app.awaitRequest("api/worker/update-vehicle")).get("vehicleType").getAsInt());
        app.settle("vehicle saved", () -> Integer.valueOf(2).equals(UserManager.getInstance().getWorkerInfo().getVehicleType()));
        assertEquals(2, worker().get("vehicleType").getAsInt());
        assertFalse(picker.isShowing());
    }

    /**
     * Job I3: the masked phone, captcha, SMS check of the current phone, then the new phone with its own code; a
     * wrong code is refused, the right one moves the rider to the new phone.
     */
    @Test
    public void changePhoneThroughBothCodes() throws Exception {
        PersonalInfoActivity info = personalInfo();
        app.tap(info.binding.changePhoneItem);
        ChangePhoneActivity change = (ChangePhoneActivity) app.follow(app.nextStartedOf(ChangePhoneActivity.class));
        // The current phone appears in the form StringMaskUtils.maskPhone gives it. The captcha is
        // answered with the text AccountSteps reads from it.
        assertTrue(StandInApp.allText(change.getWindow().getDecorView()).contains(StringMaskUtils.maskPhone(app.seedPhone())));
        app.tap(change.findViewById(R.id.tv_change_phone_next));
        AccountSteps.answerCaptcha(app, AccountSteps.captchaText(app));

        CodeInputCodeActivity code = (CodeInputCodeActivity) app.follow(app.nextStartedOf(CodeInputCodeActivity.class));
        // The first code is sent for the current phone with business type MODIFY_PHONE. Once it is
        // accepted, the next screen gets that phone in "phoneNum".
        assertEquals("MODIFY_PHONE", Backend.bodyJson(app.awaitRequest(AccountSteps.SEND_CODE)).get("smsBusinessTypeEnum").getAsString());
        AccountSteps.type(code, R.id.et_code, AccountSteps.smsCode(app));
        app.tap(code.findViewById(R.id.btn_submit));
        // The one-element array keeps the intent the lambda found, because a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        app.settle("the new-phone screen", () -> (next[0] = app.nextStartedOf(ChangePhoneNumActivity.class)) != null);
        assertEquals(app.seedPhone(), next[0].getStringExtra("phoneNum"));

        ChangePhoneNumActivity newPhone = (ChangePhoneNumActivity) app.follow(next[0]);
        // Received requests are cleared so that the SEND_CODE request read next is the one for the
        // new phone, not the earlier one.
        app.backend.received.clear();
        AccountSteps.type(newPhone, R.id.et_new_phone, "13911112222");
        app.tap(newPhone.findViewById(R.id.tv_get_code));
        AccountSteps.answerCaptcha(app, AccountSteps.captchaText(app));
        JsonObject sent = Backend.bodyJson(app.awaitRequest(AccountSteps.SEND_CODE));
        assertEquals("13911112222", sent.get("phone").getAsString());
        assertEquals("MODIFY_PHONE", sent.get("smsBusinessTypeEnum").getAsString());

        AccountSteps.type(newPhone, R.id.et_code, "000000");
        app.tap(newPhone.findViewById(R.id.tv_submit));
        app.awaitRequest("api/worker/modify/phone");
        app.settle("the refusal", () -> "验证码错误".equals(app.lastToastText()));
        assertEquals(app.seedPhone(), worker().get("phone").getAsString());

        // The code that was really sent moves the record to the new number, and the screen
        // finishes with 手机号修改成功.
        AccountSteps.type(newPhone, R.id.et_code, AccountSteps.smsCode(app));
        app.tap(newPhone.findViewById(R.id.tv_submit));
        app.settle("phone changed", () -> newPhone.isFinishing());
        assertEquals("13911112222", worker().get("phone").getAsString());
        assertEquals("手机号修改成功", app.lastToastText());
    }

    /** Job I4: submit stays disabled until both fields are filled; the contact is saved. */
    @Test
    public void emergencyContactNeedsBothFieldsAndIsSaved() throws Exception {
        PersonalInfoActivity info = personalInfo();
        app.tap(info.binding.emergencyContactItem);
        UpdateEmergencyContactActivity edit = (UpdateEmergencyContactActivity) app.follow(
                app.nextStartedOf(UpdateEmergencyContactActivity.class));
        // The cast gives typed access to the edit screen's views.
        ActivityEmergencyContactEditBinding b = (ActivityEmergencyContactEditBinding) edit.binding;
        // Clickability follows the text at once: no idle runs between setText and the checks. The
        // button stays off while either field is empty.
        assertFalse(b.tvSubmit.isClickable());
        b.changNameEdt.setText("李四");
        assertFalse("phone still empty", b.tvSubmit.isClickable());
        b.changPhoneEdt.setText("13900002222");
        assertTrue(b.tvSubmit.isClickable());

        app.tap(b.tvSubmit);
        app.awaitRequest("api/worker/updateEmergencyInfo");
        app.settle("提交已成功", () -> edit.isFinishing());
        assertEquals("提交已成功", app.lastToastText());
        assertEquals("李四", worker().get("emergencyUserName").getAsString());
        assertEquals("13900002222", worker().get("emergencyUserPhone").getAsString());
        assertEquals("李四", UserManager.getInstance().getWorkerInfo().getEmergencyUserName());
    }

    /**
     * Job I23: the simple profile page opens the personal info and logs out through the stand-in. (Its header, shown
     * once worker info is cached, loads the avatar through app.image.RequestManagers, which fails under the build's
     * Glide set-up: left out here.)
     */
    @Test
    public void userInfoPageOpensPersonalInfoAndLogsOut() {
        app.loggedInRider();
        UserInfoActivity page = app.launch(UserInfoActivity.class);
        // Only the started intent is checked; the personal info screen is not opened here.
        app.tap(page.binding.thirdRowLayout);
        assertNotNull(app.nextStartedOf(PersonalInfoActivity.class));

        app.tap(StandInApp.findText(page.getWindow().getDecorView(), "退出登录"));
        app.awaitRequest("api/worker/logout");
        app.settle("login opened", () -> page.isFinishing());
        assertNotNull(app.nextStartedOf(LoginActivity.class));
        assertEquals(1, app.backend.state.getAsJsonArray("mineLogouts").size());
    }

    /** Job I22: the self-check runs its rows; the missing emergency contact is a risk whose fix button opens its screen. */
    @Test
    public void selfCheckFindsRisksAndFixOpensTheirScreens() {
        personalInfo();
        // With isFromCheck set, the screen runs its rows on timers. Each poll advances the clock
        // 50 ms, and the wait ends at checkState 3 or 4.
        Intent intent = new Intent(app.app(), PermissionCheckActivity.class).putExtra("isFromCheck", true);
        PermissionCheckActivity check = app.launch(PermissionCheckActivity.class, intent);
        app.settle("check done", () -> {
            app.advance(50);
            return check.checkState == 3 || check.checkState == 4;
        });
        // the seeded rider has no ID-card photos, health certificate or emergency contact
        assertEquals(4, check.checkState);
        assertEquals("检测异常", check.binding.tvCheckStatus.getText().toString());
        // The count is only bounded below, so extra risks in the seed do not break the test; the
        // label must still show the exact count.
        assertTrue(check.riskCount >= 3);
        assertEquals(String.valueOf(check.riskCount), check.binding.tvRiskCount.getText().toString());
        assertEquals(View.VISIBLE, check.binding.emergencyContactCheck.getBind().btnOpen.getVisibility());
        // Each risky row's fix button opens the screen that fixes it: the emergency contact
        // editor, and the photo screen for the ID card.
        app.tap(check.binding.emergencyContactCheck.getBind().btnOpen);
        assertNotNull(app.nextStartedOf(UpdateEmergencyContactActivity.class));
        app.tap(check.binding.idCardCheck.getBind().btnOpen);
        assertNotNull(app.nextStartedOf(MyPhotoInfoActivity.class));
        assertEquals("重新检测", check.binding.tvCheckButton.getText().toString());
    }

    /**
     * Job I5: the health certificate asks for its dates first (exam date needed, expiry not before it), then the
     * photo; the uploaded photo's URL is filed with the dates.
     */
    @Test
    public void healthCertificateDatesAreCheckedAndFiled() throws Exception {
        PersonalInfoActivity info = personalInfo();
        app.tap(info.binding.myPhotoItem);
        MyPhotoInfoActivity photos = (MyPhotoInfoActivity) app.follow(app.nextStartedOf(MyPhotoInfoActivity.class));
        ActivityMyPhotoInfoBinding b = (ActivityMyPhotoInfoBinding) photos.binding;
        // The health-certificate slot asks for the dates first, through DialogForHealthDate,
        // before any photo choice.
        app.tap(b.ivOtherCertificate);
        app.idle();
        Dialog dates = app.latestDialog();
        assertTrue(dates instanceof DialogForHealthDate);

        // With no dates at all the dialog refuses with 请选择体检日期. Next, an expiry a year before the
        // exam date is refused, and the dialog stays open.
        app.tap(dates.findViewById(R.id.btn_submit));
        app.idle();
        assertEquals("请选择体检日期", app.lastToastText());
        // DatePicker months count from zero, so 5 is June: the exam is 2026-06-01 and the first
        // expiry is 2025-06-01.
        pickDate(dates, R.id.tv_start_date, 2026, 5, 1);
        pickDate(dates, R.id.tv_end_date, 2025, 5, 1);
        app.tap(dates.findViewById(R.id.btn_submit));
        app.idle();
        assertEquals("有效日期不能早于体检日期", app.lastToastText());
        assertTrue(dates.isShowing());

        // An expiry of 2027-06-01 is after the exam, so the dialog closes and the photo choice
        // follows.
        pickDate(dates, R.id.tv_end_date, 2027, 5, 1);
        app.tap(dates.findViewById(R.id.btn_submit));
        app.idle();
        assertFalse(dates.isShowing());
        assertTrue("the photo choice", app.latestDialog() instanceof DialogForHead);

        // the picked photo is stored on OSS (not stood in) and comes back as its URL
        photos.getViewModel().getUploadPicUrl().setValue(PHOTO);
        // Setting the upload result is enough for the screen to file the certificate. The body
        // carries type 4, the URL, and both dates as numbers, with the expiry greater than the
        // exam date.
        JsonObject sent = Backend.bodyJson(app.awaitRequest("api/worker/update-certificate-info"));
        assertEquals(4, sent.get("certificateType").getAsInt());
        assertEquals(PHOTO, sent.get("certificateUrl").getAsString());
        assertTrue(sent.get("healthLicenceExpirationTime").getAsLong() > sent.get("healthLicencePhysicalDate").getAsLong());
        app.settle("filed", () -> PHOTO.equals(UserManager.getInstance().getWorkerInfo().getHealthLicenceImgUrl()));
        assertEquals(PHOTO, worker().get("healthLicenceImgUrl").getAsString());
    }

    /**
     * Sets a date in the system picker opened by tapping field, where month counts from zero. The
     * click goes through performClick instead of app.tap, then the looper runs so the dialog
     * closes and the field updates.
     */
    private void pickDate(Dialog dates, int field, int year, int month, int day) {
        app.tap(dates.findViewById(field));
        app.idle();
        Dialog picker = app.latestDialog();
        DatePicker datePicker = firstOf(picker.getWindow().getDecorView(), DatePicker.class);
        datePicker.updateDate(year, month, day);
        // the system's date picker dialog, larger than the 320x470 test screen
        assertTrue(StandInApp.findText(picker.getWindow().getDecorView(), "确定").performClick());
        app.idle();
    }

    /** The first view of {@code type} under {@code view}, or null. */
    private static <T extends View> T firstOf(View view, Class<T> type) {
        // The search is depth-first, checking the view before its children and the children in
        // index order. The first match in layout order wins, and a view that is not a ViewGroup
        // ends its branch.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Job I6: a certified skill shows read-only; another needs a car type and its car number, then waits for review. */
    @Test
    public void skillCertification() throws Exception {
        app.loggedInRider();
        // Skill 8 with status 1 opens certified. Its query path carries the id, and the screen
        // shows the begin time 长期 with the end-time row hidden.
        Intent certified = new Intent(app.app(), SkillInfoActivity.class).putExtra("id", 8).putExtra("skillStatus", 1);
        SkillInfoActivity done = app.launch(SkillInfoActivity.class, certified);
        app.awaitRequest("rests/skill/relationship/query/8");
        app.settle("已认证", () -> "已认证".contentEquals(done.binding.tvSubmit.getText()));
        assertEquals("长期", done.binding.tvBeginTime.getText().toString());
        assertEquals(View.GONE, done.binding.llEndTime.getVisibility());
        // a certified skill's photo opens for viewing, not for replacing
        app.tap(done.getWindow().getDecorView(), "驾驶证正面");
        // Tapping a certified skill's photo opens DocumentsImageOrderActivity with that photo's
        // stored address in "imageUrl".
        assertEquals("stand-in/licence-front.jpg", app.nextStartedOf(DocumentsImageOrderActivity.class).getStringExtra("imageUrl"));

        // Skill 7 with status 2 asks for a car number and no licence. Submit turns on only after
        // the car type row is tapped and a number is typed.
        Intent open = new Intent(app.app(), SkillInfoActivity.class).putExtra("id", 7).putExtra("skillStatus", 2);
        SkillInfoActivity skill = app.launch(SkillInfoActivity.class, open);
        app.awaitRequest("rests/skill/relationship/query/7");
        app.settle("car-number row", () -> skill.binding.llCarNo.getVisibility() == View.VISIBLE);
        assertFalse(skill.binding.tvSubmit.isClickable());
        assertEquals("no licence asked", View.GONE, skill.binding.llDriverLicense.getVisibility());
        app.tap(skill.findViewById(R.id.ll_new));
        assertFalse("car number still missing", skill.binding.tvSubmit.isClickable());
        skill.binding.etCarNum.setText("浙A12345");
        assertTrue(skill.binding.tvSubmit.isClickable());
        app.tap(skill.binding.tvSubmit);
        JsonObject sent = Backend.bodyJson(app.awaitRequest("rests/skill/relationship/upload"));
        assertEquals("浙A12345", sent.get("carNo").getAsString());
        // Tapping the ll_new row is what makes the request carry carType 1.
        assertEquals(1, sent.get("carType").getAsInt());
        app.settle("sent for review", () -> skill.isFinishing());
        JsonObject stored = app.backend.state.getAsJsonArray("mineSkills").get(0).getAsJsonObject();
        assertEquals(3, stored.get("skillState").getAsInt());
        assertEquals("浙A12345", stored.get("carNo").getAsString());
    }

    /** Job I6: a skill that asks for the licence is filled by taps alone: both photos by camera, the term, the end date. */
    @Test
    public void skillLicenceIsFilledByTaps() throws Exception {
        app.loggedInRider();
        app.ossAtStandIn();
        Intent open = new Intent(app.app(), SkillInfoActivity.class).putExtra("id", 9).putExtra("skillStatus", 2);
        SkillInfoActivity skill = app.launch(SkillInfoActivity.class, open);
        app.awaitRequest("rests/skill/relationship/query/9");
        app.settle("licence section", () -> skill.binding.llDriverLicense.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, skill.binding.llCarNo.getVisibility());
        View screen = skill.getWindow().getDecorView();
        // The licence skill needs a car type before submit; 车型一 is picked by its label.
        app.tap(screen, "车型一");
        String front = photoByCamera(skill, "驾驶证正面", skill.binding.ivDriverFront);
        String back = photoByCamera(skill, "驾驶证反面", skill.binding.ivDriverBack);

        // the term sheet: the tapped row's word becomes the begin time; 长期 needs no end date, 6年 does
        app.tap(screen, "驾驶证期限");
        // shownDialog waits for a dialog that shows 长期. The same dialog object is tapped again
        // after the sheet is reopened.
        Dialog term = app.shownDialog("长期");
        app.screenshot(term, "skill_driver_time");
        app.tap(term.getWindow().getDecorView(), "长期");
        assertEquals(View.GONE, skill.binding.llEndTime.getVisibility());
        app.tap(screen, "驾驶证期限");
        // Picking 6年 shows the end-time row and keeps submit off until an end date exists.
        app.tap(term.getWindow().getDecorView(), "6年");
        assertEquals(View.VISIBLE, skill.binding.llEndTime.getVisibility());
        assertFalse("the end date is missing", skill.binding.tvSubmit.isClickable());

        // the end date, from the picker the term opens
        app.tap(screen, "6年");
        Dialog picker = app.latestDialog();
        // The first NumberPicker in this picker is the year wheel: setting 2030 gives an end date
        // that starts with "2030-".
        firstOf(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2030);
        app.tap(picker.getWindow().getDecorView(), "确定");
        String end = skill.binding.tvEndTime.getText().toString();
        assertTrue(end, end.startsWith("2030-"));
        // Scrolls the submit button onto the small test screen so the screenshot and the tap both
        // reach it.
        skill.binding.tvSubmit.requestRectangleOnScreen(new Rect(0, 0, 1, skill.binding.tvSubmit.getHeight()), true);
        app.idle();
        app.screenshot(skill, "skill_licence_filled");
        app.tap(skill.binding.tvSubmit);
        JsonObject sent = Backend.bodyJson(app.awaitRequest("rests/skill/relationship/upload"));
        assertEquals(front, sent.get("driverFrontUrl").getAsString());
        assertEquals(back, sent.get("driverBackUrl").getAsString());
        // The begin time is sent as the picked word itself, here 6年.
        assertEquals("6年", sent.get("driverBeginTime").getAsString());
        assertEquals(end, sent.get("driverEndTime").getAsString());
        app.settle("sent for review", () -> skill.isFinishing());
    }

    /** Job I6: a skill that asks for the insurance but no licence sends the uploaded insurance photo. */
    @Test
    public void skillInsurancePhotoIsSent() throws Exception {
        app.loggedInRider();
        app.ossAtStandIn();
        // With this informations value on the first stored skill, skill 7 shows the insurance row
        // that the test waits for.
        app.backend.state.getAsJsonArray("mineSkills").get(0).getAsJsonObject().addProperty("informations", "34");
        Intent open = new Intent(app.app(), SkillInfoActivity.class).putExtra("id", 7).putExtra("skillStatus", 2);
        SkillInfoActivity skill = app.launch(SkillInfoActivity.class, open);
        app.awaitRequest("rests/skill/relationship/query/7");
        app.settle("insurance row", () -> skill.binding.llInsure.getVisibility() == View.VISIBLE);
        app.tap(skill.findViewById(R.id.ll_new));
        skill.binding.etCarNum.setText("浙A12345");
        String insure = photoByCamera(skill, "保险单", skill.binding.ivInsure);
        app.tap(skill.binding.tvSubmit);
        JsonObject sent = Backend.bodyJson(app.awaitRequest("rests/skill/relationship/upload"));
        // has is checked first, so a missing key fails with this message rather than a
        // NullPointerException from get.
        assertTrue("the insurance photo is sent", sent.has("insureUrl"));
        assertEquals(insure, sent.get("insureUrl").getAsString());
    }

    /** Taps a photo slot's word and 拍照 in the photo sheet; the camera gives a photo, whose uploaded URL the slot shows. */
    private String photoByCamera(SkillInfoActivity skill, String word, CarPhotoContentLayout slot) throws Exception {
        // The slot's label opens the photo sheet. 拍照 then starts ImagePickerActivity for a result,
        // and the test answers it.
        app.tap(skill.getWindow().getDecorView(), word);
        app.tap(app.shownDialog("拍照").getWindow().getDecorView(), "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(skill).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The file name includes the slot's view id, so each slot gets its own file.
        File photo = app.photoFile("camera" + slot.getId() + ".png");
        // The answer is RESULT_OK with a one-path list under "select_result". The upload then
        // runs, and the slot's URL is returned for comparison with the request body.
        shadowOf(skill).receiveResult(camera.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getAbsolutePath()))));
        app.settle(word + " uploaded", () -> slot.getUrl() != null);
        return slot.getUrl();
    }

    /** Job I7: a 3-character code is refused on the screen, an unknown one by the stand-in; a valid one joins the agent. */
    @Test
    public void inviterCodeIsCheckedAndSet() {
        // personalInfo is called only for its login and cached worker info.
        personalInfo();
        InvitationActivity screen = app.launch(InvitationActivity.class);
        app.awaitRequest("api/worker/referralInfo");
        assertEquals(View.VISIBLE, screen.binding.etInvitationCode.getVisibility());

        // A three-character code is refused on the screen with 请输入五位的邀请码, and no refcode-set
        // request is sent.
        screen.binding.etInvitationCode.setText("HZ0");
        app.tap(StandInApp.findText(screen.getWindow().getDecorView(), "提交"));
        app.idle();
        assertEquals("请输入五位的邀请码", app.lastToastText());
        assertNull(app.backend.last("api/worker/refcode-set"));

        screen.binding.etInvitationCode.setText("ZZ999");
        app.tap(StandInApp.findText(screen.getWindow().getDecorView(), "提交"));
        app.awaitRequest("api/worker/refcode-set");
        app.settle("error tip", () -> "邀请码不存在".contentEquals(screen.binding.tvErrorTip.getText()));

        screen.binding.etInvitationCode.setText("HZ001");
        app.tap(StandInApp.findText(screen.getWindow().getDecorView(), "提交"));
        app.settle("code set", () -> "HZ001".contentEquals(screen.binding.tvReferralCode.getText()));
        assertEquals("邀请码输入成功", app.lastToastText());
        assertEquals("杭州西湖站点代理", screen.binding.tvReferralAgent.getText().toString());
        assertEquals(View.GONE, screen.binding.etInvitationCode.getVisibility());
        assertEquals("HZ001", app.backend.state.getAsJsonObject("mineReferral").get("referralCode").getAsString());
        // The QR code is drawn after the code is set, so the test polls for its drawable.
        app.settle("QR code drawn", () -> screen.binding.ivQrCode.getDrawable() != null);
        assertNotNull(screen.binding.ivQrCode.getDrawable());
    }
}
