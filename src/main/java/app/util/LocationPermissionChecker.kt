/*
 * Decides whether location can be used by walking a fixed chain of checks, where each step calls
 * the next only when its own condition holds. The order is background restriction, then GPS
 * provider enabled, then fine-location permission, then MoneyFormatter.isLocationReady, then the
 * battery-optimization exemption. Any failing step makes the whole call false. Entering at a later
 * public method runs only the rest of the chain, and the numbered "check" logs show how far it
 * got.
 */
package app.util

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.dalrotor.driver.view.App

object LocationPermissionChecker {

    /**
     * Same as isGpsUsable, so it runs the whole chain.
     */
    fun isLocationUsable(): Boolean {
        return isGpsUsable()
    }

    fun isGpsUsable(): Boolean {
        Log.e("check", "1")
        val am = App.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // ActivityManager.isBackgroundRestricted exists from API 28, so older versions go straight
        // to the GPS check.
        return if (Build.VERSION.SDK_INT >= 28) {
            if (!am.isBackgroundRestricted) isGpsEnabled() else false
        } else {
            isGpsEnabled()
        }
    }

    /**
     * True only when the permission is granted and the provider and battery steps after it also
     * pass.
     */
    fun hasLocationPermission(): Boolean {
        Log.e("check", "3")
        return if (ContextCompat.checkSelfPermission(
                App.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else {
            isProviderReady()
        }
    }

    fun isGpsEnabled(): Boolean {
        Log.e("check", "2")
        val lm = App.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            false
        } else {
            hasLocationPermission()
        }
    }

    fun isProviderReady(): Boolean {
        Log.e("check", "4")
        return if (!MoneyFormatter.isLocationReady(App.getInstance())) {
            false
        } else {
            isPowerSaveAllowed()
        }
    }

    fun isPowerSaveAllowed(): Boolean {
        Log.e("check", "5")
        return BatteryOptimizer.isIgnoringBatteryOptimizations(App.getInstance())
    }
}
