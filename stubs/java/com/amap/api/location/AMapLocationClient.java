// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (the real client
// needs arm-only native code and AMap's servers).
//
// Where the location comes from: the stand-in has no positioning of its own. It reports the
// position that is set for it, in this order:
//   1. AMapLocationClient.setStandInLocation(latitude, longitude, accuracy, city) (tests, tools);
//      clearStandInLocation() removes it;
//   2. the system property "amap.standin.location" = "latitude,longitude[,accuracy[,city]]"
//      (e.g. -Damap.standin.location=31.2304,121.4737,20,上海市).
// Results go to the registered AMapLocationListener on the main thread: with a position set and the
// app holding ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION, a fix with error code 0; without the
// permission error code 12; with no position set error code 13 (no fix). A one-shot option
// (setOnceLocation(true)) gives one result per startLocation(); otherwise one result per option
// interval until stopLocation().
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile String apiKey;
    private static volatile AMapLocation standInLocation;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation(context);
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000L, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    /**
     * The AMap SDK throws here until privacy consent has been given; this stub checks none.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The key is kept but never read here, while the SDK uses it to authorise requests.
     */
    public static void setApiKey(String key) {
        apiKey = key;
    }

    /** Sets the position this stand-in reports (see the top of the file). */
    public static void setStandInLocation(double latitude, double longitude, float accuracy, String city) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setCity(city == null ? "" : city);
        standInLocation = location;
    }

    public static void clearStandInLocation() {
        standInLocation = null;
    }

    /**
     * The result a location request gives now, from the settings above and the app's location
     * permission. Also used by the map stand-in for its own-position layer.
     */
    public static AMapLocation currentLocation(Context context) {
        AMapLocation configured = standInLocation;
        if (configured == null) {
            configured = fromProperty(System.getProperty("amap.standin.location"));
        }
        if (configured == null) {
            AMapLocation none = new AMapLocation("");
            none.setErrorCode(13);
            none.setErrorInfo("定位失败，无可用的定位来源 (stand-in: no location set)");
            return none;
        }
        if (context != null
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AMapLocation denied = new AMapLocation("");
            denied.setErrorCode(12);
            denied.setErrorInfo("缺少定位权限");
            return denied;
        }
        AMapLocation fix = new AMapLocation(configured);
        fix.setCity(configured.getCity());
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    private static AMapLocation fromProperty(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length < 2) {
            return null;
        }
        try {
            AMapLocation location = new AMapLocation("gps");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setAccuracy(parts.length > 2 ? Float.parseFloat(parts[2].trim()) : 0f);
            location.setCity(parts.length > 3 ? parts[3].trim() : "");
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Only the once flag and interval change delivery here; the SDK also honours the mode and
     * mock-location options.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }
}
