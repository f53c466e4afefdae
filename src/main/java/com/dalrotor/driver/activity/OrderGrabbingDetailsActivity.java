/*
 * Shows one order that a driver can grab, loads its details through ExpressOrderActionPresenter,
 * and lets the driver take it with either a button or a slider. After onInitComplete asks the
 * presenter for the order, showOrderDetail stores it and styles the screen. It then runs an
 * optional one-second countdown that keeps the grab controls disabled until it ends, and asks AMap
 * for a distance to the pickup point. Route callbacks write a distance in kilometres to
 * orderInfoView, and fall back to straight-line distance when a search fails or the travel mode is
 * unknown. Presenter callbacks handle grab success and error codes, and EventBus events close the
 * screen for a matching order.
 */
package com.dalrotor.driver.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;

import io.reactivex.disposables.Disposable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.FinishEvent;
import com.dalrotor.driver.bean.GrabbingEvent;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityOrderGrabbingDetailsBinding;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.listener.ThumbSeekBarListener;
import com.dalrotor.driver.view.MySeekBar2;

import io.reactivex.functions.Consumer;

import app.driver.view.ExpressOrderActionView;

import app.account.UserManager;

import app.presenter.ExpressOrderActionPresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import util.ConfigStore;
import app.util.LiveDataBus;
import app.util.MoneyFormatter;
import app.util.RoutePlanManager;

import app.dialog.DialogFactory;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;

/**
 * Acts as the presenter's view and as the listener for AMap route searches; the countdown and
 * distance callbacks read order and binding, which showOrderDetail sets first.
 */
