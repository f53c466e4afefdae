/*
 * Auto-dispatch order offer screen that shows an offered order on a map with a countdown, during
 * which the driver can take or refuse it. onInitComplete reads the AutoDispatchOrderBean from the
 * "orderBean" intent extra. updateOrderInfo then fills the address and mileage views, asks the
 * presenter for route lines and starts the countdown, and addRouteMarkers places the pickup and
 * drop-off markers. Presenter callbacks draw the route lines or leave the screen after a take or
 * refuse result, posting FinishEvent and GrabbingEvent with the order number. Map SDK faults go
 * through sendMapError, and the MapView receives each activity lifecycle call.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.AutoDispatchOrderBean;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.FinishEvent;
import com.dalrotor.driver.bean.GrabbingEvent;
import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.databinding.ActivityDispatchMapNavBinding;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.view.App;

import app.account.UserManager;

import app.presenter.ExpressOrderPresenter2;

import app.map.style.MapStyleUtils;

import util.ConfigStore;
import app.util.CountDownTextTimer;
import app.util.ScreenMetrics;
import app.util.LiveDataBus;
import app.util.MapErrorReporter;
import app.util.MoneyFormatter;
import app.util.RoutePlanManager;

import app.dialog.DialogFactory;

import app.driver.view.DispatchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动调度-停留在地图接单（倒计时）
 */
public class OrderDispatchNavActivity extends ProductBaseActivity<ActivityDispatchMapNavBinding> implements DispatchView, RouteSearch.OnRouteSearchListener, DistanceSearch.OnDistanceSearchListener {

    /**
     * currentLatLng is copied from UserManager when routes are requested; fromLatLng is parsed
     * from the pickup location string in requestDriveRoute.
     */
    public LatLng currentLatLng, fromLatLng;
    public CountDownTextTimer countDownTimer;
    public ExpressOrderAppDetailRequestBean orderDetail;
    /**
     * Kilometres for the first route leg, written by onRouteLinesLoaded or a route search callback
     * before updateRouteStats displays it.
     */
    public float distanceKm;
    /**
     * Whole minutes for the same leg; integer division drops leftover seconds, so 359 s becomes 5.
     */
    public int durationMinutes;
    public String orderNo;
    /**
     * Offer deadline in epoch milliseconds from the order bean; startCountdown checks it against
     * the local clock and subtracts the server time offset when it sets the timer length.
     */
    public long endTime;
    public int retryLimit = 100;
    public AMap aMap;
    public ExpressOrderPresenter2 presenter;
    public AutoDispatchOrderBean orderBean;

