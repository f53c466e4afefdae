package com.dalrotor.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.AutoDispatchOrderBean;
import com.dalrotor.driver.bean.EventCheck;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.FinishEvent;
import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.databinding.ActivityAutoDispatchOrderListBinding;
import com.dalrotor.driver.view.App;

import app.driver.view.DispatchView;

import app.account.UserManager;

import app.presenter.ExpressOrderPresenter2;

import app.map.style.MapStyleUtils;

import java.util.ArrayList;
import java.util.List;

import util.ConfigStore;
import app.util.CountDownTextTimer;
import app.util.ScreenMetrics;
import app.util.LiveDataBus;
import app.util.MapErrorReporter;
import app.util.MoneyFormatter;
import app.util.OrderFeeCalculator;
import app.util.RoutePlanManager;
import app.util.SingletonFlagHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderAutoDispatchActivity extends ProductBaseActivity<ActivityAutoDispatchOrderListBinding> implements DispatchView {

    public String orderNo;
    public ExpressOrderAppDetailRequestBean orderDetail;
    public CountDownTextTimer countDownTimer;
    public AutoDispatchOrderBean orderBean;
    public Long endTime;
    public ExpressOrderPresenter2 presenter;
    public int compelFlag;
    public AMap aMap;

    @Override
    public int getStatusBarColor() {
        return R.color.bar_color;
    }

    @Override
    public int getBarColorOverride() {
        // Registration happens here because this runs during base-class setup; onDestroy
        // unregisters, so it must run exactly once per instance or EventBus will reject the
        // duplicate.
        EventBus.getDefault().register(this);
        return R.layout.activity_auto_dispatch_order_list;
    }

    public void clickIKnow(View view) {
        finish();
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();

        presenter = new ExpressOrderPresenter2(this);
        presenter.setView(this);

        orderNo = getIntent().getStringExtra("orderNo");
        // A missing flag defaults to 2, which takes the countdown path; only 1 means a forced
        // assignment with no countdown and no refuse option.
        compelFlag = getIntent().getIntExtra("compelFlag", 2);

        if (!TextUtils.isEmpty(orderNo)) {
            // Without an order number nothing is requested and the screen stays in its initial
            // state.
            presenter.autoDispatchOrder(orderNo, compelFlag + "");
        }
    }

    /**
     * 抢单
     */
    public void expressOrder(View view) {
        presenter.takeOrder(orderNo);

    }

    @Override
    public void onDispatchError(String msg, int code) {
        finish();
    }

    @Override
    public void onDispatchCancelled() {

    }

    @Override
    public void onDispatchEnd() {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishEvent event) {
        // Only the event for this order closes the screen; orderNo may still be null if the intent
        // lacked it, and equals is called on the event's value.
        if (event.orderNo.equals(orderNo)) {
            finish();
        }
    }

    @Override
    public void showOrderDetail(AutoDispatchOrderBean orderBean) {
        // Any value other than 1 means the dispatch is no longer open, so the screen closes before
        // anything is bound.
        if (orderBean.getIsOpen() != 1) {
            finish();
            return;
        }
        binding.dispatchLoadingView.setVisibility(View.GONE);
        endTime = orderBean.getEndTime();
        this.orderBean = orderBean;
        this.orderDetail = orderBean.getOrderDetail();

        // The map bounds and route request both need the driver's current position, so the screen
        // closes rather than showing a partial view.
        if (UserManager.INSTANCE.getSession().getLocation() == null) {
            finish();
            return;
        }

        ExpressOrderAppDetailRequestBean orderDetail = orderBean.getOrderDetail();
        StringBuilder remark = OrderFeeCalculator.INSTANCE.buildRemark(orderDetail.getOrderCreationType(), orderDetail.getCustomerNote(), orderDetail.getOrderRequirement(), orderDetail.getHelpBuyPrices());
        if (TextUtils.isEmpty(remark)) {
            binding.tvDispatchRemark.setText("");
            binding.tvDispatchRemark.setVisibility(View.GONE);
        } else {
            binding.tvDispatchRemark.setText(remark);
            binding.tvDispatchRemark.setVisibility(View.VISIBLE);
        }

        binding.orderTopView.setValue(orderDetail);
        // Exactly one of the four detail panels is shown; any other value leaves all four in their
        // previous visibility.
        switch (OrderFeeCalculator.INSTANCE.normalizeType(orderDetail.getOrderCreationType(), orderDetail.getHelpBuyType())) {
            case 1:
                binding.typeOrdinaryView.setVisibility(View.VISIBLE);
                binding.typeOrdinaryView.setValue(orderDetail);
                binding.typeHelpBuyView.setVisibility(View.GONE);
                binding.typePhotoView.setVisibility(View.GONE);
                binding.typeOneKeyView.setVisibility(View.GONE);
                break;
            case 2:
                binding.typeOrdinaryView.setVisibility(View.GONE);
                binding.typeHelpBuyView.setVisibility(View.VISIBLE);
                binding.typeHelpBuyView.setValue(orderDetail);
                binding.typePhotoView.setVisibility(View.GONE);
                binding.typeOneKeyView.setVisibility(View.GONE);
                break;
            case 3:
                binding.typeOrdinaryView.setVisibility(View.GONE);
                binding.typeHelpBuyView.setVisibility(View.GONE);
                binding.typePhotoView.setVisibility(View.VISIBLE);
                binding.typePhotoView.setValue(orderDetail);
                binding.typeOneKeyView.setVisibility(View.GONE);
                break;
            case 4:
                binding.typeOrdinaryView.setVisibility(View.GONE);
                binding.typeHelpBuyView.setVisibility(View.GONE);
                binding.typePhotoView.setVisibility(View.GONE);
                binding.typeOneKeyView.setVisibility(View.VISIBLE);
                binding.typeOneKeyView.setValue(orderDetail);
                break;
        }


        binding.dispatchTagLayout.setTagData(orderDetail);

        if (orderDetail.getAppointmentType() == 1) {
            binding.acceptButton.setBackgroundResource(R.drawable.shape_bg_gradient_blue_round_16);
            binding.iKnowButton.setBackgroundResource(R.drawable.shape_bg_gradient_blue_round_16);
            binding.tvCountDown.setBackgroundResource(R.drawable.shape_bg_white_round1_16);
            binding.tvCountDown.setTextColor(getResources().getColor(R.color.color_blue));
        } else {
            binding.acceptButton.setBackgroundResource(R.drawable.shape_bg_gradient_brand_round_16);
            binding.iKnowButton.setBackgroundResource(R.drawable.shape_bg_gradient_blue_round_16);
            binding.tvCountDown.setBackgroundResource(R.drawable.shape_bg_white_round2_16);
            binding.tvCountDown.setTextColor(getResources().getColor(R.color.color_brand));
        }
        if (compelFlag != 1) {
            binding.refuseButton.setVisibility(View.VISIBLE);
            binding.iKnowButton.setVisibility(View.GONE);
            startCountDown();


            String newStr;
            String prefixStr;
            String unitStr;
            // While free refusals remain, their count is shown; once used up, the money charged
            // per refusal is shown instead.
            if (orderBean.getRefuseTimes() > orderBean.getUseTimes()) {
                newStr = (orderBean.getRefuseTimes() - orderBean.getUseTimes()) + "";
                prefixStr = "剩余免费拒单次数：";
                unitStr = "次";

            } else {
                newStr = MoneyFormatter.format(orderBean.getRefuseAmount());
                prefixStr = "拒单次数已用完，拒单扣款：";
                unitStr = "元";
            }

            StringBuilder content = new StringBuilder(prefixStr);
            content.append(newStr);
            content.append(unitStr);
            Spannable sp = new SpannableStringBuilder(content);
            // 放大数值部分的字体
            sp.setSpan(new AbsoluteSizeSpan((int) (16 * ScreenMetrics.getScale())), prefixStr.length(), content.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            this.binding.tvRefuseTip.setText(sp);
        } else {
            binding.refuseButton.setVisibility(View.GONE);
            binding.iKnowButton.setVisibility(View.VISIBLE);
            // A forced order is treated like an accepted one, so the same check event as after a
            // successful grab is posted.
            EventBus.getDefault().post(new EventCheck("1"));
        }
        // Markers and bounds are drawn before routes are requested, so the camera is set even if
        // route planning fails.
        showMapMarkers();
        requestRoutes();
    }

    public void showMapMarkers() {
        LatLng toLatlng = null;
        MarkerOptions endMo = null;
        // The drop-off point needs both a non-empty location and the have-address flag; locations
        // are "lng,lat", so index 1 is latitude.
        if (!TextUtils.isEmpty(orderBean.getOrderDetail().getToLocation()) && orderBean.getOrderDetail().isHaveToAddr()) {
            View endView = View.inflate(OrderAutoDispatchActivity.this, R.layout.order_location_end, null);
            String[] endLatLng = orderBean.getOrderDetail().getToLocation().split(",");
            // A malformed location aborts marker drawing entirely, including the pick-up marker.
            if (endLatLng.length < 2)
                return;
            toLatlng = new LatLng(Double.parseDouble(endLatLng[1]), Double.parseDouble(endLatLng[0]));
            endMo = new MarkerOptions();
            endMo.icon(BitmapDescriptorFactory.fromView(endView)).position(toLatlng).visible(true);

        }

        LatLng fromLatLng = null;
        MarkerOptions sendMo = null;
        if (!TextUtils.isEmpty(orderBean.getOrderDetail().getFromLocation())) {
            View sendView = View.inflate(OrderAutoDispatchActivity.this, R.layout.order_location_send, null);
            String[] sendLatLng = orderBean.getOrderDetail().getFromLocation().split(",");
            if (sendLatLng.length < 2)
                return;
            fromLatLng = new LatLng(Double.parseDouble(sendLatLng[1]), Double.parseDouble(sendLatLng[0]));
            sendMo = new MarkerOptions();
            sendMo.icon(BitmapDescriptorFactory.fromView(sendView)).position(fromLatLng).visible(true);
        }

        // Markers are added only when both points parsed, so one-point orders show no markers and
        // keep the default camera.
        if (fromLatLng == null || toLatlng == null)
            return;
        if (sendMo != null)
            binding.routeMapView.getMap().addMarker(sendMo);
        if (endMo != null)
            binding.routeMapView.getMap().addMarker(endMo);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(fromLatLng);
        builder.include(toLatlng);

        LatLng curLatlng = UserManager.INSTANCE.getSession().getLocation();
        if (curLatlng != null)
            builder.include(curLatlng);
        LatLngBounds bounds = builder.build();
        // Padding in pixels keeps the markers and current position clear of the screen edges.
        int padding = 200;
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    public final void requestRoutes() {
        List<String> stringPoints = new ArrayList<>();

        if (UserManager.INSTANCE.getSession().getLocation() == null) {
            showToast("获取定位失败，请重试");
            return;
        }

        LatLng curLatlng = UserManager.INSTANCE.getSession().getLocation();

        // The route starts at the driver, using the same "lng,lat" order as the order locations.
        stringPoints.add(curLatlng.longitude + "," + curLatlng.latitude);


        // Points are added in driver, pick-up, drop-off order; onRoutesPlanned expects two
        // segments back, driver to pick-up then pick-up to drop-off.
        if (orderBean.getOrderDetail().isHaveFromAddr()) {
            String[] fromSplitStr = orderBean.getOrderDetail().getFromLocation().split(",");
            if (fromSplitStr.length < 2) {
                return;
            }
            stringPoints.add(orderBean.getOrderDetail().getFromLocation());
        }

        if (orderBean.getOrderDetail().isHaveToAddr()) {
            String[] toSplitStr = orderBean.getOrderDetail().getToLocation().split(",");
            if (toSplitStr.length < 2) {
                return;
            }
            stringPoints.add(orderBean.getOrderDetail().getToLocation());
        }

        presenter.fetchRouteLines(orderBean.getOrderDetail().getTravelModeStr(), stringPoints);
    }

    /**
     * 倒计时
     */
    public final void startCountDown() {
        // This check compares endTime against the raw device clock without removing the offset, so
        // it can differ from the remaining time computed below.
        if (System.currentTimeMillis() >= endTime) {
            // 已超时
            finish();
            return;
        }
        // 实际剩余时间 = 过期时间(含偏移) - 偏移时间 - 当前时间
        countDownTimer = new CountDownTextTimer(this.binding.tvCountDown,
                endTime - UserManager.INSTANCE.getSession().getTimeOffset() - System.currentTimeMillis(), 1000, new CountDownTextTimer.CountDownListener() {
            @Override
            public void onFinish() {
                // When time runs out the order is refused automatically with reason 1; the manual
                // refuse button sends 2.
                presenter.refuseOrder(orderNo, 1);

            }
        });
        countDownTimer.start();
    }




    @Override
    public void onOrderAccepted(String msg) {
        showToast("接单成功");
        EventBus.getDefault().post(new EventCheck("1"));
        RoutePlanManager.INSTANCE.fetchOrderStatuses();
        LiveDataBus.getInstance().getChannel("WAIT_PICKUP", Boolean.class).setValue(Boolean.TRUE);

        Intent intent = new Intent(OrderAutoDispatchActivity.this, OrderTabDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        finish();
    }

    @Override
    public void onGrabError(String msg, int code) {
        finish();
    }

    @Override
    public void onOrderRejected() {
        finish();

    }

    @Override
    public void onRoutesPlanned(List<RouteLineBean> routeLines) {
        if (routeLines != null) {
            // Anything other than two segments is treated as failure and the screen closes; a null
            // list is silently ignored.
            if (routeLines.size() != 2) {
                showToast("路线规划失败，请重试");
                finish();
                return;
            }

            List<LatLng> sendPoint = new ArrayList<>();
            List<String> sendStringPointLists = routeLines.get(0).getRoute();
            for (String point : sendStringPointLists) {
                String[] latlongs = point.split(",");
                sendPoint.add(new LatLng(Double.parseDouble(latlongs[1]), Double.parseDouble(latlongs[0])));
            }
            // The first segment, driver to pick-up, is drawn in red; the second, to drop-off, in
            // green.
            binding.routeMapView.getMap().addPolyline(new PolylineOptions().addAll(sendPoint).width(8 * ScreenMetrics.getScale()).color(Color.parseColor("#F3311C")));
            List<LatLng> toPoint = new ArrayList<>();
            List<String> toStringPointLists = routeLines.get(1).getRoute();
            for (String point : toStringPointLists) {
                String[] latlongs = point.split(",");
                toPoint.add(new LatLng(Double.parseDouble(latlongs[1]), Double.parseDouble(latlongs[0])));
            }
            binding.routeMapView.getMap().addPolyline(new PolylineOptions().addAll(toPoint).width(8 * ScreenMetrics.getScale()).color(Color.parseColor("#007F4E")));
        }
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        //初始化定位
        aMap = binding.routeMapView.getMap();
        binding.routeMapView.onCreate(savedInstanceState);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(MapStyleUtils.getStyleData(this))
                .setStyleExtraData(MapStyleUtils.getStyleExtraData(this))
        );

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_location).getBitmap()));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // A zero latitude is treated as a failed fix and reported along with null
                // locations.
                if (location == null || location.getLatitude() == 0f) {
                    uploadMapError("aMap", "99999999", location == null ? "定位信息为空" : location.toString());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is raised before super.onCreate and cleared in onDestroy, marking that this
        // screen is open.
        SingletonFlagHolder.Companion.getSharedInstance().setFlag(true);
        super.onCreate(savedInstanceState);
        //初始化定位
        aMap = binding.routeMapView.getMap();
        binding.routeMapView.onCreate(savedInstanceState);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(MapStyleUtils.getStyleData(this))
                .setStyleExtraData(MapStyleUtils.getStyleExtraData(this))
        );

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_location).getBitmap()));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    public final void uploadMapError(String sdkMethod, String code, String msg) {
        String amapKey = ConfigStore.getInstance(App.getInstance()).getString("AMap_Key");

        MapError error = new MapError();
        error.setAppVersion(MoneyFormatter.getAppVersion(App.getInstance()));
        error.setKey(amapKey);
        error.setDeviceTypeEnum("ANDROID");
        error.setPackageName(MoneyFormatter.getPackageName(App.getInstance()));
        error.setSdkMethod(sdkMethod);
        error.setCode(code);
        error.setErrorMsg(msg);

        MapErrorReporter.Companion.reportMapError(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from the grabbing screen started with request code 999 closes this
        // screen too.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SingletonFlagHolder.Companion.getSharedInstance().setFlag(false);  // 清除标记
        // Cancelling stops a late onFinish from sending an automatic refusal after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        binding.routeMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.routeMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.routeMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        binding.routeMapView.onSaveInstanceState(outState);

    }

    public void goDetail(View view) {
        // Forced orders are already assigned, so they go straight to the order details; others
        // open the grabbing screen and wait for its result.
        if (compelFlag == 1) {
            Intent intent = new Intent(OrderAutoDispatchActivity.this, OrderTabDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
            finish();
        } else {

            Intent intent = new Intent(OrderAutoDispatchActivity.this, OrderAutoGrabbingActivity.class);
            intent.putExtra("orderBean", orderBean);
            startActivityForResult(intent, 999);
        }
    }

    public void refuseOrder(View view) {
        presenter.refuseOrder(orderNo, 2);
    }

    /**
     * Back is ignored so the driver must accept, refuse or let the countdown run out.
     */
    @Override
    public void onBackPressed() {
    }
}
