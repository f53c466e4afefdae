package app.util;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/** Whether the app is exempt from battery optimization (so it keeps receiving orders in the background). */
public final class BatteryOptimizer {

    private BatteryOptimizer() {
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Battery optimization (Doze) arrives with API 23, so older devices have nothing to be
        // exempted from and count as exempt.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Without a PowerManager the app counts as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean isGranted(Context context) {
        return isIgnoringBatteryOptimizations(context);
    }
}
