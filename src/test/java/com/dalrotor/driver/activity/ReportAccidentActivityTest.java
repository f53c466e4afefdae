package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.CacheReportBean;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.dialog.DialogForReportException;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.account.UserManager;
import standin.Backend;

/**
 * Job M1: 上报事故. Without a photo the report is refused ("请上传图片"); leaving with text keeps a draft ("保存成功");
 * a draft with its photos is restored and, once the position is known, sent with the geocoder stand-in's address.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportAccidentActivityTest {

    private static final String REPORT = "rests/worker-accident-reporting/reporting-accidents";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void draftIsKeptRestoredAndSentWithItsAddress() {
        app.loggedInRider();
        ReportAccidentActivity screen = app.launch(ReportAccidentActivity.class);
        ((TextView) screen.findViewById(R.id.input_edit)).setText("路口被电动车剐蹭");
        // The counter shows the text's length against an 80-character limit: 8 characters, giving
        // "8/80".
        assertEquals("8/80", text(screen, R.id.description_view));
        // The title view is the submit control; it stays disabled while there is no photo.
        app.tapDisabled(screen.findViewById(R.id.title_view));

        // leaving with text asks whether to keep a draft: keep it
        screen.onBackRequested();
        app.idle();
        DialogForReportException ask = (DialogForReportException) app.latestDialog();
        app.tap(ask.binding.secondTextView);
        app.idle();
        assertEquals("保存成功", app.lastToastText());
        assertTrue(screen.isFinishing());
        // The draft is kept in Hawk under "cacheReport".
        CacheReportBean draft = Hawk.get("cacheReport");
        assertEquals("路口被电动车剐蹭", draft.getRemark());

        // the draft (with the photo an earlier visit uploaded) is restored
        Hawk.put("cacheReport", new CacheReportBean(new ArrayList<>(Arrays.asList("stand-in/accident-1.jpg")), draft.getRemark()));
        ReportAccidentActivity again = app.launch(ReportAccidentActivity.class);
        assertEquals("路口被电动车剐蹭", text(again, R.id.input_edit));
        // the restored photo can be previewed and removed (and is uploaded again)
        ForceReceiptSubmitActivityTest.previewAndRemove(app, again.findViewById(R.id.recycler_view), "stand-in/accident-1.jpg");
        // Removing the photo emptied the list; setting the URL puts it back before sending.
        again.viewModel.getUploadPicUrl().setValue("stand-in/accident-1.jpg");
        // no position fix yet
        app.tap(again.findViewById(R.id.title_view));
        // Without a position in UserManager the report is not sent.
        assertEquals("暂时获取不到您的详细地址", app.lastToastText());

        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
        app.tap(again.findViewById(R.id.title_view));
        JsonObject sent = Backend.bodyJson(app.awaitRequest(REPORT));
        assertEquals("路口被电动车剐蹭", sent.get("describe").getAsString());
        assertEquals("stand-in/accident-1.jpg", sent.get("supportingMaterials").getAsString());
        // The location is sent longitude first, then latitude.
        assertEquals("120.13,30.28", sent.get("location").getAsString());
        assertEquals("30.280000,120.130000", sent.get("address").getAsString());
        app.settle("closed", again::isFinishing);
        assertTrue(app.toastTexts().contains("提交成功"));
        // A sent report deletes the draft.
        assertNull(Hawk.get("cacheReport"));
        assertEquals(1, app.backend.state.getAsJsonObject("other").getAsJsonArray("accidentReports").size());
    }

    private static String text(ReportAccidentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