    /**
     * Builds the two-button dialog model for the take-order failure prompt, with a fixed cancel
     * label on the left and the main theme color on the right button.
     */
    public final DialogMessageBean buildDialogBean(String title, String message, String rightText) {
        DialogMessageBean dialogBean = new DialogMessageBean();
        dialogBean.setLeftText("取消");
        dialogBean.setRightText(rightText);
        dialogBean.setTitle(title);
        dialogBean.setRightColor(getResources().getColor(R.color.colorMain));
        dialogBean.setMessage(message);
        return dialogBean;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_dispatch_map_nav;
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    /**
     * Fills the order panel from orderDetail and orderBean, then requests routes and starts the
     * countdown. It needs onInitComplete to have set those fields and the presenter first, or it
     * throws a NullPointerException.
     */
    public void updateOrderInfo() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        binding.dispatchFromAddressView.setTitle("当前位置到取单点");
        binding.dispatchToAddressView.setTitle("当前位置到收单点");
        binding.dispatchToAddressView.setTip("(取单完成后计算)");
        // The drop-off leg has no stats yet, so distance and minutes both show as dashes next to
        // the drop-off location and address.
        binding.dispatchToAddressView.bindNavigation("-", "-", orderDetail.getToLocation(),orderDetail.getToAddress());
        binding.dispatchMileageText.setText(orderDetail.getPlanRouteMileageNum());
        // When the planned minutes string is empty, the value, icon and unit are hidden together
        // so that no bare unit is left on screen.
        if (TextUtils.isEmpty(orderDetail.getPlanRouteMinuteNum())) {
            binding.dispatchMinuteText.setVisibility(View.GONE);
            binding.dispatchMinuteIcon.setVisibility(View.GONE);
            binding.dispatchMinuteUnit.setVisibility(View.GONE);
        } else {
            binding.dispatchMinuteText.setVisibility(View.VISIBLE);
            binding.dispatchMinuteIcon.setVisibility(View.VISIBLE);
            binding.dispatchMinuteUnit.setVisibility(View.VISIBLE);

            binding.dispatchMinuteText.setText(orderDetail.getPlanRouteMinuteNum());
        }
        // A route request failure, such as an unparsable coordinate throwing
        // NumberFormatException, is caught and logged so the countdown below still starts.
        try {
            requestDriveRoute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        startCountdown();


        // 剩余免费拒单次数或拒单扣款

        String quoteText;
        int quoteStart;
        // While free refusals remain (allowed refusals above used ones), the tip shows how many
        // are left, so 3 allowed and 1 used shows 2. Otherwise it shows the formatted deduction
        // amount.
        if (orderBean.getRefuseTimes() > orderBean.getUseTimes()) {
            quoteText = "剩余免费拒单次数：";
            // quoteStart is the index just past the fixed prefix, where the number begins.
            quoteStart = quoteText.length();
            quoteText += orderBean.getRefuseTimes() - orderBean.getUseTimes();
            quoteText += "次";
        } else {

            quoteText = "免费拒单次数已用完。拒单扣款：";
            quoteStart = quoteText.length();
            quoteText += MoneyFormatter.formatMoney(orderBean.getRefuseAmount());
            quoteText += "元";
        }

        Spannable spannableString = new SpannableStringBuilder(quoteText);

        // The span runs from quoteStart to length minus one, enlarging only the number to 16 times
        // the screen scale. With a 9-character prefix, the value "2" at index 9 and the unit at
        // index 10, the span covers [9,10), so only "2" is enlarged and the unit keeps its normal
        // size.
        spannableString.setSpan( // 大小
                new AbsoluteSizeSpan((int) (16 * ScreenMetrics.getScale())),
                quoteStart,
                quoteText.length() - 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        binding.dispatchRefuseTipText.setText(spannableString);
        Log.e("fsdfsd", "bbtbbb");

    }

    public void onClickGrabbingTextClick(View view) {
        // Returns early when isFastClick reports a rapid repeat, so a quick double tap sends one
        // take-order request.
        if (MoneyFormatter.isFastClick()) return;
        presenter.takeOrder(orderNo);
    }


    /**
     * Adds the pickup and drop-off markers and fits both into the camera with 200 px padding.
     * Markers are added only when both points parse, so an order without a drop-off address gets
     * no markers and no camera move.
     */
    public void addRouteMarkers() {


        LatLng toMarker_position = null;
        LatLng fromMarker_position = null;
        MarkerOptions from_markerOptions = null;
        MarkerOptions to_markerOptions = null;
        if (!TextUtils.isEmpty(orderDetail.getToLocation()) && orderDetail.isHaveToAddr()) {

            View itemView_to = View.inflate(this, R.layout.order_custom_marker_yellow_layout, null);

            // Locations are "longitude,latitude" strings, so index 1 becomes the latitude. Fewer
            // than two parts returns from the whole method, skipping the pickup marker too.
            String[] pointArr_2 = orderDetail.getToLocation().split(",");
            if (pointArr_2.length < 2) return;
            toMarker_position = new LatLng(Double.parseDouble(pointArr_2[1]), Double.parseDouble(pointArr_2[0]));

            to_markerOptions = new MarkerOptions();

            to_markerOptions.icon(BitmapDescriptorFactory.fromView(itemView_to)).position(toMarker_position).visible(true);
        }


        if (!TextUtils.isEmpty(orderDetail.getFromLocation())) {


            View itemView_from = View.inflate(this, R.layout.order_custom_marker_red_layout, null);

            String[] pointArr_1 = orderDetail.getFromLocation().split(",");


            // A malformed pickup string returns before any marker is added, even when the drop-off
            // parsed.
            if (pointArr_1.length < 2) return;
            fromMarker_position = new LatLng(Double.parseDouble(pointArr_1[1]), Double.parseDouble(pointArr_1[0]));


            from_markerOptions = new MarkerOptions();

            from_markerOptions.icon(BitmapDescriptorFactory.fromView(itemView_from)).position(fromMarker_position).visible(true);
        }
        if (fromMarker_position != null && toMarker_position != null) {
            if (from_markerOptions != null) binding.dispatchMapView.getMap().addMarker(from_markerOptions);
            if (to_markerOptions != null) binding.dispatchMapView.getMap().addMarker(to_markerOptions);


            // 设置缩放级别
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(fromMarker_position);
            builder.include(toMarker_position);

            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));

        }
    }


