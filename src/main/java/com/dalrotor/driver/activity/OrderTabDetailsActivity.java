/*
 * Drives a courier's screen for one in-progress express order: it loads the order named in the
 * launching intent, shows its details, and lets the worker advance it with either a slide bar or a
 * button, depending on the worker's take-order setting. The presenter answers through the
 * OrderActionListener callbacks. onOrderLoaded stores the order, sets the action label for the
 * current status, parses the coordinates and starts an asynchronous AMap route search whose
 * callbacks fill distanceKm and planRouteMinutes. The advance control is enabled only while the
 * worker's current position lies within the order's range radius of the stage target, and this is
 * re-checked on each location update. A status click runs arrival, pickup, delivery or return,
 * some through a photo upload dialog, and the success callbacks post LiveDataBus refresh signals
 * and leave this screen; the activity also closes on a matching FinishEvent or a finishOrder or
 * forceReceipt signal.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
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
import com.dalrotor.driver.bean.ExceptionReportCacheBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.FinishEvent;
import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.bean.OrderProcessBean;
import com.dalrotor.driver.bean.PayMethod;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityOrderProgressDetailsBinding;
import com.dalrotor.driver.listener.IndexCallback;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.listener.ThumbSeekBarListener;
import com.dalrotor.driver.listener.VisibilityCallback;
import com.dalrotor.driver.view.App;
import com.dalrotor.driver.view.DialogForPhoneList;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.dialog.DialogForOrderTime;
import com.orhanobut.hawk.Hawk;

import imagecard.ImageCardHelper;

import app.driver.view.OrderActionListener;

import app.presenter.OrderActionPresenter;

import app.map.style.LocationTracker;
import app.map.style.LocationUpdateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.LiveDataBus;
import app.util.DebugLog;
import app.util.MoneyFormatter;
import app.util.MapErrorReporter;
import util.ConfigStore;
import app.util.PopupHelper;
import app.util.RoutePlanManager;

import app.dialog.DialogFactory;

import app.account.UserManager;

import dialog.ImageUploadDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.OrderEvent;

/**
 * Acts as the presenter's view, the AMap route and distance search listener and the location
 * tracker's route listener. Results from all three arrive as callbacks on this instance and meet
 * in shared fields such as orderDetail, distanceKm and myLatLng.
 */
public class OrderTabDetailsActivity extends ProductBaseActivity<ActivityOrderProgressDetailsBinding> implements OrderActionListener, RouteSearch.OnRouteSearchListener, DistanceSearch.OnDistanceSearchListener, LocationUpdateListener {
    /**
     * Created in initPresenter at the start of onInitComplete. Every order action goes through it,
     * and its answers come back through the OrderActionListener overrides.
     */
    public OrderActionPresenter orderPresenter;

    /**
     * Read once from ConfigStore in onInitComplete. searchRoute compares it with DRIVE, WALK and
     * CYCLING and falls back to straight-line distance for any other value, including null.
     */
    public String travelMode;

    /**
     * Null until onOrderLoaded runs. handleStatusClick, confirmDistribution, refreshRouteView,
     * searchRoute and showPhotoDialog dereference it without a check, so they must only be reached
     * after the order has loaded.
     */
    public ExpressOrderAppDetailRequestBean orderDetail;

    /**
     * Refreshed from UserManager in parseLocations and refreshRange; searchRoute uses it as the
     * start point of every route query.
     */
    public LatLng myLatLng;// 我所在的地点


    public LatLng fromLatLng;// 发货地点
    /**
     * Set only when the order has a destination address. searchRoute returns early when that
     * address exists but this is still null.
     */
    public LatLng toLatLng;

    public RouteSearch routeSearch;


    /**
     * Raw split results of the location strings: index 0 is longitude and index 1 latitude, so
     * "120.1,30.2" becomes LatLng(30.2, 120.1).
     */
    public String[] fromLocationParts;
    public String[] toLocationParts;

    /**
     * Maximum of the slide bar; reaching exactly this progress fires the status action.
     */
    public int seekMax = 100;

    /**
     * Set by the presenter through onActionType. handleExceptionAction acts on 1, 2 and 3, and
     * showError passes actionType != 0 to the menu popup.
     */
    public int actionType;

    /**
     * True only between submitReturn and the photo dialog's upload or close callback. submitPhotos
     * reads it to send a return instead of a delivery.
     */
    public boolean isReturning;

    public boolean isHelpBuy;// 是否是跑腿代购


    /**
     * Holds kilometres: route and straight-line meters are divided by 1000 before being stored.
     */
    public float distanceKm;// 当前和目的地之间的距离

    public boolean isFromStore;// 是否为到店


    /**
     * Whole minutes, from the route duration in seconds divided by 60 and truncated; for example
     * 150 s gives 2.
     */
    public int planRouteMinutes;// 当前和目的地之间的所需要的分钟数

    /**
     * The single ticking timer for the order countdowns. startCountdown only creates it while
     * null, and onDestroy cancels and clears it.
     */
    public CountDownTimer countdownTimer;

    /**
     * Created on the first showPhotoDialog call and then reused, so its constructor arguments
     * reflect the order state at that first call.
     */
    public ImageUploadDialog photoDialog;

    /**
     * Reused across seeProcess calls and cleared at the start of each one.
     */
    public List<OrderProcessBean> processList = new ArrayList<>();

    public DialogForOrderTime orderTimeDialog;

    /**
     * Order number from the launching intent's "orderNo" extra. It is the key for every presenter
     * request and for matching FinishEvent.
     */
    public String orderNo;


