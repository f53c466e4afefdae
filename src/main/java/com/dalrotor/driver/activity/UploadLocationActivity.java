/*
 * Shows a styled AMap map that follows the device's own location, and uploads that location as
 * "longitude,latitude" when the upload button is tapped. onInitData takes the map from the
 * MapView, forwards onCreate and applies the custom style and a location style updated every 1000
 * ms. Each location change zooms to level 15, and a missing or zero-latitude fix is sent through
 * sendMapError. The view model's upload result closes the screen with a toast. The lifecycle
 * overrides forward resume, pause, save and destroy to the MapView.
 */
package com.dalrotor.driver.activity;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ViewModelBaseActivity;
import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.databinding.ActivityRegisterUploadLocationBinding;
import com.dalrotor.driver.view.App;
import com.dalrotor.driver.viewModel.UploadLocationViewModel;

import app.map.style.LocationConsumer;
import app.map.style.MapStyleUtils;
import util.ConfigStore;
import app.util.MapErrorReporter;
import app.util.MoneyFormatter;

public class UploadLocationActivity extends ViewModelBaseActivity<UploadLocationViewModel, ActivityRegisterUploadLocationBinding>
    implements LocationConsumer {
  /**
   * Assigned in onInitData; the upload click handler and onBtnRefreshClicked read it.
   */
  public AMap aMap;

  @Override
  public void initView() {
  }

  public void prepareMap() {
  }

  @Override
  public void initData() {
    // Any emitted value counts as success; the string itself is ignored.
    viewModel.getUploadResult().observe(this, new Observer<String>() {
      @Override
      public void onChanged(String s) {
        showToast("上传成功");
        finish();
      }
    });
  }

  @Override
  public int getStatusBarColor() {
    return R.color.transparent;
  }

  @Override
  public int getBarColorOverride() {
    return R.layout.activity_register_upload_location;
  }

  @NonNull
  @Override
  public UploadLocationViewModel createViewModel() {
    // ViewModelProviders scopes the view model to this activity, so the same instance is returned
    // across configuration changes.
    return ViewModelProviders.of(this).get(UploadLocationViewModel.class);
  }

  @Override
  public boolean isKeyboardEnabled() {
    return false;
  }

  @Override
  public void onInitComplete() {
    super.onInitComplete();
    prepareMap();
    binding.uploadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // getMyLocation stays null until the map has a fix, so the upload is refused until then.
        if (aMap.getMyLocation() == null) {
          showToast("暂时无法获取到定位，请稍后重试...");
          return;
        }
        // Longitude comes first. For example, longitude 116.4 and latitude 39.9 are sent as
        // "116.4,39.9".
        viewModel.uploadLocation(aMap.getMyLocation().getLongitude() + "," + aMap.getMyLocation().getLatitude());
      }
    });
  }

  @Override
  public void onInitData(@Nullable Bundle savedInstanceState) {
    super.onInitData(savedInstanceState);
    aMap = binding.mapView.getMap();
    // Hands the saved state to the MapView; onSaveInstanceState later fills it.
    binding.mapView.onCreate(savedInstanceState);
    aMap.getUiSettings().setZoomControlsEnabled(false);
    aMap.setCustomMapStyle(new CustomMapStyleOptions()
        .setEnable(true)
        .setStyleData(MapStyleUtils.loadStyleData(this))
        .setStyleExtraData(MapStyleUtils.loadStyleExtraData(this)));

    MyLocationStyle myLocationStyle = new MyLocationStyle();
    // A location update is requested every 1000 ms; the location type is set as the raw value 1.
    myLocationStyle.interval(1000);
    myLocationStyle.myLocationType(1);
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorFactory.fromResource(R.mipmap.ksh_ic_upload_locaiton_show).getBitmap()));
    aMap.setMyLocationStyle(myLocationStyle);
    aMap.getUiSettings().setMyLocationButtonEnabled(true);
    aMap.setMyLocationEnabled(true);
    aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
      @Override
      public void onMyLocationChange(Location location) {
        // The zoom is reset to level 15 on every update, so with the 1000 ms interval any manual
        // zoom lasts only until the next fix.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // A missing or zero-latitude fix is reported as a map error
        if (location == null || location.getLatitude() == 0) {
          // For a null location, String.valueOf returns "null", so the error message sent is the
          // text "null". The method name is always "aMap" and the code is a fixed string.
          reportMapError(UploadLocationActivity.this, "aMap", "99999999", String.valueOf(location));
        }
      }
    });
  }

  /**
   * Static bridge used by the anonymous listener to reach sendMapError.
   */
  public static void reportMapError(UploadLocationActivity activity, String sdkMethod, String code, String errorMsg) {
    activity.sendMapError(sdkMethod, code, errorMsg);
  }

  /**
   * Builds a MapError from the "AMap_Key" config value, the app version and package name, the
   * device type "ANDROID" and the given arguments, then hands it to MapErrorReporter.
   */
  public final void sendMapError(String sdkMethod, String code, String errorMsg) {
    MapError mapError = new MapError();
    ConfigStore configStore = ConfigStore.get(App.getInstance());
    String key = configStore.getString("AMap_Key");
    mapError.setAppVersion(MoneyFormatter.getVersionName(App.getInstance()));
    mapError.setKey(key);
    mapError.setDeviceTypeEnum("ANDROID");
    mapError.setPackageName(MoneyFormatter.getPackageName(App.getInstance()));
    mapError.setSdkMethod(sdkMethod);
    mapError.setCode(code);
    mapError.setErrorMsg(errorMsg);
    MapErrorReporter.Companion.reportMapError(mapError);
  }

  /**
   * LocationConsumer callback left empty; this screen takes its locations from the map listener
   * instead.
   */
  @Override
  public void accept(AMapLocation aMapLocation) {
  }

  public void onBtnRefreshClicked(View v) {
    // Turns the location layer off, reapplies the same style as onInitData, then turns it back on.
    aMap.setMyLocationEnabled(false);
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    myLocationStyle.interval(1000);
    myLocationStyle.myLocationType(1);
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorFactory.fromResource(R.mipmap.ksh_ic_upload_locaiton_show).getBitmap()));
    aMap.setMyLocationStyle(myLocationStyle);
    aMap.setMyLocationEnabled(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    binding.mapView.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    binding.mapView.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    binding.mapView.onSaveInstanceState(outState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    binding.mapView.onDestroy();
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }
}
