/*
 * Drives the equipment check end to end on a Robolectric app, using pushes from the backend's
 * socket. Code 2012 carries a check with countDown 3; codes 2006, 2007 and 2005 carry their
 * results as JSON strings. Each step waits with settle for the screen launch or socket frame it
 * expects, and follow turns a captured Intent into the running activity. The After hook stops
 * CheckWorkerManager so its countdown cannot spill into the next test.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.CheckWorkerBean;
import com.dalrotor.driver.support.StandInApp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.CheckWorkerManager;

/**
 * Job M3: the equipment check. The stand-in pushes 2012 to the logged-in home screen: CheckWorkerManager takes the
 * check and counts it down, the tip opens and closes itself when the count runs out, the testing key goes back
 * over the socket. The results pushed as 2006 / 2007 / 2005 open the success, fail and time-out screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckWorkerDialogTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @After
    public void stopCheck() {
        // Stops the manager's countdown even when the test failed partway.
        CheckWorkerManager.getInstance().stop();
    }

    @Test
    public void checkIsCountedDownAndItsResultsOpenTheirScreens() throws Exception {
        app.onlineHome();
        // Drains the launches queued by opening home, so the nextStartedOf calls below only see
        // screens the pushes open.
        while (app.nextStarted() != null) {
            // drop what the start opened
        }

        String check = "{\"dtId\":\"dt1\",\"countDown\":3,\"currentTime\":0,\"openSound\":0}";
        // The same check sits in showDeviceTesting and as the only allList entry, and testingKey
        // is the value the app has to send back over the socket.
        assertTrue(app.backend.push("{\"code\":2012,\"data\":{\"testingKey\":\"tk-001\",\"showDeviceTesting\":" + check
                + ",\"allList\":[" + check + "]}}"));
        Intent[] tip = new Intent[1];
        // The one-element array lets the lambda keep the Intent it found while settle polls.
        app.settle("the check tip", () -> (tip[0] = app.nextStartedOf(CheckWorkerDialogTipActivity.class)) != null);
        assertEquals("dt1", ((CheckWorkerBean) tip[0].getSerializableExtra("param")).getDtId());
        assertTrue(CheckWorkerManager.getInstance().hasWorkers());
        app.settle("the testing key sent back", () -> app.backend.socketFrames.stream().anyMatch(f -> f.contains("tk-001")));

        CheckWorkerDialogTipActivity tipScreen = (CheckWorkerDialogTipActivity) app.follow(tip[0]);
        assertFalse(tipScreen.isFinishing());
        // With countDown 3, the tip finishes by itself once the manager's count runs out; settle
        // keeps polling until then.
        app.settle("the count to run out", tipScreen::isFinishing);

        // the results
        assertTrue(app.backend.push("{\"code\":2006,\"data\":\"{\\\"commitDate\\\":\\\"2026-12-14 05:30:00\\\"}\"}"));
        Intent[] result = new Intent[1];
        app.settle("success", () -> (result[0] = app.nextStartedOf(CheckWorkerDialogSuccessActivity.class)) != null);
        CheckWorkerDialogSuccessActivity success = (CheckWorkerDialogSuccessActivity) app.follow(result[0]);
        assertEquals("2026-12-14 05:30:00", ((TextView) success.findViewById(R.id.tv_commit_date)).getText().toString());
        app.tap(success.findViewById(R.id.tv_close));
        assertTrue(success.isFinishing());

        // Here data is a JSON string, not an object, so the app has to parse it a second time to
        // read message.
        assertTrue(app.backend.push("{\"code\":2007,\"data\":\"{\\\"message\\\":\\\"装备不齐\\\"}\"}"));
        app.settle("fail", () -> (result[0] = app.nextStartedOf(CheckWorkerDialogFailActivity.class)) != null);
        CheckWorkerDialogFailActivity fail = (CheckWorkerDialogFailActivity) app.follow(result[0]);
        assertEquals("装备不齐", ((TextView) fail.findViewById(R.id.message)).getText().toString());

        assertTrue(app.backend.push("{\"code\":2005,\"data\":\"{\\\"punishmentAmount\\\":500}\"}"));
        app.settle("time-out", () -> (result[0] = app.nextStartedOf(CheckWorkerDialogTimeOutActivity.class)) != null);
        CheckWorkerDialogTimeOutActivity timeOut = (CheckWorkerDialogTimeOutActivity) app.follow(result[0]);
        // A punishmentAmount of 500 is shown as 5.00, that is, divided by 100 and written with two
        // decimals.
        assertEquals("5.00", ((TextView) timeOut.findViewById(R.id.tv_punishment_amount)).getText().toString());
    }
}