    /**
     * Starts a countdown ticking every 1000 ms for the time left. If the deadline has already
     * passed by the local clock, the screen closes without starting a timer.
     */
    public final void startCountdown() {

        if (System.currentTimeMillis() >= endTime) {
            Log.e("tas", "tsstttt");
            finish();
            return;
        }

        // Remaining time is endTime minus the server time offset minus now: endTime 100000, offset
        // 2000 and now 90000 give 8000 ms. On expiry the order is refused with reason 1, while the
        // refuse button passes 2.
        countDownTimer = new CountDownTextTimer(binding.dispatchCountDownText, endTime - UserManager.INSTANCE.getInstance().getTimeOffset() - System.currentTimeMillis(), 1000, new CountDownTextTimer.CountDownListener() {
            @Override
            public void onTimerFinish() {
                presenter.refuseOrder(orderNo, 1);
            }
        });

        countDownTimer.start();
    }

    /**
     * Binds the AMap instance, forwards the saved state to the MapView, hides the zoom buttons,
     * applies the custom style from MapStyleUtils and turns on a location layer that refreshes
     * every 2000 ms with a custom icon.
     */
    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        aMap = binding.dispatchMapView.getMap();
        binding.dispatchMapView.onCreate(savedInstanceState);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleData(MapStyleUtils.getStyleData(this)).setStyleExtraData(MapStyleUtils.getStyleExtraData(this)));
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location).getBitmap()));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // A null fix or a zero latitude is reported through sendMapError, carrying either
                // the location's text or a fixed empty-location message; it is not otherwise acted
                // on.
                if (location == null || location.getLatitude() == 0) {
                    sendMapError("aMap", "99999999", location == null ? "定位信息为空" : location.toString());
                }


            }
        });

    }

    /**
     * The presenter is created and bound to this view before updateOrderInfo runs, because that
     * method requests routes through it and the countdown expiry calls it.
     */
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        presenter = new ExpressOrderPresenter2(this);
        presenter.setView(this);
        // getSerializableExtra returns null when the extra is absent, which would make the next
        // line throw and stop the screen from starting.
        orderBean = (AutoDispatchOrderBean) getIntent().getSerializableExtra("orderBean");
        orderDetail = orderBean.getOrderDetail();
        endTime = orderBean.getEndTime();
        orderNo = orderDetail.getOrderNo();
        updateOrderInfo();
        Log.e("fsdfsd", "bbt");
        addRouteMarkers();
    }

    /**
     * Sends the take-order request directly, without the isFastClick check used by
     * onClickGrabbingTextClick.
     */
    public void expressOrder(View view) {
        presenter.takeOrder(orderNo);


    }

    public void refuseOrder(View view) {
        presenter.refuseOrder(orderNo, 2);
    }

    /**
     * Builds the waypoint list as "longitude,latitude" strings: the current position, then the
     * pickup and drop-off when the order has them. It asks the presenter for route lines in the
     * order's travel mode, and the result arrives in onRouteLinesLoaded.
     */
    public final void requestDriveRoute() {

        List<String> pointList = new ArrayList<>();
        // Without a cached position it shows a toast and returns, so no route lines or stats are
        // produced.
        if (UserManager.INSTANCE.getInstance().getCurrentLatLng() == null) {
            showToast("获取定位失败，请重试");


            return;
        }
        currentLatLng = UserManager.INSTANCE.getInstance().getCurrentLatLng();
        pointList.add(currentLatLng.longitude + "," + currentLatLng.latitude);

        if (orderDetail.isHaveFromAddr()) {
            String[] pointArr_1 = orderDetail.getFromLocation().split(",");
            // A malformed pickup string returns without requesting any route; the raw location
            // string, not the parsed point, goes into the list.
            if (pointArr_1.length < 2) return;
            fromLatLng = new LatLng(Double.parseDouble(pointArr_1[1]), Double.parseDouble(pointArr_1[0]));

            pointList.add(orderDetail.getFromLocation());
        }


        if (orderDetail.isHaveToAddr()) {
            String[] pointArr_2 = orderDetail.getToLocation().split(",");
            if (pointArr_2.length < 2) return;
            pointList.add(orderDetail.getToLocation());

        }


        presenter.fetchRouteLines(orderDetail.getTravelModeStr(), pointList);
    }

    @Override
    public void onDispatchOrderLoaded(AutoDispatchOrderBean dto) {


    }

    @Override
    public void onRequestFinished() {


    }

    @Override
    public void onTakeOrderSuccess(String orderStatus) {
        showToast("接单成功");


        // Order statuses are refreshed before openOrderDetails navigates away and closes this
        // screen.
        RoutePlanManager.INSTANCE.fetchOrderStatuses();

        openOrderDetails(orderStatus);


    }

    @Override
    public void onOrderCancelled() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishEvent(orderNo));

        finish();
    }

    @Override
    public void onOrderRefused() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishEvent(orderNo));

        finish();

    }

    /**
     * Shows the pickup leg on the from-address view: distance formatted from distanceKm and
     * minutes as plain text, plus the pickup location and address.
     */
    public void updateRouteStats() {
        binding.dispatchFromAddressView.bindNavigation(MoneyFormatter.formatDistance(distanceKm), "" + durationMinutes, orderDetail.getFromLocation(), orderDetail.getFromAddress());


    }

    public final void openOrderDetails(String orderStatus) {
        // Status "3" sets the DISTRIBUTION channel to true and any other status sets WAIT_PICKUP.
        // The details screen then opens for this order number, and FinishEvent and GrabbingEvent
        // are posted before this screen closes.
        if ("3".equals(orderStatus)) {
            LiveDataBus.getInstance().getChannel("DISTRIBUTION", Boolean.class).setValue(true);

        } else {
            LiveDataBus.getInstance().getChannel("WAIT_PICKUP", Boolean.class).setValue(true);
        }

        Intent intent = new Intent(this, OrderTabDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishEvent(orderNo));
        org.greenrobot.eventbus.EventBus.getDefault().post(new GrabbingEvent(orderNo));
        finish();
    }

    @Override
    public void onOrderError(String msg, int status) {
    }

    @Override
    public void onTakeOrderFailed(String driverPhone, int status) {
        // Status 1403 shows a deposit prompt whose onStop callback opens DepositAmountActivity.
        // 1409 opens OrderTakeMaxActivity with the driver phone, and 1408 posts a GrabbingEvent
        // and closes. Any other status does nothing.
        if (status == 1403) {

            DialogMessageBean dialogBean = buildDialogBean("保证金不足", "当前账号保证金不足\n无法进行接单，请先充值保证金。", "去充值");

            DialogFactory.getInstance().showMessageDialog(OrderDispatchNavActivity.this, dialogBean, new StartStopCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    navigateTo(DepositAmountActivity.class);
                }
            });

        } else if (status == 1409) {
            Intent intent = new Intent(OrderDispatchNavActivity.this, OrderTakeMaxActivity.class);
            intent.putExtra("phoneNo", driverPhone);
            startActivity(intent);
        } else if (status == 1408) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new GrabbingEvent(orderNo));
            finish();
        }
    }

    /**
     * Acts only on a non-null list of exactly two route lines: the first is drawn red and supplies
     * the stats, the second is drawn green. Any other count shows a toast and closes the screen.
     */
    @Override
    public void onRouteLinesLoaded(List<RouteLineBean> routeLineBeanList) {


        if (routeLineBeanList != null) {
            if (routeLineBeanList.size() != 2) {
                showToast("路线规划失败，请重试");

                finish();
                return;
            }


            // Seconds and metres are converted, so 750 s becomes 12 minutes through integer
            // division and 4300 m becomes 4.3 km.
            durationMinutes = routeLineBeanList.get(0).getDuration().intValue() / 60;
            distanceKm = routeLineBeanList.get(0).getDistance().intValue() / 1000f;


            updateRouteStats();
            List<LatLng> polylines = new ArrayList<>();

            for (String point : routeLineBeanList.get(0).getRoute()) {

                // Each route point is "longitude,latitude", swapped into LatLng's latitude-first
                // order.
                String[] pointArr_1 = point.split(",");
                polylines.add(new LatLng(Double.parseDouble(pointArr_1[1]), Double.parseDouble(pointArr_1[0])));
            }
            binding.dispatchMapView.getMap().addPolyline((new PolylineOptions()).addAll(polylines)
                    .width(8 * ScreenMetrics.getScale())
                    .color(Color.parseColor("#F3311C")));


            List<LatLng> polylines_2 = new ArrayList<>();


            for (String point : routeLineBeanList.get(1).getRoute()) {

                String[] pointArr_1 = point.split(",");
                polylines_2.add(new LatLng(Double.parseDouble(pointArr_1[1]), Double.parseDouble(pointArr_1[0])));
            }
            binding.dispatchMapView.getMap().addPolyline((new PolylineOptions()).addAll(polylines_2)
                    .width(8 * ScreenMetrics.getScale())
                    .color(Color.parseColor("#007F4E")));
        }

    }

    /**
     * Takes the first path, converts metres to kilometres and seconds to whole minutes, and
     * refreshes the stats. A finishing screen is ignored, and a non-success code is reported as a
     * map error under the SDK method name.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {

        if (isFinishing()) return;

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            // A success code with a null result or null path list leaves the earlier stats in
            // place.
            if (result != null && result.getPaths() != null) {

                distanceKm = result.getPaths().get(0).getDistance() / 1000f;
                durationMinutes = (int) (result.getPaths().get(0).getDuration() / 60);

                updateRouteStats();
            }
        } else {

            sendMapError("routeSearch.calculateDriveRouteAsyn", rCode + "", "驾车规划错误码：" + rCode);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {
        // Same handling as the drive callback, reported under the ride search method name.
        if (isFinishing()) return;

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            if (result != null && result.getPaths() != null) {

                distanceKm = result.getPaths().get(0).getDistance() / 1000f;
                durationMinutes = (int) (result.getPaths().get(0).getDuration() / 60);

                updateRouteStats();
            }
        } else {

            sendMapError("routeSearch.calculateRideRouteAsyn", rCode + "", "骑行规划错误码：" + rCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

        // Same handling as the drive callback, reported under the walk search method name.
        if (isFinishing()) return;

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            if (result != null && result.getPaths() != null) {

                distanceKm = result.getPaths().get(0).getDistance() / 1000f;
                durationMinutes = (int) (result.getPaths().get(0).getDuration() / 60);
                updateRouteStats();
            }
        } else {
            sendMapError("routeSearch.calculateWalkRouteAsyn", rCode + "", "步行规划错误码：" + rCode);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("fsfsdf", "bbbt");
        // Runs super.onCreate and then applies the same map setup as onInitData. The MapView gets
        // onCreate with the saved state here, and onResume, onPause, onSaveInstanceState and
        // onDestroy below forward the rest of the lifecycle to it.
        super.onCreate(savedInstanceState);
        aMap = binding.dispatchMapView.getMap();
        binding.dispatchMapView.onCreate(savedInstanceState);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleData(MapStyleUtils.getStyleData(this)).setStyleExtraData(MapStyleUtils.getStyleExtraData(this)));
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location).getBitmap()));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled and cleared so it cannot refuse the order after the screen is
        // gone; then the MapView is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding.dispatchMapView.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.dispatchMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.dispatchMapView.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.dispatchMapView.onSaveInstanceState(outState);

    }


    /**
     * 上报地图SDK错误
     */
    public final void sendMapError(String mapType, String code, String message) {


        // Packs the map key read from ConfigStore, the app version, package name, platform, SDK
        // method name, code and message into a MapError and hands it to MapErrorReporter.
        String key = ConfigStore.getInstance(App.getInstance()).getString("AMap_Key");
        MapError mapError = new MapError();
        mapError.setAppVersion(MoneyFormatter.getVersionName(App.getInstance()));// 设置应用版本
        mapError.setKey(key);
        mapError.setDeviceTypeEnum("ANDROID");
        mapError.setPackageName(MoneyFormatter.getPackageName(App.getInstance()));// 设置包名
        mapError.setSdkMethod(mapType);
        mapError.setCode(code);// 设置错误码
        mapError.setErrorMsg(message); // 设置错误信息
        MapErrorReporter.Companion.reportMapError(mapError);
    }
}
