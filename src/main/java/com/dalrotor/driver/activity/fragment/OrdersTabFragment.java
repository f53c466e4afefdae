/*
 * Shows one status tab of the driver's order list, loaded page by page through
 * ExpressOrderListPresenter, whose ExpressOrderListView callbacks fill OrdersAdapter. The status
 * string from the arguments picks the request filter, the empty-state text, the click target and
 * whether a countdown runs. On pickup and delivery tabs one CountDownTimer, sharing the orders
 * list, lowers flagged countdowns each second and repaints visible rows. Automatic reloads go
 * through refreshIfReady, gated on resumed, visible and a cleared loading flag that
 * pull-to-refresh or a LiveDataBus event on the status channel resets.
 */
package com.dalrotor.driver.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.map.style.LocationUpdateListener;
import app.presenter.ExpressOrderListPresenter;
import app.util.LiveDataBus;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.DocumentsImageOrderActivity;
import com.dalrotor.driver.activity.OrderTabDetailsActivity;
import com.dalrotor.driver.activity.OrderTabDetailsDoneActivity;
import com.dalrotor.driver.adapter.OrdersAdapter;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.ExpressOrderAppListPageBean;
import com.dalrotor.driver.bean.ExpressOrderAppListPageRequestBean;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.databinding.FragmentOrdersTabBinding;
import com.dalrotor.driver.listener.PageChangeCallback;

import app.driver.view.ExpressOrderListView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import imagecard.ImageCardHelper;

import java.util.List;

public class OrdersTabFragment extends BaseFragment<FragmentOrdersTabBinding> implements PageChangeCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ExpressOrderListView, LocationUpdateListener {

    public OrdersAdapter ordersAdapter;
    public ExpressOrderListPresenter presenter;
    /**
     * Set true by every first-page result, empty or not, so refreshIfReady stops reloading on
     * later resume or visibility changes until pull-to-refresh or the LiveDataBus channel keyed by
     * status sets it back to false.
     */
    public boolean loading; //重复请求
    /**
     * Counts pages already shown; it only moves when a result arrives, so a failed load-more
     * leaves it unchanged and the retry asks for the same page again.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public String selectedOrderNo;
    public String status = "";
    public ExpressOrderAppListPageBean requestBean;
    /**
     * Read and mutated by the timer's onTick, so every list assigned here is what the countdown
     * decrements; null means nothing to tick.
     */
    public List<OrderListBean> orders;
    /**
     * Non-null means a countdown is running; it is set only in startCountdown and cleared in
     * onFinish and onDestroy.
     */
    public CountDownTimer countDownTimer;
    public int delayMs = 1000;
    public boolean resultReceived;

    public boolean visibleToUser;
    public boolean resumed;
    /**
     * Consumed only when refreshIfReady gets past the loading and null checks, so it can linger
     * until a refresh would otherwise have run.
     */
    public boolean skipNextRefresh; // 跳过下一次自动刷新

    /**
     * The status string is read back from the arguments in onInitViews, where it sets status and
     * the request filter.
     */
    public static OrdersTabFragment newInstance(String status) {
        OrdersTabFragment fragment = new OrdersTabFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMoreResult(boolean success) {
        // Both branches only update the refresh and load-more indicators; list contents change in
        // onOrdersLoaded.
        if (success) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            ordersAdapter.loadMoreFail();
        }
    }

