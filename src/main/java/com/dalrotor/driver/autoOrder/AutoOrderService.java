/*
 * Runs as an unbound background Service that listens on EventBus and automatically tries to take
 * offered orders. An OrderGrabEvent that passes the worker flag and config checks leads
 * fetchOrderDetail to load the order, and handleDetailResult then hands the detail to a
 * GrabOrderTask on the thread pool. grabOrder filters and throttles the request and then submits
 * the take request. On success the service plays a sound, posts GrabSuccessEvent, schedules a
 * WaitPickupTask on the main thread and refreshes in-progress orders. onCreate must run first,
 * because it creates the API and handler that the later steps use.
 */
package com.dalrotor.driver.autoOrder;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.BaseRetrofitBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.ExpressOrderTakeBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.db.OrderInDB;

import app.account.AppConfig;
import app.account.UserManager;
import app.account.WorkerApi;

import app.util.GsonUtils;
import app.util.SoundUtils;

import thread.ThreadPool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import order.AutoOrderConfigManager;
import order.OrderFilter;
import order.OrderManager;
import order.OrderSyncManager;

import events.ClearOrderEvent;
import events.GrabSuccessEvent;
import events.NetOrdersInitEvent;
import event.OrderEvent;
import events.OrderGrabEvent;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.ThreadMode;

public class AutoOrderService extends Service {

    /**
     * Assigned in onCreate and null before that.
     */
    public WorkerApi orderApi;
    public Handler mainHandler;
    /**
     * Milliseconds of the last submitted grab, shared across grabOrder calls to throttle them.
     */
    public long lastGrabTime = 0;

    // Entry point used by GrabOrderTask
    public static void dispatchGrabOrder(AutoOrderService service, String orderNo, ExpressOrderAppDetailRequestBean bean) {
        // Called from a pool thread by GrabOrderTask, so grabOrder runs on that worker thread, not
        // the main thread.
        service.grabOrder(orderNo, bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoOrderAccept(OrderGrabEvent event) {
        // Auto-take continues only when the worker's automatic-order flag is exactly 1; a missing
        // worker or flag stops here.
        WorkerInfoBean user = UserManager.INSTANCE.getSession().getWorkerInfo();
        if (user == null || user.getAutomaticOrderFlag() == null || user.getAutomaticOrderFlag() != 1) {
            return;
        }

        // 检查是否开启自动接单
        if (AutoOrderConfigManager.getInstance().isAutoOrderDisabled()) {
            return;
        }


        if (TextUtils.isEmpty(event.getOrderNo())) {
            return;
        }

        tryAutoOrder(event.getOrderNo());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearUserOrder(ClearOrderEvent event) {
        throw null;
    }


    public final void tryAutoOrder(String orderNo) {
        fetchOrderDetail(orderNo);
    }


    public final void grabOrder(String orderNo, ExpressOrderAppDetailRequestBean bean) {
        // The detail bean is serialized to JSON and checked by OrderFilter, and an order that
        // fails is dropped before any request is sent.
        if (!OrderFilter.passesAllFilters(GsonUtils.toJson(bean))) {
            Log.e("autoOrder", "不符合条件放弃抢单");
            return;
        }
        // Grabs less than 500 ms apart are dropped, so a call 300 ms after the last grab returns
        // here; the timestamp changes only when a grab goes ahead.
        if (System.currentTimeMillis() - lastGrabTime < 500) {
            Log.e("autoOrder", "时间过短，不抢单");
            return;
        }
        lastGrabTime = System.currentTimeMillis();

        ExpressOrderTakeBean takeBean = new ExpressOrderTakeBean();
        takeBean.setGrabType(2);
        takeBean.setOrderNo(orderNo);
        takeBean.setSignAgreement(1);

        // The location is sent as "longitude,latitude", and the field stays unset when no location
        // is known.
        LatLng location = UserManager.INSTANCE.getSession().getLocation();
        if (location != null) {
            takeBean.setWorkerLocation(location.longitude + "," + location.latitude);
        }

        // The request and handleGrabResult both run on io threads, and a failed request is only
        // logged.
        orderApi.takeExpressOrder(takeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(data -> handleGrabResult(data),
                        throwable -> Log.e("autoOrder", "抢单请求失败", throwable));
    }


    public final void fetchOrderDetail(String orderNo) {
        ExpressOrderAppDetailBean request = new ExpressOrderAppDetailBean();
        request.setOrderNo(orderNo);

        // A non-zero result code or a request error never reaches grabOrder.
        orderApi.postWorkerOrderDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> handleDetailResult(orderNo, result),
                        throwable -> Log.e("autoOrder", "获取订单详情失败", throwable));
    }

    public final void refreshOrders() {
        OrderManager.getInstance().fetchInProgressOrders();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Lets handleGrabResult, which runs on an io thread, run WaitPickupTask on the main
        // thread.
        mainHandler = new Handler(Looper.getMainLooper());
        orderApi = AppConfig.INSTANCE.getDefault().getRetrofit().create(WorkerApi.class);
        // Registration delivers the @Subscribe events, and onDestroy undoes it.
        EventBus.getDefault().register(AutoOrderService.this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(AutoOrderService.this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start clears and restarts order sync and then refreshes in-progress orders.
        OrderSyncManager.getInstance().clear();
        OrderSyncManager.getInstance().start();
        refreshOrders();
        return super.onStartCommand(intent, flags, startId);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operateOrder(OrderEvent event) {
        // Types 1 and 4 to 9 all refresh in-progress orders, and type 4 first marks the order
        // RECEIVED in the local database; other types, and events with an empty order number, do
        // nothing.
        int operate = event.getType();
        if (TextUtils.isEmpty(event.getOrderNo())) {
            return;
        }

        switch (operate) {
            case 1:
                OrderManager.getInstance().fetchInProgressOrders();
                break;
            case 4:
                OrderInDB.getInstance().updateOrderStatus(event.getOrderNo(), "RECEIVED");
                OrderManager.getInstance().fetchInProgressOrders();
                break;
            case 5:
                OrderManager.getInstance().fetchInProgressOrders();
                break;
            case 6:
                OrderManager.getInstance().fetchInProgressOrders();
                break;
            case 7:
                OrderManager.getInstance().fetchInProgressOrders();
                break;
            case 8:
                OrderManager.getInstance().fetchInProgressOrders();
                break;
            case 9:
                OrderManager.getInstance().fetchInProgressOrders();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initNetOrderSuccess(NetOrdersInitEvent event){
        // Seeds the local database with the orders that OrderManager currently holds.
        OrderInDB.getInstance().initLocalOrders(OrderManager.getInstance().getOrders());
    }

    private void handleGrabResult(BaseRetrofitBean data) throws Exception {
        // Only code 0 counts as success; WaitPickupTask then runs 500 ms later.
        if (data.code == 0) {
            SoundUtils.playSound(11);
            EventBus.getDefault().post(new GrabSuccessEvent());
            mainHandler.postDelayed(new WaitPickupTask(this), 500);
            OrderManager.getInstance().fetchInProgressOrders();
        }
    }

    private void handleDetailResult(String orderNo, BaseRetrofitBean<ExpressOrderAppDetailRequestBean> result) throws Exception {
        if (result.code == 0) {
            // The grab moves to a pool thread and carries the fetched detail with it.
            ThreadPool.getInstance().execute(new GrabOrderTask(this, orderNo, result.data));
        }
    }
}
