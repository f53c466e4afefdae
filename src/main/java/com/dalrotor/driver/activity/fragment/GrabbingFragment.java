/*
 * Shows the orders waiting to be taken, reloads them from the presenter whenever a location fix
 * and permissions allow, and lets the driver take one. onInitViews wires the adapter, presenter
 * and listeners, then calls registerAndLocate. A fix reaches onLocationReceived or
 * onFirstLocation, which call scrollToTopAndRefresh; that triggers the refresh header, whose
 * listener calls onRefresh, then requestLocationLoad, then the presenter, which answers through
 * onOrdersLoaded or onRefreshFinish. canRefresh blocks overlapping loads, and paused, loadState
 * and pendingRefresh decide when the new-order tip may be hidden. combineMode with routeOrder
 * narrows the list to orders along a route before merging, and every list change republishes the
 * count on "getTakeOrderNumber".
 */
package com.dalrotor.driver.activity.fragment;

import app.account.UserManager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import callback.OnOrdersFilteredCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.CodeInputNewOrderActivity;
import com.dalrotor.driver.activity.DocumentsImageOrderActivity;
import com.dalrotor.driver.activity.OrderGrabbingDetailsActivity;
import com.dalrotor.driver.activity.OrderTakeMaxActivity;
import com.dalrotor.driver.activity.RoutePlanActivity;
import com.dalrotor.driver.activity.SignAgreementTipDialogActivity;
import com.dalrotor.driver.adapter.GrabbingOrderAdapter;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.GrabbingEvent;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;
import com.dalrotor.driver.databinding.FragmentGrabbingBinding;
import com.dalrotor.driver.listener.IndexedStringCallback;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.listener.WaitTakePageListener;
import com.dalrotor.driver.view.App;
import com.dalrotor.driver.view.CustomLayoutManager;
import com.dalrotor.driver.view.DialogForHomeMenu;
import com.orhanobut.hawk.Hawk;

import app.driver.view.OnRefreshListener;

import app.dialog.DialogFactory;

import thread.ThreadPool;
import thread.ThreadPool;

import order.OrderFilter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.map.style.LocationAccuracyListener;
import app.map.style.LocationManager2;
import app.map.style.LocationMonitor;
import app.map.style.LocationTracker;

import order.OrderUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.presenter.OrderPresenter;

import util.AppUtils;
import app.util.LiveDataBus;
import app.util.NavigationUtils;
import app.util.RouteMatcher;
import app.util.RoutePlanManager;

/**
 * The fragment is its own listener for the sort menu, adapter clicks, location fixes and presenter
 * results, so those callbacks all share the fields below. Several methods return early when
 * binding is null, because bus and location callbacks can arrive before the view exists or after
 * it is gone.
 */
public class GrabbingFragment extends BaseFragment<FragmentGrabbingBinding> implements IndexedStringCallback, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, LocationAccuracyListener, GrabbingOrderAdapter.OnGrabbingOrderListener, BaseQuickAdapter.OnItemChildClickListener, LocationMonitor, WaitTakePageListener {
    /**
     * Holds the order whose from and to locations define the route. It is read only while
     * combineMode is true, and it is set together with that flag by setRouteOrder.
     */
    public OrderListBean routeOrder;//顺路的标志
    /**
     * Holds the one-second ticker started at the end of each load by startTimer. cancelTimer
     * disposes of it at the start of the next onOrdersLoaded, so only one ticker runs after each
     * load.
     */
    public Disposable timerDisposable;
    public GrabbingOrderAdapter orderAdapter;
    public OrderPresenter grabPresenter;
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Holds a snapshot of the worker that is refreshed on every onResume and stays null before the
     * first one. setOnGrabbingOrder uses it for the confirm popup flag, and onOrdersLoaded uses it
     * for the per-minute refresh.
     */
    public WorkerInfoBean workerInfo;
    /**
     * Is false until the first onResume finishes. Later resumes set the location listener again,
     * while the first one relies on registerAndLocate, which onInitViews has already called.
     */
    public boolean resumed;
    public RotateAnimation refreshAnimation;
    /**
     * Is created lazily by startRefreshTimer. It loops on message 1 every 60 seconds until
     * onOrdersLoaded removes that message.
     */
    public Handler refreshHandler;
    /**
     * Is set by checkAutoLoad when the tip could not be hidden because the fragment was paused or
     * loadState was not 0. loadPendingIfIdle acts on it later, and hideTipDelayed clears it.
     */
    public boolean pendingRefresh;

    /**
     * Is set when an automatic reload is wanted while the app is in the background. onResume
     * clears it and reloads once.
     */
    public boolean needReload;
    public boolean isFirstPage = true;

    /**
     * Is set to 1 by the location button. startLocating spins the refresh icon for every value
     * except 2.
     */
    public int locateType = 0;

    /**
     * Is passed to loadWaitingOrders. It is restored from Hawk key "sortType" in onInitViews with
     * a default of 1, and onItem saves it back.
     */
    public int sortType = 1;
    public RxPermissions permissionChecker;
    public boolean paused = false;
    /**
     * 0 means idle, and only idle allows the pending tip hide. It is changed from outside through
     * setLoadState.
     */
    public int loadState = 0;
    public boolean scrollIdle = true;
    /**
     * Is false while a load request is in flight. onRefresh ends the header at once while it is
     * false, and both onOrdersLoaded and onRefreshFinish set it back to true.
     */
    public boolean canRefresh = true;
    public boolean locationRequested = false;

