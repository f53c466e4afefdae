package com.dalrotor.driver.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.LoginActivity;
import com.dalrotor.driver.support.StandInApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import config.EnvType;
import config.ServerConfig;
import util.ConfigStore;

/**
 * Job A9: the developer's environment sheet, opened from the login screen's setting button: it marks the current
 * environment, and a choice is stored under "domainlive" before the app exits (the exit is trapped here), so the
 * next start reads it; every environment resolves to the configured server address.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogForEnvSelectTest {

    @Rule
    public final StandInApp app = new StandInApp();

    /** Thrown instead of ending the test JVM when the app calls System.exit. */
    private static final class ExitTrapped extends SecurityException {
        /**
         * The status the app passed to System.exit.
         */
        final int status;

        ExitTrapped(int status) {
            this.status = status;
        }
    }

    @Test
    public void choosingTestStoresItAndExits() {
        LoginActivity login = app.launch(LoginActivity.class);
        app.tap(login.findViewById(R.id.setting_button));
        app.idle();
        Dialog sheet = app.latestDialog();
        assertTrue(sheet instanceof DialogForEnvSelect);
        assertTrue(sheet.isShowing());
        String text = StandInApp.allText(sheet.getWindow().getDecorView());
        assertTrue(text, text.contains("生产环境(当前)") && text.contains("测试环境"));

        // closing changes nothing
        app.tap(sheet.findViewById(R.id.btn_close));
        app.idle();
        assertFalse(sheet.isShowing());
        // -1 is returned only when nothing was stored under the key.
        assertEquals(-1, ConfigStore.getInstance(app.app()).getInt("domainlive", -1));

        // Moves the clock past the app's click guard, so the second tap on the setting button
        // counts.
        app.advance(1000);
        app.tap(login.findViewById(R.id.setting_button));
        app.idle();
        View test = app.latestDialog().findViewById(R.id.tv_test);
        SecurityManager before = System.getSecurityManager();
        // Needs a JVM that still allows setSecurityManager. Only exit is refused. Every permission
        // check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // A SecurityException subtype, so it leaves System.exit the way a refused exit
                // does.
                throw new ExitTrapped(status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }
        });
        try {
            app.tap(test);
            fail("the app should exit after storing the environment");
        } catch (ExitTrapped exit) {
            assertEquals(0, exit.status);
        } finally {
            // Restored even when the tap did not exit.
            System.setSecurityManager(before);
        }
        assertEquals(EnvType.TEST.intValue(), ConfigStore.getInstance(app.app()).getInt("domainlive", -1));

        // the next start reads it; the address is the configured server's, never an outside host
        assertEquals(EnvType.TEST, ServerConfig.forEnvironment(ConfigStore.getInstance(app.app()).getInt("domainlive", 1)).getEnvType());
        for (EnvType env : EnvType.values()) {
            assertEquals(app.backend.baseUrl(), ServerConfig.forEnvironment(env.intValue()).getBaseUrl());
        }
    }
}
