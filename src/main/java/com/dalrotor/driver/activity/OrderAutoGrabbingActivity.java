/*
 * Shows an order pushed to the driver by automatic dispatch and gives them until a deadline to
 * accept or refuse it. onInitComplete reads the order from the launching intent, creates the
 * presenter and calls showOrderInfo. showOrderInfo fills the address card, starts an AMap route
 * query from the pickup point to the driver's position and starts the countdown. The route
 * callbacks write the distance back into the card or report the error. The buttons and the
 * countdown go through ExpressOrderPresenter2, whose callbacks close the screen with RESULT_OK.
 * EventBus registration in getLayoutId and removal in onDestroy let a matching FinishEvent close
 * it from elsewhere.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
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
import com.dalrotor.driver.bean.EventCheck;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.FinishEvent;
import com.dalrotor.driver.bean.GrabbingEvent;
import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.databinding.ActivityOrderDetailsGrabbingAutoDispatchBinding;
import com.dalrotor.driver.view.App;

import app.account.UserManager;
import app.presenter.ExpressOrderPresenter2;
import util.ConfigStore;
import app.util.CountDownTextTimer;
import app.util.ScreenMetrics;
import app.util.LiveDataBus;
import app.util.MapErrorReporter;
import app.util.MoneyFormatter;
import app.util.RoutePlanManager;

import app.driver.view.DispatchView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderAutoGrabbingActivity extends ProductBaseActivity<ActivityOrderDetailsGrabbingAutoDispatchBinding> implements DispatchView, RouteSearch.OnRouteSearchListener, DistanceSearch.OnDistanceSearchListener {
    /**
     * Driver position taken from UserManager when the route is requested; it keeps any earlier
     * value if no location is known at that moment.
     */
    public LatLng currentLatLng;
    public CountDownTextTimer countDownTimer;
    /**
     * Accept deadline copied from the order bean, in epoch milliseconds, since it is compared
     * directly with System.currentTimeMillis.
     */
    public long endTimeMillis;
    /**
     * Pickup point parsed from the order's "longitude,latitude" string; it stays null when the
     * order has no pickup address.
     */
    public LatLng fromLatLng;
    public AutoDispatchOrderBean orderBean;
    public ExpressOrderAppDetailRequestBean orderDetail;
    public String orderNo;
    public ExpressOrderPresenter2 presenter;
    public RouteSearch routeSearch;
    /**
     * Dismissed in onDestroy when non-null.
     */
    public Dialog dialog = null;
    public int requestCode = 100;

    @SuppressLint({"SetTextI18n"})
    public void showOrderInfo() {
        // Does nothing when the order has no detail; everything below assumes orderDetail and
        // orderBean are set.
        if (this.orderDetail != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            this.binding.orderAddressView.setValue(this.orderDetail);
            if (this.orderDetail.isHaveToAddr() && this.orderDetail.isHaveFromAddr()) {
                this.binding.navLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.navLayout.setVisibility(View.GONE);
            }
            // Route failures, including any AMapException thrown by RouteSearch, are printed and
            // ignored so the countdown below still starts.
            try {
                requestRoute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            startCountDown();
            // Appointment type 1 gets the alternative card and countdown styling; any other value
            // uses the default white card.
            if (this.orderDetail.getAppointmentType() == 1) {
                this.binding.orderCard.setBackgroundResource(R.drawable.unbill);
                this.binding.infoCard.setBackgroundResource(R.drawable.unbill);
                this.binding.countDownText.setBackgroundResource(R.drawable.close_order_bg);
                this.binding.countDownText.setTextColor(getResources().getColor(R.color.person_about));
            } else {
                this.binding.orderCard.setBackgroundResource(R.drawable.btn_white_10dp_gray_shape);
                this.binding.infoCard.setBackgroundResource(R.drawable.unbill);
                this.binding.countDownText.setBackgroundResource(R.drawable.close_order_line_bg);
                this.binding.countDownText.setTextColor(getResources().getColor(R.color.text_0d55));
            }
            String allAmount = "";
            String oneText = "";
            String twoText = "";
            // While free refusals remain, the tip shows how many are left, e.g. refuseTimes 3 and
            // useTimes 1 give "2" with unit 次. Otherwise it shows the refusal charge formatted by
            // MoneyFormatter, with unit 元.
            if (this.orderBean.getRefuseTimes() > this.orderBean.getUseTimes()) {
                allAmount = allAmount + (this.orderBean.getRefuseTimes() - this.orderBean.getUseTimes());
                oneText = "剩余免费拒单次数：";
                twoText = "次";
            } else {
                allAmount = MoneyFormatter.formatAmount(this.orderBean.getRefuseAmount());
                oneText = "免费拒单次数已用完。拒单扣款：";
                twoText = "元";
            }
            CharSequence oneTipText = oneText + allAmount + twoText;
            // The span runs from the end of the label to one character before the end, so it
            // covers just the number because each unit is one character. For "剩余免费拒单次数：2次" it
            // covers "2". Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, and the size is 16 times
            // ScreenMetrics.getScale().
            SpannableStringBuilder builder = new SpannableStringBuilder(oneTipText);
            // Enlarge the number between the label and the unit
            builder.setSpan(new AbsoluteSizeSpan((int) (16.0f * ScreenMetrics.getScale())), oneText.length(), oneTipText.length() - 1, 18);
            this.binding.refuseTipText.setText(builder);
            return;
        }
    }

    /**
     * Closes the screen at once if the deadline has passed by device time. Otherwise it ticks
     * every second for the remaining time corrected by the account's time offset, e.g. a deadline
     * 30000 ms ahead with offset 2000 gives a 28000 ms countdown. On expiry the presenter refuses
     * the order with type 1, which sets it apart from the manual refusal's type 2.
     */
    public final void startCountDown() {
        if (System.currentTimeMillis() >= this.endTimeMillis) {
            finish();
            return;
        }
        CountDownTextTimer countDownTextTimer = new CountDownTextTimer(this.binding.countDownText, (this.endTimeMillis - UserManager.INSTANCE.get().getTimeOffset()) - System.currentTimeMillis(), 1000L, new CountDownTextTimer.CountDownListener() {
            @Override
            public void onFinish() {
                OrderAutoGrabbingActivity.this.presenter.refuseOrder(OrderAutoGrabbingActivity.this.orderNo, 1);
            }
        });
        // Stored so onDestroy can cancel it.
        this.countDownTimer = countDownTextTimer;
        countDownTextTimer.start();
    }

    /**
     * Must run before showOrderInfo, so that the countdown's onFinish and the button handlers find
     * a presenter.
     */
    public final void initPresenter() {
        this.presenter = new ExpressOrderPresenter2(this);
        this.presenter.setView(this);
    }

    /**
     * Builds a MapError from the configured AMap key, app version, package name, platform and the
     * failing SDK call, code and message, then hands it to MapErrorReporter. The route callbacks
     * use it for every code other than 1000.
     */
    public final void reportMapError(String api, String code, String msg) {
        String key = ConfigStore.get(App.getInstance()).getString("AMap_Key");
        MapError mapError = new MapError();
        mapError.setAppVersion(MoneyFormatter.getAppVersion(App.getInstance()));
        mapError.setKey(key);
        mapError.setDeviceTypeEnum("ANDROID");
        mapError.setPackageName(MoneyFormatter.getPackageName(App.getInstance()));
        mapError.setSdkMethod(api);
        mapError.setCode(code);
        mapError.setErrorMsg(msg);
        MapErrorReporter.Companion.reportMapError(mapError);
    }

    /**
     * Registers with EventBus as a side effect, paired with the unregister in onDestroy.
     * Greenrobot EventBus throws if the same subscriber is registered twice, so this must run once
     * per instance.
     */
    @Override
    public int getLayoutId() {
        EventBus.getDefault().register(this);
        return R.layout.activity_order_details_grabbing_auto_dispatch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Expects the launching intent to carry a Serializable "orderBean" extra whose order detail is
     * set. The deadline and order number are taken from it before showOrderInfo renders.
     */
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        initPresenter();
        this.orderBean = (AutoDispatchOrderBean) getIntent().getSerializableExtra("orderBean");
        AutoDispatchOrderBean bean = this.orderBean;
        this.orderDetail = bean.getOrderDetail();
        this.endTimeMillis = bean.getEndTime();
        this.orderNo = this.orderDetail.getOrderNo();
        showOrderInfo();
    }

    /**
     * Accept button handler; the outcome arrives through the DispatchView callbacks below.
     */
    public void expressOrder(View view) {
        this.presenter.takeOrder(this.orderNo);
    }

    @Override
    public void onGrabResult(String message, int code) {
        // Only code 1408 is acted on: the order number is broadcast as a GrabbingEvent and the
        // screen closes. Other codes leave it open.
        if (code == 1408) {
            EventBus.getDefault().post(new GrabbingEvent(this.orderNo));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishEvent event) {
        // Closes only for the order shown here; events for other orders are ignored.
        if (event.orderNo.equals(this.orderNo)) {
            finish();
        }
    }

    @Override
    public void onRouteLoaded(List<RouteLineBean> routeList) {
    }

    /**
     * Opens the navigation screen with the same order; its result comes back through
     * onActivityResult under request code 999.
     */
    public void goNav(View view) {
        Intent intent = new Intent(this, OrderDispatchNavActivity.class);
        intent.putExtra("orderBean", this.orderBean);
        startActivityForResult(intent, 999);
    }

    @Override
    public void onNoData() {
    }

    /**
     * finishWithOk, finishAfterCancel and finishAfterRefuse all return RESULT_OK (-1), so the
     * caller sees the dispatch as handled.
     */
    @Override
    public void finishWithOk() {
        setResult(-1);
        finish();
    }

    @Override
    public void onOrderLoaded(AutoDispatchOrderBean orders) {
    }

    @Override
    public void finishAfterCancel() {
        setResult(-1);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that returns RESULT_OK closes this one with RESULT_OK too, whatever the
        // request code.
        if (resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        // Cancelling the timer stops its onFinish from sending an automatic refusal after the
        // screen is destroyed.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Left empty without calling super, so the back key does not close the dispatch screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        // 1000 is AMap's success code. Metres divided by 1000 give kilometres, and a zero result
        // is not written, so any earlier distance stays.
        if (i == 1000) {
            float dis = distanceResult.getDistanceResults().get(0).getDistance() / 1000.0f;
            if (dis != 0.0f) {
                this.binding.orderAddressView.setDistance(dis);
            }
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // On success the first path's length in metres becomes kilometres, e.g. 2350 m shows as
        // 2.35. Failures are reported with the SDK method name and code.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                this.binding.orderAddressView.setDistance(result.getPaths().get(0).getDistance() / 1000.0f);
            }
        } else {
            reportMapError("routeSearch.calculateDriveRouteAsyn", "" + errorCode, "驾车规划错误码：" + errorCode);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        // Same handling as the drive callback, for riding routes.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                this.binding.orderAddressView.setDistance(result.getPaths().get(0).getDistance() / 1000.0f);
            }
        } else {
            reportMapError("routeSearch.calculateRideRouteAsyn", "" + errorCode, "骑行规划错误码：" + errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                this.binding.orderAddressView.setDistance(result.getPaths().get(0).getDistance() / 1000.0f);
            }
        } else {
            reportMapError("routeSearch.calculateWalkRouteAsyn", "" + errorCode, "步行规划错误码：" + errorCode);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    /**
     * Queries the route from the pickup point to the driver's current position, in that order,
     * using the order's travel mode. DRIVE and WALK select those queries, and any other value,
     * including null, falls back to riding.
     */
    public final void requestRoute() throws AMapException {
        if (this.orderDetail.isHaveFromAddr()) {
            // Location is stored as "longitude,latitude"
            String[] frompoints = this.orderDetail.getFromLocation().split(",");
            // A location with fewer than two parts ends the request without changing the distance
            // shown.
            if (frompoints.length < 2) {
                return;
            }
            // The parts are swapped because LatLng takes latitude first, e.g. "116.4,39.9" gives
            // latitude 39.9 and longitude 116.4.
            this.fromLatLng = new LatLng(Double.parseDouble(frompoints[1]), Double.parseDouble(frompoints[0]));
        }
        if (UserManager.INSTANCE.get().getLocation() != null) {
            this.currentLatLng = UserManager.INSTANCE.get().getLocation();
        }
        // Without both ends the distance shows as 0 and no search is started.
        if (this.fromLatLng == null || this.currentLatLng == null) {
            this.binding.orderAddressView.setDistance(0.0f);
            return;
        }
        this.routeSearch = new RouteSearch(this);
        this.routeSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(this.fromLatLng.latitude, this.fromLatLng.longitude), new LatLonPoint(this.currentLatLng.latitude, this.currentLatLng.longitude));
        if ("DRIVE".equals(this.orderDetail.getTravelModeStr())) {
            // The drive query uses mode 0, with no waypoints, no avoid areas and an empty avoid
            // road.
            this.routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, ""));
        } else if ("WALK".equals(this.orderDetail.getTravelModeStr())) {
            this.routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(fromAndTo, 0));
        } else {
            this.routeSearch.calculateRideRouteAsyn(new RouteSearch.RideRouteQuery(fromAndTo));
        }
    }

    /**
     * Manual refusal uses type 2; countdown expiry uses type 1.
     */
    public void refuseOrder(View view) {
        this.presenter.refuseOrder(this.orderNo, 2);
    }

    @Override
    public void onOrderAccepted(String response) {
        showToast("接单成功");
        EventBus.getDefault().post(new EventCheck("1"));
        RoutePlanManager.INSTANCE.fetchOrderStatuses();
        LiveDataBus.get().with("WAIT_PICKUP", Boolean.class).setValue(Boolean.TRUE);
        Intent jump1 = new Intent(this, OrderTabDetailsActivity.class);
        jump1.putExtra("orderNo", this.orderNo);
        startActivity(jump1);
        setResult(-1);
        finish();
    }

    @Override
    public void finishAfterRefuse(String message, int type) {
        setResult(-1);
        finish();
    }
}