    /**
     * Is reloaded from Hawk on every onResume with a default of true. When it is false,
     * checkAutoLoad never reloads automatically.
     */
    public boolean openNewOrderTip = true;

    //是否为顺路模式
    public boolean combineMode = false;

    /**
     * Observes "showRoutePlan". An event that arrives without a binding is dropped and not
     * replayed.
     */
    private void setRoutePlanVisible(Boolean show) {
        if (binding != null) {
            binding.layoutRoutePlan.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The passed value is ignored because refreshSwitches reads both switch flags from Hawk again.
     */
    private void onCodeInputSwitchChanged(Boolean on) {
        refreshSwitches();
    }

    private void onTransAcceptSwitchChanged(Boolean on) {
        refreshSwitches();
    }

    /**
     * A sort type from the bus goes through the same path as the sort menu, so it is also saved
     * and triggers a reload.
     */
    private void onSortTypeChanged(Integer type) {
        onItem(type, "");
    }
    /**
     * Only reloads here, because combineOrders decides whether to merge from Hawk's
     * "switchOrderCombine" after the load.
     */
    private void onCombineSwitchChanged(Boolean v) {
        scrollToTopAndRefresh();
    }

    private void onCombineTakeResult(Boolean success) {
        if (success) showToast("接单成功"); else showToast("接单失败");
    }

    /**
     * Reuses the normal grab success path with an empty transScope. The toast, the removal of the
     * item and the "WAIT_PICKUP" signal all happen, and "DISTRIBUTION" is never chosen here.
     */
    private void onCombineTakeNo(String orderNo) {
        onGrabSuccess("", orderNo, 1);
    }

    private void onMultiGetStart(Boolean v) { showLoading(""); }

    private void onMultiGetEnd(Boolean v) { hideLoading(); }

    /**
     * The threshold s is the worker's grab refresh count, or 5 when there is no worker info, and 0
     * turns automatic reloads off. Example: with s = 5, 3 orders shown and the tip enabled, the
     * list reloads now when the app is in the foreground, or on the next resume otherwise. With 7
     * orders shown, the tip is hidden after a delay when idle and not paused; otherwise the hide
     * is marked pending. Exceptions are logged and swallowed.
     */
    public void checkAutoLoad(String tip) {
        try {
            int s;
            if (UserManager.Companion.getInstance().getWorkerInfo() != null) {
                s = UserManager.Companion.getInstance().getWorkerInfo().getGrabSingleRefresh();
            } else {
                s = 5;
            }

            if (s != 0 && (orderAdapter.getData().size() < s && openNewOrderTip)) {
                if (App.getInstance().isForeground()) {
                    scrollToTopAndRefresh();
                } else {
                    needReload = true;
                }
            } else {
                if (!paused && loadState == 0) {
                    hideTipDelayed();
                } else {
                    pendingRefresh = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the sort menu. The index becomes sortType and is saved so that onInitViews can
     * restore it; the value is ignored.
     */
    @Override
    public void onItem(int index, String value) {
        sortType = index;
        Hawk.put("sortType", index);
        scrollToTopAndRefresh();
    }

    /**
     * Always shows exactly one of the empty layout and the content layout.
     */
    public void setEmptyStateVisible(boolean visible) {
        if (visible) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.GONE);
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.layoutContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * canRefresh is cleared before the request so that a second pull during the load ends at once
     * in onRefresh.
     */
    public final void requestLocationLoad() {
        canRefresh = false;
        grabPresenter.loadWaitingOrders(sortType);
    }

    /**
     * Checks only fine location here and returns silently without it. The rotation animation is
     * built once as one 800 ms turn around the icon's centre and is reused. Location starts for
     * every locateType; only the spin depends on it.
     */
    public void startLocating() {
        if(binding == null) return;
        permissionChecker = new RxPermissions(this);
        if (!permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            //无定位权限
            return;
        }
        if (refreshAnimation == null) {
            refreshAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            refreshAnimation.setDuration(800L);
        }
        if (locateType == 1) {
            binding.ivRefreshLocation.startAnimation(refreshAnimation);
        } else if (locateType == 2) {

        } else {
            binding.ivRefreshLocation.startAnimation(refreshAnimation);
        }
        LocationManager2.getInstance().startLocation(getActivity());
    }

    /**
     * 启动定时器，每秒刷新可见条目
     */

    public final void startTimer() {

        // Ticks every 1000 ms on an io scheduler and delivers on the main thread, so
        // refreshVisibleItems can touch views. Each call replaces the field, which is why
        // onOrdersLoaded cancels the old ticker before starting a new one.
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                refreshVisibleItems();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Rebinds every row through the adapter's notifyAllData.
     */
    @Override
    public void refreshList() {
        orderAdapter.notifyAllData();
    }

    /**
     * Removes the taken order by number and asks RoutePlanManager to fetch order statuses again. A
     * transScope of "3" signals the "DISTRIBUTION" channel; any other value, including empty,
     * signals "WAIT_PICKUP".
     */
    @Override
    public void onGrabSuccess(String transScope, String orderNo, int type) {
        showToast("接单成功");
        orderAdapter.removeItem(orderNo);
        RoutePlanManager.INSTANCE.fetchOrderStatuses();
        if("3".equals(transScope)){
            LiveDataBus.get().with("DISTRIBUTION", Boolean.class).setValue(true);
        }else {
            LiveDataBus.get().with("WAIT_PICKUP", Boolean.class).setValue(true);
        }

    }

    public void onOrderEvent(String status, String orderNo) {
        if ("1".equals(status)) {
        } else if ("2".equals(status)) {
        }

    }

    /**
     * canRefresh is reset before the binding check, so a later pull works even if the view was
     * gone when the load failed.
     */
    @Override
    public void onRefreshFinish() {
        canRefresh = true;
        if(binding == null) return;
        binding.refreshLayout.finishRefresh(false);
    }

    /**
     * Hides the tip only when all three hold: loadState is 0, the fragment is not paused, and a
     * hide is pending. It is called from onResume and setLoadState, the two places where paused or
     * loadState can change.
     */
    public final void loadPendingIfIdle() {
        try {
            if (loadState == 0 && !paused && pendingRefresh) {
                hideTipDelayed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs both coarse and fine location permission. With fromRefresh true, a missing permission
     * only shows the tip bar. Otherwise the inner condition is always true, so "requestLocation"
     * is posted with false for another observer to handle.
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkLocationPermission(boolean fromRefresh) {
        permissionChecker = new RxPermissions(this);
        if (permissionChecker.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 具备定位权限，获取定位
            startLocating();
        } else {
            // 未获取定位权限
            if (fromRefresh) {
                //如果拒绝定位了，引导去打开
                binding.layoutLocationTip.setVisibility(View.VISIBLE);
            } else {
                if (!fromRefresh || !(Boolean) Hawk.get("refuseLocation", false)) {
                    LiveDataBus.get().with("requestLocation", Boolean.class).postValue(fromRefresh);
                }
            }
        }
    }

    /**
     * The bounds check guards against a click on a position that no longer exists after the list
     * was replaced.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            if (orderAdapter.getData() == null || position >= orderAdapter.getData().size()) return;
            Intent intent = new Intent(getActivity(), OrderGrabbingDetailsActivity.class);
            intent.putExtra("orderNo", Objects.requireNonNull(orderAdapter.getItem(position)).getOrderNo());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cast depends on the manager set in onInitViews being a LinearLayoutManager. Only keys of
     * getNeedRefresh that fall inside the visible window are notified. Example: with rows 2 to 6
     * visible and keys 1, 4 and 9, only row 4 is rebound.
     */
    public final void refreshVisibleItems() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int firstIndex = layoutManager.findFirstVisibleItemPosition();
        int lastIndex = layoutManager.findLastVisibleItemPosition();
        if (orderAdapter.getData().size() > 0 && orderAdapter.getNeedRefresh().size() > 0) {
            for (int i = 0; i < orderAdapter.getNeedRefresh().size(); i++) {
                int in = orderAdapter.getNeedRefresh().keyAt(i);
                Log.e("aaaa", in + "bb");
                if (in >= firstIndex && in <= lastIndex) {
                    orderAdapter.notifyItemChanged(in);
                }
            }
        }

    }

    /**
     * Both flags default to false, so the code input and transfer rows stay hidden until they are
     * switched on.
     */
    public void refreshSwitches() {
        boolean switchCode = Hawk.get("switchCodeInputNewOrder", false);
        boolean switchTrans = Hawk.get("switchOrderTransAccept", false);
        if (binding != null) {
            binding.layoutInputCode.setVisibility(switchCode ? View.VISIBLE : View.GONE);
            binding.layoutSupportTrans.setVisibility(switchTrans ? View.VISIBLE : View.GONE);
        }
    }

    public final void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Works on the adapter's current list and does nothing if it is empty, if there is no worker,
     * or if the worker's combination flag is null. Flag 1 merges only when the local
     * "switchOrderCombine" switch is on, flag 2 always merges, and any other value leaves the list
     * alone. mergeOrders runs on ThreadPool, and the result returns to the main thread through
     * postOrdersToAdapter.
     */
    public final void combineOrders() {
        List<WorkerWaitTakePageRequestBean.ListBean> data = orderAdapter.getData();
        if (data == null || data.isEmpty()) {
            return;
        }

        WorkerInfoBean workerInfoBean = UserManager.Companion.getInstance().getWorkerInfo();
        if (workerInfoBean == null) {
            return;
        }

        Integer isWorkerCombinationOpen = workerInfoBean.getIsWorkerCombinationOpen();
        if (isWorkerCombinationOpen == null) {
            return;
        }

        if (isWorkerCombinationOpen == 1) {
            boolean switchCombine = Hawk.get("switchOrderCombine", false);
            if(switchCombine) {
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        List<WorkerWaitTakePageRequestBean.ListBean> combinedList = OrderUtils.mergeOrders(data);
                        postOrdersToAdapter(combinedList);
                    }
                });
            }
        } else if (isWorkerCombinationOpen == 2) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<WorkerWaitTakePageRequestBean.ListBean> combinedList = OrderUtils.mergeOrders(data);
                    postOrdersToAdapter(combinedList);
                }
            });
        }
    }

    /**
     * Removes only the first row whose order number matches. When that empties the list, the
     * adapter is reset with null. The count is republished only if a row was removed.
     */
    public final void removeOrder(String orderNo) {
        int id = -1;
        for (int i = 0; i < orderAdapter.getData().size(); i++) {
            if (orderAdapter.getData().get(i).getOrderNo().equals(orderNo)) {
                id = i;
                break;
            }
        }
        if (id != -1) {
            orderAdapter.remove(id);
            if (orderAdapter.getData().size() == 0) {
                orderAdapter.setNewData(null);
            }
            LiveDataBus.get().with("getTakeOrderNumber", Integer.class).setValue(orderAdapter != null ? orderAdapter.getData().size() : 0);
        }
    }

    /**
     * Turning route mode on reloads the list, so onOrdersLoaded runs combineRouteOrders with this
     * order.
     */
    public void setRouteOrder(OrderListBean data) {
        routeOrder = data;
        combineMode = true;
        scrollToTopAndRefresh();
    }

    /**
     * routeOrder is kept, but with combineMode false the next load only merges.
     */
    public void clearCombineMode() {
        combineMode = false;
        scrollToTopAndRefresh();
    }

    /**
     * AMap reports success as error code 0. A successful fix reloads the list; a failure leaves
     * the list and shows the tip bar.
     */
    @Override
    public void onLocationReceived(AMapLocation location) {
        hideLoading();
        if (location.getErrorCode() == 0) {
            hideLocationTip();
            scrollToTopAndRefresh();
        } else {
            // 显示引导去打开的提示条
            binding.layoutLocationTip.setVisibility(View.VISIBLE);
        }
    }

    public void refreshList2() {
        scrollToTopAndRefresh();
    }

    /**
     * The cancel label is fixed, and only the title, message and confirm text vary. The confirm
     * colour comes from resources, so the fragment must be attached.
     */
    public final DialogMessageBean buildConfirmDialog(String title, String content, String ok) {
        DialogMessageBean dialogMessageBean = new DialogMessageBean();
        dialogMessageBean.setLeftText("取消");
        dialogMessageBean.setRightText(ok);
        dialogMessageBean.setTitle(title);
        dialogMessageBean.setRightColor(getResources().getColor(R.color.color_btn_04ae5f));
        dialogMessageBean.setMessage(content);
        return dialogMessageBean;
    }

    /**
     * Runs on the main thread through EventBus. Events with what equal to 1 or -1 leave the list
     * unchanged; any other value removes the order by its number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delItem(GrabbingEvent keyMessage) {
        try {
            if (keyMessage.what != 1 && keyMessage.what != -1) {
                removeOrder(keyMessage.orderNo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSignalWeak(boolean isSignalWeak) {

    }

    /**
     * With status "1", the insurance amount is parsed as a long; a parse failure leaves 0, and no
     * dialog is shown unless the amount is above 0. Every other status shows the real-name dialog
     * with an empty amount.
     */
    public final void showInsuranceDialog(String insuredStatus, String insurance) {
        if ("1".equals(insuredStatus)) {
            long bal = 0L;
            try {
                bal = Long.parseLong(insurance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 未参与保险，提示参与保险
            if (bal > 0) {
                String content = "您的余额不足无法参与保险，参与保\n" +
                        "险是为了保证您自身权益，保险是您\n" +
                        "个人自己购买，费用:" + AppUtils.formatMoney(bal) + "元/天\n" +
                        "参与保后才能抢单，保单生成后，\n" +
                        "此费用不可退款!具体详情请联系客\n" +
                        "服了解。";
                DialogFactory.getInstance().showPayConfirmDialog(getActivity(), insurance, content, "去支付");
            }
        } else {
            DialogFactory.getInstance().showPayConfirmDialog(getActivity(), "",
                    "您未实名认证，未参与\n保险，参与保险后才能抢单。", "去实名");
        }
    }

    // 3秒后隐藏提示条
    public final void hideTipDelayed() {
        // pendingRefresh is cleared before the delay, so a loadPendingIfIdle call during those 3
        // seconds does not schedule a second hide.
        try {
            pendingRefresh = false;
            binding.layoutNewOrderTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layoutNewOrderTip.setVisibility(View.GONE);
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册并且开始定位
     */
    public final void registerAndLocate() {
        // The listener is set before the permission check so that the fix started by startLocating
        // reaches onLocationReceived. Passing true means a missing permission shows the tip bar
        // instead of asking for it.
        LocationManager2.getInstance().setListener(this);
        checkLocationPermission(true);
    }

    /**
     * Registers this fragment as RoutePlanManager's listener once a binding exists.
     */
    @Override
    public void onBindingCreated(FragmentGrabbingBinding binding) {
        super.onBindingCreated(binding);
        RoutePlanManager.INSTANCE.setListener(this);
    }

    /**
     * A null fix or coordinates of exactly 0,0 count as no fix. With orders already shown, the
     * rows are rebound and the tip is hidden; with none, a load is triggered.
     */
    @Override
    public void onFirstLocation(AMapLocation aMapLocation) {
        if (aMapLocation == null || (aMapLocation.getLongitude() == 0 && aMapLocation.getLatitude() == 0)) {
            return;
        }
        if (orderAdapter != null && orderAdapter.getData() != null && orderAdapter.getData().size() != 0) {
            orderAdapter.notifyAllData();
            hideLocationTip();
        } else {
            scrollToTopAndRefresh();
        }
    }

    public boolean isCombineMode() {
        return combineMode;
    }

    /**
     * The two values go straight to showInsuranceDialog, which decides from the status which
     * dialog to show, if any.
     */
    @Override
    public void onGrabOrderEvent(String insuredStatus, String insurance) {
        this.onOrderEvent(insuredStatus, insurance);
        showInsuranceDialog(insuredStatus, insurance);
    }

    @Override
    public void openSignAgreement() {
        navigateTo(SignAgreementTipDialogActivity.class);
    }

    /**
     * Code input opens with businessType 0 and the transfer entry with businessType 2, both with
     * type 0. Only the location button has a fast-click guard. It sets locateType 1 and calls
     * checkLocationPermission with false, so a missing permission is requested instead of only
     * being hinted at.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_input_code:
                //输入代码
                Intent intent = new Intent(getActivity(), CodeInputNewOrderActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("businessType", 0);
                startActivity(intent);
                break;
            case R.id.iv_home_switch_sort:
                // 排序
                DialogForHomeMenu menu = new DialogForHomeMenu(requireActivity());
                menu.setSortListener(this);
                menu.show();
                break;
            case R.id.iv_refresh_location:
                if (AppUtils.isFastClick()) {
                    return;
                }
                // 重新定位并加载列表
                locateType = 1;
                checkLocationPermission(false);
                break;
            case R.id.tv_support_trans:
                Intent intent2 = new Intent(getActivity(), CodeInputNewOrderActivity.class);
                intent2.putExtra("type", 0);
                intent2.putExtra("businessType", 2);
                startActivity(intent2);
                break;
        }
    }


    /**
     * Unregisters from EventBus to match the registration in onInitViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Setting paused stops tip hides until the next resume, and location updates stop while the
     * fragment is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        LocationManager2.getInstance().stopLocation();
    }

    /**
     * paused is cleared before loadPendingIfIdle so that a hide left pending can run now. The
     * new-order tip flag is read before any reload. workerInfo is refreshed last, after any reload
     * has been triggered.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        openNewOrderTip = (Boolean) Hawk.get("openNewOrderTip", true);
        loadPendingIfIdle();
        if (resumed) {
            LocationManager2.getInstance().setListener(this);
        }
        if (needReload) {
            needReload = false;
            scrollToTopAndRefresh();
        }
        workerInfo = UserManager.Companion.getInstance().getWorkerInfo();
        resumed = true;
    }

    /**
     * The take button calls the presenter directly, without the confirm dialog that
     * setOnGrabbingOrder may show. The photo card opens the image viewer only when the order has
     * an image URL; the "save" extra is passed as true.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_action: //接单
                WorkerWaitTakePageRequestBean.ListBean bean = orderAdapter.getItem(position);
                if (bean != null) {
                    grabPresenter.takeOrder(bean.getOrderNo(), orderAdapter.getData().get(position).getOrderCreationType());
                }
                break;
            case R.id.rl_photo_card:
                if (orderAdapter.getData() != null && orderAdapter.getData().size() > position) {
                    if (TextUtils.isEmpty(orderAdapter.getItem(position).getPhotoOrderImg()))
                        return;
                    Intent intent = new Intent(getActivity(), DocumentsImageOrderActivity.class);
                    intent.putExtra("save", true);
                    intent.putExtra("imageUrl", orderAdapter.getItem(position).getPhotoOrderImg());
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Falls back to a plain merge when there is no route order or no list. Locations are
     * "longitude,latitude" strings, so index 0 is longitude and index 1 is latitude: "116.4,39.9"
     * becomes LatLng(39.9, 116.4). Orders whose location is missing or has fewer than two parts
     * are skipped and logged. RouteMatcher.isAlongRoute decides which of the remaining orders
     * stay.
     */
    public void combineRouteOrders() {
        if(routeOrder == null){
            combineOrders();
            return;
        }
        List<WorkerWaitTakePageRequestBean.ListBean> data = orderAdapter.getData();
        if (data == null || data.isEmpty()) {
            combineOrders();
            return;
        }
        
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // If the route order's own locations are missing or malformed, the task returns,
                // and neither the list nor the merge step changes.
                String failPoint = routeOrder.getFromLocation();
                String endPoint = routeOrder.getToLocation();
                if (TextUtils.isEmpty(failPoint) || TextUtils.isEmpty(endPoint)) {
                    return;
                }
                String[] failPointArray = failPoint.split(",");
                String[] endPointArray = endPoint.split(",");
                if (failPointArray.length < 2 || endPointArray.length < 2) {
                    return;
                }
                double failLatitude = Double.parseDouble(failPointArray[1]);
                double failLongitude = Double.parseDouble(failPointArray[0]);
                double endLatitude = Double.parseDouble(endPointArray[1]);
                double endLongitude = Double.parseDouble(endPointArray[0]);
                LatLng endLatLng = new LatLng(endLatitude, endLongitude);
                LatLng failLatLng = new LatLng(failLatitude, failLongitude);
                int totalOrders = data.size();
                Log.i("matchOrder","顺路单开始总单数:");
                //筛选出顺路订单
                List<WorkerWaitTakePageRequestBean.ListBean> shunLuList = new ArrayList<>();
                int shunLuCount = 0;
                for (WorkerWaitTakePageRequestBean.ListBean listBean : data) {
                    String orderFailPoint = listBean.getFromLocation(); // 订单的起始点
                    String orderEndPoint = listBean.getToLocation(); // 订单的目的地
                    Log.i("matchOrder","订单信息(目标):"+failPoint + "-" + endPoint );
                    Log.i("matchOrder","订单信息(条目):"+orderFailPoint + "-" + orderEndPoint );
                    if(TextUtils.isEmpty(orderFailPoint) || TextUtils.isEmpty(orderEndPoint)){
                        Log.i("matchOrder","订单信息有误:"+listBean.getOrderNo());
                        continue;
                    }else {
                        String[] orderFailPointArray = orderFailPoint.split(",");
                        String[] orderEndPointArray = orderEndPoint.split(",");
                        if (orderFailPointArray.length < 2 || orderEndPointArray.length < 2) {
                            Log.i("matchOrder","订单信息有误:"+listBean.getOrderNo());
                            continue;
                        }
                        double orderFailLatitude = Double.parseDouble(orderFailPointArray[1]);
                        double orderFailLongitude = Double.parseDouble(orderFailPointArray[0]);
                        double orderEndLatitude = Double.parseDouble(orderEndPointArray[1]);
                        double orderEndLongitude = Double.parseDouble(orderEndPointArray[0]);
                        LatLng orderEndLatLng = new LatLng(orderEndLatitude, orderEndLongitude);
                        LatLng orderFailLatLng = new LatLng(orderFailLatitude, orderFailLongitude);
                        //判断是否顺路
                        if(RouteMatcher.isAlongRoute(failLatLng,endLatLng,orderFailLatLng,orderEndLatLng)){
                            Log.i("matchOrder","顺路单:"+listBean.getOrderNo());
                            shunLuCount++;
                            shunLuList.add(listBean);
                        }else {
                            Log.i("matchOrder","不顺路单:"+listBean.getOrderNo());
                        }
                    }


                }
                // The filtered list replaces the adapter data even when it is empty. combineOrders
                // then runs on the main thread once that list is in the adapter.
                postOrdersToAdapter(shunLuList);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        combineOrders();
                    }
                });

                Log.i("matchOrder","顺路单:"+shunLuCount+"个,总单数:"+totalOrders);

            }
        });
    }

