/*
 * Shows a main order and its sub-orders as one horizontal list and lets the worker take all of
 * them at once, either by sliding a seek bar to the end or by tapping a button, depending on the
 * worker's take-order setting. bindOrder fills orderList with a copy of the main order followed by
 * its sub-orders, builds the adapter and layout manager, and starts a one-second timer. Each tick
 * redraws visible items the adapter has marked and, while grabbing is still locked, rechecks the
 * countdowns through updateButtonState. confirmGrab reads orderList, optionally behind a
 * confirmation dialog, and submits every order number in one batch call.
 */
package com.dalrotor.driver.view;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.DocumentsImageOrderActivity;
import com.dalrotor.driver.activity.OrderGrabbingDetailsActivity;
import com.dalrotor.driver.adapter.GrabbingCombineOrderAdapter;
import com.dalrotor.driver.adapter.GrabbingOrderAdapter;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.listener.ThumbSeekBarListener;

import io.reactivex.functions.Consumer;

import app.account.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.util.GsonUtils;
import app.util.OrderOperateManager;
import app.util.MoneyFormatter;

import app.dialog.DialogFactory;

import io.reactivex.Observable;

public class CombineOrderView extends LinearLayout {
    public MySeekBar2 seekBar;
    public TextView titleText;
    public ImageView iconImage;
    public TextView grabButton;
    public RecyclerView recyclerView;
    public GrabbingCombineOrderAdapter adapter;
    public RelativeLayout seekBarContainer;
    /**
     * Main-order copy at index 0 followed by the sub-orders; rebuilt by bindOrder, passed to the
     * adapter, and read by the title, the countdown check and the batch grab.
     */
    public List<WorkerWaitTakePageRequestBean.ListBean> orderList;
    /**
     * Handle of the one-second ticker from startCountdownTimer; bindOrder disposes it before
     * starting a new one.
     */
    public Disposable timerDisposable;
    public WorkerWaitTakePageRequestBean.ListBean mainOrder;
    public boolean allowGrab, allowCancel, combineMode;
    /**
     * The progress listener checks for the literal 100, which matches this value, so changing one
     * means changing the other.
     */
    public final int maxProgress = 100; // 进度条最大值
    public CombineOrderView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CombineOrderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout into this LinearLayout itself, so bindViews must run after it to find
     * the child views.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_combine_order_view, this);
        bindViews(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindViews(Context context) {
        seekBarContainer = findViewById(R.id.rl_seek_bar_container);
        seekBar = findViewById(R.id.seek_bar);
        titleText = findViewById(R.id.tv_title);
        iconImage = findViewById(R.id.iv_icon);
        grabButton = findViewById(R.id.bt_grab_order_team);
        recyclerView = findViewById(R.id.search_rv_find_order_group_buying);
        WorkerInfoBean user = UserManager.INSTANCE.getInstance().getWorkerInfo();
        // Take-order mode 2 uses the tap button; any other value, or no loaded worker, uses the
        // slider.
        if (user != null && user.getTakeOrderOptType() == 2) {
            grabButton.setVisibility(VISIBLE);
            seekBarContainer.setVisibility(GONE);
        } else {
            grabButton.setVisibility(GONE);
            seekBarContainer.setVisibility(VISIBLE);
        }
        // 拦截并转发触摸事件给seekBar
        seekBarContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                seekBar.onTouchEvent(event);
                return true;
            }
        });
        // 设置ViewGroup的触摸事件拦截器
        seekBarContainer.setOnTouchListener((v, event) -> forwardSeekTouch(v, event));
        seekBar.setMax(maxProgress);
        seekBar.setOnSeekBarChangeListener(new ThumbSeekBarListener(true) {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                // The title fades linearly over the first 40 steps: alpha is 1 at 0, 0.5 at 20 and
                // 0 at 40; above 40 it is not changed.
                if (progress < 41)
                    titleText.setAlpha(1.0f - (progress / 40f));
                // The indicator icon hides once the thumb passes 86 and shows again when it is
                // dragged back.
                if (progress > 86) iconImage.setVisibility(GONE);
                else iconImage.setVisibility(VISIBLE);
                // A full slide to 100 starts the grab.
                if (progress == 100) {
                    confirmGrab();
                }
            }
        });
        // The slider's seekToMin callback also leads to confirmGrab.
        seekBar.setSeekUpListener(new MySeekBar2.SeekUpListener() {
            @Override
            public void seekToMin() {
                confirmGrab();
            }
        }, true);
        grabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap button only grabs while its tag is "1", which updateButtonState sets
                // once every countdown has expired; a "0" tag or no tag ignores the tap.
                if (v.getTag() != null && "1".equals(v.getTag().toString())) {
                    confirmGrab();
                }
            }
        });
        titleText.setText("抢单");
        grabButton.setText("抢单");
        // 设置 thumb（滑动按钮）图标
        seekBar.setThumb(getContext().getResources().getDrawable(R.drawable.can_grab_order_team_seek_bar_thumb));
        // 设置进度条样式
        seekBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.can_grab_order_team_seek_bar));
        // 设置图标
        iconImage.setImageResource(R.drawable.can_grab_order_team_seek_indicator);
        // 设置按钮背景
        grabButton.setBackgroundResource(R.drawable.can_grab_order_team_grab_btn_bg);
        seekBar.setSplitTrack(false);
        seekBar.setThumbOffset(0);
        seekBar.setProgress(0);
    }
    // 在seekBar上下一定范围内的触摸事件，按水平位置转发给seekBar
    private boolean forwardSeekTouch(View v, MotionEvent event) {
        // Touches within 500 px above or below the seek bar's hit rectangle are moved to the bar's
        // vertical centre, and x is shifted into the bar's own coordinates and clamped to its
        // width; for a bar at left 100 with width 400, a touch at x 50 becomes 0 and one at 600
        // becomes 400, so dragging past either end pins the thumb there.
        Rect hitRect = new Rect();
        seekBar.getHitRect(hitRect);
        if (event.getY() >= hitRect.top - 500 && event.getY() <= hitRect.bottom + 500) {
            float centerY = hitRect.top + hitRect.height() / 2;
            float x = event.getX() - hitRect.left;
            if (x < 0) {
                x = 0;
            } else if (x > hitRect.width()) {
                x = hitRect.width();
            }
            MotionEvent e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, centerY, event.getMetaState());
            return seekBar.onTouchEvent(e);
        }
        // Touches further away are left unconsumed.
        return false;
    }
    /**
     * 刷新可视区域内与 needRefresh 里面标记的需要刷新的item
     */
    public final void refreshVisibleItems() {
        // Assumes bindOrder has already set the adapter and a LinearLayoutManager; only marked
        // positions between the first and last visible item are notified, and off-screen marked
        // items are skipped.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        if (adapter.getData().size() > 0 && adapter.getNeedRefresh().size() > 0) {
            for (int i = 0; i < adapter.getNeedRefresh().size(); i++) {
                // needRefresh is read by key, so each key is an adapter position.
                int index = adapter.getNeedRefresh().keyAt(i);
                Log.e("aaaa", index + "bb");
                if (index >= firstVisibleItemPosition && index <= lastVisibleItemPosition) {// 在可视item区域内
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Does nothing when no timer was started or it is already disposed.
     */
    public final void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Builds a two-button dialog model whose left button is always the fixed cancel text and whose
     * right button takes the given label in the highlight colour.
     */
    public final DialogMessageBean buildDialogMessage(String title, String message, String rightText) {
        DialogMessageBean bean = new DialogMessageBean();
        bean.setLeftText("取消");
        bean.setRightText(rightText);
        bean.setTitle(title);
        bean.setRightColor(getResources().getColor(R.color.color_FF4248));
        bean.setMessage(message);
        return bean;
    }

    // 根据当前本地时间判断倒计时是否已经结束，并刷新按钮状态
    public final void updateButtonState() {
        // Starts unlocked, so a null or empty orderList counts as all expired; one countdown time
        // in the future is enough to lock grabbing.
        boolean allExpired = true;
        if (null != orderList && !orderList.isEmpty()) {
            for (WorkerWaitTakePageRequestBean.ListBean order : orderList) {
                // Countdown times are compared with System.currentTimeMillis(), so they are epoch
                // milliseconds; a null time counts as expired.
                if (order.getCountDownTime() != null && order.getCountDownTime() > System.currentTimeMillis()) {
                    allExpired = false;
                    break;
                }
            }
        }
        if (allExpired) {// 倒计时全部结束
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setSelected(true);
            seekBar.setFocusable(true);
            // Tag "1" unlocks the tap button and also stops the ticker from calling this method
            // again.
            grabButton.setTag("1");
            seekBar.setSplitTrack(false);
            seekBar.setThumbOffset(0);
            seekBar.setProgress(0);
            seekBar.setAlpha(1.0f);
            titleText.setAlpha(1.0f);
            iconImage.setAlpha(1.0f);
            grabButton.setAlpha(1.0f);
        } else {// 仍有倒计时未结束
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setSelected(false);
            seekBar.setFocusable(false);
            seekBar.setAlpha(0.5f);
            titleText.setAlpha(0.5f);
            iconImage.setAlpha(0.5f);
            grabButton.setAlpha(0.5f);
            seekBar.setSplitTrack(false);
            seekBar.setThumbOffset(0);
            // Tag "0" keeps the button inert and makes each timer tick recheck the countdowns.
            grabButton.setTag("0");
            seekBar.setProgress(0);
        }
    }

    public void setOptions(boolean allowGrab, boolean allowCancel, boolean combineMode) {
        this.allowGrab = allowGrab;
        this.allowCancel = allowCancel;
        this.combineMode = combineMode;
    }

    /**
     * Rebinds this view to a new main order: the take-order mode is read again, a fresh adapter is
     * made around the listener, and orderList is rebuilt before the adapter, layout manager and
     * timer are set up; updateButtonState runs last so the slider and button reflect the
     * countdowns at once rather than after the first tick.
     */
    public void bindOrder(WorkerWaitTakePageRequestBean.ListBean order, GrabbingOrderAdapter.OnGrabbingOrderListener listener) {
        this.mainOrder = order;
        WorkerInfoBean user = UserManager.INSTANCE.getInstance().getWorkerInfo();
        if (user != null && user.getTakeOrderOptType() == 2) {
            grabButton.setVisibility(VISIBLE);
            seekBarContainer.setVisibility(GONE);
        } else {
            grabButton.setVisibility(GONE);
            seekBarContainer.setVisibility(VISIBLE);
        }
        adapter = new GrabbingCombineOrderAdapter(listener);
        if (orderList != null) orderList.clear();
        else
            orderList = new ArrayList<>();

        // 添加主订单到列表最前面
        WorkerWaitTakePageRequestBean.ListBean deepCopy = GsonUtils.fromJson(GsonUtils.toPrettyJson(order), WorkerWaitTakePageRequestBean.ListBean.class);
        // The main order is cloned through a JSON round trip, so flagging the copy and clearing
        // its sub-list leaves the caller's order and its sub-orders intact; the copy always sits
        // at index 0.
        deepCopy.setCombineChildren(true);
        deepCopy.setSubLists(null);
        orderList.add(deepCopy);
        // 添加子订单
        List<WorkerWaitTakePageRequestBean.ListBean> subOrders = order.getSubLists();
        if (subOrders != null && !subOrders.isEmpty()) {
            orderList.addAll(subOrders);
        }
        // The title counts and sums the whole rebuilt list, so a main order with two sub-orders
        // shows (3).
        updateTitle();
        adapter.setNewData(orderList);
        recyclerView.setAdapter(adapter);
        // 设置横向布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.requestLayout();
        // The old ticker is disposed first so rebinding never leaves two timers refreshing this
        // view.
        disposeTimer();
        startCountdownTimer();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Out-of-range positions are ignored, and any exception while opening the
                    // details screen is only printed.
                    if (adapter.getData() == null || position >= adapter.getData().size()) return;
                    Intent intent = new Intent(getContext(), OrderGrabbingDetailsActivity.class);
                    WorkerWaitTakePageRequestBean.ListBean order = (WorkerWaitTakePageRequestBean.ListBean) adapter.getItem(position);
                    intent.putExtra("orderNo", Objects.requireNonNull(order).getOrderNo());
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Rapid repeated taps are dropped before any child view is handled.
                if (MoneyFormatter.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.tv_look_photo:
                        WorkerWaitTakePageRequestBean.ListBean order = (WorkerWaitTakePageRequestBean.ListBean) adapter.getItem(position);
                        if (adapter.getData() == null || adapter.getData().size() <= position) {
                            return;
                        }
                        // The photo viewer opens only when the order has a non-empty image URL.
                        if (TextUtils.isEmpty(order.getPhotoOrderImg())) {
                            return;
                        }
                        Intent intentImg = new Intent(getContext(), DocumentsImageOrderActivity.class);
                        intentImg.putExtra("save", true);
                        intentImg.putExtra("imageUrl", order.getPhotoOrderImg());
                        getContext().startActivity(intentImg);
                        break;
                    case R.id.search_tv_find_order_grab_order_text:
                        WorkerWaitTakePageRequestBean.ListBean orderItem = (WorkerWaitTakePageRequestBean.ListBean) adapter.getItem(position);
                        // The per-item grab text takes a single order through the listener, unlike
                        // the slider and button, which take the whole list.
                        if (orderItem != null && listener != null) {
                            listener.setOnGrabbingOrder(orderItem.getOrderNo(), orderItem.getOrderCreationType());
                        }
                        break;
                }
            }
        });
        updateButtonState();
    }

    /**
     * Sums each order's worker income fee as a whole long, skipping null fees; a fee that is not a
     * plain integer string makes Long.parseLong throw NumberFormatException. Fees "1500" and
     * "2500" sum to 4000 before formatting.
     */
    private long getTotalPrice() {
        long totalPrice = 0;
        if (orderList != null && !orderList.isEmpty()) {
            for (WorkerWaitTakePageRequestBean.ListBean order : orderList) {
                String fee = order.getWorkerIncomeTotalFee();
                if (fee == null) continue;
                totalPrice += Long.parseLong(fee);
            }
        }
        return totalPrice;
    }

    /**
     * Writes the same text to the slider title and the button, so both show the order count and
     * formatted total whichever mode is visible.
     */
    public final void updateTitle() {
        String price = MoneyFormatter.formatPrice(getTotalPrice());
        int orderCount = orderList == null ? 0 : orderList.size();
        titleText.setText("抢单(" + orderCount + ")单|预计结算总价：￥" + price);
        grabButton.setText("抢单(" + orderCount + ")单|预计结算总价：￥" + price);
    }

    /**
     * Ticks every second and refreshes the marked visible items on the scheduler passed to observeOn.
     */
    public final void startCountdownTimer() {
        // The first tick comes one second after subscribing; each tick redraws marked visible
        // items, and only while the button tag is "0" does it recheck the countdowns, so once
        // grabbing unlocks the slider is no longer reset every second.
        timerDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        refreshVisibleItems();
                        if ("0".equals(String.valueOf(grabButton.getTag()))) {
                            updateButtonState();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, and the Rx stream ends on error, so ticking
                        // stops.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Shows a confirmation dialog first when no worker is loaded or the worker's popup flag is 1;
     * otherwise submits straight away. Both paths send the order numbers of every entry in
     * orderList, main copy first, in one batch call, and do nothing when the list is null or
     * empty.
     */
    public final void confirmGrab() {
        WorkerInfoBean user = UserManager.INSTANCE.getInstance().getWorkerInfo();
        boolean grabPopup = user == null
                || user.getUserGrabOrdersPopupFlag() == 1;
        if (grabPopup) {
            DialogMessageBean dialogMessageBean = buildDialogMessage("是否确认抢单？", "", "确认");
            DialogFactory.getInstance().showMessageDialog(getContext(), dialogMessageBean, new StartStopCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() { // 确认抢单
                    if (orderList != null && !orderList.isEmpty()) {
                        List<String> orderIdList = new ArrayList<>();
                        for (WorkerWaitTakePageRequestBean.ListBean order : orderList) {
                            orderIdList.add(order.getOrderNo());
                        }
                        OrderOperateManager.getInstance().batchTakeOrders(orderIdList);
                    }
                }
            });
        } else {
            if (orderList != null && !orderList.isEmpty()) {
                List<String> orderIdList = new ArrayList<>();
                for (WorkerWaitTakePageRequestBean.ListBean order : orderList) {
                    orderIdList.add(order.getOrderNo());
                }
                OrderOperateManager.getInstance().batchTakeOrders(orderIdList);
            }
        }
    }

    /**
     * Replaces only what the adapter shows with the order and its sub-orders; orderList, the
     * title, the countdown state and the timer keep their values from bindOrder, so the count,
     * total and batch grab still use the earlier list. Requires bindOrder to have created the
     * adapter, and unlike bindOrder the main order is added as is, without copying or flagging.
     */
    public void setNewItem(WorkerWaitTakePageRequestBean.ListBean order) {
        List<WorkerWaitTakePageRequestBean.ListBean> list = new ArrayList<>();
        list.add(order);
        // 添加子订单
        List<WorkerWaitTakePageRequestBean.ListBean> subOrders = order.getSubLists();
        if (subOrders != null && !subOrders.isEmpty()) {
            list.addAll(subOrders);
        }
        adapter.setNewData(list);
    }
}