    /**
     * 按需安全启动或刷新倒计时
     */
    public final void startCountdownIfNeeded() {
        // 只要还没启动过 CountDownTimer，就启动
        if (countDownTimer == null) {
            // 待取货 / 配送中都重启
            switch (status) {
                case "DISTRIBUTION":
                case "WAIT_PICKUP":
                case "PICKING":
                    if (orders != null && orders.size() > 0) {
                        for (OrderListBean order : orders) {
                            startCountdown();
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onOrdersLoaded(ExpressOrderAppListPageRequestBean data, boolean isRefresh) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(true);
            loading = true;

            // An empty first page clears orders so the timer's onTick finds nothing, and returns
            // before pageNo, load-more state and the countdown are touched.
            if (data.getList() == null || data.getList().size() == 0) {
                orders = null;
                ordersAdapter.setNewData(null);
                binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                // Only the four listed statuses get a message; any other status leaves whatever
                // text the empty layout already holds.
                switch (status) {
                    case "RECEIVED":
                        binding.emptyLayout.emptyText.setText("暂无已完成的订单！");
                        break;
                    case "PICKING":
                    case "WAIT_PICKUP":
                        binding.emptyLayout.emptyText.setText("暂无待取单的订单！");
                        break;
                    case "DISTRIBUTION":
                        binding.emptyLayout.emptyText.setText("暂无配送中的订单！");
                        break;
                    case "CANCELED":
                        binding.emptyLayout.emptyText.setText("暂无已取消的订单！");
                        break;
                }
                return;
            } else {
                binding.emptyLayout.getRoot().setVisibility(View.GONE);
            }
            orders = data.getList();
            ordersAdapter.setNewData(orders);
            // Reset after a refresh so updateLoadMoreState compares total against one page, e.g.
            // total 25 with pageSize 10 gives 25 > 10 and keeps load-more open.
            pageNo = 1;
            updateLoadMoreState(data);
            startCountdownIfNeeded();  // 初次启动或继续跑
        } else {
            // 加载更多
            if (!(data.getList() == null || data.getList().size() == 0)) {
                // A load-more page is appended through the adapter, and orders then refers to the
                // adapter's list.
                ordersAdapter.addData(data.getList());
                orders = ordersAdapter.getData();
            }
            // Incremented even when the page came back empty, then passed to updateLoadMoreState,
            // which usually ends load-more once pageNo * pageSize reaches total.
            pageNo++;
            updateLoadMoreState(data);
            startCountdownIfNeeded();
        }
    }

    /**
     * 启动 / 刷新倒计时
     */
    public final void startCountdown() {
        if (countDownTimer == null) {
            // The timer runs for a long fixed span at one tick per second, and onFinish replaces
            // it with a fresh one, so the countdown keeps going until onDestroy cancels it.
            countDownTimer = new CountDownTimer(2073600000L, 1000) {
                @Override
                public void onFinish() {
                    // The field is nulled before calling startCountdown, otherwise its null check
                    // would skip creating the replacement timer.
                    countDownTimer.cancel();
                    countDownTimer = null;
                    startCountdown();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The tab's status, not each order's own expressStatus, decides which
                    // countdown field is decremented.
                    switch (status) {
                        case "PICKING":
                        case "WAIT_PICKUP":
                            if (orders != null && orders.size() > 0) {
                                for (OrderListBean order : orders) {
                                    if (1 == order.getCountdownTimeFlag()) {
                                        // The countdown is kept as a numeric string in seconds,
                                        // e.g. "90" becomes "89" on one tick; only orders with
                                        // countdownTimeFlag 1 change, and a non-numeric string
                                        // makes parseLong throw inside onTick.
                                        long l = Long.parseLong(order.getPickUpCountdownTime());
                                        order.setPickUpCountdownTime(String.valueOf((l - 1)));
                                    }
                                }
                            }
                            break;
                        case "DISTRIBUTION":
                            if (orders != null && orders.size() > 0) {
                                for (OrderListBean order : orders) {
                                    if (1 == order.getCountdownTimeFlag()) {
                                        long l = Long.parseLong(order.getDistributionCountdownTime());
                                        order.setDistributionCountdownTime(String.valueOf((l - 1)));
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    if (ordersAdapter != null) {
                        // Rows are repainted only when the "canScroll" channel allows it and the
                        // list is idle, so a fling does not rebind rows every second; the
                        // decremented values still accumulate and show on the next repaint.
                        if (canScroll && scrollIdle) {
                            LinearLayoutManager lm = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                            int first = lm.findFirstVisibleItemPosition();
                            int last = lm.findLastVisibleItemPosition();
                            // last - first + 1 covers every visible row. For example, rows 3 to
                            // 7 visible gives count 5, so rows 3 to 7 are refreshed.
                            int count = last - first + 1;
                            if (first != RecyclerView.NO_POSITION && count > 0) {
                                // The "update" payload is handed to the adapter with the changed
                                // range instead of a full data-set change.
                                ordersAdapter.notifyItemRangeChanged(first, count, "update");
                            }
                        }
                    }
                }
            }.start();
        }
    }

    public final void updateLoadMoreState(ExpressOrderAppListPageRequestBean data) {
        // pageNo pages have been shown, so more exist while total exceeds pageNo * pageSize: total
        // 25 after page 2 gives 25 > 20, complete; after page 3 gives 25 > 30 false, end.
        if (data.getTotal() > pageNo * pageSize) {
            ordersAdapter.loadMoreComplete();
        } else {
            ordersAdapter.loadMoreEnd();
        }
    }

    public final void loadNextPage() {
        // Requests the page after the last one received without changing pageNo; onOrdersLoaded
        // increments it when the result arrives.
        requestBean.setPageNo(pageNo + 1);
        presenter.loadOrderList(requestBean, false);
    }

    @Override
    public void onInputConfirmed(String shijianhao) {
        // Completes the order remembered by the deliver path in onPageScrolled, together with the
        // confirmed input.
        presenter.completeOrder(selectedOrderNo, shijianhao);
    }

    public final void refreshIfReady() {
        // Each field is checked because lifecycle and visibility callbacks can arrive before
        // onInitViews has created binding, requestBean and presenter.
        if (resumed && visibleToUser && !loading) {
            if (binding != null
                    && requestBean != null
                    && presenter != null) {
                if (skipNextRefresh) {
                    skipNextRefresh = false;
                    return;
                }
                // autoRefresh shows the loading header, and the explicit load with page 1 and
                // isRefresh true makes the result take the refresh branch of onOrdersLoaded.
                binding.refreshLayout.autoRefresh(); // 触发加载中
                requestBean.setPageNo(1);
                presenter.loadOrderList(requestBean, true);
            }
        }
    }

    /**
     * Reached from the deliver path when a delivering order lacks flag 2, after selectedOrderNo is
     * stored, and from event 1410.
     */
    public final void onPendingUpload() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against clicks on rows, such as a footer, past the end of the data.
        if (ordersAdapter.getData() == null || position >= ordersAdapter.getData().size()) {
            return;
        }
        switch (status) {
            case "RECEIVED":
            case "CANCELED":
                Intent intent = new Intent(getContext(), OrderTabDetailsDoneActivity.class);
                // Set only for finished or cancelled orders, so returning from their detail screen
                // does not reload the list; pickup-tab clicks are not handled here.
                skipNextRefresh = true;
                intent.putExtra("orderNo", ordersAdapter.getItem(position).getOrderNo());
                startActivity(intent);
                break;
            case "WAIT_PICKUP":
            case "DISTRIBUTION":
                Intent intent1 = new Intent(getContext(), OrderTabDetailsActivity.class);
                intent1.putExtra("orderNo", ordersAdapter.getItem(position).getOrderNo());
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position) {
        // Despite its name this handles the deliver button, called from onItemChildClick with the
        // row position, and acts on the row's own expressStatus.
        if (position >= ordersAdapter.getData().size()) return;
        OrderListBean item = ordersAdapter.getData().get(position);
        if (item == null) return;
        switch (item.getExpressStatus()) {
            case "PICKING"://待取货
            case "WAIT_PICKUP":
                break;
            case "DISTRIBUTION":
                // Flag 2 completes the order at once with an empty second argument; any other
                // value waits for input that later reaches onInputConfirmed.
                if (item.getDistributionProveFlag() == 2) {
                    presenter.completeOrder(item.getOrderNo(), "");
                } else {
                    selectedOrderNo = item.getOrderNo();
                    onPendingUpload();
                }
                break;
            case "RECEIVED":
            case "CANCELED":
            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onOrderAccepted(int position, String rangeradius, String bm) {
        try {
            // Edits the adapter's row in place; any exception, such as a position no longer in the
            // list, is printed and the row is left as is.
            ordersAdapter.getData().get(position).setExpressStatus("PICKING");
            ordersAdapter.getData().get(position).setRangeRadius(rangeradius);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationUpdate(AMapLocation aMapLocation) {

    }

    @Override
    public void onTakeOrderSuccess(int position) {
        showToast("取单成功");

        // The reload still passes the resumed, visible and loading gates in refreshIfReady, so it
        // may not run.
        refreshIfReady();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Delegates the image result to ImageCardHelper, which needs the host activity to be a
        // BaseCoreActivity for the cast to succeed.
        resultReceived = true;
        ImageCardHelper.INSTANCE.handleImageResultToPresentModel(
                requestCode, resultCode, data,
                presenter,
                this,
                (BaseCoreActivity) getActivity()
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise touch binding after the fragment
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so refreshIfReady stops reloading into a destroyed view.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Resuming triggers a reload, unless skipNextRefresh or the loading flag holds it back.
        refreshIfReady();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_deliver:
                // Only a button tagged "1" acts; other tags leave the click ignored.
                if (view.getTag() != null && "1".equals(view.getTag().toString())) {
                    onPageScrolled(position);
                }
                break;
            case R.id.iv_photo: {
                Intent intent = new Intent(getContext(), DocumentsImageOrderActivity.class);
                intent.putExtra("imageUrl", ordersAdapter.getData().get(position).getPhotoOrderImg());
                intent.putExtra("save", true);
                startActivity(intent);
            }
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tab visibility is tracked alongside resumed because both must be true before
        // refreshIfReady loads.
        visibleToUser = isVisibleToUser;
        refreshIfReady();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // Observing the channel named after this tab's status lets other screens clear the loading
        // flag so the next resume or visibility change reloads.
        LiveDataBus.get().with(status, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean arg) {
                loading = false;
            }
        });
        presenter = new ExpressOrderListPresenter((BaseCoreActivity) getActivity(), this);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recorded for onTick, which repaints rows only while this is true.
                scrollIdle = (newState == RecyclerView.SCROLL_STATE_IDLE);
                // 滑动时暂停图片加载，滑动结束恢复加载
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // Glide image requests are paused while the list is dragged or settling
                        // and resumed once it is idle.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            if (getContext() != null) Glide.with(getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (getContext() != null) Glide.with(getContext()).resumeRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Built once with page 1 and the tab's status; later loads only change its page number.
        requestBean = new ExpressOrderAppListPageBean();
        requestBean.setExpressStatus(status);
        requestBean.setPageNo(1);
        requestBean.setPageSize(pageSize);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing loading first lets a pull-to-refresh reload even after an earlier
                // result set the flag.
                loading = false;
                refreshIfReady();
            }
        });
        ordersAdapter = new OrdersAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(ordersAdapter);
        ordersAdapter.setOnItemChildClickListener(this);
        ordersAdapter.setOnItemClickListener(this);
        // Load-more is bound to the recycler view so the adapter requests the next page as the
        // list nears its end.
        ordersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, binding.recyclerView);

    }

    @Override
    public void onEventReceived(int event) {
        if (event == 1410) {
            onPendingUpload();
        }
    }

    public boolean canScroll = true;
    public boolean scrollIdle = true;

    @Override
    public void onChangeItem(String time) {
        // Posts the value 2 on the "changeItem" channel; the time argument is not used.
        LiveDataBus.get().channel("changeItem").setValue(2);
    }

    @Override
    public int getLayoutId() {
        // canScroll follows the latest value on the "canScroll" channel for as long as this
        // fragment's lifecycle allows the observer.
        LiveDataBus.get().with("canScroll", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean arg) {
                canScroll = arg;
            }
        });
        return R.layout.fragment_orders_tab;
    }

}
