/*
 * Shows one status's finished or canceled orders as a paged list that can be refreshed. The status
 * comes from the arguments, and the time range and search key come from the host activity, which
 * onAttach casts to TimeRangeProvider and StringProvider. A reload runs reloadIfVisible, then the
 * refresh header, then loadFirstPage, then presenter.loadOrderList, then onOrdersLoaded. The flags
 * resumed, userVisible and loading decide when that chain may start. Scrolling to the bottom calls
 * loadNextPage, and updateLoadMoreState turns paging off when the total is reached.
 */
package com.dalrotor.driver.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.OrderTabDetailsDoneActivity;
import com.dalrotor.driver.adapter.OrdersHistoryAdapter;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.ExpressOrderAppListPageBean;
import com.dalrotor.driver.bean.ExpressOrderAppListPageRequestBean;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.databinding.FragmentOrdersHistoryBinding;
import com.dalrotor.driver.listener.StringProvider;
import com.dalrotor.driver.listener.TimeRangeProvider;

import app.driver.view.ExpressOrderListView;

import app.presenter.ExpressOrderListPresenter;

import java.util.List;
import java.util.Objects;

import app.util.LiveDataBus;
import app.util.MoneyFormatter;

public class OrdersHistoryFragment extends BaseFragment<FragmentOrdersHistoryBinding> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ExpressOrderListView {

    /**
     * This is the last page merged into the list. It is reset to 1 on refresh and increased after
     * each next-page result.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    private List<OrderListBean> orders;
    /**
     * Stays empty unless the arguments carry a "status" value. It picks the request filter, the
     * empty-list text and whether a tap opens details.
     */
    private String status = "";
    private OrdersHistoryAdapter adapter;

    /**
     * Both callbacks are the host activity, and loadFirstPage reads them on every refresh.
     */
    private TimeRangeProvider parentCallback;

    private StringProvider searchCallback;

    private ExpressOrderAppListPageBean requestBean;

    private ExpressOrderListPresenter presenter;

    private boolean userVisible;
    private boolean resumed;
    /**
     * Set once any result arrives and cleared only by a pull-to-refresh or a "refreshHistory"
     * event. While it is set, onResume and visibility changes do not reload the list.
     */
    private boolean loading;

    public OrdersHistoryFragment() {

    }

    public static OrdersHistoryFragment newInstance(String status) {
        OrdersHistoryFragment fragment = new OrdersHistoryFragment();
        Bundle bundle = new Bundle();
        // 将参数存入bundle
        bundle.putString("status", status);
        // 绑定到碎片
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInputConfirmed(String text) {

    }

    @Override
    public void onOrdersLoaded(ExpressOrderAppListPageRequestBean bean, boolean isRefresh) {
        loading = true;
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(true);
            // An empty first page clears the list and shows the empty layout. Only "RECEIVED" and
            // "CANCELED" set their own text, and load-more state is left as it was.
            if (bean.getList() == null || bean.getList().size() == 0) {
                orders = null;
                adapter.setNewData(null);
                binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                switch (status) {
                    case "RECEIVED" -> binding.emptyLayout.emptyText.setText("暂无已完成的订单！");
                    case "CANCELED" -> binding.emptyLayout.emptyText.setText("暂无已取消的订单！");
                }
            } else {
                binding.emptyLayout.getRoot().setVisibility(View.GONE);
                this.orders = bean.getList();
                adapter.setNewData(orders);
                pageNo = 1;
                updateLoadMoreState(bean);
            }
        } else {
            if (bean.getList() != null && bean.getList().size() != 0) {
                // Appends through the adapter, which holds the same list as orders, so the new
                // rows are shown.
                adapter.addData(bean.getList());
            }
            // pageNo goes up even when the page came back empty, so the next request asks for the
            // page after it.
            pageNo += 1;
            updateLoadMoreState(bean);
        }
    }

    @Override
    public void onOrderAccepted(int position, String orderNo, String failureReason) {

    }

