/*
 * Runs one-shot, high-accuracy AMap location requests through a single shared client and fans each
 * result out to up to four optional callbacks. startLocation lazily builds the client and option,
 * registers this object as the AMap listener, and starts only when permission is held.
 * onLocationChanged then stores a good fix in the fields and the user session and uploads it when
 * a token is stored. It notifies the listeners in a fixed order and reports a failed fix as a
 * MapError record. Listener fields are plain public references that callers set and clear
 * themselves.
 */
package app.map.style;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.view.App;
import com.orhanobut.hawk.Hawk;

import app.account.UserManager;
import app.presenter.LocationUploader;

import app.util.DebugLog;
import app.util.MapErrorReporter;
import app.util.MoneyFormatter;
import util.ConfigStore;

public class LocationManager2 implements AMapLocationListener
{
    /**
     * Double-checked locking; volatile makes the fully built instance visible to other threads.
     */
    public static volatile LocationManager2 instance;
    public volatile AMapLocationClient locationClient;
    public volatile AMapLocationClientOption locationOption;
    public LocationMonitor listener;
    public LocationHandler secondListener;

    public static LocationManager2 getInstance()
    {
        if (instance == null)
        {
            synchronized (LocationManager2.class)
            {
                if (instance == null)
                {
                    instance = new LocationManager2();
                }
            }
        }
        return instance;
    }

    public void clearListener()
    {
        this.listener = null;
    }

    public void clearSecondListener()
    {
        this.secondListener = null;
    }

    public void setListener(LocationMonitor listener) {
        this.listener = listener;
    }

    public void setSecondListener(LocationHandler secondListener) {
        this.secondListener = secondListener;
    }

    /**
     * Can be called repeatedly: the client and option are created once, but the options and the
     * listener are applied again on every call. If the client constructor throws, the method
     * returns without starting anything.
     */
    @RequiresApi(api = 23)
    public void startLocation(Context context)
    {
        if (locationClient == null)
        {
            try {
                locationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        if (locationOption == null)
        {
            locationOption = new AMapLocationClientOption();
        }
        locationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        locationOption.setOnceLocation(true);
        //设置单次精确定位
        locationOption.setOnceLocationLatest(true);
        locationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // Without permission the client is configured but not started, so no callback arrives.
        if (LocationController.getInstance().hasLocationPermission(context))
        {
            locationClient.startLocation();
        }
    }

    public void stopLocation()
    {
        if (locationClient != null)
        {
            locationClient.stopLocation();
        }
    }

    /**
     * Two-element [latitude, longitude] array, reused and overwritten in place after the first
     * good fix.
     */
    public double[] lastLocation;
    /**
     * Holds the last successful fix; a failed request leaves it unchanged.
     */
    public double latitude;
    public double longitude;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation)
    {

        DebugLog.debugTagged("单次定位刷新ErrorCode", aMapLocation.getErrorCode() + "---------" + aMapLocation.getLatitude() + "--------" + aMapLocation.getLongitude());
        // AMap reports success as error code 0; any other code means the coordinates are not
        // usable.
        boolean locationValid = aMapLocation.getErrorCode() == 0;
        if (locationValid)
        {
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();
            UserManager.INSTANCE.getSession().setLatLng(new LatLng(latitude, longitude));
            if (lastLocation == null)
            {
                lastLocation = new double[]{latitude, longitude};
            }
            else
            {
                lastLocation[0] = latitude;
                lastLocation[1] = longitude;
            }
            UserManager.INSTANCE.getSession().setLatLngArray(lastLocation);
        }
        // Evaluated for failed fixes too. Accuracy is in meters: 300 gives weak true, 120 gives
        // false.
        var weakSignal = aMapLocation.getAccuracy() > 250.0f;
        if (listener != null) {
            listener.onSignalWeak(weakSignal);
        }
        // Upload text puts longitude first, e.g. 116.4,39.9, reusing the stored fields; nothing is
        // sent while no token is stored.
        if (locationValid && !TextUtils.isEmpty(Hawk.get("token","")))
        {
            LocationUploader.getInstance().uploadLocation(longitude + "," + latitude);
        }
        // Callbacks run after the session and the upload are updated, in this order: listener,
        // receiver, secondListener, extraReceiver.
        if (listener != null) {
            listener.onLocationReceived(aMapLocation);
        }
        if (receiver != null) {
            receiver.accept(aMapLocation);
        }
        if (secondListener != null) {
            secondListener.onLocationReceived(aMapLocation);
        }
        if (extraReceiver != null) {
            extraReceiver.accept(aMapLocation);
        }
        // Failures are reported only after every callback has run, tagged with the configured AMap
        // key and app details.
        if (aMapLocation.getErrorCode() != 0) {
            String key = ConfigStore.of(App.getInstance()).getString("AMap_Key");
            MapError error = new MapError();
            error.setAppVersion(MoneyFormatter.getAppVersion(App.getInstance()));
            error.setKey(key);
            error.setDeviceTypeEnum("ANDROID");
            error.setPackageName(MoneyFormatter.getPackageName(App.getInstance()));
            error.setSdkMethod("LocationClient.startLocation()");
            error.setCode(aMapLocation.getErrorCode() + "");
            error.setErrorMsg(aMapLocation.getErrorInfo());
            MapErrorReporter.Companion.reportMapError(error);
        }
    }

    /**
     * Optional consumers set directly by callers; a null one is skipped.
     */
    public LocationConsumer receiver;

    public LocationConsumer extraReceiver;

}
