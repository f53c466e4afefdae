/*
 * Shows one delivery order on a map before the driver takes it, and lets the driver grab it by
 * tapping a button or dragging a slide bar, which stay locked until a countdown ends. The order
 * comes either from the intent or from the presenter and is passed to renderOrder. renderOrder
 * fills the labels, starts the countdown, asks the presenter for a route plan and places the
 * pickup and drop-off markers. The planned legs come back through onRouteLinesLoaded, which draws
 * them and updates the shared distanceKm and durationMin fields. Grab attempts go through
 * presenter.signAndTakeOrder, whose callbacks open the order detail screen, show dialogs, or post
 * EventBus events and close this screen.
 */
package com.dalrotor.driver.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.FinishEvent;
import com.dalrotor.driver.bean.GrabbingEvent;
import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityMapNavBinding;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.listener.ThumbSeekBarListener;
import com.dalrotor.driver.view.App;
import com.dalrotor.driver.view.MySeekBar2;

import app.driver.view.ExpressOrderActionView;

import io.reactivex.functions.Consumer;

import app.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.map.style.LocationTracker;
import app.map.style.LocationUpdateListener;
import app.map.style.MapStyleUtils;

import app.account.UserManager;

import app.presenter.ExpressOrderActionPresenter;

import util.ConfigStore;
import app.util.ScreenMetrics;
import app.util.LiveDataBus;
import app.util.MapErrorReporter;
import app.util.MoneyFormatter;
import app.util.RoutePlanManager;

import io.reactivex.Observable;

public class OrderGrabbingNavActivity extends ProductBaseActivity<ActivityMapNavBinding> implements ExpressOrderActionView, RouteSearch.OnRouteSearchListener, DistanceSearch.OnDistanceSearchListener, LocationUpdateListener {
    /**
     * Order number sent to the presenter when grabbing; renderOrder replaces it with the loaded
     * order's own number.
     */
    public String orderNo;
    /**
     * Value the slide bar must reach before a grab is sent; it is also applied as the SeekBar
     * maximum.
     */
    public int maxProgress = 100;
    /**
     * Latest slide bar position, copied from the change listener on every move.
     */
    public int progress;
    public ExpressOrderActionPresenter presenter;
    public AMap aMap;
    public LatLng myLatLng;
    /**
     * Order currently shown; it stays null until renderOrder gets a non-null order, and
     * drawMarkers, requestRoute and updateRouteInfo all dereference it.
     */
    public ExpressOrderAppDetailRequestBean order;
    /**
     * Set from the order's pickup coordinates in requestRoute, but every location update
     * overwrites it with the current position.
     */
    public LatLng originLatLng;
    public LatLng destLatLng;
    /**
     * Distance of the first route leg in kilometres, shown through updateRouteInfo.
     */
    public float distanceKm;
    /**
     * Duration of the first route leg in whole minutes; any leftover seconds are dropped.
     */
    public int durationMin;

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_map_nav;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The presenter is created before the order is read, because the fromList branch calls it
        // at once.
        presenter = new ExpressOrderActionPresenter(this);
        presenter.setView(this);
        orderNo = getIntent().getStringExtra("orderNo");
        boolean fromList = getIntent().getBooleanExtra("fromList", false);
        // An entry from a list passes only the order number, so the detail is fetched and reaches
        // renderOrder through the view callback; other entries pass the whole order as a
        // serializable extra.
        if (fromList) {
            presenter.fetchOrderDetail(orderNo);
        } else {
            ExpressOrderAppDetailRequestBean order = (ExpressOrderAppDetailRequestBean) getIntent().getSerializableExtra("order");
            renderOrder(order);
        }

