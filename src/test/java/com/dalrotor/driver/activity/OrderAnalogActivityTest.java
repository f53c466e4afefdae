package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.dialog.DialogForRegister;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;

/**
 * Job A10: a rider who has not registered (registerStatus 0) logs in and gets the demo home; any tap asks them
 * to register, and 去注册 opens the registration form with their record.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAnalogActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Idling first lets the dialog raised by the menu tap be shown before latestDialog is read.
     */
    private Dialog tapForRegisterDialog(OrderAnalogActivity screen) {
        app.tap(screen.binding.menuView);
        app.idle();
        Dialog dialog = app.latestDialog();
        assertTrue(dialog instanceof DialogForRegister);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void unregisteredRiderSeesTheDemoAndIsAskedToRegister() throws Exception {
        // Set before logging in so the worker info fetched after login carries it.
        app.backend.state.getAsJsonObject("worker").addProperty("registerStatus", 0);
        AccountSteps.logIn(app);
        app.awaitRequest("api/worker/info");
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hand back the intent it found, since captured locals
        // must be effectively final.
        app.settle("the demo home", () -> (next[0] = app.nextStartedOf(OrderAnalogActivity.class)) != null);

        OrderAnalogActivity screen = (OrderAnalogActivity) app.follow(next[0]);
        assertEquals(false, Hawk.get("isAudit", true));
        assertEquals(5, screen.analogAdapter.getItemCount());

        Dialog dialog = tapForRegisterDialog(screen);
        app.tap(dialog.findViewById(R.id.text_four));
        Intent register = app.nextStartedOf(PersonalRegisterActivity.class);
        assertNotNull(register);
        // The worker record reaches the form as a serialized extra, and its phone must be the
        // seeded one used to log in.
        assertEquals(app.seedPhone(), ((WorkerInfoBean) register.getSerializableExtra("personData")).getPhone());
    }

    @Test
    public void withNoRiderCachedConfirmLogsOut() {
        OrderAnalogActivity screen = app.launch(OrderAnalogActivity.class);
        assertTrue(UserManager.getInstance().getWorkerInfo() == null);
        Dialog dialog = tapForRegisterDialog(screen);
        app.tap(dialog.findViewById(R.id.text_four));
        assertEquals("账号登录已过期，请重新登入", app.lastToastText());
        assertNotNull(app.nextStartedOf(LoginActivity.class));
        assertTrue(screen.isFinishing());
    }
}