    @Override
    public void onTakeOrderSuccess(int position) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host activity does not implement both interfaces, this cast throws
        // ClassCastException.
        parentCallback = (TimeRangeProvider) context;
        searchCallback = (StringProvider) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        reloadIfVisible();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on positions outside the adapter's data are ignored.
        if (!(this.adapter.getData() != null && position < this.adapter.getData().size())) {
            return;
        }
        // Only the two finished statuses open the details screen, and it receives the tapped
        // order's number.
        switch (status) {
            case "RECEIVED", "CANCELED" -> {
                Intent intent = new Intent(getContext(), OrderTabDetailsDoneActivity.class);
                intent.putExtra("orderNo", Objects.requireNonNull(this.adapter.getItem(position)).getOrderNo()
                );
                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.txt_order_phone)
            MoneyFormatter.callOrderPhone(getActivity(), ((OrderListBean) this.adapter.getData().get(position)).getOrderNo());
    }

    //页面可见性变化
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Becoming visible may reload, but becoming hidden only records the flag.
        if (isVisibleToUser) {
            reloadIfVisible();
        }
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        presenter = new ExpressOrderListPresenter((BaseCoreActivity) getActivity(), this);
        if (getArguments() != null) {
            // Must run before requestBean is built below, because the request copies status.
            status = getArguments().getString("status");
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads pause while the list is dragged or settling and resume once it is
                // idle. getContext() is checked because it returns null once the fragment is
                // detached.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            // 滚动中暂停 Glide 请求
                            if (getContext() != null) {
                                Glide.with(getContext()).pauseRequests();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 恢复 Glide 请求并显示图片
                    try {
                        if (getContext() != null) {
                            Glide.with(getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // One request object is reused. The page number, time range and search key are overwritten
        // before each load.
        requestBean = new ExpressOrderAppListPageBean();
        requestBean.setExpressStatus(status);
        requestBean.setPageNo(1);
        requestBean.setPageSize(pageSize);
        // The refresh layout only handles pull-down refresh, and paging comes from the adapter's
        // load-more listener.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDragRate(0.7f);
        binding.refreshLayout.setHeaderHeight(100);
        binding.refreshLayout.setHeaderTriggerRate(0.8f);
        // Clearing loading first lets loadFirstPage pass its check even after an earlier result
        // has set it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loading = false;
            loadFirstPage();
        });
        adapter = new OrdersHistoryAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.txt_order_phone)
                    MoneyFormatter.callOrderPhone(getContext(), ((OrderListBean) OrdersHistoryFragment.this.adapter.getData().get(position)).getOrderNo());
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Another screen can post on "refreshHistory" to force a reload. This clears loading so
        // reloadIfVisible does not skip the request.
        LiveDataBus.get().with("refreshHistory", Boolean.class).observe(this, aBoolean -> {
            loading = false;
            reloadIfVisible();
        });
        return R.layout.fragment_orders_history;
    }

    private void updateLoadMoreState(ExpressOrderAppListPageRequestBean result) {
        // With a total of 25 and 10 rows per page, page 1 gives 25 > 10, page 2 gives 25 > 20, and
        // page 3 gives 25 > 30, which is false, so loadMoreEnd stops paging.
        if (result.getTotal() > pageNo * pageSize) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void loadNextPage() {
        // Asks for the page after pageNo. pageNo itself changes only once the result reaches
        // onOrdersLoaded.
        requestBean.setPageNo(pageNo + 1);
        presenter.loadOrderList(requestBean, false);
    }

    private void loadFirstPage() {
        if (binding == null) {
            return;
        }
        // Each early return still closes the refresh header, because this runs from the refresh
        // listener and the header would otherwise keep spinning.
        if (!resumed || !userVisible) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        if (loading) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        if (requestBean == null || presenter == null) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        // A refresh always starts again from page 1, with the current time range and search text.
        requestBean.setPageNo(1);
        requestBean.setBeginTime(parentCallback.getBeginTime());
        requestBean.setEndTime(parentCallback.getEndTime());
        requestBean.setSearchKey(searchCallback.getText());
        presenter.loadOrderList(requestBean, true);
    }

    public void reloadIfVisible() {
        if (binding == null) return;
        if (!resumed || !userVisible) return;
        if (loading) {
            return;
        }
        if (requestBean == null || presenter == null) {
            return;
        }
        // Jumps to the top before the refresh so the header is visible, but only when there are
        // rows to scroll.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
        // Shows the refresh header and, through the listener set in onInitViews, runs
        // loadFirstPage.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMoreResult(boolean success) {
        // On success only the refresh header is closed. On failure the adapter marks its load-more
        // footer as failed.
        if (success) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onChangeItem(String msg) {

    }

    @Override
    public void onEventReceived(int tag) {

    }
}
