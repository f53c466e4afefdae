/*
 * Shows one tab of in-progress courier orders for the status passed in the arguments. It requests
 * the list through OrderDispatchController and gets results back through the OrderCallback
 * methods, which sort, display, remove rows and start a one-second countdown. Loads are driven by
 * lifecycle and visibility, gated by resumed, loadedOnce, visibleToUser and refreshInProgress, and
 * by LiveDataBus keys that post delayed reload tasks. Actions run on one order at a time through
 * onPageScrolled, or in batches over all rows or the selected rows through OrderOperateManager.
 * Steps that need photos first set the pending fields and then open the shared ImageUploadDialog,
 * whose result handleUploadedPhotos routes. Search mode and multi-select mode block batch actions
 * and delayed reloads.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.CodeInputDistributionActivity;
import com.dalrotor.driver.activity.CodeInputNewOrderActivity;
import com.dalrotor.driver.activity.DocumentsImageOrderActivity;
import com.dalrotor.driver.activity.HelpBuySubmitActivity;
import com.dalrotor.driver.activity.OrderMultiTransActivity;
import com.dalrotor.driver.activity.OrderTabDetailsActivity;
import com.dalrotor.driver.activity.OrderTabDetailsDoneActivity;
import com.dalrotor.driver.activity.RoutePlanActivity;
import com.dalrotor.driver.activity.SmartListSendActivity;
import com.dalrotor.driver.adapter.OrdersInProgressAdapter;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.HomeOperate;
import com.dalrotor.driver.bean.OrderInProgressResponse;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.bean.OrderMatchEvent;
import com.dalrotor.driver.databinding.FragmentOrdersTabBinding;
import com.dalrotor.driver.listener.PageChangeCallback;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.view.DialogForPhoneList;
import com.orhanobut.hawk.Hawk;

import app.driver.view.OrderCallback;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.map.style.LocationUpdateListener;
import app.presenter.OrderDispatchController;
import app.util.LiveDataBus;
import app.util.OrderOperateManager;
import app.util.OrderSorter;
import app.util.RoutePlanManager;
import app.util.SoundUtils;
import app.account.UserManager;
import app.dialog.DialogFactory;

import dialog.ImageUploadDialog;

import imagecard.ImageCardHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrdersInProgressTabFragment extends BaseFragment<FragmentOrdersTabBinding> implements PageChangeCallback,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, OrderCallback, LocationUpdateListener {
    /**
     * Status key of this tab, read from the "status" argument in onInitViews. It picks the sort,
     * the click targets, the countdown field and the bus keys this tab listens on, and it stays
     * empty when no arguments were set.
     */
    public String orderStatus = "";
    public OrdersInProgressAdapter adapter;
    /**
     * Read from the Hawk key "autoDw" on every onResume; onBatchSelected does nothing while it is
     * false.
     */
    public boolean autoDispatch = false;
    /**
     * Wall-clock milliseconds of the last automatic action; onBatchSelected uses it to allow at
     * most one action every 4000 ms.
     */
    public long lastAutoActionTime;
    /**
     * Set from the "canScroll" bus key. Together with scrollIdle it decides whether a countdown
     * tick rebinds the visible rows.
     */
    public boolean canScroll = true;
    /**
     * The scroll listener keeps this true only while the list is idle, so the countdown does not
     * rebind rows during a drag or a fling.
     */
    public boolean scrollIdle = true;
    /**
     * These three flags tell which batch or return action the next photo upload belongs to.
     * handleUploadedPhotos checks them in the order sign, take, return, and the upload dialog's
     * dismissal clears all three.
     */
    public boolean signAllPending = false;
    public boolean takeAllPending = false;
    public boolean transAcceptPending = false;
    /**
     * Adapter position of the order whose pickup photo is being taken; it is passed to
     * submitPickupGoodsImg after the upload.
     */
    public int pendingPosition;
    /**
     * The fragment's only ticking timer. startCountdown creates it and onDestroy cancels and
     * clears it.
     */
    public CountDownTimer countdownTimer;
    /**
     * False until loadOrders first reaches the controller. Until then a load may run even while
     * the tab is hidden.
     */
    public boolean loadedOnce;
    public boolean visibleToUser;
    /**
     * True from onResume until onDestroyView; no lifecycle-driven load runs while it is false.
     */
    public boolean resumed;
    /**
     * Set to true after a list arrives, so later resume or visibility changes do not reload. Every
     * explicit refresh trigger clears it first. It is true after a load has finished, not while
     * one is running.
     */
    public boolean refreshInProgress;
    /**
     * True while the adapter shows a phone-suffix filter result. It blocks batch actions, entering
     * multi-select and delayed reloads, so the filtered rows are not replaced.
     */
    public boolean searchMode = false;
    public boolean multiSelectMode = false;
    public boolean dataLoaded;
    /**
     * Target order of a single-order photo upload. handleUploadedPhotos reads it when the photos
     * arrive.
     */
    public String currentOrderNo;
    /**
     * When true the next single-order upload submits pickup goods images; otherwise it completes
     * the delivery.
     */
    public boolean pickupPhotoMode;
    /**
     * Purchase cost of a creation-type-4 order being delivered, or empty. It is handed to the
     * upload dialog when the dialog is created or reused.
     */
    public String productCost;
    public OrderDispatchController orderController;
    public ImageUploadDialog imageUploadDialog;
    /**
     * Sorted list last handed to the adapter, or null after an empty result. Each countdown tick
     * changes the counter fields of its items.
     */
    public List<OrderListBean> orderList;
    /**
     * Set in onActivityResult so the onResume that follows skips one reload.
     */
    public boolean fromActivityResult;
    public RotateAnimation refreshAnimation;

    /**
     * The status is stored under "status" and read back in onInitViews, so a fragment made with
     * the constructor alone keeps an empty orderStatus.
     */
    public static OrdersInProgressTabFragment newInstance(String status) {
        OrdersInProgressTabFragment OrdersInProgressTabFragment = new OrdersInProgressTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        OrdersInProgressTabFragment.setArguments(bundle);
        return OrdersInProgressTabFragment;
    }

    /**
     * Called when a pickup request for the order at this position succeeds. removeOrderAt also
     * refreshes route statuses and tells the DISTRIBUTION tab to reload.
     */
    @Override
    public void onTakeSuccess(int position) {
        showMessage("取单成功");
        removeOrderAt(position);
    }

    /**
     * Posts the bus updates for a finished order: a RECEIVED tab refresh, item 2 and tab count 2.
     * It then removes the row by order number, so the removal does not depend on the row's
     * position. Any exception during removal is printed and ignored.
     */
    @Override
    public void onItemReturned(String orderNo) {
        LiveDataBus.getInstance().with("RECEIVED", Boolean.class)
                .setValue(true);
        LiveDataBus.getInstance().get("changeItem").setValue(2);
        LiveDataBus.getInstance().with("changeTabNum", Integer.class)
                .setValue(2);
        RoutePlanManager.INSTANCE.fetchOrderStatuses();
        showMessage("物品返还成功");
        // 移除当前订单
        try {
            // Linear search for the first row with this order number. If it stays -1 the order is
            // no longer listed and nothing is removed.
            int removeIndex = -1;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (orderNo.equals(adapter.getData().get(i).getOrderNo())) {
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex > -1) {
                adapter.remove(removeIndex);
                // The empty layout is shown only when the last row has just been removed;
                // updateEmptyButton then picks the image and text for this tab.
                if (adapter.getData().size() == 0) {
                    binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                    updateEmptyButton();
                } else {
                    binding.emptyLayout.getRoot().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when the posted value is true and the list is neither filtered nor in selection.
     * It scrolls to the top and reloads through the same path as the refresh button.
     */
    private void onTransRefresh(Boolean aBoolean) {
        if (!searchMode && !multiSelectMode && aBoolean) {
            binding.recyclerView.smoothScrollToPosition(0);
            startLocationRefresh();
        }
    }

    /**
     * The posted sort type is not used here. Only the DISTRIBUTION tab reacts, and its reload
     * passes the list through OrderSorter again in onOrderListLoaded.
     */
    private void onDisSortTypeChanged(Integer integer) {
        if (binding == null) return;
        if (orderStatus.equals("DISTRIBUTION")) {
            refreshList();
        }
    }

    /**
     * Counterpart of onDisSortTypeChanged: every tab except DISTRIBUTION reloads when the pickup
     * sort type changes.
     */
    private void onPickSortTypeChanged(Integer integer) {
        if (binding == null) return;
        if (!orderStatus.equals("DISTRIBUTION")) {
            refreshList();
        }
    }

    private void setCanScroll(Boolean canScroll) {
        this.canScroll = canScroll;
    }

    private void setRoutePlanVisible(Boolean aBoolean) {
        if (binding != null) {
            binding.routePlanLayout.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Re-reads the three Hawk switches on every call. The distribution code-entry row appears only
     * on the DISTRIBUTION tab, while the trans and trans-accept rows follow their switches on
     * every tab. Before the binding exists, no view is touched.
     */
    public void updateSwitchVisibility() {
        boolean swCode = Hawk.get("switchCodeInputDistribution", false);
        if (binding != null) {
            if (orderStatus.equals("DISTRIBUTION")) {
                binding.codeInputDistributionLayout.setVisibility(swCode ? View.VISIBLE : View.GONE);
            } else {
                binding.codeInputDistributionLayout.setVisibility(View.GONE);
            }
        }

        swCode = Hawk.get("switchCodeInputTrans", false);
        if (binding != null) {
            binding.codeInputTransLayout.setVisibility(swCode ? View.VISIBLE : View.GONE);
        }

        swCode = Hawk.get("switchOrderTransAccept", false);
        if (binding != null) {
            binding.orderTransAcceptLayout.setVisibility(swCode ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The posted value is ignored; any post to this key shows the same message.
     */
    private void showNoOperableOrder(Boolean aBoolean) {
        showMessage("无可操作订单");
    }

    private void showSignResult(Boolean aBoolean) {
        showMessage(aBoolean ? "拍签成功" : "拍签失败");
    }

    private void showTakeResult(Boolean aBoolean) {
        showMessage(aBoolean ? "拍取成功" : "拍接失败");
    }

    /**
     * The three switch observers ignore the posted value and re-read Hawk, so the new switch must
     * be stored in Hawk before it is posted.
     */
    private void onCodeInputDistributionSwitched(Boolean aBoolean) {
        updateSwitchVisibility();
    }

    private void onCodeInputTransSwitched(Boolean aBoolean) {
        updateSwitchVisibility();
    }

    private void onTransAcceptSwitched(Boolean aBoolean) {
        updateSwitchVisibility();
    }

    /**
     * Observer for the bus key equal to orderStatus. It clears refreshInProgress and reloads 800
     * ms later through DelayedRefreshTask. That task calls requestOrderList, so the resumed and
     * visibility checks of loadOrders do not apply, and a posted false makes the task do nothing.
     */
    private void postRefreshIfVisible(Boolean aBoolean) {
        refreshInProgress = false;
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.postDelayed(new DelayedRefreshTask(this, aBoolean), 800L);
        }
    }

    /**
     * Every tab receives "RefreshOrder", but DelayedStatusRefreshTask reloads only the tab whose
     * orderStatus equals the posted string. For example, posting "DISTRIBUTION" reloads just that
     * tab after 800 ms.
     */
    private void onRefreshOrderRequested(String statusKey) {
        refreshInProgress = false;
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.postDelayed(new DelayedStatusRefreshTask(this, statusKey), 800L);
        }
    }

    public void showToast(String message) {
        showMessage(message);
    }

    /**
     * Besides returning the layout, registers the observers whose keys are fixed. Keys built from
     * orderStatus are registered in onInitViews, after the argument has been read.
     */
    @Override
    public int getLayoutId() {
        LiveDataBus.getInstance().with("canScroll", Boolean.class)
                .observe(this, this::setCanScroll);
        LiveDataBus.getInstance().with("showRoutePlan", Boolean.class)
                .observe(this, this::setRoutePlanVisible);
        LiveDataBus.getInstance().with("disSortType", Integer.class)
                .observe(this, this::onDisSortTypeChanged);
        LiveDataBus.getInstance().with("pickSortType", Integer.class)
                .observe(this, this::onPickSortTypeChanged);
        LiveDataBus.getInstance().with("transRefresh", Boolean.class)
                .observe(this, this::onTransRefresh);

        LiveDataBus.getInstance().with("SWITCH_CODE_INPUT_DISTRIBUTION", Boolean.class)
                .observe(this, this::onCodeInputDistributionSwitched);
        LiveDataBus.getInstance().with("SWITCH_CODE_INPUT_TRANS", Boolean.class)
                .observe(this, this::onCodeInputTransSwitched);
        LiveDataBus.getInstance().with("SWITCH_ORDER_TRANS_ACCEPT_DISTRIBUTION", Boolean.class)
                .observe(this, this::onTransAcceptSwitched);

        LiveDataBus.getInstance().with("operateMultiPhotoSignHome", Boolean.class)
                .observe(this, this::showSignResult);
        LiveDataBus.getInstance().with("operateMultiPhotoTakeHome", Boolean.class)
                .observe(this, this::showTakeResult);
        LiveDataBus.getInstance().with("operateMultiPhotoTakeNoHome", Boolean.class)
                .observe(this, this::showNoOperableOrder);

        return R.layout.fragment_orders_tab;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        // orderStatus must be set before the next two observers, whose keys are built from it, for
        // example "DISTRIBUTION" and "DISTRIBUTION-toast".
        if (getArguments() != null) {
            orderStatus = getArguments().getString("status");
        }
        LiveDataBus.getInstance().with(orderStatus, Boolean.class)
                .observe(this, this::postRefreshIfVisible);
        LiveDataBus.getInstance().with(orderStatus + "-toast", String.class)
                .observe(this, this::showToast);
        LiveDataBus.getInstance().with("RefreshOrder", String.class)
                .observe(this, this::onRefreshOrderRequested);

        // Pull-to-refresh only: each load replaces the whole list through setNewData and is never
        // paged.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setHeaderTriggerRate(0.7f);
        binding.refreshLayout.setHeaderHeight(100);
        binding.refreshLayout.setDragRate(0.8f);
        updateSwitchVisibility();

        // The controller is created here, so loadOrders and requestOrderList return without
        // loading until onInitViews has run.
        orderController = new OrderDispatchController((BaseCoreActivity) getActivity(), this);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image loading is paused while the list moves and resumed when it settles.
                // The context check covers a scroll event that arrives after the fragment is
                // detached.
                scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表滚动停止，恢复Glide
                    try {
                        if (getContext() == null) {
                            return;
                        }
                        Glide.with(getContext()).resumeRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // 列表开始滚动或拖动，暂停Glide
                    try {
                        if (getContext() == null) {
                            return;
                        }
                        Glide.with(getContext()).pauseRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears refreshInProgress so the pull is not ignored. loadOrders may still refuse
                // when the tab is not resumed or is hidden, and then it ends the header itself.
                // Afterwards both mode flags are dropped and the home screen is sent
                // HomeOperate(1).
                refreshInProgress = false;
                loadOrders();
                resetModesAndNotifyHome();
            }
        });

        binding.codeInputDistributionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CodeInputDistributionActivity.class);
                // Both code-entry screens start with type 0. The trans and trans-accept buttons
                // below differ only in businessType, 1 and 2.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        binding.codeInputTransButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CodeInputNewOrderActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("businessType", 1);
                startActivity(intent);
            }
        });
        binding.orderTransAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CodeInputNewOrderActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("businessType", 2);
                startActivity(intent);
            }
        });

        binding.routePlanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(RoutePlanActivity.class);
            }
        });

        binding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the top first, so the reloaded list is seen from its start; the
                // reload itself needs location permission.
                binding.recyclerView.smoothScrollToPosition(0);
                startLocationRefresh();
            }
        });

        // The fragment handles both whole-row taps and child-view taps for the adapter.
        adapter = new OrdersInProgressAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Returns a new empty list before onInitViews has created the adapter, so callers never get
     * null from this method.
     */
    public List<OrderListBean> getAdapterData() {
        if (adapter == null) {
            return new ArrayList<>();
        }
        return adapter.getData();
    }

    /**
     * Refused while a search filter is shown, or when multi-select is already on, so the two modes
     * never overlap through this method.
     */
    public void enterMultiSelectMode() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("已经是批量模式，请先结束其他操作");
            return;
        }

        if (adapter != null) {
            adapter.setSelectMode(true);
        }

        multiSelectMode = true;
    }

    /**
     * Resets the select flag on every row, leaves selection mode in the adapter and rebinds every
     * row.
     */
    public void clearSelection() {
        multiSelectMode = false;

        if (adapter != null) {
            List<OrderListBean> data = adapter.getData();
            if (data != null && !data.isEmpty()) {
                for (OrderListBean order : data) {
                    order.setSelectItem(false);
                }
            }

            adapter.setSelectMode(false);

            adapter.notifyDataSetChanged();
        }
    }

    public void filterByPhoneSuffix(String suffix) {
        // searchMode is set before the empty check, so search mode is on even when there was
        // nothing to filter.
        searchMode = true;

        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) return;

        List<OrderListBean> filtered = new ArrayList<>();
        for (OrderListBean item : data) {
            String note = item.getCustomerNote();
            // Matches by substring: a row is kept only when its customer note contains this
            // bracketed marker with the suffix inside it.
            String keyword = "【顾客手机后四位" + suffix + "】";
            if (note != null && note.contains(keyword)) {
                filtered.add(item);
            }
        }
        // Replaces the adapter's rows with the matches. The full list comes back only when a
        // search exit calls scrollToTopAndFinish, which reloads from the server. A second search
        // runs over the rows already filtered.
        adapter.setNewData(filtered);
    }

    /**
     * Ends both modes without messages; the reload happens only if a search was active.
     */
    public void exitSearchAndSelectModes() {
        if (multiSelectMode) {
            clearSelection();
        }
        if (searchMode) {
            searchMode = false;
            scrollToTopAndFinish();
        }
    }

    /**
     * Only shows a message about multi-select but still ends the search and reloads.
     */
    public void exitSearchMode() {
        if (multiSelectMode) {
            showMessage("请先关闭多选");
        }

        if (searchMode) {
            searchMode = false;
            scrollToTopAndFinish();
        }
    }

    /**
     * Clears both mode flags and posts HomeOperate(1) to EventBus; the adapter's selection state
     * is not changed here.
     */
    public final void resetModesAndNotifyHome() {
        searchMode = false;
        multiSelectMode = false;
        EventBus.getDefault().post(new HomeOperate(1));
    }

    /**
     * This jumps to the top, ends the refresh header's loading state and requests the list again.
     * It is a no-op before the view or the controller exists.
     */
    public final void scrollToTopAndFinish() {
        if (binding == null) return;
        if (orderController == null) return;

        // Scrolling happens only when there are rows to scroll to.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
        binding.refreshLayout.finishRefresh();
        requestOrderList();
    }

    /**
     * Lifecycle trigger for loadOrders. It returns early when the fragment is not resumed, when
     * the tab is hidden after the first load, or when a load has already completed and not been
     * cleared.
     */
    public final void refreshIfVisible() {
        if (!resumed) return;

        // Passes when no load has run yet or the tab is visible. For example, with loadedOnce true
        // and visibleToUser false it returns, and with loadedOnce false it goes on even while
        // hidden.
        if (!(!loadedOnce || visibleToUser)) return;

        if (refreshInProgress) return;
        loadOrders();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before refreshIfVisible, which reads it. If this runs before
        // onResume, resumed is still false and nothing loads.
        visibleToUser = isVisibleToUser;
        refreshIfVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the long-running countdown so it no longer ticks after the fragment is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lifecycle-driven loads stop until the next onResume sets this again.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoDispatch is refreshed before the activity-result check, so it is updated even when
        // the reload is skipped.
        autoDispatch = Hawk.get("autoDw", false);
        // A resume that follows onActivityResult uses up the flag, leaving resumed as it was and
        // skipping one reload.
        if (fromActivityResult) {
            fromActivityResult = false;
            return;
        }
        resumed = true;
        refreshIfVisible();
    }

    /**
     * Builds a two-button dialog model with a fixed cancel text on the left and a red confirm
     * button with the given text on the right.
     */
    public final DialogMessageBean buildConfirmDialog(String title, String message, String rightText) {
        DialogMessageBean dialogMessageBean = new DialogMessageBean();
        dialogMessageBean.setLeftText("取消");
        dialogMessageBean.setRightText(rightText);
        dialogMessageBean.setTitle(title);
        dialogMessageBean.setRightColor(getResources().getColor(R.color.red));
        dialogMessageBean.setMessage(message);
        return dialogMessageBean;
    }

    /**
     * All confirm-all methods share one pattern: refuse while searching or selecting, refuse on an
     * empty list, ask for confirmation, then hand every shown row to OrderOperateManager.
     */
    public void confirmArriveAll() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("请先关闭多选");
            return;
        }

        List<OrderListBean> orders = adapter.getData();
        if (orders == null || orders.isEmpty()) {
            showMessage("暂无订单");
            return;
        }
        DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认一键到位？", "", "确认");
        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            // The action runs in the callback's onStop; onStart does nothing in these dialogs.
            @Override
            public void onStop() {
                // Arrive-all uses the pickup order list with pickupAll, while sign, return and
                // notify actions use setOrders.
                OrderOperateManager.getInstance().setPickupOrders(orders);
                OrderOperateManager.getInstance().pickupAll();
            }
        });
    }

    public void confirmSignAll() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("请先关闭多选");
            return;
        }

        List<OrderListBean> orders = adapter.getData();
        if (orders == null || orders.isEmpty()) {
            showMessage("暂无订单");
            return;
        }
        DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认一键拍签？", "", "确认");
        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                OrderOperateManager.getInstance().setOrders(orders);
                // Signing needs photos. The flag sends the next upload to uploadSignPhoto for all
                // these orders instead of one order.
                signAllPending = true;
                showUploadDialog();
            }
        });
    }

    public void confirmTakeAll() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("请先关闭多选");
            return;
        }

        List<OrderListBean> orders = adapter.getData();
        if (orders == null || orders.isEmpty()) {
            showMessage("暂无订单");
            return;
        }
        DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认一键拍取？", "", "确认");
        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                OrderOperateManager.getInstance().setOrders(orders);
                // Taking needs photos too. The flag sends the next upload to uploadTakePhoto for
                // the whole list.
                takeAllPending = true;
                showUploadDialog();
            }
        });
    }

    public void confirmReturnHomeAll() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("请先关闭多选");
            return;
        }

        List<OrderListBean> orders = adapter.getData();
        if (orders == null || orders.isEmpty()) {
            showMessage("暂无订单");
            return;
        }
        DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认一键返回大厅？", "", "确认");
        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                OrderOperateManager.getInstance().setOrders(orders);
                OrderOperateManager.getInstance().returnToStore();
            }
        });
    }

    public void confirmSignReceiptAll() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("请先关闭多选");
            return;
        }

        List<OrderListBean> orders = adapter.getData();
        if (orders == null || orders.isEmpty()) {
            showMessage("暂无订单");
            return;
        }
        DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认一键签收？", "", "确认");
        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                OrderOperateManager.getInstance().setOrders(orders);
                OrderOperateManager.getInstance().signAll();
            }
        });
    }

    public void confirmSmsAll() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("请先关闭多选");
            return;
        }

        List<OrderListBean> orders = adapter.getData();
        if (orders == null || orders.isEmpty()) {
            showMessage("暂无订单");
            return;
        }
        DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认一键短信？", "", "确认");
        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                OrderOperateManager.getInstance().setOrders(orders);
                // With the SMS template switch on, the user picks a template on
                // SmartListSendActivity; otherwise the notice goes out at once with the SMS flag
                // set and the voice flag clear.
                if (Hawk.get("switchSmsTemplateSelectDistribution", false)) {
                    Intent intent = new Intent(getActivity(),
                            SmartListSendActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("businessType", 1);
                    startActivity(intent);
                } else {
                    OrderOperateManager.getInstance().notifyReceiver(true, false, null);
                }
            }
        });

    }

    public void confirmVoiceAll() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("请先关闭多选");
            return;
        }

        List<OrderListBean> orders = adapter.getData();
        if (orders == null || orders.isEmpty()) {
            showMessage("暂无订单");
            return;
        }
        DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认一键语音？", "", "确认");
        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                OrderOperateManager.getInstance().setOrders(orders);
                // Voice follows the SMS branch above with type 2 and its own Hawk switch; the
                // direct call sets only the voice flag.
                if (Hawk.get("switchSoundTemplateSelectDistribution", false)) {
                    Intent intent = new Intent(getActivity(),
                            SmartListSendActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("businessType", 1);
                    startActivity(intent);
                } else {
                    OrderOperateManager.getInstance().notifyReceiver(false, true, null);
                }

            }
        });
    }

    public void confirmPickupAll() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("请先关闭多选");
            return;
        }

        List<OrderListBean> orders = adapter.getData();
        if (orders == null || orders.isEmpty()) {
            showMessage("暂无订单");
            return;
        }
        DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认一键取单？", "", "确认");
        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                // Pickup-all goes through setPickupOrders and takeAll, the same pair that
                // pickupSelectedOrders uses.
                OrderOperateManager.getInstance().setPickupOrders(orders);
                OrderOperateManager.getInstance().takeAll();
            }
        });
    }

    public void confirmTransferAll() {
        if (searchMode) {
            showMessage("请先关闭搜索");
            return;
        }

        if (multiSelectMode) {
            showMessage("请先关闭多选");
            return;
        }

        List<OrderListBean> orders = adapter.getData();
        if (orders == null || orders.isEmpty()) {
            showMessage("暂无订单");
            return;
        }
        DialogMessageBean dialogMessageBean = buildConfirmDialog("是否确认一键转单？", "", "确认");
        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                OrderOperateManager.getInstance().setOrders(orders);
                Intent intent = new Intent(getActivity(), OrderMultiTransActivity.class);
                // The batch transfer screen opens with operateType 3 and reads its orders from
                // OrderOperateManager. It is started only while the fragment is still attached to
                // an activity.
                intent.putExtra("operateType", 3);
                if (getActivity() != null) {
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * All selected-order methods share one pattern: collect the rows whose select flag is set,
     * leave multi-select with a message when the list or the selection is empty, hand the
     * selection to OrderOperateManager, and leave multi-select at the end.
     */
    public void sendSmsForSelected() {
        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            clearSelection();
            showMessage("暂无订单");
            return;
        }

        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean item : data) {
            if (item.isSelectItem()) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            showMessage("暂未选择订单");
            clearSelection();
            return;
        }

        OrderOperateManager.getInstance().setOrders(selected);

        if (Hawk.get("switchSmsTemplateSelectDistribution", false)) {
            Intent intent = new Intent(getActivity(),
                    SmartListSendActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("businessType", 1);
            startActivity(intent);
        } else {
            OrderOperateManager.getInstance().notifyReceiver(true, false, null);
        }

        // Selection mode ends whichever branch ran, so the user returns to the plain list after
        // the send is started.
        clearSelection();
    }

    public void sendVoiceForSelected() {
        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            clearSelection();
            showMessage("暂无订单");
            return;
        }

        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean item : data) {
            if (item.isSelectItem()) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            clearSelection();
            showMessage("暂未选择订单");
            return;
        }

        // 设置订单数据
        OrderOperateManager.getInstance().setOrders(selected);

        // 判断语音模板逻辑
        if (Hawk.get("switchSoundTemplateSelectDistribution", false)) {
            // 跳转到模板选择页
            Intent intent = new Intent(getActivity(),
                    SmartListSendActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("businessType", 1);
            startActivity(intent);
        } else {
            // 直接发送语音
            OrderOperateManager.getInstance().notifyReceiver(false, true, null);
        }

        clearSelection();
    }

    /**
     * Signs the selected orders at once through signAll, with no photo step, unlike
     * signSelectedOrders.
     */
    public void signForSelectedOrders() {
        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            showMessage("暂无订单");
            clearSelection();
            return;
        }

        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean item : data) {
            if (item.isSelectItem()) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            showMessage("暂未选择订单");
            clearSelection();
            return;
        }

        OrderOperateManager.getInstance().setOrders(selected);
        OrderOperateManager.getInstance().signAll();

        clearSelection();
    }

    public void arriveSelectedOrders() {
        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            clearSelection();
            showMessage("暂无订单");
            return;
        }

        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean item : data) {
            if (item.isSelectItem()) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            showMessage("暂未选择订单");
            clearSelection();
            return;
        }

        OrderOperateManager.getInstance().setPickupOrders(selected);
        OrderOperateManager.getInstance().pickupAll();

        clearSelection();
    }

    /**
     * Photo-based signing for the selection. clearSelection does not touch signAllPending, so the
     * pending action lasts after multi-select ends, until the upload arrives or the dialog is
     * dismissed.
     */
    public void signSelectedOrders() {
        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            showMessage("暂无订单");
            clearSelection();
            return;
        }

        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean item : data) {
            if (item.isSelectItem()) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            showMessage("暂未选择订单");
            clearSelection();
            return;
        }

        OrderOperateManager.getInstance().setOrders(selected);
        signAllPending = true;
        showUploadDialog();
        clearSelection();
    }

    /**
     * Same as signSelectedOrders, but the pending flag sends the upload to uploadTakePhoto.
     */
    public void takeSelectedOrders() {
        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            showMessage("暂无订单");
            clearSelection();
            return;
        }

        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean item : data) {
            if (item.isSelectItem()) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            showMessage("暂未选择订单");
            clearSelection();
            return;
        }

        OrderOperateManager.getInstance().setOrders(selected);
        takeAllPending = true;
        showUploadDialog();
        clearSelection();
    }

    public void pickupSelectedOrders() {
        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            showMessage("暂无订单");
            clearSelection();
            return;
        }

        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean item : data) {
            if (item.isSelectItem()) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            showMessage("暂未选择订单");
            clearSelection();
            return;
        }

        OrderOperateManager.getInstance().setPickupOrders(selected);
        OrderOperateManager.getInstance().takeAll();
        clearSelection();
    }

    public void transferSelectedOrders() {
        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            showMessage("暂无订单");
            clearSelection();
            return;
        }

        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean item : data) {
            if (item.isSelectItem()) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            showMessage("暂未选择订单");
            clearSelection();
            return;
        }

        // The selection is handed over before the rows' flags are cleared, and the transfer screen
        // uses operateType 3, as confirmTransferAll does.
        OrderOperateManager.getInstance().setOrders(selected);
        clearSelection();
        Intent intent = new Intent(getActivity(), OrderMultiTransActivity.class);
        intent.putExtra("operateType", 3);
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    public void returnSelectedHome() {
        List<OrderListBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            showMessage("暂无订单");
            clearSelection();
            return;
        }

        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean item : data) {
            if (item.isSelectItem()) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            showMessage("暂未选择订单");
            clearSelection();
            return;
        }

        OrderOperateManager.getInstance().setOrders(selected);
        OrderOperateManager.getInstance().returnToStore();
        clearSelection();
    }

    public boolean isSelectMode() {
        return multiSelectMode;
    }

    /**
     * Gate for lifecycle-driven loads. It needs the view, the controller and a resumed fragment.
     * The first load may run while hidden, later ones only while visible, and a completed load
     * blocks it until refreshInProgress is cleared.
     */
    public final void loadOrders() {
        if (binding == null) return;

        if (orderController == null) {
            // Ending the header here stops a pull-to-refresh from spinning when no request is
            // sent.
            binding.refreshLayout.finishRefresh();
            return;
        }

        // Example: after a load, switching back to the tab leaves refreshInProgress true, so the
        // header is closed and no request goes out.
        if (!resumed || (loadedOnce && !visibleToUser) || refreshInProgress) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        // Marked before the request, so every later call needs the tab to be visible.
        loadedOnce = true;
        orderController.loadOrderStatus(orderStatus);
    }

    /**
     * Unconditional reload used by the delayed bus tasks and scrollToTopAndFinish. It skips the
     * resumed, visibility and refreshInProgress checks and does not change loadedOnce.
     */
    public final void requestOrderList() {
        if (binding == null) return;
        if (orderController == null) return;
        orderController.loadOrderStatus(orderStatus);
    }

    public void refreshList() {
        scrollToTopAndFinish();
    }

    @Override
    public void onLoadFinished() {
        // Ends the header in its failed state; a list result ends it as successful in
        // onOrderListLoaded.
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onOrderListLoaded(OrderInProgressResponse response) {
        // Publishes the counts as a two-element array, waiting-pickup first and distribution
        // second.
        LiveDataBus.getInstance().get("tabOrderNum")
                .setValue(new int[]{response.getWaitPickupCount(), response.getDistributionCount()});
        binding.refreshLayout.finishRefresh(true);
        // From here on, resume and visibility changes do not reload until an explicit trigger
        // clears the flag.
        refreshInProgress = true;
        // An empty or null list clears both orderList and the adapter, so the countdown has
        // nothing left to change.
        if (response.getList() == null || response.getList().size() == 0) {
            orderList = null;
            adapter.setNewData(null);
            binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            updateEmptyButton();
            return;
        }

        // When the user is not logged in, the empty text becomes the login prompt and the method
        // returns before setNewData, so the previous rows stay.
        if (UserManager.Companion.getInstance().isLogin()) {
            binding.emptyLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.emptyLayout.emptyText.setText(getString(R.string.login));
            return;
        }

        // The DISTRIBUTION tab uses the dispatch ordering and every other tab uses the pickup
        // ordering; the sorted list becomes orderList and the adapter data.
        if (orderStatus.equals("DISTRIBUTION")) {
            orderList = OrderSorter.INSTANCE.sortDispatchOrders(response.getList());
        } else {
            orderList = OrderSorter.INSTANCE.sortPickOrders(response.getList());
        }
        adapter.setNewData(orderList);

        // Starts the countdown only if no timer is running yet.
        startCountdownIfNeeded();
        dataLoaded = true;
    }

    /**
     * Handles taps on a row's root view whose tag is "1". Positions outside the current data are
     * ignored.
     */
    public void handleOrderItemClick(int position) {
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }

        OrderListBean order = adapter.getData().get(position);
        if (order == null) return;

        String expressStatus = order.getExpressStatus();
        // Only PICKING and DISTRIBUTION orders react; any other status does nothing.
        switch (expressStatus) {
            case "PICKING":
                // Creation-type-4 orders open HelpBuySubmitActivity instead of the photo step.
                if (order.getOrderCreationType() == 4) {
                    Intent intent = new Intent(getActivity(), HelpBuySubmitActivity.class);
                    intent.putExtra("orderNo", order.getOrderNo());
                    intent.putExtra("orderId", order.getId());
                    startActivity(intent);
                    return;
                }
                // These fields are set before showUploadDialog because handleUploadedPhotos reads
                // them when the photos arrive.
                currentOrderNo = order.getOrderNo();
                pickupPhotoMode = true;
                pendingPosition = position;
                showUploadDialog();
                break;
            case "DISTRIBUTION":
                pickupPhotoMode = false;
                currentOrderNo = order.getOrderNo();
                showUploadDialog();
                break;
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onItemClick(BaseQuickAdapter adapter0, View view, int i) {
        // In multi-select a tap only toggles the row's select flag and rebinds that single row.
        if (multiSelectMode) {
            OrderListBean order = adapter.getItem(i);
            if (order != null) {
                order.setSelectItem(!order.isSelectItem());
                adapter.notifyItemChanged(i);
            }
            return;
        }

        if (adapter == null
                || binding == null
                || adapter.getData() == null
                || i >= adapter.getData().size()) return;

        // A position of -1 only rebinds the whole list and opens nothing.
        if (i == -1) {
            adapter.notifyDataSetChanged();
            return;
        }

        if (adapter.getData().get(i) == null) return;

        // The detail screen depends on the tab: finished tabs open the done-details screen, active
        // tabs open the regular one, and any other status opens nothing.
        switch (orderStatus) {
            case "RECEIVED":
            case "CANCELED":
                Intent intent = new Intent(getContext(), OrderTabDetailsDoneActivity.class);
                intent.putExtra("orderNo", adapter.getData().get(i).getOrderNo());
                startActivity(intent);
                break;
            case "WAIT_PICKUP":
            case "DISTRIBUTION":
                Intent intent2 = new Intent(getContext(), OrderTabDetailsActivity.class);
                intent2.putExtra("orderNo", adapter.getData().get(i).getOrderNo());
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onBatchSelected(int position) {
        // Automatic step for the batch-selected order. It runs only with auto dispatch on and at
        // most once per 4000 ms. Example: calls at 0, 2500 and 4100 ms act at 0 and 4100; the 2500
        // call is dropped.
        if (!autoDispatch) return;
        long now = System.currentTimeMillis();
        if (now - lastAutoActionTime < 4000) return;
        lastAutoActionTime = now;
        onPageScrolled(position);
        SoundUtils.playSound(9);
    }

    /**
     * Moves one order to its next step, depending on its express status. WAIT_PICKUP requests
     * pickup, PICKING submits pickup goods with or without a photo, and DISTRIBUTION completes the
     * order or asks for a return or delivery photo.
     */
    @Override
    public void onPageScrolled(int position) {
        if (position < 0 || position >= adapter.getData().size()) return;

        OrderListBean order = adapter.getData().get(position);
        if (order == null) return;

        String status = order.getExpressStatus();
        switch (status) {
            case "WAIT_PICKUP":
                orderController.pickupOrder(order.getOrderNo(), position);
                break;
            case "PICKING":
                if (order.getOrderCreationType() == 4) {
                    Intent intent = new Intent(getActivity(), HelpBuySubmitActivity.class);
                    intent.putExtra("orderNo", order.getOrderNo());
                    intent.putExtra("orderId", order.getId());
                    startActivity(intent);
                    return;
                }
                // A pickup prove flag of "1" requires a photo first. The upload later calls
                // submitPickupGoodsImg with the joined paths and pendingPosition.
                if ("1".equals(order.getPickupProveFlag())) {
                    currentOrderNo = order.getOrderNo();
                    pickupPhotoMode = true;
                    pendingPosition = position;
                    showUploadDialog();
                    return;
                }
                // Without a required photo the pickup is submitted with an empty image path.
                orderController.submitPickupGoodsImg(order.getOrderNo(), "", position);
                break;
            case "DISTRIBUTION":
                Integer returnStatus = order.getReturnStatus();
                // A return status of 1 or 2 routes the next upload to uploadReturnImage through
                // transAcceptPending, before any delivery logic runs.
                if (returnStatus != null && (returnStatus == 1 || returnStatus == 2)) {
                    transAcceptPending = true;
                    currentOrderNo = order.getOrderNo();
                    showUploadDialog();
                    return;
                }

                boolean isPickup = false;
                // productCost is refreshed for every DISTRIBUTION order, so a photo dialog opened
                // for a later order gets that order's cost and not a stale one.
                if (order.getOrderCreationType() == 4) {
                    isPickup = true;
                    productCost = order.getExpressOrderHelpBuyDetailDt().getProductCost();
                } else {
                    productCost = "";
                }

                // With distribution prove flag 2 the order is completed here without a photo; any
                // other value falls through to the photo dialog at the end.
                if (order.getDistributionProveFlag() == 2) {
                    if (isPickup) {
                        // Creation-type-4 orders show the purchase fee dialog and complete only
                        // from its callback.
                        DialogFactory.getInstance().showPurchaseFeeDialog(getActivity(), productCost,
                                new StartStopCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onStop() {
                                        orderController.completeOrder(order.getOrderNo(), "");
                                    }
                                });
                        return;
                    }

                    pickupPhotoMode = false;
                    currentOrderNo = order.getOrderNo();
                    boolean swSecond = false;
                    // The Hawk read is wrapped in a try block, so a failing read leaves the second
                    // confirmation off and the order is completed directly.
                    try {
                        swSecond = Hawk.get("switchSecondDis", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (swSecond) {
                        DialogMessageBean dialogMessageBean = DialogFactory.getInstance().createMessageWithButtons(getActivity(), "是否确认送达？", "", "取消", "确认");
                        DialogFactory.getInstance().showMessageDialog(getActivity(), dialogMessageBean, new StartStopCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {
                                // This uses the order captured here, so a later tap before
                                // confirming does not change which order is delivered.
                                orderController.completeOrder(order.getOrderNo(), "");
                            }
                        });

                        return;
                    }
                    orderController.completeOrder(order.getOrderNo(), "");
                    return;
                }

                // Default delivery path: a photo is required, and handleUploadedPhotos completes
                // the order with it because pickupPhotoMode is false.
                pickupPhotoMode = false;
                currentOrderNo = order.getOrderNo();
                showUploadDialog();
                break;
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Pickup and root taps act only when the view's tag is "1". Other tags are ignored here,
        // so the adapter decides through the tag whether a row is actionable.
        switch (view.getId()) {
            case R.id.pickup:
                if (view.getTag() != null && "1".equals(view.getTag().toString())) {
                    onPageScrolled(i);
                }
                break;
            case R.id.cl_root:
                if (view.getTag() != null && "1".equals(view.getTag().toString())) {
                    handleOrderItemClick(i);
                }
                break;
            case R.id.click_view:
                // The phone dialog is shown before the order is bound to it.
                DialogForPhoneList dialogForPhoneList = new DialogForPhoneList(requireActivity());
                dialogForPhoneList.show();
                dialogForPhoneList.bindOrder(adapter.getData().get(i));
                break;
            case R.id.imgUrl:
                Intent intent = new Intent(getContext(), DocumentsImageOrderActivity.class);
                // Opens the order's photo in the image viewer with saving allowed.
                intent.putExtra("imageUrl", adapter.getData().get(i).getPhotoOrderImg());
                intent.putExtra("save", true);
                startActivity(intent);
                break;
            case R.id.tv_match_bind:
                OrderListBean orderListBean = adapter.getItem(i);
                // Matching is handed off through EventBus with the tapped row's order.
                EventBus.getDefault().post(new OrderMatchEvent(orderListBean));
                break;
        }
    }

    /**
     * Sets only the empty-state text: the login prompt when logged out, otherwise the code-entry
     * hint that fits the tab.
     */
    public void updateCodeInputButton() {
        if (binding == null) return;

        if (!UserManager.Companion.getInstance().isLogin()) {
            binding.emptyLayout.emptyText.setText(getString(R.string.login));
            return;
        }

        if (orderStatus.equals("DISTRIBUTION")) {
            binding.emptyLayout.emptyText.setText(getString(R.string.code_input_distribution));
        } else {
            binding.emptyLayout.emptyText.setText(getString(R.string.code_input_new_order));
        }
    }

    /**
     * The loop leaves after its first pass, so the timer starts once when the list has at least
     * one order. Tabs with other statuses, such as RECEIVED, never start it.
     */
    public final void startCountdownIfNeeded() {
        if (countdownTimer != null) return;

        switch (orderStatus) {
            case "PICKING":
            case "WAIT_PICKUP":
            case "DISTRIBUTION":
                if (orderList != null && orderList.size() > 0) {
                    for (OrderListBean order : orderList) {
                        startCountdown();
                        break;
                    }
                }
                break;
        }
    }

    public final void startCountdown() {
        if (countdownTimer != null) return;

        // One tick per second for 2,073,600,000 ms, which is 24 days; onFinish then starts a new
        // timer, so ticking goes on until onDestroy.
        countdownTimer = new CountDownTimer(2073600000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                switch (orderStatus) {
                    case "PICKING":
                    case "WAIT_PICKUP":
                        if (orderList != null && orderList.size() > 0) {
                            for (OrderListBean order : orderList) {
                                // Only orders with countdown flag 1 are counted down. The counter
                                // is a string of seconds parsed as a long, so "60" becomes "59" on
                                // one tick; pickup tabs and the DISTRIBUTION tab use different
                                // fields.
                                if (1 == order.getCountdownTimeFlag()) {
                                    long seconds = Long.parseLong(order.getPickUpCountdownTime());
                                    order.setPickUpCountdownTime(String.valueOf(seconds - 1));
                                }
                            }
                        }
                        break;
                    case "DISTRIBUTION":
                        if (orderList != null && orderList.size() > 0) {
                            for (OrderListBean order : orderList) {
                                if (1 == order.getCountdownTimeFlag()) {
                                    long seconds = Long.parseLong(order.getDistributionCountdownTime());
                                    order.setDistributionCountdownTime(String.valueOf(seconds - 1));
                                }
                            }
                        }
                        break;
                }
                // Rebinding is skipped while scrolling is disallowed or in progress; the counters
                // still change and show at the next rebind.
                if (adapter != null && canScroll && scrollIdle) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (adapter.getData().size() > 0) {
                        // Rebinds only the visible rows with the "update" payload. For example,
                        // with rows 3 to 7 visible, 5 rows starting at 3 are refreshed.
                        adapter.notifyItemRangeChanged(firstVisibleItem, lastVisibleItem + 1 - firstVisibleItem, "update");
                    }
                }
            }

            @Override
            public void onFinish() {
                // Clears the field first, because startCountdown returns at once while a timer is
                // still stored.
                countdownTimer.cancel();
                countdownTimer = null;
                startCountdown();
            }
        }.start();
    }

    /**
     * A status of "3" removes the row. Any other value marks the order as PICKING, stamps the
     * current milliseconds as its pick time and stores the range radius. An invalid position is
     * caught and printed.
     */
    @Override
    public void onStatusUpdate(int position, String rangeRadius, String orderStatus) {
        try {
            if ("3".equals(orderStatus)) {
                removeOrderAt(position);
            } else {
                adapter.getData().get(position).setTimePicking("" + System.currentTimeMillis());
                adapter.getData().get(position).setExpressStatus("PICKING");
                adapter.getData().get(position).setRangeRadius(rangeRadius);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same bus updates and lookup by number as onItemReturned.
     */
    @Override
    public void onDeliverySuccess(String orderNo) {
        LiveDataBus.getInstance().with("RECEIVED", Boolean.class)
                .setValue(true);
        LiveDataBus.getInstance().get("changeItem").setValue(2);
        LiveDataBus.getInstance().with("changeTabNum", Integer.class)
                .setValue(2);
        RoutePlanManager.INSTANCE.fetchOrderStatuses();
        showMessage("送达成功");
        // 移除当前订单
        try {
            int removeIndex = -1;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (orderNo.equals(adapter.getData().get(i).getOrderNo())) {
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex > -1) {
                if (adapter.getData().get(removeIndex) != null) {
                    // For orders with a destination address, a completion notice is sent when the
                    // smart SMS or smart voice switch is on. The notice is sent before the row is
                    // removed, because it reads the row's phone and name.
                    if (adapter.getData().get(removeIndex).isHaveToAddr()) {
                        boolean smartSms = Hawk.get("smartSms", false);
                        boolean smartSound = Hawk.get("smartSound", false);
                        if (smartSms || smartSound) {
                            orderController.sendCompleteNotice(smartSms, smartSound, orderNo, adapter.getData().get(removeIndex).getToPhone(), adapter.getData().get(removeIndex).getToName());
                        }
                    }
                }
                adapter.remove(removeIndex);
                if (adapter.getData().size() == 0) {
                    binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                    updateEmptyButton();
                } else {
                    binding.emptyLayout.getRoot().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorCode(int errorCode) {
        // Only error code 1410 is handled; it reopens the upload dialog, keeping the current
        // order, mode and pending fields.
        if (errorCode == 1410) {
            showUploadDialog();
        }
    }

    @Override
    public void onImageSelected(String path) {
        // Relies on showUploadDialog having created the dialog before an image can be picked.
        imageUploadDialog.addImage(path);
    }

    /**
     * Sets the empty image and text for pickup and distribution tabs; for other statuses the empty
     * layout keeps its current content.
     */
    public void updateEmptyButton() {
        // 空列表情况
        switch (orderStatus) {
            case "DISTRIBUTION":
                binding.emptyLayout.emptyImage.setImageResource(R.mipmap.empty_distribution);
                if (UserManager.Companion.getInstance().isLogin()) {
                    binding.emptyLayout.emptyText.setText(getString(R.string.code_input_distribution));
                } else {
                    binding.emptyLayout.emptyText.setText(getString(R.string.login));
                }
                break;
            case "WAIT_PICKUP":
            case "PICKING":
                binding.emptyLayout.emptyImage.setImageResource(R.mipmap.empty_picking);
                if (UserManager.Companion.getInstance().isLogin()) {
                    binding.emptyLayout.emptyText.setText(getString(R.string.code_input_new_order));
                } else {
                    binding.emptyLayout.emptyText.setText(getString(R.string.login));
                }
                break;
            default:
        }

    }

    public final void showUploadDialog() {
        // The dialog is created once and reused. pickupPhotoMode reaches its constructor only on
        // the first call, while later calls only refresh the product cost. handleUploadedPhotos
        // still reads the current pickupPhotoMode when it routes the upload.
        if (imageUploadDialog == null) {
            imageUploadDialog = new ImageUploadDialog(getContext(), this, productCost, pickupPhotoMode);
            imageUploadDialog.setUploadListener(new ImageUploadDialog.UploadListener() {

                @Override
                public void onNoPhotos() {
                    showMessage("请先上传图片");
                }

                @Override
                public void onPhotosUploaded(List<String> paths) {
                    handleUploadedPhotos(paths);
                }
            });

            imageUploadDialog.setDismissListener(new ImageUploadDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the dialog drops any pending batch or return action, so the next
                    // upload is handled as a single-order pickup or delivery.
                    signAllPending = false;
                    takeAllPending = false;
                    transAcceptPending = false;
                }
            });

        } else {
            imageUploadDialog.setProductCost(productCost);
        }

        imageUploadDialog.show();
    }

    /**
     * Joins the photo paths with commas, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg". The first
     * pending flag found, in the order sign, take, return, decides the target and is cleared
     * first, so one upload uses up one pending action. Without any, pickupPhotoMode chooses pickup
     * submission or delivery completion for currentOrderNo.
     */
    public final void handleUploadedPhotos(List<String> paths) {
        String path = TextUtils.join(",", paths);
        if (signAllPending) {
            signAllPending = false;
            showMessage("拍签中，请稍后...");
            OrderOperateManager.getInstance().uploadSignPhoto(path, true);
            return;
        }
        if (takeAllPending) {
            takeAllPending = false;
            showMessage("拍接中，请稍后...");
            OrderOperateManager.getInstance().uploadTakePhoto(path, true);
            return;
        }
        if (transAcceptPending) {
            transAcceptPending = false;
            orderController.uploadReturnImage(currentOrderNo, path);
            return;
        }
        if (pickupPhotoMode) {
            orderController.submitPickupGoodsImg(currentOrderNo, path, pendingPosition);
        } else {
            orderController.completeOrder(currentOrderNo, path);
        }
    }

    /**
     * Also refreshes route statuses and posts a tab count of 1 plus a true value on the
     * "DISTRIBUTION" key. That post makes the DISTRIBUTION tab reload after 800 ms through
     * postRefreshIfVisible. The removal itself happens only when the position is below the current
     * row count.
     */
    public void removeOrderAt(int position) {
        RoutePlanManager.INSTANCE.fetchOrderStatuses();
        if (adapter.getData() != null && adapter.getData().size() > position) {
            adapter.remove(position);
        }
        if (adapter.getData().size() == 0) {
            binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            updateEmptyButton();
        } else {
            binding.emptyLayout.getRoot().setVisibility(View.GONE);
        }
        LiveDataBus.getInstance().with("changeTabNum", Integer.class)
                .setValue(1);
        LiveDataBus.getInstance().with("DISTRIBUTION", Boolean.class)
                .setValue(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks the result so the onResume that follows skips its reload. The image result is then
        // handed to ImageCardHelper together with the controller.
        fromActivityResult = true;
        ImageCardHelper.INSTANCE.handleImageResultToPresentModel(requestCode, resultCode, data, orderController, this, (BaseCoreActivity) getActivity());
    }

    /**
     * Manual reload with a spinning icon. It clears refreshInProgress and then goes through
     * loadOrders, so the resumed and visibility checks still apply.
     */
    public void startLocationRefresh() {
        if (binding == null) {
            return;
        }

        refreshInProgress = false;

        // Without fine location permission the method returns before the icon spins or anything
        // loads.
        boolean granted = new RxPermissions(this)
                .isGranted("android.permission.ACCESS_FINE_LOCATION");
        if (!granted) {
            return;
        }

        // The rotation, one full turn in 800 ms around the icon's centre, is built once and reused
        // for every refresh.
        if (refreshAnimation == null) {
            refreshAnimation = new RotateAnimation(
                    0,
                    360,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
            );
            refreshAnimation.setDuration(800);
        }

        binding.refreshIcon.startAnimation(refreshAnimation);
        loadOrders();
    }

    @Override
    public void onLocationUpdate(AMapLocation location) {

    }
}
