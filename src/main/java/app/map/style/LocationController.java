package app.map.style;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Owns the app's continuous AMap location client. Every fix goes to
 * {@link LocationTracker#onLocationChanged(AMapLocation)}, which keeps the session position, uploads
 * it and tells the screens' listeners.
 */
public final class LocationController implements AMapLocationListener {

    private static volatile LocationController instance;

    private AMapLocationClient locationClient;

    private LocationController() {
    }

    public static LocationController getInstance() {
        if (instance == null) {
            synchronized (LocationController.class) {
                if (instance == null) {
                    instance = new LocationController();
                }
            }
        }
        return instance;
    }

    /** True when fine or coarse location is granted. */
    public boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Starts (or keeps running) continuous high-accuracy location; does nothing without permission. */
    public synchronized void startLocation(Context context) {
        if (!hasLocationPermission(context)) {
            return;
        }
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(context.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    public synchronized void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            LocationTracker.getInstance().onLocationChanged(aMapLocation);
        }
    }
}
