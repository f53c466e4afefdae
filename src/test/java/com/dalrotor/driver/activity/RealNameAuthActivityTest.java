/*
 * Walks the insurance real-name form from a rejected record to a resubmission. Once the screen has
 * fetched the auth info, the test checks the remark, name, sex and third photo slot. An empty name
 * and a refused ID number only produce toasts and send no submit request. A valid ID then sends
 * the name, ID and front image URL, and the backend's wallet.realName record ends with auditStatus
 * 2 and the new name.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;
import standin.Backend;

/**
 * Job G10: 投保实名认证. The rider's rejected record (three photos, a remark) is loaded from the stand-in; the form's
 * checks refuse an empty name and a wrong ID number; the corrected record is submitted and is then under review.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {

    private static final String SUBMIT = "api/workerInsurance/submit-insurance-auth-info";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void rejectedRecordIsCorrectedAndSubmitted() {
        app.loggedInRider();
        // This runs before launch, so the worker info is already in UserManager when the screen
        // starts.
        UserManager.getInstance().setWorkerInfo(new Gson().fromJson(app.backend.state.get("worker"), WorkerInfoBean.class));
        RealNameAuthActivity screen = app.launch(RealNameAuthActivity.class);

        app.awaitRequest("api/workerInsurance/insurance-auth-info");
        // The label 重新提交 signals that the fetched record has been applied to the form;
        // contentEquals compares the CharSequence without converting it.
        app.settle("the record", () -> "重新提交".contentEquals(text(screen, R.id.submit_button)));
        assertEquals("身份证照片模糊，请重新上传", text(screen, R.id.remark_text).toString());
        assertEquals("张三", text(screen, R.id.name_edit).toString());
        assertEquals("男", text(screen, R.id.sex_text).toString());
        // Index 2 is the third photo item, which the loaded record fills with the person photo
        // path.
        assertEquals("stand-in/id-person.jpg", screen.registerItems.get(2).getImageLoadPic());

        // the form's checks
        edit(screen, R.id.name_edit, "");
        submit(screen);
        assertEquals("请输入姓名", app.lastToastText());
        edit(screen, R.id.name_edit, "张三丰");
        edit(screen, R.id.id_card_edit, "110105194912310021");
        submit(screen);
        assertEquals("请输入正确的身份证号码", app.lastToastText());
        // Neither refusal may leave a submit request at the backend.
        assertEquals(null, app.backend.last(SUBMIT));

        edit(screen, R.id.id_card_edit, "33010619900101123X");
        submit(screen);
        JsonObject sent = Backend.bodyJson(app.awaitRequest(SUBMIT));
        assertEquals("张三丰", sent.get("realName").getAsString());
        assertEquals("33010619900101123X", sent.get("identityCardNo").getAsString());
        assertEquals("stand-in/id-front.jpg", sent.get("identityCardFrontImgUrl").getAsString());
        app.settle("closed", screen::isFinishing);
        assertEquals("提交成功", app.lastToastText());
        JsonObject record = app.backend.state.getAsJsonObject("wallet").getAsJsonObject("realName");
        assertEquals(2, record.get("auditStatus").getAsInt());
        assertEquals("张三丰", record.get("realName").getAsString());
    }

    /**
     * Idling after the tap lets the screen post its toast before the caller reads lastToastText.
     */
    private void submit(RealNameAuthActivity screen) {
        app.tap(screen.findViewById(R.id.submit_button));
        app.idle();
    }

    /**
     * Sets the field's text directly, and the form's checks read it on the next submit.
     */
    private static void edit(RealNameAuthActivity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /**
     * Returns the raw CharSequence, so callers can compare it with contentEquals or call toString.
     */
    private static CharSequence text(RealNameAuthActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText();
    }
}
