/*
 * Drives the complaint screen under Robolectric against the in-test backend. Committing with no
 * reason sends nothing. The test then picks the second reason, types a description, adds and
 * removes a photo, turns anonymity on and commits. It checks the request body's reason,
 * description and anonymity flag, then that the screen closes, the success toast shows and the
 * backend's other.prosecutions array holds one entry.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * Job M2: 检举直通车. Without a reason the complaint is refused ("请选择举报原因"); with a reason, a description and
 * 匿名 it reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProsecutionActivityTest {

    private static final String REPORT = "rests/rests/workerProsecutionRecord/app-report";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void complaintNeedsAReasonAndIsSentAnonymously() {
        app.loggedInRider();
        ProsecutionActivity screen = app.launch(ProsecutionActivity.class);
        // The commit button is expected to be disabled here, and the null lookup confirms that no
        // report request was recorded.
        app.tapDisabled(screen.findViewById(R.id.tv_commit));
        assertNull(app.backend.last(REPORT));

        RecyclerView reasons = screen.findViewById(R.id.rv_reason);
        View second = reasons.getChildAt(1);
        assertEquals("虚假配送或刷单", StandInApp.allText(second));
        app.tap(second);
        app.idle();
        ((TextView) screen.findViewById(R.id.et_desc)).setText("站点有人刷单");
        // The counter shows the text length over the limit: the six characters of 站点有人刷单 give
        // 6/80.
        assertEquals("6/80", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        // a photo added to the complaint can be previewed and removed
        screen.viewModel.getUploadPicUrl().setValue("https://files.test/p1.jpg");
        ForceReceiptSubmitActivityTest.previewAndRemove(app, screen.findViewById(R.id.skill_list), "https://files.test/p1.jpg");
        // A single tap turns anonymity on, which is why isAnonymous arrives as "1".
        app.tap(screen.findViewById(R.id.iv_anonymous));
        app.tap(screen.findViewById(R.id.tv_commit));

        JsonObject sent = Backend.bodyJson(app.awaitRequest(REPORT));
        assertEquals("虚假配送或刷单", sent.get("prosecutionQ").getAsString());
        assertEquals("站点有人刷单", sent.get("prosecutionDesc").getAsString());
        assertEquals("1", sent.get("isAnonymous").getAsString());
        app.settle("closed", screen::isFinishing);
        assertTrue(app.toastTexts().contains("提交成功"));
        // The backend must hold one stored complaint after this single submission.
        assertEquals(1, app.backend.state.getAsJsonObject("other").getAsJsonArray("prosecutions").size());
    }
}
