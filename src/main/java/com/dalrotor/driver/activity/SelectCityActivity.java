/*
 * Shows the driver's current city, found with a single AMap location fix, and returns it to the
 * caller. onInitComplete checks the fine-location permission: when it is denied, it shows the
 * no-permission layout; otherwise it starts locating. requestLocationPermission asks through
 * RxPermissions, and onPermissionResult then either starts locating or shows a dialog whose
 * callback asks again or opens the app settings. onRestart asks each time the activity restarts
 * after being stopped, and onSelectCityClick returns the city under "cityName".
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.databinding.ActivitySelectCityBinding;

import app.dialog.DialogFactory;

import app.util.DebugLog;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SelectCityActivity extends ProductBaseActivity<ActivitySelectCityBinding> implements AMapLocationListener {

    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * Set from each successful fix, even when the reported city is empty; null until the first
     * fix.
     */
    public String city;

    /**
     * Subscription from the latest permission request; each new request replaces it.
     */
    public io.reactivex.disposables.Disposable permissionSubscription;

    public RxPermissions permissionHelper;

    /**
     * Supplies the activity_select_city layout resource id.
     */
    @Override
    public int getBarColorOverride() {
        return R.layout.activity_select_city;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        binding.titleBar.tvTitle.setText("城市选择");
        // hasPermission returns true when the permission is denied, so true here means there is no
        // location permission.
        boolean permissionResult = hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionResult) {
            //拒绝
            binding.llNoPermission.setVisibility(View.VISIBLE);
            binding.llLocation.setVisibility(View.GONE);
        }else {
            binding.llNoPermission.setVisibility(View.GONE);
            binding.llLocation.setVisibility(View.VISIBLE);
            startLocation();
        }
    }

    /**
     * Returns city with RESULT_OK; if no fix has arrived yet, the extra is null.
     */
    public void onSelectCityClick(View view) {
        Intent intent = new Intent();
        //下面两个是用来传值的，第一个是key，第二个是value（具体的值）
        intent.putExtra("cityName", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onGetLocationClick(View view) {
        requestLocationPermission();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is a successful fix; the fix time is logged in yyyy-MM-dd HH:mm:ss
            // form.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                DebugLog.debug("高德定位回调纬度" + aMapLocation.getLatitude() + "经度" + aMapLocation.getLongitude() + "时间" + df.format(date));//定位时间
                // city is stored even when empty, so an empty result replaces an earlier city
                // while the label keeps its previous text.
                city = aMapLocation.getCity();
                if (TextUtils.isEmpty(city)) {
                    showToast("当前无法获取定位信息，请确认网络及定位功能已开启");
                }else{
                    binding.tvCity.setText(city);
                }

            } else {
                showToast("当前无法获取定位信息，请确认网络及定位功能已开启");
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                DebugLog.error("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void startLocation() {
        // The client is created lazily on first use; if initialization throws before the client is
        // constructed, it stays null and no location is started.
        if (null == locationClient) {
            try {
                initLocationClient();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //启动定位
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    public final void initLocationClient() throws Exception {
        //初始化client
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        locationOption.setOnceLocation(true);

        //设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestLocationPermission() {
        // A fresh RxPermissions is built on each request; requestEach emits one Permission result
        // per requested permission, here one for ACCESS_FINE_LOCATION.
        permissionHelper = new RxPermissions(this);
        permissionSubscription = permissionHelper.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permissionResult ->
                        onPermissionResult(permissionResult));
    }

    private void onPermissionResult(Permission permissionResult) throws Exception {
        // granted is true when granted, shouldShowRequestPermissionRationale when denied but still askable; otherwise it is
        // treated as denied for good.
        if (permissionResult.granted) {
            //允许
            binding.llNoPermission.setVisibility(View.GONE);
            binding.llLocation.setVisibility(View.VISIBLE);
            startLocation();
        } else if (permissionResult.shouldShowRequestPermissionRationale) {
            //拒绝
            boolean permissionResult2 = hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
            // Still denied and still askable: when the dialog reaches the callback's onStop, the
            // permission is requested again.
            if (permissionResult2) {
                DialogMessageBean dialogMessageBean2 = this.buildPermissionDialog("无法获取到您的定位", "易行通将根据您的位置信息提供叫车服务允许“易行通”使用您的定位");
                DialogFactory.getInstance().showMessageDialog(this, dialogMessageBean2, new PermissionGrantedListener(this));
            }
        } else {
            //拒绝且不再提醒
            //若拒绝了定位权，给失败确认框提示去设置--注意和上一步发出拒绝的判断区分
            boolean permissionResult2 = hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
            // Denied for good: the callback's onStop opens the app settings instead, because the
            // system will not prompt again.
            if (permissionResult2) {
                DialogMessageBean dialogMessageBean2 = this.buildPermissionDialog("无法获取到您的定位", "易行通将根据您的位置信息提供叫车服务允许“易行通”使用您的定位");
                DialogFactory.getInstance().showMessageDialog(this, dialogMessageBean2, new PermissionSettingsListener(this));
            }
        }
    }

    /**
     * Builds a two-button dialog model with cancel on the left and confirm on the right, the
     * confirm text in the colorMoney color.
     */
    public final DialogMessageBean buildPermissionDialog(String title, String message) {
        DialogMessageBean dialogMessageBean2 = new DialogMessageBean();
        dialogMessageBean2.setLeftText("取消");
        dialogMessageBean2.setRightText("确定");
        dialogMessageBean2.setTitle(title);
        dialogMessageBean2.setRightColor(getResources().getColor(R.color.colorMoney));
        dialogMessageBean2.setMessage(message);
        return dialogMessageBean2;
    }


    // 权限被拒绝时返回true
    public final boolean hasPermission(String permission) {
        int i = ContextCompat.checkSelfPermission(this, permission);
        if (i == PackageManager.PERMISSION_DENIED) {
            return true;
        }
        return false;
    }

    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI for this app opens its details page; when the user comes back, onRestart
        // checks the permission again.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 999);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRestart() {
        super.onRestart();
        // Asks again on every restart, so returning from settings updates the layout; if the
        // permission is already granted, the result starts locating again.
        requestLocationPermission();
    }
}