    @Override
    public int getBarColorOverride() {
        // Besides returning the layout, this registers the activity with EventBus, and onDestroy
        // does the matching unregister. EventBus rejects a second register of the same subscriber,
        // so this relies on being called once per instance.
        EventBus.getDefault().register(this);
        return R.layout.activity_order_progress_details;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();

        // The presenter must exist before loadOrderDetail below uses it.
        initPresenter();


        travelMode = ConfigStore.getInstance(this).getString("travelMode");

        orderNo = getIntent().getStringExtra("orderNo");

        // Without an order number nothing is loaded, so orderDetail stays null and the null checks
        // in the slide handlers keep the controls inert.
        if (!TextUtils.isEmpty(orderNo)) {
            orderPresenter.loadOrderDetail(orderNo);
            orderPresenter.loadOrderState(orderNo);
        }

        // 接单操作类型为2时只显示按钮，否则显示滑动条
        WorkerInfoBean worker = UserManager.INSTANCE.getInstance().getWorkerInfo();

        // A null worker falls through to the slide-bar branch.
        if (worker != null && worker.getTakeOrderOptType() == 2) {
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.GONE);
            binding.ivSeekArrow.setVisibility(View.GONE);
            binding.tvSeekHint.setVisibility(View.GONE);
        } else {
            binding.btnConfirm.setVisibility(View.GONE);
            binding.ivSeekArrow.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.VISIBLE);
            binding.tvSeekHint.setVisibility(View.VISIBLE);
        }

        // The controls start disabled. Range checks enable them later, once both the order and a
        // location are known.
        setButtonsEnabled(false);

        // Location updates now arrive in onLocationUpdate until onDestroy clears the listener.
        LocationTracker.getInstance().setRouteListener(this);

        binding.seekBar.setMax(seekMax);
        // A second path to the status action: when MySeekBar2 reports seekToMin, the same guarded
        // handleStatusClick runs.
        binding.seekBar.setSeekUpListener(new MySeekBar2.SeekUpListener() {
            @Override
            public void seekToMin() {
                if (orderDetail == null) return;
                handleStatusClick();

            }
        }, true);
        binding.seekBar.setOnSeekBarChangeListener(new ThumbSeekBarListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fades the hint over the first 40 steps: progress 20 gives alpha 1 - 20/40 = 0.5,
                // and 40 gives 0. Beyond 40 the alpha is left where it was.
                if (progress < 41) {
                    binding.tvSeekHint.setAlpha(1 - (float) progress / 40);
                }

                // The arrow hides once the thumb passes 86 and comes back if it slides back.
                if (progress > 86) {
                    binding.ivSeekArrow.setVisibility(View.GONE);
                } else {
                    binding.ivSeekArrow.setVisibility(View.VISIBLE);
                }

                // The action fires only at exactly seekMax (100), so a partial slide does nothing;
                // setButtonsEnabled later resets the progress to 0.
                if (progress == seekMax) {
                    if (orderDetail == null) return;
                    handleStatusClick();
                }

            }
        });

    }


    /**
     * Closes this screen when another screen, or this one in onReturnComplete, posts a FinishEvent
     * for the same order number. The event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishEvent event) {
        if (event.orderNo.equals(orderNo)) {
            finish();
        }

    }

    /**
     * Starts a one-second ticking timer that decrements the order's countdown string for the
     * current status and asks the info view to redraw.
     */
    public final void startCountdown() {
        if (countdownTimer == null) {
            // Runs for 2,073,600,000 ms (24 days) at 1,000 ms ticks. onFinish rebuilds it, so it
            // keeps ticking until onDestroy cancels it.
            countdownTimer = new CountDownTimer(2073600000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The pickup states decrement the pickup countdown and DISTRIBUTION decrements
                    // the distribution countdown; other statuses only redraw. The countdown string
                    // must parse as a long, so "90" becomes "89".
                    String status = orderDetail.getExpressStatus();
                    switch (status) {
                        case "WAIT_PICKUP":
                        case "PICKING":
                            orderDetail.setPickUpCountdownTime(String.valueOf(Long.parseLong(orderDetail.getPickUpCountdownTime()) - 1));
                            break;
                        case "DISTRIBUTION":
                            orderDetail.setDistributionCountdownTime(String.valueOf(Long.parseLong(orderDetail.getDistributionCountdownTime()) - 1));
                            break;
                    }


                    binding.orderInfoView.refreshCountdown();
                }

                @Override
                public void onFinish() {
                    // Clearing the field before calling startCountdown is required, because
                    // startCountdown only builds a timer while the field is null.
                    countdownTimer.cancel();
                    countdownTimer = null;
                    startCountdown();
                }
            };
            countdownTimer.start();
        }
    }

    @Override
    public void onTransferSuccess(Map<String, String> result) {
        // Success is signalled by a non-empty tradeNo in the result map; without one, nothing
        // happens.
        String tradeNo = result.get("tradeNo");
        if (!TextUtils.isEmpty(tradeNo)) {
            // finishOrder is observed in onCreate, so posting it also closes this activity.
            // OrderEvent type 5 carries the order number, or an empty string when it is null.
            LiveDataBus.get().with("finishOrder", Boolean.class).postValue(Boolean.TRUE);
            LiveDataBus.get().with("transRefresh", Boolean.class).postValue(Boolean.TRUE);
            EventBus.getDefault().post(new OrderEvent(orderNo == null ? "" : orderNo, 5));

            showToast("转单已成功");
        }
    }


    @Override
    public void onPayAmount(String paymentType) {

        // The string is the transfer fee, parsed as a long; when it is empty no dialog is shown.
        if (TextUtils.isEmpty(paymentType))
            return;

        // Shows the fee formatted by MoneyFormatter. The chosen payment path runs only when the
        // dialog reports onStop.
        DialogFactory.getInstance().showTransferFeeDialog(this, MoneyFormatter.formatAmount(Long.parseLong(paymentType)), new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                if (Long.parseLong(paymentType) == 0) {// 使用余额支付
                    Map<String, String> maps = new HashMap<>();
                    maps.put("platformType", "ANDROID");
                    maps.put("clientType", "WORKER_APP");
                    maps.put("channelTypeEnum", PayMethod.BalancePay.getMethodText());
                    maps.put("orderNo", orderNo);
                    orderPresenter.payByBalance(maps);

                } else {
                    // A non-zero fee goes to PayActivity with the raw amount, the order number and
                    // type 2.
                    Intent transferIntent = new Intent(OrderTabDetailsActivity.this, PayActivity.class);
                    transferIntent.putExtra("payAmount", Long.parseLong(paymentType));
                    transferIntent.putExtra("orderNo", orderNo);
                    transferIntent.putExtra("type", 2);
                    startActivity(transferIntent);
                }

            }
        });
    }



    @Override
    public void onDeliveryComplete() {
        // 删除缓存数据
        List<ExceptionReportCacheBean> list = Hawk.get("exceptionReportCacheBeans", new ArrayList<>());
        // Removes every cached exception report whose order number matches. The iterator is used
        // so removal during the loop is allowed, and the filtered list is written back further
        // down.
        if (list != null && !TextUtils.isEmpty(orderNo)) {
            Iterator<ExceptionReportCacheBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ExceptionReportCacheBean item = iterator.next();
                if (orderNo.equals(item.getOrderNo())) {
                    iterator.remove();
                }
            }
        }

        // Signals the DISTRIBUTION and RECEIVED observers synchronously with setValue, which
        // LiveData requires to run on the main thread.
        LiveDataBus.get().with("DISTRIBUTION", Boolean.class).setValue(Boolean.TRUE);
        LiveDataBus.get().with("RECEIVED", Boolean.class).setValue(Boolean.TRUE);

        // A smart notice goes out only when the order has a destination address and at least one
        // of the smartSms or smartSound settings is on.
        if (orderDetail != null && orderDetail.isHaveToAddr()) {
            boolean smartSms = Hawk.get("smartSms", false);
            boolean smartSound = Hawk.get("smartSound", false);
            if (smartSms || smartSound) {
                orderPresenter.sendSmartNotice(smartSms, smartSound, orderNo, orderDetail.getToPhone(), orderDetail.getToNameForSms());
            }
        }

        RoutePlanManager.INSTANCE.fetchOrderStatuses();

        // Persists the filtered cache. changeTabNum 2 is posted before the activity finishes.
        Hawk.put("exceptionReportCacheBeans", list);
        LiveDataBus.get().with("changeTabNum", Integer.class).setValue(2);
        showToast("送达成功");

        finish();
    }


    @Override
    public void onReturnComplete(String returnOrderNo) {
        // 删除缓存数据
        List<ExceptionReportCacheBean> list = Hawk.get("exceptionReportCacheBeans", new ArrayList<>());

        // The same cleanup as delivery, but keyed by the order number passed to this callback
        // rather than by orderNo.
        if (list != null && !TextUtils.isEmpty(returnOrderNo)) {
            Iterator<ExceptionReportCacheBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ExceptionReportCacheBean item = iterator.next();
                if (returnOrderNo.equals(item.getOrderNo())) {
                    iterator.remove();
                }
            }
        }

        LiveDataBus.get().with("DISTRIBUTION", Boolean.class).setValue(Boolean.TRUE);

        LiveDataBus.get().with("RECEIVED", Boolean.class).setValue(Boolean.TRUE);

        RoutePlanManager.INSTANCE.fetchOrderStatuses();

        Hawk.put("exceptionReportCacheBeans", list);
        LiveDataBus.get().with("changeTabNum", Integer.class).setValue(2);
        showToast("物品返还成功");
        // The FinishEvent also reaches finishActivity, both here and in any other open screen for
        // that order number.
        EventBus.getDefault().post(new FinishEvent(returnOrderNo));

        finish();
    }

    @Override
    public void onPickupComplete() {
        // Refreshes the order statuses, signals the DISTRIBUTION and WAIT_PICKUP observers, opens
        // home tab 2 and closes this screen. The toast text depends on isHelpBuy.
        showToast(isHelpBuy ? "确认帮买成功" : "确认取单成功");
        RoutePlanManager.INSTANCE.fetchOrderStatuses();

        LiveDataBus.get().with("DISTRIBUTION", Boolean.class).setValue(Boolean.TRUE);
        LiveDataBus.get().with("WAIT_PICKUP", Boolean.class).setValue(Boolean.TRUE);

        openHomeTab(2);

        finish();
    }

    @Override
    public void onImageSelected(String file) {
        // Images only arrive after showPhotoDialog has created the dialog, so photoDialog is
        // expected to be set here.
        photoDialog.addImage(file);
    }

    @Override
    public void onActionType(int type) {
        // Stored for the exception menu; showError and handleExceptionAction read it.
        this.actionType = type;
    }

    @Override
    public void onErrorCode(int errorCode) {
        // Code 1410 from the presenter opens the photo upload dialog; other codes are ignored
        // here.
        if (errorCode == 1410) {
            showPhotoDialog();
        }

    }

    @Override
    public void onStatusSync(int errorCode) {

    }

    @Override
    public void onNoRoute() {

    }

    @Override
    public void onLocationUpdate(AMapLocation location) {
        // Each location fix re-runs the range check that enables or disables the controls.
        refreshRange();
    }

    @Override
    public void onRouteLines(List<RouteLineBean> routeLines) {

    }


    @Override
    public void onArrived(String arrivedStatus) {
        showToast(isHelpBuy ? "我已成功到店" : "到位成功");

        // Status "3" refreshes the DISTRIBUTION observers and anything else refreshes WAIT_PICKUP.
        // The activity then relaunches itself with the same order number, so the new instance
        // loads the updated status, and this one finishes.
        if ("3".equals(arrivedStatus)) {
            LiveDataBus.get().with("DISTRIBUTION", Boolean.class).setValue(Boolean.TRUE);
        } else {
            LiveDataBus.get().with("WAIT_PICKUP", Boolean.class).setValue(Boolean.TRUE);
        }

        Intent intent = new Intent(OrderTabDetailsActivity.this, OrderTabDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        finish();
    }

    // 打开指定的tab
    public final void openHomeTab(int itemShouldOpen) {
        // HomeActivity receives the tab index in the currentItem extra.
        Intent openTab = new Intent(OrderTabDetailsActivity.this, HomeActivity.class);
        openTab.putExtra("currentItem", itemShouldOpen);
        startActivity(openTab);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int code) {
        // Takes the first distance result: meters / 1000 give km and seconds / 60, truncated, give
        // minutes. Unlike the route callbacks, it does not refresh the view.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            distanceKm = distanceResult.getDistanceResults().get(0).getDistance() / 1000;
            planRouteMinutes = (int) (distanceResult.getDistanceResults().get(0).getDuration() / 60);
        }
    }

    /**
     * 开车路线规划的结果
     *
     * @param driveRouteResult 驾车路线规划查询的结果
     * @param rCode            驾车路线规划返回的结果
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // On success the first path supplies the distance and time (3,450 m becomes 3.45 km), then
        // the view and range check refresh. A success with no paths changes nothing.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    distanceKm = driveRouteResult.getPaths().get(0).getDistance() / 1000;// 公里
                    planRouteMinutes = (int) (driveRouteResult.getPaths().get(0).getDuration() / 60);
                    refreshRouteView();
                }
            }
        } else {
            // On failure this falls back to the straight-line distance, still refreshes the
            // controls, and reports the error code together with the SDK method name.
            updateDistance();
            refreshRouteView();

            reportMapError("routeSearch.calculateDriveRouteAsyn", rCode + "", "骑行规划错误码：" + rCode);
        }
    }

    /**
     * 步行路线规划的结果
     *
     * @param walkRouteResult 步行路线规划查询的结果
     * @param rCode           步行路线规划返回的结果
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        // Same handling as the drive result; the values are also written to the debug log.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    distanceKm = walkRouteResult.getPaths().get(0).getDistance() / 1000;

                    planRouteMinutes = (int) (walkRouteResult.getPaths().get(0).getDuration() / 60);

                    DebugLog.debugTagged("onRideRouteSearched---distance---", distanceKm + "");
                    DebugLog.debugTagged("onRideRouteSearched---planRouteMinuteNum---", planRouteMinutes + "");
                    refreshRouteView();
                }
            }
        } else {
            updateDistance();
            refreshRouteView();
            reportMapError("routeSearch.calculateWalkRouteAsyn", rCode + "", "骑行规划错误码：" + rCode);
        }
    }

    /**
     * 公交路线规划的结果
     *
     * @param busRouteResult 公交路线规划查询的结果
     * @param rCode          公交路线规划返回的结果
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {


    }

    /**
     * 骑行路线规划的结果
     *
     * @param rideRouteResult 骑行路线规划查询的结果
     * @param rCode           骑行路线规划返回的结果
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
        // Same success and fallback handling as the drive result, applied to cycling routes.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                if (rideRouteResult.getPaths().size() > 0) {
                    distanceKm = rideRouteResult.getPaths().get(0).getDistance() / 1000;

                    planRouteMinutes = (int) (rideRouteResult.getPaths().get(0).getDuration() / 60);

                    refreshRouteView();
                }
            }
        } else {
            updateDistance();
            refreshRouteView();
            reportMapError("routeSearch.calculateRideRouteAsyn", rCode + "", "骑行规划错误码：" + rCode);
        }
    }


    // 按直线距离计算当前位置到目标地点的距离
    public final void updateDistance() {
        // Picks the target by status. The pickup states aim at the from location, or at the to
        // location for help-buy type 1; any other status aims at the to location.
        if (orderDetail == null) return;

        String status = orderDetail.getExpressStatus();

        String currentLatlong;
        if ("WAIT_PICKUP".equals(status)) {// 待取单
            if (isHelpBuy && orderDetail.getHelpBuyType() == 1) {
                currentLatlong = orderDetail.getToLocation();
            } else {
                currentLatlong = orderDetail.getFromLocation();
            }

        } else if ("PICKING".equals(status)) {// 取货中
            if (isHelpBuy && orderDetail.getHelpBuyType() == 1) {
                currentLatlong = orderDetail.getToLocation();
            } else {
                currentLatlong = orderDetail.getFromLocation();
            }
        } else {// 配送中或者已离店
            currentLatlong = orderDetail.getToLocation();
        }

        LatLng currentLatLng = UserManager.INSTANCE.getInstance().getLatLng();

        // Without a known position, the displayed distance is left unchanged.
        if (currentLatLng == null) return;

        // Location strings are "longitude,latitude"; with fewer than two parts the distance is
        // left as it was.
        String[] latlong1 = currentLatlong.split(",");

        if (latlong1.length < 2) {
            return;
        }

        // Converts straight-line meters to kilometres (1,200 m gives 1.2). Which field shows the
        // value depends on whether the status is DISTRIBUTION.
        distanceKm = AMapUtils.calculateLineDistance(currentLatLng, new LatLng(Double.parseDouble(latlong1[1]), Double.parseDouble(latlong1[0]))) / 1000;
        if (orderDetail.getExpressStatus().equals("DISTRIBUTION")) {
            binding.orderInfoView.setDeliveryDistance(distanceKm);
        } else {
            binding.orderInfoView.setPickupDistance(distanceKm);
        }

    }

    /**
     * Runs the option chosen in the exception menu according to actionType: 1 and 3 show the
     * transfer-type popup, 2 requests a transfer at once, and any other value does nothing.
     */
    public void handleExceptionAction() {
        switch (actionType) {
            case 1:
                // The popup is skipped when the activity is finishing or destroyed, since it needs
                // a live window.
                if (!isDestroyed() && !this.isFinishing()) {
                    // onShow of this callback opens TransferOrderInputActivity with the order
                    // number, while onDismiss asks the presenter for a transfer.
                    PopupHelper.showTransferTypePopup(this, actionType, new VisibilityCallback() {
                        @Override
                        public void onShow() {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", orderNo);

                            Intent transferIntent = new Intent();
                            transferIntent.putExtras(bundle);
                            navigateWithIntent(TransferOrderInputActivity.class, transferIntent);
                        }

                        @Override
                        public void onDismiss() {
                            orderPresenter.requestTransfer(orderNo);
                        }
                    });
                }

                break;

            case 2:
                orderPresenter.requestTransfer(orderNo);
                break;

            case 3:
                if (!isDestroyed() && !this.isFinishing()) {
                    PopupHelper.showTransferTypePopup(this, actionType, new VisibilityCallback() {
                        @Override
                        public void onShow() {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", orderNo);

                            Intent transferIntent = new Intent();
                            transferIntent.putExtras(bundle);
                            navigateWithIntent(TransferOrderInputActivity.class, transferIntent);
                        }

                        @Override
                        public void onDismiss() {
                            orderPresenter.requestTransfer(orderNo);
                        }
                    });
                }

                break;
        }
    }

    /**
     * The delivery path. Proof flag 2 confirms without photos, and other values open the photo
     * dialog. For help-buy orders (creation type 4), the purchase-fee dialog first shows the
     * product cost, and confirmation only follows its onStop.
     */
    public void confirmDistribution() {
        boolean isDoPay = orderDetail.getOrderCreationType() == 4;

        if (orderDetail.getDistributionProveFlag() == 2) {// 需要确认送达

            if (isDoPay) {

                if (this.isFinishing()) {
                    return;
                }

                DialogFactory.getInstance().showPurchaseFeeDialog(this, orderDetail.getExpressOrderHelpBuyDetailDt().getProductCost(), new StartStopCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {
                        // Passes an empty photo string where submitPhotos would pass the joined
                        // image paths.
                        orderPresenter.confirmDelivery(orderDetail.getOrderNo(), "");
                    }
                });
            } else {
                orderPresenter.confirmDelivery(orderDetail.getOrderNo(), "");
            }

        } else {// 需要拍照送达
            showPhotoDialog();
        }

    }

    /**
     * Marks the upcoming photo submission as a return; submitPhotos checks this flag.
     */
    public void submitReturn() {
        // 物品返回
        isReturning = true;
        showPhotoDialog();
    }

    /**
     * Maps the current status to its action, and unknown statuses do nothing. Callers must ensure
     * orderDetail is set; clickStatus reaches here without a check.
     */
    public void handleStatusClick() {
        String status = orderDetail.getExpressStatus();

        switch (status) {
            case "WAIT_PICKUP":// 待取单
                // No range check happens here. Out of range, the disabled controls are what keep
                // this from being reached by the slide or button.
                orderPresenter.confirmArrival(orderNo);
                break;

            case "PICKING":
                // Help-buy pickups go through HelpBuySubmitActivity. Other pickups need a photo
                // only when the pickup proof flag is "1"; otherwise pickup is confirmed with an
                // empty photo string.
                if (orderDetail.getOrderCreationType() == 4) {// 跑腿代购
                    Intent intent = new Intent(this, HelpBuySubmitActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("orderId", orderDetail.getId());
                    startActivity(intent);
                } else {
                    if ("1".equals(orderDetail.getPickupProveFlag())) {
                        showPhotoDialog();
                    } else {
                        orderPresenter.confirmPickup(orderNo, "");
                    }
                }

                break;

            case "DISTRIBUTION":
                Integer returnStatus = orderDetail.getReturnStatus();
                // Return status 1 or 2 turns the delivery action into a photo-backed return,
                // matching the return label set in onOrderLoaded.
                if (returnStatus != null && (returnStatus == 1 || returnStatus == 2)) {//物品返还
                    submitReturn();
                } else {
                    confirmDistribution();
                }

                break;
        }
    }


    /**
     * Shows distanceKm in the field for the current stage and re-runs the range check. That check
     * uses straight-line distance, not the route distance just shown.
     */
    public final void refreshRouteView() {
        if (orderDetail.getExpressStatus().equals("DISTRIBUTION")) {
            binding.orderInfoView.setDeliveryDistance(distanceKm);
        } else {
            binding.orderInfoView.setPickupDistance(distanceKm);
        }

        setButtonsEnabled(isWithinRange());
    }

    /**
     * Builds a MapError from the app version, the package name, the AMap key from ConfigStore, the
     * device type, and the failing SDK method and code, then hands it to MapErrorReporter.
     */
    public final void reportMapError(String sdkMethod, String code, String errorMsg) {
        String key = ConfigStore.getInstance(App.getInstance()).getString("AMap_Key");
        MapError mapError = new MapError();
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
     * Starts an asynchronous AMap route query from myLatLng to the stage target; results return in
     * the route callbacks above. It returns without searching when the start is unknown for an
     * order with a from address, or when a destination address exists but toLatLng is missing.
     */
    public final void searchRoute() throws AMapException {
        if (myLatLng == null && orderDetail.isHaveFromAddr()) {
            return;
        }

        if (orderDetail.isHaveToAddr()) {
            if (toLatLng == null) {
                return;
            }
        }

        // A fresh RouteSearch is created on each call. Its constructor can throw AMapException,
        // which parseLocations catches.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);

        RouteSearch.FromAndTo fromAndTo;

        // Choosing the target: help-buy type 1 always goes to the to point. In DISTRIBUTION, store
        // orders (creation type 2 or 3) go to the from point and other orders to the to point. The
        // pickup stages go to the from point.
        if (orderDetail.getOrderCreationType() == 4 && orderDetail.getHelpBuyType() == 1) {
            fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(myLatLng.latitude, myLatLng.longitude), new LatLonPoint(toLatLng.latitude, toLatLng.longitude));
        } else if ("DISTRIBUTION".equals(orderDetail.getExpressStatus())) {
            if (isFromStore) {
                fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(myLatLng.latitude, myLatLng.longitude), new LatLonPoint(fromLatLng.latitude, fromLatLng.longitude));
            } else {
                fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(myLatLng.latitude, myLatLng.longitude), new LatLonPoint(toLatLng.latitude, toLatLng.longitude));
            }

        } else {
            fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(myLatLng.latitude, myLatLng.longitude), new LatLonPoint(fromLatLng.latitude, fromLatLng.longitude));
        }


        if ("DRIVE".equals(travelMode)) {
            // The drive query uses mode 1 with no waypoints, no avoid areas and no avoid road.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 1, null, null, "");
            routeSearch.calculateDriveRouteAsyn(query);
        } else if ("WALK".equals(travelMode)) {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
            routeSearch.calculateWalkRouteAsyn(query);
        } else if ("CYCLING".equals(travelMode)) {
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            routeSearch.calculateRideRouteAsyn(query);

        } else {
            // An unset or unknown travel mode skips the route search and uses straight-line
            // distance directly.
            updateDistance();
            setButtonsEnabled(isWithinRange());
        }
    }

    /**
     * Returns whether the worker is within the order's range radius of the stage target; the
     * pickup stages use the same target as updateDistance. WAIT_PICKUP with an empty radius, and
     * non-pickup stages without a destination address, count as within range.
     */
    public final boolean isWithinRange() {
        if (orderDetail == null) return false;
        String latLng;
        if ("WAIT_PICKUP".equals(orderDetail.getExpressStatus())) {
            if (TextUtils.isEmpty(orderDetail.getRangeRadius())) {
                return true;
            }

            if (isHelpBuy && orderDetail.getHelpBuyType() == 1) {
                latLng = orderDetail.getToLocation();
            } else {
                latLng = orderDetail.getFromLocation();
            }

        } else if ("PICKING".equals(orderDetail.getExpressStatus())) {
            if (isHelpBuy && orderDetail.getHelpBuyType() == 1) {
                latLng = orderDetail.getToLocation();
            } else {
                latLng = orderDetail.getFromLocation();
            }
        } else {
            if (!orderDetail.isHaveToAddr()) {
                return true;
            }
            latLng = orderDetail.getToLocation();
        }

        LatLng currentLatLng = UserManager.INSTANCE.getInstance().getLatLng();

        // An unknown position or a malformed location string counts as out of range, which keeps
        // the controls disabled.
        if (currentLatLng == null) return false;

        String[] location = latLng.split(",");

        if (location.length < 2) return false;

        float distance = AMapUtils.calculateLineDistance(currentLatLng, new LatLng(Double.parseDouble(location[1]), Double.parseDouble(location[0])));

        boolean isWithin = false;

        // The radius is in kilometres and the distance in meters. A radius of "0.5" allows up to
        // 500 m, so 420 m is within and 520 m is not, and the boundary itself counts as within.
        if (Float.parseFloat(orderDetail.getRangeRadius()) * 1000 >= distance) {
            isWithin = true;
        }

        return isWithin;

    }


    /**
     * Converts the order's location strings into LatLng fields, refreshes the current position and
     * starts the route search. A malformed from or to string returns early, so no search runs.
     */
    public final void parseLocations() {

        if (orderDetail == null) return;

        if (orderDetail.isHaveFromAddr() && !TextUtils.isEmpty(orderDetail.getFromLocation())) {
            fromLocationParts = orderDetail.getFromLocation().split(",");
            if (fromLocationParts.length < 2) return;
            fromLatLng = new LatLng(Double.parseDouble(fromLocationParts[1]), Double.parseDouble(fromLocationParts[0]));

        }

        if (!TextUtils.isEmpty(orderDetail.getToLocation())) {
            if (orderDetail.isHaveToAddr()) {
                toLocationParts = orderDetail.getToLocation().split(",");
                if (toLocationParts.length < 2) return;
                toLatLng = new LatLng(Double.parseDouble(toLocationParts[1]), Double.parseDouble(toLocationParts[0]));
            }
        }


        myLatLng = UserManager.INSTANCE.getInstance().getLatLng();

        // Any exception from the search is caught and printed, including the AMapException its
        // RouteSearch can throw, so order loading carries on.
        try {
            searchRoute();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Re-evaluates only the enabled state, not the displayed distance. With no position yet, the
     * previous state stays.
     */
    public final void refreshRange() {
        myLatLng = UserManager.INSTANCE.getInstance().getLatLng();

        if (myLatLng == null) {
            return;
        }

        setButtonsEnabled(isWithinRange());

    }

    /**
     * Toggles clickability, enabled and focus state, and dims the slide bar, hint, arrow and
     * button to half opacity when disabled. Both branches reset progress to 0, so a re-check in
     * mid-slide sends the thumb back. Returns early when binding is null.
     */
    @SuppressLint("WrongConstant")
    public final void setButtonsEnabled(boolean enable) {
        if (binding == null) {
            return;
        }

        if (enable) {
            binding.seekBar.setClickable(true);
            binding.seekBar.setClickable(true);
            binding.btnConfirm.setClickable(true);

            binding.seekBar.setEnabled(true);
            binding.seekBar.setEnabled(true);

            binding.seekBar.setSelected(true);
            binding.seekBar.setFocusable(true);
            binding.seekBar.setSplitTrack(false);
            binding.seekBar.setAlpha(1f);
            binding.tvSeekHint.setAlpha(1f);
            binding.ivSeekArrow.setAlpha(1f);
            binding.btnConfirm.setAlpha(1f);
            binding.seekBar.setProgress(0);
        } else {
            binding.seekBar.setClickable(false);
            binding.seekBar.setEnabled(false);
            binding.btnConfirm.setClickable(false);

            binding.seekBar.setSelected(false);
            binding.seekBar.setFocusable(false);
            binding.seekBar.setSplitTrack(false);
            binding.seekBar.setProgress(0);

            binding.seekBar.setAlpha(0.5f);
            binding.tvSeekHint.setAlpha(0.5f);
            binding.ivSeekArrow.setAlpha(0.5f);
            binding.btnConfirm.setAlpha(0.5f);

        }
    }

    public final void initPresenter() {
        // Creates the presenter with this activity as context and attaches this activity as its
        // view.
        orderPresenter = new OrderActionPresenter(this);
        orderPresenter.attachView(this);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onOrderLoaded(ExpressOrderAppDetailRequestBean order) {
        // A null order leaves the screen unchanged.
        if (order == null) return;

        if (order.getAppointmentType() == 1) {// 预约
            binding.tvAppointmentType.setBackgroundResource(R.mipmap.advance_icon);
            binding.tvAppointmentType.setText("预约");
        } else {// 实时
            binding.tvAppointmentType.setBackgroundResource(R.mipmap.label);
            binding.tvAppointmentType.setText("实时");
        }

        if (order.isHaveToAddr() && order.isHaveFromAddr()) {
            binding.layoutRight.setVisibility(View.VISIBLE);// 同时有发货地址和收货地址时显示右侧
        } else {
            binding.layoutRight.setVisibility(View.GONE);

        }

        // The help-buy and store flags are derived before parseLocations runs, because searchRoute
        // relies on isFromStore.
        isHelpBuy = order.getOrderCreationType() == 4;

        isFromStore = order.getOrderCreationType() == 2 || order.getOrderCreationType() == 3;

        orderDetail = order;

        binding.orderInfoView.setValue(order);

        // Sets the action label for each status. Help-buy orders get arrive-at-store or purchase
        // labels. Pickup shows the photo label when the proof flag is "1". Delivery shows the
        // photo label when the flag is 1, which the return label overrides for return status 1 or
        // 2.
        switch (orderDetail.getExpressStatus()) {
            case "WAIT_PICKUP":// 待取单
                if (isHelpBuy) {
                    binding.tvSeekHint.setText("确认到店");
                    binding.btnConfirm.setText("确认到店");
                } else {
                    binding.tvSeekHint.setText("确认到位");
                    binding.btnConfirm.setText("确认到位");
                }
                break;

            case "PICKING":
                String pickText = "1".equals(order.getPickupProveFlag()) ? "取单拍照" : "确认取单";

                if (isHelpBuy) {
                    binding.tvSeekHint.setText("确认购买");
                    binding.btnConfirm.setText("确认购买");
                } else {
                    binding.tvSeekHint.setText(pickText);
                    binding.btnConfirm.setText(pickText);
                }

                break;

            case "DISTRIBUTION":
                String sendText = orderDetail.getDistributionProveFlag() == 1 ? "拍照送达" : "确认送达";

                Integer returnStatus = orderDetail.getReturnStatus();

                if (returnStatus != null && (returnStatus == 1 || returnStatus == 2)) {
                    sendText = "物品已送回";
                }

                binding.tvSeekHint.setText(sendText);
                binding.btnConfirm.setText(sendText);
                binding.layoutDistribution.setVisibility(View.VISIBLE);

                break;
        }

        // Starts the route search now that orderDetail is set.
        parseLocations();

        // Countdown flag 1 starts the ticking timer; otherwise the info view draws its countdown
        // once.
        if (orderDetail.getCountdownTimeFlag() == 1) {
            startCountdown();
        } else {
            binding.orderInfoView.refreshCountdown();
        }

    }

    @Override
    public void onBtnBackClicked(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These observers are tied to this lifecycle. finishOrder true closes the screen, and
        // forceReceipt true shows a paid-sign success toast and then closes it.
        LiveDataBus.get().with("finishOrder", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) finish();
            }
        });

        LiveDataBus.get().with("forceReceipt", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showToast("送达成功（付费签收）");
                    finish();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker results are handed to ImageCardHelper along with the presenter and this
        // activity.
        ImageCardHelper.INSTANCE.handleImageResultToPresentModel(requestCode, resultCode, data, orderPresenter, this, this);
    }

    /**
     * Opens the shared photo upload dialog unless the activity is finishing. The dialog is built
     * once, with the product cost for help-buy orders and a flag for the PICKING status, and then
     * reused.
     */
    public final void showPhotoDialog() {
        if (this.isFinishing()) {
            return;
        }

        if (photoDialog == null) {
            photoDialog = new ImageUploadDialog(this, this, orderDetail.getOrderCreationType() == 4 ? orderDetail.getExpressOrderHelpBuyDetailDt().getProductCost() : "", orderDetail.getExpressStatus().equals("PICKING"));
            photoDialog.setUploadCallback(new ImageUploadDialog.UploadCallback() {
                @Override
                public void onNoImage() {
                    showToast("请先上传图片");
                }

                @Override
                public void onUploaded(List<String> paths) {
                    // submitPhotos runs before isReturning is cleared, so a return is still routed
                    // to confirmReturn.
                    submitPhotos(paths);
                    isReturning = false;
                }
            });

            photoDialog.setCloseCallback(new ImageUploadDialog.CloseCallback() {
                @Override
                public void onClose() {
                    // Closing without an upload also drops the pending return choice.
                    isReturning = false;
                }
            });
        }

        photoDialog.show();
    }

    /**
     * Joins the paths with commas, so [a.jpg, b.jpg] gives "a.jpg,b.jpg". In PICKING they go as
     * pickup proof; otherwise they go as return or delivery proof according to isReturning.
     */
    public final void submitPhotos(List<String> paths) {
        String photos = TextUtils.join(",", paths);
        if (orderDetail.getExpressStatus().equals("PICKING")) {
            orderPresenter.confirmPickup(orderNo, photos);
        } else {
            if (isReturning) {
                orderPresenter.confirmReturn(orderNo, photos);
            } else {
                orderPresenter.confirmDelivery(orderNo, photos);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and detaches from EventBus and from the location tracker's route
        // listener.
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        EventBus.getDefault().unregister(this);
        LocationTracker.getInstance().clearRouteListener();
    }

    /**
     * A layout click handler without the orderDetail null check that onClickOrderSeek has.
     */
    public void clickStatus(View view) {
        handleStatusClick();
    }


    public void onClickOrderSeek(View v) {
        if (orderDetail == null) return;
        handleStatusClick();
    }


    /**
     * Shows the more menu, anchored at the tapped view when it is text_view18_3 and at ivMore
     * otherwise. Item 1 shows the paid-sign dialog with the penalty amount, item 2 opens exception
     * reporting, and any other item runs handleExceptionAction.
     */
    public void showError(View v) {
        View mView;

        if (v.getId() == R.id.text_view18_3) {
            mView = v;
        } else {
            mView = binding.ivMore;
        }

        // The paid-sign entry is offered only when the order's compel-sign flag is 1.
        boolean hasProof = orderDetail != null && orderDetail.getIsCompelSign() == 1;

        PopupHelper.showMenuPopup(this, mView, hasProof, actionType != 0, v.getId() != R.id.text_view18_3, new IndexCallback() {
            @Override
            public void onIndex(int index) {
                if (index == 1) {// 付费签收

                    DialogFactory.getInstance().showSignPaymentDialog(OrderTabDetailsActivity.this, MoneyFormatter.formatAmount(Long.parseLong(orderDetail.getSignPenaltyAmount())), new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            Intent intent = new Intent(OrderTabDetailsActivity.this, ForceReceiptSubmitActivity.class);
                            intent.putExtra("bundlePayAmount", Long.parseLong(orderDetail.getSignPenaltyAmount()));
                            intent.putExtra("bundleOrderNo", orderNo);
                            startActivity(intent);
                        }
                    });


                } else if (index == 2) {// 反馈

                    Intent intent = new Intent(OrderTabDetailsActivity.this, ReportExceptionActivity.class);
                    if (!TextUtils.isEmpty(orderNo)) {
                        intent.putExtra("orderNo", orderNo);
                        // isDy is true only when taskOrderId is present and non-zero.
                        intent.putExtra("isDy", orderDetail != null && orderDetail.getTaskOrderId() != null && 0 != orderDetail.getTaskOrderId());
                    }

                    startActivity(intent);

                } else { // 其它
                    handleExceptionAction();
                }
            }
        });

    }

    /**
     * Builds the timeline from each non-empty timestamp string, parsed as a long, with labels that
     * differ for help-buy orders, and shows it in a new dialog. The list is cleared first, so
     * nothing from the previous call remains.
     */
    public void seeProcess(View v) {
        processList.clear();

        if (orderDetail == null) return;

        if (!TextUtils.isEmpty(orderDetail.getTimePickup())) {
            processList.add(new OrderProcessBean((orderDetail.getOrderCreationType() == 4 ? "购买时间" : "取单时间"), Long.parseLong(orderDetail.getTimePickup())));
        }

        if (!TextUtils.isEmpty(orderDetail.getTimePicking())) {
            processList.add(new OrderProcessBean((orderDetail.getOrderCreationType() == 4 ? "到店时间" : "就位时间"), Long.parseLong(orderDetail.getTimePicking())));
        }

        if (!TextUtils.isEmpty(orderDetail.getTimeTake())) {
            processList.add(new OrderProcessBean("接单时间", Long.parseLong(orderDetail.getTimeTake())));
        }

        if (!TextUtils.isEmpty(orderDetail.getTimePay())) {
            processList.add(new OrderProcessBean("支付时间", Long.parseLong(orderDetail.getTimePay())));
        }

        if (!TextUtils.isEmpty(orderDetail.getTimeCreateOrder())) {
            processList.add(new OrderProcessBean("创建时间", Long.parseLong(orderDetail.getTimeCreateOrder())));
        }

        orderTimeDialog = new DialogForOrderTime(processList, this);

        orderTimeDialog.show();

    }

    public void showCall(View view) {

        DialogForPhoneList dialogForPhoneList = new DialogForPhoneList(this);

        dialogForPhoneList.show();

        // The dialog is shown before the order is bound to it.
        dialogForPhoneList.bindExpressOrder(orderDetail);
    }

    public void openScan(View v) {
        // Opens the scanner with this order number.
        Intent intent = new Intent(this, ScanCodeActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

    public void forceReceipt(View v) {
        // The same paid-sign flow as menu item 1: the penalty amount is formatted for the dialog,
        // and on confirm ForceReceiptSubmitActivity receives the raw amount and the order number.
        DialogFactory.getInstance().showSignPaymentDialog(this, MoneyFormatter.formatAmount(Long.parseLong(orderDetail.getSignPenaltyAmount())), new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                Intent intent = new Intent(OrderTabDetailsActivity.this, ForceReceiptSubmitActivity.class);
                intent.putExtra("bundlePayAmount", Long.parseLong(orderDetail.getSignPenaltyAmount()));
                intent.putExtra("bundleOrderNo", orderNo);
                startActivity(intent);
            }
        });
    }

    public void goNav(View v) {
        // Passes the whole order object to the navigation screen under the "order" extra.
        Intent intent = new Intent(this, OrderTabDetailsNavActivity.class);
        intent.putExtra("order", orderDetail);
        startActivity(intent);
    }


}
