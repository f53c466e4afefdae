package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalrotor.driver.view.App;

import app.util.BatteryOptimizer;
import app.util.MoneyFormatter;

/**
 * Permission checks. {@code INSTANCE.isAllGranted()} tells whether everything the order service
 * needs in the background is in place (the permission-check screen's rows): location permission
 * and service, notifications, storage and the battery-optimization exemption.
 */
public final class PermissionUtils {

    public static final PermissionUtils INSTANCE = new PermissionUtils();

    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        // Only checks; never asks the user.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        // The answer arrives in the activity's onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public boolean isAllGranted() {
        // Uses the application context, so it can run without a screen at hand.
        Context context = App.getInstance();
        // Stops at the first missing item in this order; true only when all five hold.
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && MoneyFormatter.isLocationReady(context)
                && MoneyFormatter.isNotificationEnabled(context)
                && MoneyFormatter.isStoragePermissionGranted(context)
                && BatteryOptimizer.isIgnoringBatteryOptimizations(context);
    }
}
