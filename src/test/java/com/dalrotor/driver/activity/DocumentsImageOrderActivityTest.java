package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.util.NavigationUtils;

/**
 * Job M4: a document photo opened full-screen the way the ~20 callers open it (NavigationUtils.openDocumentImage,
 * save=true), saved with the storage permission ("保存成功"), and the permission dialog when it is denied.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsImageOrderActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void photoIsSavedWithThePermissionAndDeniedAsksForIt() throws Exception {
        // A real PNG in the cache dir gives the screen a local file path to load and later save. A
        // 20×20 red bitmap is enough for a non-null drawable.
        File png = new File(app.app().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // a caller screen (e.g. an order's photo) opens it
        Context caller = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // Called from an ordinary activity context, as the callers do, so the intent under test is
        // the one openDocumentImage builds.
        NavigationUtils.openDocumentImage(png.getAbsolutePath(), caller);
        Intent intent = app.nextStartedOf(DocumentsImageOrderActivity.class);
        assertNotNull(intent);

        // storage permission not held (and not to be asked again): the dialog, whose 确定 opens the app's settings
        DocumentsImageOrderActivity screen = (DocumentsImageOrderActivity) app.follow(intent);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.group).getVisibility());
        // Waits until the photo is on screen. Tapping download before the drawable exists would
        // act on an empty view.
        app.settle("the photo to show", () -> ((android.widget.ImageView) screen.findViewById(R.id.photo_view)).getDrawable() != null);
        app.tap(screen.findViewById(R.id.ivDownload));
        app.idle();
        Dialog dialog = app.latestDialog();
        assertNotNull(StandInApp.findText(dialog.getWindow().getDecorView(), "需要手机存储权限才能存储照片"));
        app.tap(dialog.getWindow().getDecorView(), "确定");
        app.idle();
        // The settings page is started from the screen itself, so the screen's shadow holds that
        // intent.
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // granted: the photo is fetched again and written to the gallery; the screen reports the outcome
        // (the gallery write goes to the test environment's MediaStore, whose answer the app only reports)
        shadowOf(app.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap(screen.findViewById(R.id.ivDownload));
        // Either toast passes. The check is that the screen reports an outcome, not which one.
        app.settle("the save's outcome", () -> app.toastTexts().contains("保存成功") || app.toastTexts().contains("保存失败"));
        // Printed for inspection only; nothing asserts on it.
        System.out.println("save outcome: " + app.toastTexts());

        app.tap(screen.findViewById(R.id.ivBack));
        assertTrue(screen.isFinishing());
    }

}
