/*
 * Shows one status tab of a driver's order list in a RecyclerView and moves each order through
 * pickup and delivery. Orders arrive through showOrders or showInProgressOrders, which fill the
 * adapter and, for active statuses, start a timer that repaints the visible rows every second. A
 * tap on a row's action view goes to onPageScrolled, which looks at the order's own express status
 * and then asks OrderDispatchController to pick the order up, opens the help-buy screen, or opens
 * ImageUploadDialog. The fields orderNo, isPickup and pendingPosition hold the pending order until
 * uploadPictures submits it. Presenter callbacks then remove the finished row and post tab updates
 * on LiveDataBus.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.DocumentsImageOrderActivity;
import com.dalrotor.driver.activity.HelpBuySubmitActivity;
import com.dalrotor.driver.activity.OrderTabDetailsActivity;
import com.dalrotor.driver.activity.OrderTabDetailsDoneActivity;
import com.dalrotor.driver.adapter.OrderInRoutePlanAdapter;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.OrderInProgressResponse;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.databinding.FragmentRouteOrderListBinding;
import com.dalrotor.driver.listener.LocationCallback;
import com.dalrotor.driver.listener.PageChangeCallback;
import com.dalrotor.driver.listener.StartStopCallback;
import com.orhanobut.hawk.Hawk;

import app.driver.view.OrderCallback;
import dialog.ImageUploadDialog;
import imagecard.ImageCardHelper;
import app.dialog.DialogFactory;
import app.presenter.OrderDispatchController;
import app.util.LiveDataBus;

import java.util.List;

public class RoutePlanOrderFragment extends BaseFragment<FragmentRouteOrderListBinding> implements PageChangeCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OrderCallback {

    /**
     * Tab status read from the "status" argument in onInitViews; it picks the empty-list text,
     * whether the refresh timer runs and which details screen a row tap opens.
     */
    public String status = "";
    public OrderInRoutePlanAdapter adapter;

    public LocationCallback callback;

    public boolean resultReceived;
    public boolean hasData;

    /**
     * Last non-empty list shown, or null when the list is empty; startTimerIfNeeded starts the
     * timer only when this holds at least one order.
     */
    public List<OrderListBean> orders;
    public ImageUploadDialog uploadDialog;
    /**
     * Cost passed to the upload dialog; the DISTRIBUTION branch sets it from the help-buy details
     * for creation type 4 and to "" for other orders.
     */
    public String productCost;
    public boolean viewAlive = false;
    public boolean dataLoaded = false;
    /**
     * Together with scrollIdle this gates the timer's row refresh; it is updated from the
     * "canScroll" LiveDataBus event observed in getLayoutId.
     */
    public boolean canScroll = true;
    /**
     * Set by the scroll listener, and true only in SCROLL_STATE_IDLE, so rows are not rebound
     * while the list is moving.
     */
    public boolean scrollIdle = true;
    public OrderDispatchController presenter;
    /**
     * Pending-upload state: onPageScrolled fills pendingPosition, isPickup and orderNo before it
     * opens the dialog, and uploadPictures reads them when the images come back.
     */
    public int pendingPosition;
    public boolean isPickup;
    public String orderNo;

    /**
     * Null whenever no timer runs; startRefreshTimer checks for null so that only one timer exists
     * at a time.
     */
    public CountDownTimer refreshTimer;

    /**
     * Keeps the status in the fragment arguments, which Android restores when it recreates the
     * fragment, rather than in a field.
     */
    public static RoutePlanOrderFragment newInstance(String status) {
        RoutePlanOrderFragment fragment = new RoutePlanOrderFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Joins the ids with commas, so ["a","b"] becomes "a,b". A pickup submits them with the row
     * position so the row can be updated; otherwise the order is completed with them.
     */
    public final void uploadPictures(List<String> picIds) {
        String imgIds = TextUtils.join(",", picIds);
        if (isPickup) {
            presenter.submitPickupGoodsImg(orderNo, imgIds, pendingPosition);
        } else {
            presenter.completeOrder(orderNo, imgIds);
        }
    }

    /**
     * Starts the timer only for WAIT_PICKUP, PICKING and DISTRIBUTION tabs that have at least one
     * order and no running timer; other tabs never refresh.
     */
    public final void startTimerIfNeeded() {
        if (refreshTimer == null) {
            switch (status) {
                case "WAIT_PICKUP":
                case "PICKING":
                case "DISTRIBUTION": {
                    if (orders != null && orders.size() > 0) {
                        startRefreshTimer();
                    }
                    break;
                }
            }
        }
    }

    public final void startRefreshTimer() {
        if (refreshTimer == null) {
            // A long countdown that ticks every 1000 ms; when it runs out, onFinish starts a new
            // one, so rows keep refreshing until the fragment is destroyed.
            refreshTimer = new CountDownTimer(2073600000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (adapter != null) {
                        // only refresh the visible rows while the list is allowed to scroll and is idle
                        if (canScroll && scrollIdle) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                            if (adapter.getData().size() > 0) {
                                // The row count is last minus first plus one, so with rows 2 to 5
                                // visible it notifies 4 rows starting at 2. The "update" payload
                                // makes RecyclerView deliver a partial change instead of a full
                                // rebind.
                                adapter.notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition + 1 - firstVisibleItemPosition, "update");
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // The field must be cleared first, or the null check in startRefreshTimer
                    // would block the restart.
                    refreshTimer.cancel();
                    refreshTimer = null;
                    startRefreshTimer();
                }
            };
            refreshTimer.start();
        }
    }

    @Override
    public void showUploadError(String msg) {
        // Assumes the dialog already exists, which is the case once showUploadDialog has run.
        uploadDialog.showError(msg);
    }

    /**
     * Marks data as loaded even when the list is empty. An empty or null list clears the adapter
     * and shows the empty layout. This switch has text only for pickup and distribution tabs, so
     * other tabs keep whatever the empty view already shows.
     */
    public void showOrders(List<OrderListBean> orderListBeans) {
        dataLoaded = true;
        if (orderListBeans == null || orderListBeans.size() == 0) {
            orders = null;
            adapter.setNewData(null);
            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
//          空布局显示
            switch (status) {
                case "WAIT_PICKUP":
                case "PICKING":
                    binding.layoutEmpty.tvEmpty.setText("暂无待取单的订单！");
                    break;
                case "DISTRIBUTION":
                    binding.layoutEmpty.tvEmpty.setText("暂无配送中的订单！");
                    break;
            }
        } else {
            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
            orders = orderListBeans;
            adapter.setNewData(orderListBeans);
            //显示订单后，根据状态开启计时器
            startTimerIfNeeded();
            // hasData is set only here, on a non-empty list, and is not reset when the list later
            // becomes empty.
            hasData = true;
        }
    }

    /**
     * One dialog is created and then reused; later calls only refresh the product cost before
     * showing it again. The pickup flag is passed only when the dialog is built.
     */
    public final void showUploadDialog() {
        if (uploadDialog == null) {
            uploadDialog = new ImageUploadDialog(getContext(), this, productCost, isPickup);
            uploadDialog.setListener(new ImageUploadDialog.UploadListener() {
                @Override
                public void onNoImage() {
                    showToast("请先上传图片");
                }

                @Override
                public void onUpload(List<String> pictureIds) {
                    // Hands the uploaded picture ids to uploadPictures, which sends them to pickup
                    // or completion.
                    uploadPictures(pictureIds);
                }
            });
        } else {
            uploadDialog.setProductCost(productCost);
        }
        uploadDialog.show();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        //判断lis列表防止崩溃
        if (this.adapter == null || binding == null || this.adapter.getData() == null || position >= this.adapter.getData().size()) {
            return;
        }
        // -1 is RecyclerView.NO_POSITION, which comes from a row that is no longer bound; the list
        // is rebound in full rather than opening a screen.
        if (position == -1) {
            this.adapter.notifyDataSetChanged();
            return;
        }
        if (this.adapter.getData().get(position) == null) {
            return;
        }
        // Finished and canceled tabs open the done-details screen, and distribution and waiting
        // tabs open the active one. PICKING and any other status do nothing.
        switch (status) {
            case "RECEIVED":
            case "CANCELED":
                Intent intent1 = new Intent(getContext(), OrderTabDetailsDoneActivity.class);
                intent1.putExtra("orderNo", this.adapter.getData().get(position).getOrderNo());
                startActivity(intent1);
                break;
            case "DISTRIBUTION":
            case "WAIT_PICKUP":
                Intent intent = new Intent(getContext(), OrderTabDetailsActivity.class);
                intent.putExtra("orderNo", this.adapter.getData().get(position).getOrderNo());
                startActivity(intent);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The action view acts only when its tag is "1" and then runs the same path as a page
        // scroll; the image view opens a full-screen image viewer with saving allowed.
        switch (view.getId()) {
            case R.id.clickOrderSeek:
                if (view.getTag() != null && "1".equals(view.getTag().toString())) {
                    onPageScrolled(position);
                }
                break;
            case R.id.iv:
                Intent intent = new Intent(getContext(), DocumentsImageOrderActivity.class);
                intent.putExtra("imageUrl", this.adapter.getData().get(position).getPhotoOrderImg());
                intent.putExtra("save", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // The host activity must be a BaseCoreActivity, or this cast throws.
        presenter = new OrderDispatchController((BaseCoreActivity) getActivity(), this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // scrollIdle is set before the Glide calls, so the timer sees the new state even
                // if Glide throws inside the try block.
                scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
                try {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        //拖动
                        if (getContext() != null) {
                            Glide.with(getContext()).pauseRequests();
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //静止
                        if (getContext() != null) {
                            Glide.with(getContext()).resumeRequests();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter keeps a reference to this fragment; the listeners below make the fragment
        // handle both row and child clicks.
        adapter = new OrderInRoutePlanAdapter(this);
        // 设置布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 创建适配器，并绑定数据
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onPageScrolled(int position) {
        // Guards against stale positions, for example a row that was removed after the tap was
        // queued.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        OrderListBean bean = adapter.getData().get(position);
        if (bean == null) {
            return;
        }
        // Switches on the order's own express status, not the tab status, so a row the driver has
        // just picked up goes down the PICKING branch.
        switch (bean.getExpressStatus()) {
            case "WAIT_PICKUP":
                presenter.pickupOrder(bean.getOrderNo(), position);
                break;
            case "PICKING":
                //判断是否为代购订单
                if (bean.getOrderCreationType() == 4) {
                    Intent homeIntent = new Intent(getActivity(), HelpBuySubmitActivity.class);
                    homeIntent.putExtra("orderNo", bean.getOrderNo());
                    homeIntent.putExtra("orderId", bean.getId());
                    startActivity(homeIntent);
                } else {
                    // Flag "1" means pickup needs photo proof, so the pending state is saved for
                    // uploadPictures; otherwise pickup is submitted at once with an empty image
                    // list.
                    if ("1".equals(bean.getPickupProveFlag())) {
                        orderNo = bean.getOrderNo();
                        isPickup = true;
                        pendingPosition = position;
                        showUploadDialog();
                    } else {
                        presenter.submitPickupGoodsImg(bean.getOrderNo(), "", position);
                    }
                }
                break;
            case "DISTRIBUTION":
                boolean help = false;
                if (bean.getOrderCreationType() == 4) {
                    help = true;
                    productCost = bean.getExpressOrderHelpBuyDetailDt().getProductCost();
                } else {
                    productCost = "";
                }
                // Flag 2 completes the order without photos. A help-buy order first shows the
                // purchase-fee dialog and completes only from its onStop. Any other flag value
                // asks for delivery photos.
                if (bean.getDistributionProveFlag() == 2) {
                    if (help) {
                        DialogFactory.getInstance().showPurchaseFeeDialog(getActivity(), productCost, new StartStopCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {
                                presenter.completeOrder(bean.getOrderNo(), "");
                            }
                        });
                    } else {
                        isPickup = false;
                        orderNo = bean.getOrderNo();
                        presenter.completeOrder(bean.getOrderNo(), "");
                    }
                } else {
                    isPickup = false;
                    orderNo = bean.getOrderNo();
                    showUploadDialog();
                }
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void markOrderPicking(int position, String rangeRadius, String bagName) {
        // Changes the row's data in place: the pickup time as a millisecond string, the status
        // PICKING and the range radius. No notify call is made here, so the timer's next tick
        // redraws it. A bad position throws inside the try block and is only logged.
        try {
            adapter.getData().get(position).setTimePicking(System.currentTimeMillis() + "");
            adapter.getData().get(position).setExpressStatus("PICKING");
            adapter.getData().get(position).setRangeRadius(rangeRadius);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInProgressOrders(OrderInProgressResponse response) {
        // Works like showOrders, but does not set dataLoaded or hasData, and has empty texts for
        // all four statuses.
        if (response.getList() != null && response.getList().size() != 0) {
            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
            orders = response.getList();
            adapter.setNewData(orders);
            //显示订单后，根据状态开启计时器
            startTimerIfNeeded();
        } else {
            orders = null;
            adapter.setNewData(null);
            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
//          空布局显示
            switch (status) {
                case "RECEIVED":
                    binding.layoutEmpty.tvEmpty.setText("暂无已完成的订单！");
                    break;
                case "CANCELED":
                    binding.layoutEmpty.tvEmpty.setText("暂无已取消的订单！");
                    break;
                case "WAIT_PICKUP":
                case "PICKING":
                    binding.layoutEmpty.tvEmpty.setText("暂无待取单的订单！");
                    break;
                case "DISTRIBUTION":
                    binding.layoutEmpty.tvEmpty.setText("暂无配送中的订单！");
                    break;
            }
        }
    }

    @Override
    public void onPickupSuccess(int position) {
        showToast("取单成功");
        if (callback != null) {
            callback.onOrderStatusChanged();
        }
        // The row is removed only if the position is still inside the list; after that the tab
        // counter and the DISTRIBUTION tab are told through LiveDataBus.
        if (adapter.getData() != null && adapter.getData().size() > position) {
            adapter.remove(position);
        }
        LiveDataBus.getInstance().with("changeTabNum", Integer.class).setValue(1);
        LiveDataBus.getInstance().with("DISTRIBUTION", Boolean.class).setValue(true);
    }

    @Override
    public void onRetryUpload(int tag) {
        // Only tag 1410 reopens the upload dialog; other tags are ignored.
        if (tag == 1410) {
            showUploadDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultReceived = true;
        // Picked images go to ImageCardHelper with the presenter and this fragment, which returns
        // the uploaded ids through the dialog's listener.
        ImageCardHelper.INSTANCE.handleImageResultToPresentModel(requestCode, resultCode, data, presenter, this, (BaseCoreActivity) getActivity());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // callback stays null when the host does not implement LocationCallback, so every use
        // checks for null.
        if (context instanceof LocationCallback) {
            callback = (LocationCallback) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels and clears the timer so it stops ticking once the fragment is destroyed.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewAlive = false;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onOrderDelivered(String orderNo) {
        LiveDataBus.getInstance().with("RECEIVED", Boolean.class).setValue(true);
        LiveDataBus.getInstance().get("changeItem").setValue(2);
        LiveDataBus.getInstance().with("changeTabNum", Integer.class).setValue(2);
        if (callback != null) {
            callback.onOrderStatusChanged();
        }
        // Finds the row by a linear search on orderNo. If no row matches, the list stays as it is;
        // any exception here is only logged.
        try {
            int index = -1;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (orderNo.equals(adapter.getData().get(i).getOrderNo())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                // A completion notice is sent only for orders with a destination address, and only
                // when the stored smartSms or smartSound setting is on; both default to false.
                if (adapter.getData().get(index) != null && adapter.getData().get(index).isHaveToAddr()) {
                    boolean sendMessage = Hawk.get("smartSms", false);
                    boolean sendVoice = Hawk.get("smartSound", false);
                    if (sendMessage || sendVoice) {
                        presenter.sendCompleteNotice(sendMessage, sendVoice, orderNo, adapter.getData().get(index).getToPhone(), adapter.getData().get(index).getToName());
                    }
                }
                adapter.remove(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEmptyMessage(String msg) {

    }

    @Override
    public void onSelectionChanged(int orderSelected) {

    }

    @Override
    public int getLayoutId() {
        // The observer is bound to this fragment's lifecycle and passes each canScroll event to
        // the flag that gates the timer refresh.
        LiveDataBus.getInstance().with("canScroll", Boolean.class).observe(this, aBoolean -> {
            setCanScroll(aBoolean);
        });
        return R.layout.fragment_route_order_list;
    }

    private void setCanScroll(Boolean aBoolean) {
        canScroll = aBoolean;
    }
}
