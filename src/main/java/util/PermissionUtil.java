package util;

import android.app.Activity;

import app.util.MoneyFormatter;

/** Opens this app's system settings page (to grant a permission); the result comes back with {@code requestCode}. */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static void openSettings(Activity activity, int requestCode) {
        // Same call as util.AppUtils.openPage; both open this app's settings page.
        MoneyFormatter.openPermissionSetting(activity, requestCode);
    }
}
