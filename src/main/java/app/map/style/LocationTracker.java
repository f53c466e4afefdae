/*
 * Filters continuous AMap fixes passed to onLocationChanged and drives map callbacks and throttled
 * location uploads. A failed fix only flags a weak signal. A good fix is compared with the last
 * saved point, and any movement goes to the session and to the first-fix, route, camera and
 * tracking listeners. The saved point, the session array and the server upload are refreshed only
 * when 15 seconds have passed or the move exceeds 20 meters. Listener slots are static, so all
 * instances share them, while start and stop delegate to LocationController.
 */
package app.map.style;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.orhanobut.hawk.Hawk;

import app.account.UserManager;
import app.presenter.LocationUploader;

import app.util.DebugLog;

public class LocationTracker
{

    public static LocationTracker instance;
    /**
     * Static slots: setting one through any instance replaces it for all.
     */
    public static LocationAccuracyListener firstFixListener;
    public static LocationUpdateListener routeListener;
    public static LocationUpdateListener cameraListener;
    public static LocationUpdateListener trackingListener;
    /**
     * Cleared only when the first-fix event is actually delivered.
     */
    public boolean firstFix = true;
    /**
     * Epoch millis of the last save; it starts at zero, so the first good fix always passes the 15
     * s check.
     */
    public long lastUpdateTime;
    public double[] lastPosition;

    /**
     * Saved point used as the distance origin; it starts at 0,0, so the first fix is measured from
     * there.
     */
    public double lastLatitude;
    public double lastLongitude;


    public static LocationTracker getInstance()
    {
        if (instance == null)
        {
            instance = new LocationTracker();
        }
        return instance;
    }

    public void onLocationChanged(AMapLocation aMapLocation)
    {
        DebugLog.debugTagged("定位刷新", aMapLocation.getErrorCode() + "mLatLastest" + aMapLocation.getLatitude() + "------------mLngLastest" + aMapLocation.getLongitude());
        var error = aMapLocation.getErrorCode();
        if (error != 0)
        {
            if (firstFixListener != null)
            {
                firstFixListener.onSignalWeak(true);
            }
            return;
        }
        // Looser threshold than LocationManager2: an accuracy of 600 m reports weak, 400 m does
        // not.
        var needWeakSignal = aMapLocation.getAccuracy() > 500.0f;
        if (firstFixListener != null) {
            firstFixListener.onSignalWeak(needWeakSignal);
        }
        try
        {
            float distance = AMapUtils.calculateLineDistance(new LatLng(lastLatitude, lastLongitude), new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            // Zero distance means no movement, so no listeners fire, though the time check below
            // can still save the point.
            if (distance > 0)
            {
                UserManager.INSTANCE.getSession().setLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                if (firstFix)
                {
                    // With no first-fix listener registered, firstFix stays true and the event
                    // goes to whichever listener is set by a later moving fix.
                    if (firstFixListener != null)
                    {
                        firstFix = false;
                        firstFixListener.onFirstLocation(aMapLocation);
                    }
                }
                if (routeListener != null) {
                    routeListener.onLocationUpdate(aMapLocation);
                }
                if (cameraListener != null) {
                    cameraListener.onLocationUpdate(aMapLocation);
                }
                if (trackingListener != null) {
                    trackingListener.onLocationUpdate(aMapLocation);
                }
            }

            // 每15秒或移动超过20米时更新经纬度
            if (System.currentTimeMillis() - lastUpdateTime > 15000L || distance > 20.0F)
            {
                // Example: a fix 8 m away within 15 s notifies listeners but keeps the old origin,
                // so small steps add up until one point is more than 20 m from it.
                lastLatitude = aMapLocation.getLatitude();
                lastLongitude = aMapLocation.getLongitude();
                DebugLog.debug("location changed-------------mLatLastest" + lastLatitude + "------------mLngLastest" + lastLongitude);
                UserManager.INSTANCE.getSession().setLatLng(new LatLng(lastLatitude, lastLongitude));
                // The same array is reused and overwritten in place after the first save.
                if (lastPosition == null)
                {
                    lastPosition = new double[]{lastLatitude, lastLongitude};
                }
                else
                {
                    lastPosition[0] = lastLatitude;
                    lastPosition[1] = lastLongitude;
                }
                UserManager.INSTANCE.getSession().setLatLngArray(lastPosition);
                // The upload uses longitude,latitude order and is skipped while no token is
                // stored.
                if (!TextUtils.isEmpty(Hawk.get("token", "")))
                {
                    LocationUploader.getInstance().uploadLocation(lastLongitude + "," + lastLatitude);
                }
                // Taken after the upload call, so the next 15 s window starts from here.
                lastUpdateTime = System.currentTimeMillis();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void clearCameraListener()
    {
        cameraListener = null;
    }

    public void clearRouteListener()
    {
        routeListener = null;

    }

    public void clearTrackingListener()
    {
        trackingListener = null;
    }

    public void setFirstFixListener(LocationAccuracyListener accuracyChangeListener)
    {
        LocationTracker.firstFixListener = accuracyChangeListener;
    }

    public void setRouteListener(LocationUpdateListener listener)
    {
        routeListener = listener;
    }

    public void setCameraListener(LocationUpdateListener listener)
    {
        cameraListener = listener;
    }

    public void setTrackingListener(LocationUpdateListener listener)
    {
        trackingListener = listener;
    }

    /**
     * Delegates to LocationController; this class receives fixes only through onLocationChanged.
     */
    public void startTracking(Context context)
    {
        LocationController.getInstance().startLocation(context);
    }


    public void stopTracking()
    {
        LocationController.getInstance().stopLocation();
    }
}