        LocationTracker.getInstance().setCameraListener(this);
        // 按接单方式显示点击抢单按钮或滑动抢单栏
        WorkerInfoBean worker = UserManager.INSTANCE.getInstance().getWorkerInfo();
        // A take-order option type of 2 selects the tap button; any other value, or no worker
        // info, selects the slide bar.
        if (worker != null && worker.getTakeOrderOptType() == 2) {
            binding.grabButton.setVisibility(View.VISIBLE);
            binding.slideLayout.setVisibility(View.GONE);
        } else {
            binding.grabButton.setVisibility(View.GONE);
            binding.slideLayout.setVisibility(View.VISIBLE);
        }
        // The slide bar range must match maxProgress, or the grab check in the listener below is
        // never met.
        binding.seekBar.setMax(maxProgress);
        binding.seekBar.setOnSeekBarChangeListener(new ThumbSeekBarListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                OrderGrabbingNavActivity.this.progress = progress;
                // The hint text fades out over the first 40 steps, for example progress 20 gives
                // alpha 1 - 20/40 = 0.5, and it is fully hidden at 40.
                if (progress < 41) {
                    binding.slideText.setAlpha(1 - progress / 40.0f);
                }
                // The arrow is hidden once the thumb passes 86, close to the end of the track.
                if (progress > 86) {
                    binding.arrowImage.setVisibility(View.GONE);
                } else {
                    binding.arrowImage.setVisibility(View.VISIBLE);
                }
                // Only a full slide to maxProgress sends the grab request; a partial slide sends
                // nothing from this listener.
                if (progress == maxProgress) {
                    presenter.signAndTakeOrder(orderNo);
                }

            }
        });

        // The custom slide bar's release callback also sends a grab request, so releasing the
        // thumb triggers the grab as well.
        binding.seekBar.setSeekUpListener(new MySeekBar2.SeekUpListener() {
            @Override
            public void seekToMin() {
                //抢单
                presenter.signAndTakeOrder(orderNo);
            }
        }, true);
        // Registers this activity for location updates, which feed onLocationUpdate; onDestroy
        // clears only the camera listener.
        LocationTracker.getInstance().setRouteListener(this);
    }

    /**
     * 构建弹框内容
     */
    public final DialogMessageBean buildDialogMessage(String title, String message, String rightText) {
        // Builds a two-button dialog: the left button is fixed to a cancel label, and the right
        // button uses the given text in the theme button color.
        DialogMessageBean dialogMessageBean = new DialogMessageBean();
        dialogMessageBean.setLeftText("取消");
        dialogMessageBean.setRightText(rightText);
        dialogMessageBean.setTitle(title);              //弹框标题
        dialogMessageBean.setRightColor(getResources().getColor(R.color.btn_bg));
        dialogMessageBean.setMessage(message);//弹框提示内容
        return dialogMessageBean;
    }

    /**
     * 展示分段的路线图 在地图上画线
     */
    @Override
    public void onRouteLinesLoaded(List<RouteLineBean> routeLineBeans) {
        // A null list is ignored, while a list with any count other than two is treated as a
        // failed plan and closes the screen.
        if (routeLineBeans == null) {
            return;
        }
        if (routeLineBeans.size() != 2) {
            showToast("路线规划失败，请重试");
            finish();
            return;
        }
        // 使用第一段路线的时长和距离，再绘制两段路线
        durationMin = routeLineBeans.get(0).getDuration().intValue() / 60;
        distanceKm = routeLineBeans.get(0).getDistance().intValue() / 1000f;
        updateRouteInfo();
        List<LatLng> latLngs = new ArrayList<>();
        // Each route point is a "longitude,latitude" string, so index 1 becomes the latitude and
        // index 0 the longitude of the LatLng.
        for (String point : routeLineBeans.get(0).getRoute()) {
            String[] pointStr = point.split(",");
            latLngs.add(new LatLng(Double.parseDouble(pointStr[1]), Double.parseDouble(pointStr[0])));
        }
        // First leg is drawn in red and second leg in green; line width is scaled by the screen
        // density factor.
        binding.mapView.getMap().addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(8 * ScreenMetrics.getScale())
                .color(Color.parseColor("#F3311C")));
        List<LatLng> secondLatLngs = new ArrayList<>();
        for (String point : routeLineBeans.get(1).getRoute()) {
            String[] pointStr = point.split(",");
            secondLatLngs.add(new LatLng(Double.parseDouble(pointStr[1]), Double.parseDouble(pointStr[0])));
        }
        binding.mapView.getMap().addPolyline(new PolylineOptions()
                .addAll(secondLatLngs)
                .width(8 * ScreenMetrics.getScale())
                .color(Color.parseColor("#007F4E")));
    }

    /**
     * 在地图上添加起点和终点的mark
     */
    public void drawMarkers() {
        MarkerOptions markerOption = null, markerOptionB = null;
        LatLng latLngb = null;
        // The drop-off point is used only when its coordinate string is non-empty and the order
        // reports a destination address.
        if (!TextUtils.isEmpty(order.getToLocation()) && order.isHaveToAddr()) {
            // 终点
            View view2 = View.inflate(this, R.layout.amap_view_marker_from, null);
            String[] strs = order.getToLocation().split(",");
            // A coordinate string with fewer than two parts ends the method before any marker is
            // added.
            if (strs.length < 2) {
                return;
            }
            latLngb = new LatLng(Double.parseDouble(strs[1]), Double.parseDouble(strs[0]));
            markerOptionB = new MarkerOptions();
            markerOptionB.icon(BitmapDescriptorFactory.fromView(view2)).position(latLngb).visible(true);
        }
        LatLng latLnga = null;
        if (!TextUtils.isEmpty(order.getFromLocation())) {
            // 起点
            View view = View.inflate(this, R.layout.amap_view_marker_to, null);
            String[] strs = order.getFromLocation().split(",");
            if (strs.length < 2) {
                return;
            }
            latLnga = new LatLng(Double.parseDouble(strs[1]), Double.parseDouble(strs[0]));
            markerOption = new MarkerOptions();
            markerOption.icon(BitmapDescriptorFactory.fromView(view)).position(latLnga).visible(true);
        }
        // Both points are needed; if either is missing, nothing is drawn and the camera is not
        // moved.
        if (latLnga == null || latLngb == null) {
            return;

        }
        if (markerOption != null) {
            binding.mapView.getMap().addMarker(markerOption);
        }
        if (markerOptionB != null) {
            binding.mapView.getMap().addMarker(markerOptionB);
        }
        // The camera bounds cover pickup, drop-off and the driver's current position, with 250 px
        // of padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLnga);
        builder.include(latLngb);
        // 视野包含起点、终点和当前位置
        builder.include(UserManager.INSTANCE.getInstance().getLatLng());
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 250));
    }

    public final void requestRoute() {
        // The order of points sets the route legs: current position, then pickup, then drop-off.
        // onRouteLinesLoaded expects exactly two legs from this list.
        List<String> destinations = new ArrayList<>();
        // Without a known position no request is sent, and the driver is told that locating
        // failed.
        if (UserManager.INSTANCE.getInstance().getLatLng() == null) {
            showToast("获取定位失败，请重试");
            return;
        }
        myLatLng = UserManager.INSTANCE.getInstance().getLatLng();
        // Longitude comes first, to match the "lng,lat" format of the order's own location
        // strings.
        destinations.add(myLatLng.longitude + "," + myLatLng.latitude);
        if (order.isHaveFromAddr()) {
            String[] strs = order.getFromLocation().split(",");
            // A malformed pickup or drop-off string aborts the request, and no route is planned.
            if (strs.length < 2) {
                return;
            }
            originLatLng = new LatLng(Double.parseDouble(strs[1]), Double.parseDouble(strs[0]));
            destinations.add(order.getFromLocation());
        }
        if (order.isHaveToAddr()) {
            String[] strs = order.getToLocation().split(",");
            if (strs.length < 2) {
                return;
            }
            destLatLng = new LatLng(Double.parseDouble(strs[1]), Double.parseDouble(strs[0]));
            destinations.add(order.getToLocation());
        }
        // 多点规划：当前位置到取货点，取货点到收货点
        presenter.fetchRouteLines(order.getTravelModeStr(), destinations);
    }

    /**
     * 更新当前的位置
     */
    public final void updateCurrentLocation() {
        // Overwrites originLatLng with the driver's latest position held by UserManager.
        originLatLng = UserManager.INSTANCE.getInstance().getLatLng();
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        //初始化aMap
        aMap = binding.mapView.getMap();
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        binding.mapView.onCreate(savedInstanceState);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // 加载自定义地图style
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setEnable(true);
        customMapStyleOptions.setStyleData(MapStyleUtils.getStyleData(this));
        customMapStyleOptions.setStyleExtraData(MapStyleUtils.getStyleExtraData(this));
        aMap.setCustomMapStyle(customMapStyleOptions);
        //初始化定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot updates every 2000 ms and uses the custom location marker image.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorFactory.fromResource(R.mipmap.ksh_marker_location).getBitmap()));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // A null fix or a latitude of exactly 0 is reported as a map error rather than
                // used.
                if (location == null || location.getLatitude() == 0) {
                    reportMapError("aMap", "99999999", location == null ? "定位信息为空" : location.toString());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void renderOrder(ExpressOrderAppDetailRequestBean order) {
        if (order == null) return;
        // Keeps the order number from the loaded order so later grab calls use it.
        orderNo = order.getOrderNo();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.order = order;
        // Appointment type 1 uses the appointment drawables for the bar, button and arrow; every
        // other type uses the real-time set.
        if (1 == order.getAppointmentType()) {
            binding.seekBar.setProgressDrawable(getDrawable(R.drawable.seekbar_progress_appointment));
            binding.grabButton.setBackground(getDrawable(R.drawable.bg_grab_appointment));
            binding.arrowImage.setImageResource(R.drawable.ic_slide_arrow_appointment);
        } else {
            binding.seekBar.setProgressDrawable(getDrawable(R.drawable.seekbar_progress_realtime));
            binding.grabButton.setBackground(getDrawable(R.drawable.bg_theme_solid));
            binding.arrowImage.setImageResource(R.drawable.ic_slide_arrow_realtime);
        }
        // 定位-取件
        if (TextUtils.isEmpty(this.order.getFromLocation())) {
            binding.fromAddressView.setTitle("当前位置到取单点");
        } else {
            StringBuilder builder11 = new StringBuilder();
            if (!TextUtils.isEmpty(this.order.getFromAddressDetail())) {
                builder11.append(this.order.getFromAddressDetail());
            }
            if (!TextUtils.isEmpty(this.order.getFromAddressExtra())) {
                builder11.append(this.order.getFromAddressExtra());
            }
            binding.fromAddressView.setTitle(!TextUtils.isEmpty(builder11) ? builder11.toString() : "");
        }
        // 定位-收货
        if (TextUtils.isEmpty(this.order.getToLocation())) {
            binding.toAddressView.setTitle("当前位置到收单点");
        } else {
            StringBuilder builder11 = new StringBuilder();
            if (!TextUtils.isEmpty(this.order.getToAddressDetail())) {
                builder11.append(this.order.getToAddressDetail());
            }
            if (!TextUtils.isEmpty(this.order.getToAddressExtra())) {
                builder11.append(this.order.getToAddressExtra());
            }
            binding.toAddressView.setTitle(!TextUtils.isEmpty(builder11) ? builder11.toString() : "");
        }
        //  计算路线距离
        binding.toAddressView.setTip("(取单完成后计算)");
        binding.toAddressView.bindNavigation("-", "-", this.order.getToLocation(), this.order.getToAddress());
        binding.mileageText.setText(order.getPlanRouteMileageNum());
        // The minute text, icon and unit are hidden together when the order has no planned
        // minutes.
        if (TextUtils.isEmpty(order.getPlanRouteMinuteNum())) {
            binding.minuteText.setVisibility(View.GONE);
            binding.minuteIcon.setVisibility(View.GONE);
            binding.minuteUnit.setVisibility(View.GONE);
        } else {
            binding.minuteText.setVisibility(View.VISIBLE);
            binding.minuteIcon.setVisibility(View.VISIBLE);
            binding.minuteUnit.setVisibility(View.VISIBLE);
            binding.minuteText.setText(order.getPlanRouteMinuteNum());
        }
        try {
            // The countdown value is taken as milliseconds remaining, and only values of at least
            // one second count; for example 15000 sets the deadline 15 s after now.
            if (order.getSnatchOrdersCountdownTimeEnd() != null && order.getSnatchOrdersCountdownTimeEnd() > 999L) {
                this.order.setCountDownTime(System.currentTimeMillis() + order.getSnatchOrdersCountdownTimeEnd());
            }
            // The button is refreshed before the timer starts, so the locked label shows at once
            // instead of after the first one-second tick.
            refreshGrabButton();
            if (order.getSnatchOrdersCountdownTimeEnd() != null && order.getSnatchOrdersCountdownTimeEnd() > 999L) {
                startCountdown();
            }
            requestRoute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //在地图上标记取货点和送货点
        drawMarkers();
    }

    @Override
    public void showInsuranceDialog(String insuranceStatus, String by) {
        // Status "1" offers payment, with the second argument as the dialog's first text; any
        // other status offers identity verification with an empty first text.
        if ("1".equals(insuranceStatus)) {
            // 去支付--去实名
            DialogFactory.getInstance().showPayConfirmDialog(this, by, "您的余额不足，无法参与\n保险，参与保险后才能抢单。", "去支付");
        } else {
            DialogFactory.getInstance().showPayConfirmDialog(this, "", "您未实名认证，未参与\n保险，参与保险后才能抢单。", "去实名");
        }
    }

    @Override
    public void onGrabSuccess(String distribution) {
        // 抢单成功后，销毁当前的页面，然后跳转到详情的页面
        showToast("接单成功");
        // Refreshes the order statuses before this screen is replaced by the detail screen.
        RoutePlanManager.INSTANCE.fetchOrderStatuses();
        goToOrderDetail(distribution);
    }

    @Override
    public void onGrabError(String msg, int code) {
        // Only code 1408 is handled here: other screens are told through a GrabbingEvent and this
        // screen closes. Other codes do nothing in this method.
        if (code == 1408) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new GrabbingEvent(orderNo));
            finish();
        }
    }

    /**
     * 处理接单失败的错误码，1403 为保证金不足
     */
    @Override
    public void onAccountError(String message, int code) {
        // Code 1403 means the deposit is too low; the dialog's confirm path (onStop) opens the
        // deposit screen.
        if (code == 1403) {
            DialogMessageBean dialogMessageBean = buildDialogMessage("保证金不足", "当前账号保证金不足\n无法进行接单，请先充值保证金。", "去充值");
            DialogFactory.getInstance().showMessageDialog(this, dialogMessageBean, new StartStopCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    OrderGrabbingNavActivity.this.navigateTo(DepositAmountActivity.class);
                }
            });
        } else if (code == 1409) {
            // For code 1409 the message is passed to OrderTakeMaxActivity as its "phoneNo" extra.
            Intent intent = new Intent(this, OrderTakeMaxActivity.class);
            intent.putExtra("phoneNo", message);
            startActivity(intent);
        } else if (code == 1408) {
            // Code 1408 posts both FinishEvent and GrabbingEvent for this order, then closes the
            // screen.
            org.greenrobot.eventbus.EventBus.getDefault().post(new FinishEvent(orderNo));
            org.greenrobot.eventbus.EventBus.getDefault().post(new GrabbingEvent(orderNo));
            finish();
        }
    }

    @Override
    public void openSignAgreement() {
        navigateTo(SignAgreementTipDialogActivity.class);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        //解析result获取距离和时长
        if (errorCode == 1000) {
            if (result == null || result.getPaths() == null) {
                return;
            }
            distanceKm = result.getPaths().get(0).getDistance() / 1000f;
            durationMin = (int) (result.getPaths().get(0).getDuration() / 60);
            updateRouteInfo();
        } else {
            // Failed searches are reported with the SDK method name and the error code as text.
            reportMapError("routeSearch.calculateDriveRouteAsyn", errorCode + "", "驾车规划错误码：" + errorCode);
        }
    }

    public void updateRouteInfo() {
        // Distance is formatted by MoneyFormatter and minutes as a plain integer, then bound with
        // the pickup location and address; order must already be set.
        final String distance = MoneyFormatter.formatDistance(distanceKm);
        binding.fromAddressView.bindNavigation(distance, durationMin + "", order.getFromLocation(), order.getFromAddress());
    }

    public final void reportMapError(String method, String code, String message) {
        // The error report includes the stored "AMap_Key" value, the app version, the package name
        // and a fixed "ANDROID" device type.
        String webKey = ConfigStore.getInstance(App.getContext()).getString("AMap_Key");
        MapError mapError = new MapError();
        mapError.setAppVersion(MoneyFormatter.getVersionName(App.getContext()));
        mapError.setKey(webKey);
        mapError.setDeviceTypeEnum("ANDROID");
        mapError.setPackageName(MoneyFormatter.getPackageName(App.getContext()));
        mapError.setSdkMethod(method);
        mapError.setCode(code);
        mapError.setErrorMsg(message);
        MapErrorReporter.Companion.reportMapError(mapError);
    }

    /**
     * Same handling as the drive callback, applied to walking results.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        if (errorCode == 1000) {
            if (result == null || result.getPaths() == null) {
                return;
            }
            distanceKm = result.getPaths().get(0).getDistance() / 1000f;
            durationMin = (int) (result.getPaths().get(0).getDuration() / 60);
            updateRouteInfo();
        } else {
            reportMapError("routeSearch.calculateWalkRouteAsyn", errorCode + "", "步行规划错误码：" + errorCode);
        }
    }

    /**
     * Same handling as the drive callback, applied to riding results.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        if (errorCode == 1000) {
            if (result == null || result.getPaths() == null) {
                return;
            }
            distanceKm = result.getPaths().get(0).getDistance() / 1000.0f;
            durationMin = (int) (result.getPaths().get(0).getDuration() / 60);
            updateRouteInfo();
        } else {
            reportMapError("routeSearch.calculateRideRouteAsyn", errorCode + "", "骑行规划错误码：" + errorCode);
        }
    }

    /**
     * Bus results are not used by this screen.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    /**
     * Distance search results are not used by this screen.
     */
    @Override
    public void onDistanceSearched(DistanceResult result, int errorCode) {

    }

    /**
     * Tap handler for the grab button; repeated fast taps are dropped before the grab request is
     * sent.
     */
    public void onClickGrabbingTextClick(View view) {
        if (MoneyFormatter.isFastClick()) {
            return;
        }
        presenter.signAndTakeOrder(orderNo);
    }

    /**
     * 按倒计时刷新抢单按钮的文字和可用状态，倒计时结束后停止计时
     */
    public final void refreshGrabButton() {
        // While the deadline is still ahead, both labels show the whole seconds left and grabbing
        // stays disabled. After the deadline they show the ready text, grabbing is enabled and the
        // timer stops.
        if (order.getCountDownTime() != null && order.getCountDownTime() > System.currentTimeMillis()) {
            long seconds = (order.getCountDownTime() - System.currentTimeMillis()) / 1000L;
            // Integer division can give 0 when less than a second remains (for example 800 ms), so
            // 1 is shown instead of "0s" while the control is still locked.
            if (seconds == 0L) {
                seconds = 1L;
            }
            binding.slideText.setText("抢单（" + seconds + "s）");
            binding.grabButton.setText("抢单（" + seconds + "s）");
            setGrabButtonEnabled(false);
        } else {
            binding.slideText.setText("滑动抢单");
            binding.grabButton.setText("抢单");
            setGrabButtonEnabled(true);
            disposeCountdown();
        }
    }

    @SuppressLint("WrongConstant")
    public final void setGrabButtonEnabled(boolean enabled) {
        // Does nothing until both the binding and the order exist.
        if (binding == null || order == null) return;
        if (enabled) {
            binding.seekBar.setClickable(true);
            binding.seekBar.setClickable(true);
            binding.grabButton.setClickable(true);
            binding.grabButton.setClickable(true);
            binding.seekBar.setEnabled(true);
            binding.seekBar.setEnabled(true);
            binding.seekBar.setSelected(true);
            binding.seekBar.setFocusable(true);
            binding.seekBar.setSplitTrack(false);
            binding.seekBar.setAlpha(1F);
            binding.slideText.setAlpha(1F);
            binding.arrowImage.setAlpha(1F);
            binding.grabButton.setAlpha(1F);
            // Both branches reset the slide bar to 0, so a half-dragged thumb goes back to the
            // start whenever the state changes.
            binding.seekBar.setProgress(0);
        } else {
            binding.seekBar.setClickable(false);
            binding.seekBar.setEnabled(false);
            binding.grabButton.setClickable(false);
            binding.grabButton.setClickable(false);
            binding.seekBar.setSelected(false);
            binding.seekBar.setFocusable(false);
            binding.seekBar.setSplitTrack(false);
            binding.seekBar.setProgress(0);
            // The disabled look dims the bar, hint text, arrow and button to half opacity; the
            // enabled branch restores full opacity.
            binding.seekBar.setAlpha(0.5f);
            binding.slideText.setAlpha(0.5f);
            binding.arrowImage.setAlpha(0.5f);
            binding.grabButton.setAlpha(0.5f);
        }
    }

    /**
     * Timer subscription for the countdown; it is null until startCountdown runs.
     */
    public Disposable countdownDisposable;

    /**
     * Can be called repeatedly: it does nothing when no timer was started or the timer is already
     * disposed.
     */
    public final void disposeCountdown() {
        if (countdownDisposable == null) return;
        if (!countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * 启动抢单倒计时
     */
    public final void startCountdown() {
        // Ticks once per second, starting one second after subscribing. Ticks are produced on the
        // io scheduler and observed on the main thread, because each tick updates views.
        countdownDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (order == null || binding == null) {
                            disposeCountdown();
                        }
                        //每秒刷新按钮的状态，倒计时结束后可以抢单
                        refreshGrabButton();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Timer errors are only printed.
                        throwable.printStackTrace();

                    }
                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Removes this activity from the location tracker's camera listener after the map is
        // destroyed.
        LocationTracker.getInstance().clearCameraListener();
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
    public boolean isKeyboardEnabled() {
        // Turns off the base class keyboard handling for this screen.
        return false;
    }

    /**
     * 抢单成功后，直接跳转到订单详情页
     */
    public final void goToOrderDetail(String status) {
        // Status "3" raises the DISTRIBUTION flag; any other status raises WAIT_PICKUP, so the
        // matching list can react.
        if ("3".equals(status)) { // 配送中
            LiveDataBus.get().with("DISTRIBUTION", Boolean.class).setValue(true);
        } else { // 待取货
            LiveDataBus.get().with("WAIT_PICKUP", Boolean.class).setValue(true);
        }
        Intent intent = new Intent(this, OrderTabDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        // After the detail screen starts, FinishEvent and GrabbingEvent for this order are posted
        // on either side of finish(), so other screens can close or update.
        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishEvent(orderNo));
        finish();
        org.greenrobot.eventbus.EventBus.getDefault().post(new GrabbingEvent(orderNo));
    }

    @Override
    public void onLocationUpdate(AMapLocation aMapLocation) {
        // The passed location is ignored; the current position is read again from UserManager.
        updateCurrentLocation();
    }

    @Override
    public void onLocationStart() {
    }
}