    /**
     * Called by the adapter when a row's grab action fires. The confirm dialog shows unless the
     * worker's popup flag is set to something other than 1, so it also shows when workerInfo is
     * null. With the dialog, takeOrder runs from its onStop callback. Exceptions are logged and
     * swallowed.
     */
    @Override
    public void setOnGrabbingOrder(String orderNo, int orderCreationType) {
        try {
            if (AppUtils.isFastClick()) {
                return;
            }
            if (orderAdapter.getData() == null || orderAdapter.getData().size() <= 0)
                return;
            //弹出框开关
            boolean showDialog = true;
            if(workerInfo != null){
                if (workerInfo.getUserGrabOrdersPopupFlag() != 1) {
                    showDialog = false;
                }
            }

            if(showDialog){
                DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认抢单？","","确认");
                DialogFactory dialogFactory = DialogFactory.getInstance();
                dialogFactory.showMessageDialog(getActivity(),dialogMessageBean, new StartStopCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                        grabPresenter.takeOrder(orderNo,
                                orderCreationType);
                    }
                });
            }else{
                grabPresenter.takeOrder(orderNo , orderCreationType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Restores the sort type and switch rows, then sets up the list, presenter, first-fix
     * listener, header and click handlers. Turning off change animations stops rows from
     * cross-fading each time the one-second ticker notifies them.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onInitViews() {
        super.onInitViews();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sortType = (int) Hawk.get("sortType", 1);

        refreshSwitches();
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Glide image loads are paused while the list is dragged or settling and resumed once it
        // is idle, and scrollIdle mirrors the idle state.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (getContext() != null) {
                            Glide.with(getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    try {
                        if (getContext() != null) {
                            Glide.with(getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        // The presenter takes the host activity as a BaseCoreActivity, so the fragment must be
        // hosted by one.
        grabPresenter = new OrderPresenter((BaseCoreActivity) getActivity());
        grabPresenter.setView(this);
        LocationTracker.getInstance().setFirstFixListener(this);
        orderAdapter = new GrabbingOrderAdapter(this);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null);
        ImageView icon = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_tip = emptyView.findViewById(R.id.tv_empty_tip);
        icon.setImageResource(R.mipmap.img_empty_order);
        tv_empty_tip.setText(getString(R.string.string_empty_tip_nodispatch));
        orderAdapter.setEmptyView(emptyView);
        binding.recyclerView.setLayoutManager(new CustomLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(orderAdapter);

        RoutePlanManager.INSTANCE.fetchOrderStatuses();

        binding.ivHomeSwitchSort.setOnClickListener(this);
        binding.ivRefreshLocation.setOnClickListener(this);
        binding.tvInputCode.setOnClickListener(this);
        binding.tvSupportTrans.setOnClickListener(this);
        binding.tvSortType.setOnClickListener(this);

        // Load-more is off, so each refresh replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDragRate(0.7f);
        binding.refreshLayout.setHeaderHeight(100);
        binding.refreshLayout.setHeaderTriggerRate(0.8f);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                GrabbingFragment.this.onRefresh();
            }
        });


        binding.tvGoOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveDataBus.get().with("goOnline", Boolean.class).setValue(true);
            }
        });


        binding.tvRoutePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(RoutePlanActivity.class);
            }
        });
        orderAdapter.setOnItemClickListener(this);
        orderAdapter.setOnItemChildClickListener(this);


        binding.layoutTipAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openPage(getActivity(), 5);
            }
        });

        // Runs last so that the adapter and presenter exist before any location callback can start
        // a load.
        registerAndLocate();
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, which is the main thread when
     * onOrdersLoaded calls it. Removing message 1 before sending again keeps a single 60-second
     * chain, and each message rebinds every row and schedules the next.
     */
    @SuppressLint("HandlerLeak")
    public final void startRefreshTimer() {
        if (refreshHandler == null) {
            refreshHandler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (orderAdapter != null) {
                        orderAdapter.notifyAllData();
                    }
                    refreshHandler.sendEmptyMessageDelayed(1, 60000L);
                }
            };
        } else {
            refreshHandler.removeMessages(1);
        }

        refreshHandler.sendEmptyMessageDelayed(1, 60000L);
    }

    /**
     * Called by the refresh header. It ends the header without loading when a load is already
     * running, when fine location permission is missing, when no presenter exists, or when the
     * stored position is null or exactly 0,0. A null or finishing activity returns without ending
     * the header.
     */
    public void onRefresh() {

        if (!canRefresh) {
            binding.refreshLayout.finishRefresh(false);
            return;
        }

        // 刷新列表
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        binding.layoutNewOrderTip.setVisibility(View.GONE);
        boolean locationGranted = activity.getPackageManager().checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (!locationGranted) {
            // 显示引导去打开的提示条
            binding.layoutLocationTip.setVisibility(View.VISIBLE);
            binding.refreshLayout.finishRefresh(false);
            return;
        }

        binding.layoutLocationTip.setVisibility(View.GONE);
        if (grabPresenter != null) {
            LatLng location = UserManager.Companion.getInstance().getLatLng();
            if (location != null && (location.latitude != 0 || location.longitude != 0)) {
                requestLocationLoad();
            } else {
                binding.refreshLayout.finishRefresh(false);
            }
        } else {
            binding.refreshLayout.finishRefresh(false);
        }

    }

    /**
     * Gives callers the adapter's live list.
     */
    @Override
    public List<WorkerWaitTakePageRequestBean.ListBean> getItems() {
        return orderAdapter.getData();
    }

    /**
     * Re-enables refresh, stops the ticker and clears rows marked for refresh before the new data
     * lands. An empty or null body clears the list and publishes 0. When the "homeWaitFilter"
     * switch is on and the worker's automatic order flag is 1, filterAsync sets the list later,
     * and the combine step runs from its callback.
     */
    @Override
    public void onOrdersLoaded(List<WorkerWaitTakePageRequestBean.ListBean> body) {
        canRefresh = true;
        cancelTimer();
        orderAdapter.getNeedRefresh().clear();
        binding.refreshLayout.finishRefresh(true);
        try{
            Log.e("check_data_length", "" + body.size());
            Log.e("check_data", new Gson().toJson(body));
        }catch (Exception e){
            e.printStackTrace();
        }
        boolean filtered = false;
        if (body == null || body.size() == 0) {
            orderAdapter.setNewData(null);
            LiveDataBus.get().with("getTakeOrderNumber", Integer.class).setValue(0);
        } else {
            //是否开启过滤条件
            boolean isOpenFilter = (boolean) Hawk.get("homeWaitFilter", false);
            //开启过滤且自动接单标志为1时过滤订单
            if (isOpenFilter && UserManager.Companion.getInstance().getWorkerInfo() != null
                    && UserManager.Companion.getInstance().getWorkerInfo().getAutomaticOrderFlag() != null
                    && UserManager.Companion.getInstance().getWorkerInfo().getAutomaticOrderFlag() == 1) {
                filtered = true;
                OrderFilter.filterAsync(
                        body,
                        new OnOrdersFilteredCallback() {
                            @Override
                            public void onFiltered(List<WorkerWaitTakePageRequestBean.ListBean> list) {
                                orderAdapter.setNewData(list);
                                LiveDataBus.get().with("getTakeOrderNumber", Integer.class).setValue(orderAdapter == null ? 0 : orderAdapter.getData().size());
                                if(combineMode && routeOrder != null){
                                    combineRouteOrders();
                                }else {
                                    combineOrders();
                                }
                            }
                        }
                );
            }else {
                orderAdapter.setNewData(body);
                LiveDataBus.get().with("getTakeOrderNumber", Integer.class).setValue(orderAdapter == null ? 0 : orderAdapter.getData().size());
            }

        }
        // The per-minute rebind runs only while rows exist and the worker's display status is 3;
        // otherwise any pending message is dropped.
        if (orderAdapter.getData().size() > 0 && workerInfo != null && workerInfo.getAppTimeConsumingDisplayStatus() == 3) {
            startRefreshTimer();
        } else {
            if (refreshHandler != null) {
                if (refreshHandler.hasMessages(1)) {
                    refreshHandler.removeMessages(1);
                }
            }
        }
        RoutePlanManager.INSTANCE.tryDispatchPending();
        hideLocationTip();
        startTimer();
        LiveDataBus.get().with("getTakeOrderNumber", Integer.class).setValue(orderAdapter != null ? orderAdapter.getData().size() : 0);
        // Route mode with a route order narrows the list to orders on that route before merging.
        // Otherwise only the merge step runs. A filtered list does this from onFiltered instead.
        if(!filtered && combineMode && routeOrder != null){
            combineRouteOrders();
        }else if (!filtered) {
            combineOrders();
        }

    }

    /**
     * The list scrolls to the top only when it has rows. autoRefresh(100) starts the header after
     * 100 ms, and the header calls onRefresh through the listener set in onInitViews.
     */
    public void scrollToTopAndRefresh() {
        if(binding == null) return;
        if (orderAdapter.getData() != null && orderAdapter.getData().size() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
        // 触发下拉刷新
        binding.refreshLayout.autoRefresh(100);
    }

    /**
     * Checks at once whether a pending tip hide can run under the new state.
     */
    public void setLoadState(int state) {
        loadState = state;
        loadPendingIfIdle();
    }

    /**
     * Code 1403 offers to open the deposit top-up page, 1409 opens the limit screen with the first
     * argument as phoneNo, and 1408 removes the order from the list. Any other code does nothing
     * here.
     */
    @Override
    public void onGrabError(String insuredStatus, int errorCode, String orderNo) {
        if (errorCode == 1403) {
            String content = "当前账号保证金不足\n" +
                    "无法进行接单，请先充值保证金。";
            //保证金不足
            DialogMessageBean dialogMessageBean = buildConfirmDialog("保证金不足",content,"去充值");
            DialogFactory dialogFactory = DialogFactory.getInstance();
            dialogFactory.showMessageDialog(getActivity(),dialogMessageBean, new StartStopCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    NavigationUtils.openDetailPage(getActivity(),"/#/myWallet/earnestMoneyTopUp");
                }
            });
        } else if (errorCode == 1409) {
            Intent intent = new Intent(getActivity(), OrderTakeMaxActivity.class);
            intent.putExtra("phoneNo",insuredStatus); //手机号
            startActivity(intent);
        } else if (errorCode == 1408){
            removeOrder(orderNo);
        }
    }

    /**
     * Hides the tip bar only when a location is already stored, so it stays visible until a fix
     * exists.
     */
    public final void hideLocationTip(){
        if(UserManager.Companion.getInstance().getLocation() != null){
            binding.layoutLocationTip.setVisibility(View.GONE);
        }
    }

    /**
     * May be called from a ThreadPool task. It posts the adapter update and count to the main
     * looper, so the list changes only on the main thread.
     */
    public final void postOrdersToAdapter(final List<WorkerWaitTakePageRequestBean.ListBean> blist) {
        android.os.Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                orderAdapter.setNewData(blist);
                LiveDataBus.get().with("getTakeOrderNumber", Integer.class).setValue(orderAdapter == null ? 0 : orderAdapter.getData().size());
            }
        });
    }

    /**
     * Registers the LiveDataBus observers before returning the layout, with this fragment as
     * lifecycle owner, so they stop when it is destroyed. Each call to getLayoutId adds another
     * set of observers.
     */
    @Override
    public int getLayoutId() {
        LiveDataBus.get().with("showRoutePlan", Boolean.class).observe(this, v -> setRoutePlanVisible(v));
        LiveDataBus.get().with("SWITCH_CODE_INPUT_NEW_ORDER", Boolean.class).observe(this, v -> onCodeInputSwitchChanged(v));
        LiveDataBus.get().with("SWITCH_ORDER_TRANS_ACCEPT", Boolean.class).observe(this, v -> onTransAcceptSwitchChanged(v));
        LiveDataBus.get().with("sortType", Integer.class).observe(this, v -> onSortTypeChanged(v));
        LiveDataBus.get().with("SWITCH_ORDER_COMBINE", Boolean.class).observe(this, v -> onCombineSwitchChanged(v));
        LiveDataBus.get().with("combineOrderTake", Boolean.class).observe(this, v -> onCombineTakeResult(v));
        LiveDataBus.get().with("combineOrderTakeNo", String.class).observe(this, v -> onCombineTakeNo(v));
        LiveDataBus.get().with("operateMultiGetStart", Boolean.class).observe(this, v -> onMultiGetStart(v));
        LiveDataBus.get().with("operateMultiGetEnd", Boolean.class).observe(this, v -> onMultiGetEnd(v));
        return R.layout.fragment_grabbing;
    }

    /**
     * true shows the refresh list and hides the three offline views; false does the reverse.
     */
    public void setBottomBarVisible(boolean visible) {
        if (binding == null) {
            return;
        }
        binding.refreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.ivOffline.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.tvOffline.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.tvOfflineHint.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