public class OrderGrabbingDetailsActivity extends ProductBaseActivity<ActivityOrderGrabbingDetailsBinding> implements ExpressOrderActionView, RouteSearch.OnRouteSearchListener, DistanceSearch.OnDistanceSearchListener {
    /**
     * Ticker created by startCountdown and stopped through cancelCountdown; each start replaces
     * the reference.
     */
    public Disposable countdownDisposable;
    private ExpressOrderActionPresenter presenter;
    /**
     * Slider maximum; reaching exactly this progress triggers a grab attempt.
     */
    private int maxProgress = 100;
    /**
     * Taken from the launching intent's "orderNo" extra; used for every grab call and to match
     * FinishEvent and GrabbingEvent.
     */
    private String orderNo;
    private int progressValue;
    /**
     * Null until showOrderDetail runs.
     */
    private ExpressOrderAppDetailRequestBean order;
    private LatLng destinationLatLng;
    private LatLng currentLatLng;
    /**
     * Read from ConfigStore under "travelMode"; planRoute recognises "DRIVE", "WALK" and
     * "CYCLING", and any other value uses straight-line distance.
     */
    private String travelMode;
    /**
     * Held in a field while its asynchronous search is pending.
     */
    private RouteSearch routeSearch;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getBarColorOverride so EventBus stops delivering
        // FinishEvent to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getBarColorOverride() {
        // Registers this activity with EventBus as a side effect of returning the layout resource
        // id, so finishActivity can receive FinishEvent; greenrobot EventBus throws if the same
        // instance registers twice.
        EventBus.getDefault().register(this);
        return R.layout.activity_order_grabbing_details;
    }

    @SuppressLint("WrongConstant")
    private void setButtonsEnabled(boolean enabled) {
        // Does nothing until both the binding and the loaded order exist; both branches reset the
        // slider to 0, so any partial drag is cleared on each call.
        if (binding != null && order != null) {
            if (enabled) {
                binding.grabSeekBar.setClickable(true);
                binding.grabSeekBar.setClickable(true);
                binding.grabButton.setClickable(true);
                binding.grabButton.setClickable(true);
                binding.grabSeekBar.setEnabled(true);
                binding.grabSeekBar.setEnabled(true);
                binding.grabSeekBar.setSelected(true);
                binding.grabSeekBar.setFocusable(true);
                binding.grabSeekBar.setSplitTrack(false);
                binding.grabSeekBar.setAlpha((float) 1);
                binding.slideHintText.setAlpha((float) 1);
                binding.sliderIcon.setAlpha((float) 1);
                binding.grabButton.setAlpha((float) 1);
                binding.grabSeekBar.setProgress(0);
            } else {
                // The disabled state blocks clicks and dims the controls to half opacity, while
                // the enabled branch restores full opacity.
                binding.grabSeekBar.setClickable(false);
                binding.grabSeekBar.setEnabled(false);
                binding.grabButton.setClickable(false);
                binding.grabButton.setClickable(false);
                binding.grabSeekBar.setSelected(false);
                binding.grabSeekBar.setFocusable(false);
                binding.grabSeekBar.setSplitTrack(false);
                binding.grabSeekBar.setProgress(0);
                binding.grabSeekBar.setAlpha(0.5f);
                binding.slideHintText.setAlpha(0.5f);
                binding.sliderIcon.setAlpha(0.5f);
                binding.grabButton.setAlpha(0.5f);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateCountdownText() {
        // A missing end time, or one already past, counts as finished: the grab labels are
        // restored, the controls are enabled and the ticker stops.
        if (order.getCountDownTime()==null || order.getCountDownTime() <= System.currentTimeMillis()){
            binding.slideHintText.setText("滑动抢单");
            binding.grabButton.setText("抢单");
            setButtonsEnabled(true);
            cancelCountdown();
            return;
        }
        long remainingMillis = order.getCountDownTime() - System.currentTimeMillis();
        // 计算剩余的秒数
        long remainingSeconds = remainingMillis / 1000;
        // Integer division floors, so 1500 ms left gives 1 s and 999 ms gives 0, which is shown as
        // 1 so the label never reads 0 while the controls are still locked.
        if (remainingSeconds == 0) {
            remainingSeconds = 1; // 不足1秒时仍显示1秒
        }
        binding.slideHintText.setText("抢单（" + remainingSeconds + "s）");
        binding.grabButton.setText("抢单（" + remainingSeconds + "s）");
        // 禁用按钮
        setButtonsEnabled(false);
    }

    private void cancelCountdown() {
        // Guards against null before the first start and against disposing twice.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    private void startCountdown() {
        // The first tick comes after one second, then one each second. Each tick redraws from the
        // absolute end time, so uneven tick timing does not add up. The ticker ends through
        // cancelCountdown, which updateCountdownText calls once the end time passes.
        countdownDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                       @Override
                       public void accept(Long aLong) throws Exception {
                           if (order == null || binding == null) {
                               cancelCountdown();
                           }
                           updateCountdownText();
                       }
                   },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are only printed to the log.
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds a two-button dialog model with a fixed cancel text on the left and the given action
     * text on the right, coloured with R.color.btn_bg.
     */
    private DialogMessageBean buildDialogMessage(String title, String message, String rightText) {
        DialogMessageBean dialogMessageBean = new DialogMessageBean();
        dialogMessageBean.setLeftText("取消");
        dialogMessageBean.setRightText(rightText);
        dialogMessageBean.setTitle(title);
        dialogMessageBean.setRightColor(getResources().getColor(R.color.btn_bg));
        dialogMessageBean.setMessage(message);
        return dialogMessageBean;
    }


    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The presenter reports back through the view methods implemented here, such as
        // showOrderDetail, handleErrorCode and onGrabSucceeded, and these drive the rest of the
        // screen.
        presenter = new ExpressOrderActionPresenter(this);
        presenter.setView(this);
        travelMode = ConfigStore.getInstance(this).getString("travelMode");


        //抢单
        orderNo = getIntent().getStringExtra("orderNo");
        // Without an order number no detail request is made, so showOrderDetail never runs and
        // order stays null.
        if (!TextUtils.isEmpty(orderNo)) {
            presenter.fetchOrderDetail(orderNo);
        }
        // 根据接单方式显示按钮或滑块
        WorkerInfoBean value = UserManager.INSTANCE.getInstance().getWorkerInfo();
        // A takeOrderOptType of 2 shows the plain button; any other value, or missing worker info,
        // shows the slider.
        if (value != null && value.getTakeOrderOptType() == 2) {
            binding.grabButton.setVisibility(View.VISIBLE);
            binding.sliderLayout.setVisibility(View.GONE);
        } else {
            binding.grabButton.setVisibility(View.GONE);
            binding.sliderLayout.setVisibility(View.VISIBLE);
        }
        binding.grabSeekBar.setMax(maxProgress);
        // 添加 SeekBar 滑动监听器
        binding.grabSeekBar.setOnSeekBarChangeListener(new ThumbSeekBarListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 将当前进度值赋给 progressValue
                progressValue = progress;
                // 设置文字透明度
                if (progress < 41) {
                    // Fades the hint linearly over the first 40 steps: progress 10 gives alpha
                    // 0.75, 20 gives 0.5 and 40 gives 0. From 41 upward the alpha keeps its last
                    // set value.
                    float alpha = 1.0f - progress / 40.0f;
                    binding.slideHintText.setAlpha(alpha);
                }
                // 进度较大时隐藏滑块图标
                if (progress > 86) {
                    // Above 86 the icon hides, and dropping back to 86 or less shows it again.
                    binding.sliderIcon.setVisibility(View.GONE);
                } else {
                    binding.sliderIcon.setVisibility(View.VISIBLE);
                }

                // 进度条为满时，执行动作
                if (progress == maxProgress) {
                    // Fires only when progress equals maxProgress exactly (100 by default), and
                    // fires again each time the slider returns to the top.
                    presenter.signAndTakeOrder(orderNo);
                }
            }

        });
        // Also sends a grab request from the MySeekBar2 seek-up callback, separately from the
        // full-progress check above.
        binding.grabSeekBar.setSeekUpListener(new MySeekBar2.SeekUpListener() {
            @Override
            public void seekToMin() {
                presenter.signAndTakeOrder(orderNo);
            }
        }, true);


    }


    @Override
    public void handleErrorCode(String errorMessage, int errorCode) {
        // Codes not listed here are ignored.
        switch (errorCode) {
            case 1403:
                // The dialog's confirm action (onStop) opens DepositAmountActivity; cancel does
                // nothing.
                DialogMessageBean bean = buildDialogMessage("保证金不足", "当前账号保证金不足\n无法进行接单，请先充值保证金。", "去充值");
                DialogFactory
                        .getInstance()
                        .showMessageDialog(this, bean, new StartStopCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {
                                navigateTo(DepositAmountActivity.class);
                            }
                        });
                break;
            case 1408:
                // Broadcasts GrabbingEvent for this order before closing, as onDetailError does
                // for the same code.
                EventBus.getDefault().post(new GrabbingEvent(orderNo));
                finish();
                break;
            case 1409:
                //当前接单已达到上限
                Intent intent = new Intent(this, OrderTakeMaxActivity.class);
                // errorMessage is passed on as the "phoneNo" extra rather than displayed.
                intent.putExtra("phoneNo", errorMessage);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDetailError(String errorMessage, int errorCode) {
        // Only code 1408 is handled; other detail errors leave the screen as it was.
        if (errorCode == 1408) {
            EventBus.getDefault().post(new GrabbingEvent(orderNo));
            finish();
        }
    }

    @Override
    public void onGrabSucceeded(String extra) {
        showToast("接单成功");
        // Refreshes order statuses before leaving; navigateToOrderDetails treats extra as the
        // order status.
        RoutePlanManager.INSTANCE.fetchOrderStatuses();
        navigateToOrderDetails(extra);
    }

    @Override
    public void gotoSignAgreement() {
        navigateTo(SignAgreementTipDialogActivity.class);
    }

    @Override
    public void onInsuranceRequired(String type, String price) {
        // Type "1" offers to pay the given price; any other type asks for real-name verification
        // and passes an empty price.
        if ("1".equals(type)) {
            DialogFactory
                    .getInstance()
                    .showPayConfirmDialog(this, price, "您的余额不足，无法参与\n保险，参与保险后才能抢单。", "去支付");
        } else {
            DialogFactory
                    .getInstance()
                    .showPayConfirmDialog(this, "", "您未实名认证，未参与\n保险，参与保险后才能抢单。", "去实名");
        }
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public void showRouteLines(List<RouteLineBean> lines) {
    }


    /**
     * Passes the loaded order, which is null if details never arrived, together with its number to
     * OrderGrabbingNavActivity.
     */
    public void goNav(View v) {
        Intent intent = new Intent(this, OrderGrabbingNavActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

    private void navigateToOrderDetails(String orderStatus) {
        // Status "3" sets the DISTRIBUTION flag on LiveDataBus, and anything else sets
        // WAIT_PICKUP; LiveData's setValue must run on the main thread.
        if ("3".equals(orderStatus)) {
            LiveDataBus
                    .get()
                    .with("DISTRIBUTION", Boolean.class)
                    .setValue(true);
        } else {
            LiveDataBus
                    .get()
                    .with("WAIT_PICKUP", Boolean.class)
                    .setValue(true);
        }
        // Opens the tab details, closes this screen, then posts GrabbingEvent so other subscribers
        // learn this order was taken.
        Intent intent = new Intent(this, OrderTabDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        finish();
        EventBus.getDefault().post(new GrabbingEvent(orderNo));
    }

    public void onClickGrabbingTextClick(View view) {
        // Returns early when MoneyFormatter.isFastClick() reports true, dropping that tap.
        if (MoneyFormatter.isFastClick()) {
            return;
        }
        presenter.signAndTakeOrder(orderNo);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // Uses only the first returned path; the distance is in metres, so 2500 becomes 2.5 km. A
        // non-success code falls back to straight-line distance, while a success with no result
        // leaves the distance unchanged.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                WalkPath path = result.getPaths().get(0);
                float distanceKm = ((float) path.getDistance()) / 1000;
                binding.orderInfoView.setDistance(distanceKm);
            }
        } else {
            calculateFallbackDistance();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        // Same handling as the walk result, for cycling routes.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                RidePath path = result.getPaths().get(0);
                float distanceKm = ((float) path.getDistance()) / 1000;
                binding.orderInfoView.setDistance(distanceKm);
            }
        } else {
            calculateFallbackDistance();
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Same handling as the walk result, for driving routes.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                DrivePath path = result.getPaths().get(0);
                float distanceKm = ((float) path.getDistance()) / 1000;
                binding.orderInfoView.setDistance(distanceKm);
            }
        } else {
            calculateFallbackDistance();
        }
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        // A zero distance is ignored so an earlier value stays, and non-success codes are ignored
        // entirely.
        if (AMapException.CODE_AMAP_SUCCESS == i) {
            DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
            float distanceKm = ((float) distanceItem.getDistance()) / 1000;
            if (distanceKm == 0) {
                return;
            }
            binding.orderInfoView.setDistance(distanceKm);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasFocus) {

    }

    private void planRoute() throws AMapException {
        // Location strings are "longitude,latitude", so "116.4,39.9" becomes LatLng(39.9, 116.4).
        // A string with fewer than two parts ends planning without setting any distance.
        if (order.isHaveFromAddr()) {
            String x;
            String y;
            String[] fromLoc = order.getFromLocation().split(",");
            if (fromLoc.length < 2) {
                return;
            }
            x = fromLoc[0];
            y = fromLoc[1];
            destinationLatLng = new LatLng(Double.parseDouble(y), Double.parseDouble(x));
        }
        // Keeps the previous currentLatLng when the user manager has none.
        if (UserManager.INSTANCE.getInstance().getCurrentLatLng() != null) {
            currentLatLng = UserManager.INSTANCE.getInstance().getCurrentLatLng();
        }
        // If either end is missing, the distance is shown as 0 and no search starts.
        if (destinationLatLng == null || currentLatLng == null) {
            binding.orderInfoView.setDistance(0);
            return;
        }
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude),
                new LatLonPoint(destinationLatLng.latitude, destinationLatLng.longitude)
        );

        // 构造路线查询参数
        if ("DRIVE".equals(travelMode)) {
            // Passes 1 as the drive strategy with no waypoints or avoid areas; the result arrives
            // in onDriveRouteSearched.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 1, null, null, "");
            routeSearch.calculateDriveRouteAsyn(query);
        } else if ("WALK".equals(travelMode)) {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
            routeSearch.calculateWalkRouteAsyn(query);
        } else if ("CYCLING".equals(travelMode)) {
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            routeSearch.calculateRideRouteAsyn(query);
        } else {
            // 其他出行方式按直线距离计算
            calculateFallbackDistance();
        }
    }

    private void calculateFallbackDistance() {
        // Uses the delivery location instead of the pickup when orderCreationType is 4 and
        // helpBuyType is 1. planRoute always uses the pickup, so the two can measure to different
        // points.
        String location = order.getOrderCreationType() == 4 && order.getHelpBuyType() == 1 ? order.getToLocation() : order.getFromLocation();
        LatLng deviceLoc = UserManager.INSTANCE.getInstance().getCurrentLatLng();
        // Without a device location no distance is written.
        if (deviceLoc == null) {
            return;
        }
        String[] locArr = location.split(",");
        if (locArr.length < 2) {
            return;
        }
        // Same "longitude,latitude" order as planRoute; a non-numeric part throws
        // NumberFormatException.
        LatLng dest = new LatLng(Double.parseDouble(locArr[1]), Double.parseDouble(locArr[0]));
        // AMapUtils.calculateLineDistance returns metres, which are converted to kilometres here.
        float distanceKm = ((float) AMapUtils.calculateLineDistance(deviceLoc, dest)) / 1000;
        binding.orderInfoView.setDistance(distanceKm);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void showOrderDetail(ExpressOrderAppDetailRequestBean appDetailBean) {
        // A null detail is ignored, leaving order and the screen as they were.
        if (appDetailBean == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        order = appDetailBean;
        // The route view shows only when the order has both a pickup and a delivery address.
        if (appDetailBean.isHaveToAddr() && appDetailBean.isHaveFromAddr()) {
            binding.routeView.setVisibility(View.VISIBLE);
        } else {
            binding.routeView.setVisibility(View.GONE);
        }
        binding.orderInfoView.setStatus("WAIT_TAKE");
        binding.orderInfoView.setValue(appDetailBean);
        // Appointment type 1 gets the appointment styling for the label, slider track, button and
        // arrow; any other value gets the real-time set.
        if (1 == appDetailBean.getAppointmentType()) {
            //预约
            binding.appointmentTypeText.setBackgroundResource(R.mipmap.ksh_icon_appointment_time);
            binding.appointmentTypeText.setText("预约");

            binding.grabSeekBar.setProgressDrawable(getDrawable(R.drawable.seekbar_progress_appointment));

            binding.grabButton.setBackground(getDrawable(R.drawable.bg_grab_appointment));

            binding.sliderIcon.setImageResource(R.drawable.ic_slide_arrow_appointment);
        } else {
            binding.appointmentTypeText.setBackgroundResource(R.mipmap.ksh_icon_real_time);
            binding.appointmentTypeText.setText("实时");

            binding.grabSeekBar.setProgressDrawable(getDrawable(R.drawable.seekbar_progress_realtime));

            binding.grabButton.setBackground(getDrawable(R.drawable.bg_theme_solid));

            binding.sliderIcon.setImageResource(R.drawable.ic_slide_arrow_realtime);
        }
        try {
            //计算倒计时的结束时间
            if (order.getSnatchOrdersCountdownTimeEnd() != null && order.getSnatchOrdersCountdownTimeEnd()>999) {
                order.setCountDownTime(order.getSnatchOrdersCountdownTimeEnd() + System.currentTimeMillis());
            }
            //并更新订单数据根据时间来控制按钮的可操作行以及倒计时
            updateCountdownText();
            // The call above draws the label once right away. Only a countdown set above starts
            // the ticker; otherwise that single call decides the final button state.
            if (order.getSnatchOrdersCountdownTimeEnd() != null && order.getSnatchOrdersCountdownTimeEnd() > 999) {
                startCountdown();
            }
            //当用户上传了位置信息的时候，我才进行规划路线
            planRoute();
        } catch (Exception e) {
            // Catches AMapException from creating the RouteSearch and parse failures in planRoute,
            // so a bad location string skips only the distance.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishEvent finishEvent) {
        // Finishes only when the event's order number matches this screen's.
        if (finishEvent.orderNo.equals(orderNo)) {
            finish();
        }
    }
}
