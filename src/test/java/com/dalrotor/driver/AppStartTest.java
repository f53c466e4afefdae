package com.dalrotor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.dalrotor.driver.core.BaseApplication;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.account.UserManager;
import oss.upload.OssUploader;

/**
 * Job N8: App start-up. The App of the manifest pins the font scale to 1; initSdk (run by the start screen once
 * the user agreed) goes through BaseApplication.initComponents: storage (UserManager, MMKV), the WeChat
 * registration, OSS and the crash-report stand-in, and the process lifecycle observer that tracks the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void initSdkSetsUpStorageAndSdksAndTheForegroundIsTracked() {
        App application = app.app();
        // the system font size does not reach the app
        Resources res = application.getBaseContext().getResources();
        Configuration big = new Configuration(res.getConfiguration());
        big.fontScale = 1.3f;
        // The font scale is raised on the base context's resources only; the app's own resources
        // must still report exactly 1 (delta 0).
        res.updateConfiguration(big, res.getDisplayMetrics());
        assertEquals(1f, application.getResources().getConfiguration().fontScale, 0f);

        application.initSdk();
        // initSdk hands UserManager the Application itself as its context.
        assertEquals(application, UserManager.getInstance().getContext());
        assertNotNull(UserManager.getInstance().getServerConfig());
        // MMKV's storage directory is created under the app's files directory.
        assertTrue(new File(application.getFilesDir(), "mmkv").isDirectory());
        assertNotNull(OssUploader.INSTANCE.getClient());
        assertNotNull(Thread.getDefaultUncaughtExceptionHandler());

        // the process lifecycle (ProcessLifecycleOwner, which initComponents observes) reports the foreground
        BaseApplication.MyAppLifecycleObserver lifecycle = application.new MyAppLifecycleObserver();
        lifecycle.start(); // the first screen started
        assertTrue(application.isForeground());
        // The foreground flag must turn back off, not only on.
        lifecycle.stop(); // the last screen stopped
        assertFalse(application.isForeground());
    }
}
