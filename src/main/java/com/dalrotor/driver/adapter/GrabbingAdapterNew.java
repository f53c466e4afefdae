/*
 * Binds each waiting order to a row where the worker grabs it either by tapping a button or by
 * sliding a bar to its end; both paths report the order number and its data index to the listener
 * given at construction. Rows whose countdown time is still in the future are shown disabled with
 * the seconds left, and are recorded in needRefresh by layout position so that outside code can
 * find and rebind them. Which control is visible depends on the current worker's take-order
 * option. Full refreshes, removals and data replacement each synchronize on one shared lock.
 */
package com.dalrotor.driver.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.OrderCreationType;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;
import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.MySeekBar2;

import app.account.UserManager;

import java.util.List;

import app.util.DateUtils;
import app.util.FeeSpans;
import app.util.MoneyFormatter;
import app.util.RouteHelper;

/**
 * Each row is bound through the ViewHolder below, which looks up its views once so that convert
 * can use them directly.
 */
public class GrabbingAdapterNew extends BaseQuickAdapter<WorkerWaitTakePageRequestBean.ListBean, GrabbingAdapterNew.ViewHolder> {

    /**
     * Guards notifyDataSetChanged, remove and setNewData so that these three data operations do
     * not interleave with one another; convert does not take this lock.
     */
    private final Object mLock = new Object();


    /**
     * convert uses this as the fallback when a bound item is null, so that the whole list is
     * redrawn instead of reporting a grab.
     */
    public void notifyAllData() {
        synchronized (mLock) {
            notifyDataSetChanged();
        }

    }

    @Override
    public void remove(int position) {
        synchronized (mLock) {
            super.remove(position);
        }
    }

    @Override
    public void setNewData(@Nullable List<WorkerWaitTakePageRequestBean.ListBean> data) {


        synchronized (mLock) {
            super.setNewData(data);
        }

    }

    public interface OnGrabbingOrderListener {
        void setOnGrabbingOrder(String orderNo, int position);
    }

    private final OnGrabbingOrderListener onGrabbingOrderListener;

    /**
     * Progress runs from 0 to this value. A grab fires only when progress equals it exactly, and
     * the label fade uses the first 40 steps.
     */
    private final int seekBarMax = 100;

    public GrabbingAdapterNew(OnGrabbingOrderListener mOnGrabbingOrderListener) {
        super(R.layout.item_grabbing_new);
        onGrabbingOrderListener = mOnGrabbingOrderListener;
    }

    /**
     * Converts the holder's layout position into an index into the data by removing header rows.
     * For example, layout position 3 with one header gives 2. Positions that fall inside the
     * header region map to 0.
     */
    private int getClickPosition(ViewHolder helper) {
        if (helper.getLayoutPosition() >= getHeaderLayoutCount()) {
            return helper.getLayoutPosition() - getHeaderLayoutCount();
        } else return 0;
    }


    /**
     * Keys are layout positions, which include headers, not data indexes. convert adds a row while
     * its countdown runs and removes it otherwise. The setter swaps in a new map, and later binds
     * write into that map.
     */
    private SparseArray<WorkerWaitTakePageRequestBean.ListBean> needRefresh = new SparseArray<>();

    public SparseArray<WorkerWaitTakePageRequestBean.ListBean> getNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(SparseArray<WorkerWaitTakePageRequestBean.ListBean> needRefresh) {
        this.needRefresh = needRefresh;
    }


    /**
     * Switches the slide bar and the tap button together. The tag "1" or "0" on the button is what
     * its click handler checks before reporting a grab. Both branches reset progress to 0 so that
     * a recycled row does not keep a half-slid bar.
     */
    public void setSeekBarEnable(ViewHolder helper, boolean isEnable) {
        if (isEnable) {
            helper.seekBar.setClickable(true);
            helper.seekBar.setEnabled(true);
            helper.seekBar.setSelected(true);
            helper.seekBar.setFocusable(true);
            helper.getView(R.id.clickGrabButton).setTag("1");
            helper.seekBar.setThumb(mContext.getResources().getDrawable(R.drawable.grabbing_circle));
            helper.seekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_back_active));
            helper.seekBar.setSplitTrack(false);
            helper.seekBar.setThumbOffset(0);
            // The progress listener is already attached when convert calls this. If the bar was
            // not at 0, the listener sees 0 and sets the label back to full opacity.
            helper.seekBar.setProgress(0);
            helper.seekBarText.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.clickGrabButton, R.drawable.progress_back_active);
            helper.setTextColor(R.id.clickGrabButton,mContext.getResources().getColor(R.color.white));

        } else {
            helper.seekBar.setClickable(false);
            helper.seekBar.setEnabled(false);
            helper.seekBar.setSelected(false);
            helper.seekBar.setFocusable(false);
            helper.seekBar.setThumb(mContext.getResources().getDrawable(R.drawable.grabbing_circle_unable));
            helper.seekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_back_unable));
            helper.seekBar.setSplitTrack(false);
            helper.seekBar.setThumbOffset(0);
            helper.getView(R.id.clickGrabButton).setTag("0");
            helper.seekBar.setProgress(0);
            helper.seekBarText.setTextColor(mContext.getResources().getColor(R.color.unClick));
            helper.setBackgroundRes(R.id.clickGrabButton, R.drawable.progress_back_unable);
            helper.setTextColor(R.id.clickGrabButton,mContext.getResources().getColor(R.color.unClick));
        }
    }

    /**
     * Listeners are attached again on every bind because holders are recycled and each lambda
     * captures this row's item and helper. Any exception in the body is logged, and the row is
     * left bound only up to the failing step.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void convert(ViewHolder helper, WorkerWaitTakePageRequestBean.ListBean item) {
        try {
            helper.getView(R.id.slideGrabbing).setOnTouchListener((v, event) -> {

                helper.seekBar.onTouchEvent(event);
                return true;
            });
            helper.seekBar.setMax(seekBarMax);
            helper.setText(R.id.seekBarText, "抢单");
            helper.setText(R.id.clickGrabButton, "抢单");
            // Replaces the touch handling on the slide container. A touch is passed to the bar
            // only if it lies within 500 px above or below the bar's hit rect. Its x is made
            // relative to the bar's left edge and clamped to the bar's width, and its y is pinned
            // to the bar's vertical centre. For example, with left 40 and width 600, touch x 20
            // becomes 0 and touch x 700 becomes 600.
            helper.getView(R.id.slideGrabbing).setOnTouchListener((v, event) -> {
                Rect bounds = new Rect();
                helper.seekBar.getHitRect(bounds); // 获取seekbar的绘制区域

                if (event.getY() < (bounds.top - 500) || event.getY() > (bounds.bottom + 500)) { // 扩大点击范围
                    return false;
                }

                float y = bounds.top + bounds.height() / 2;
                float x = event.getX() - bounds.left;

                if (x < 0)
                    x = 0;
                else if (x > bounds.width())
                    x = bounds.width();

                MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                return helper.seekBar.onTouchEvent(me);
            });
            helper.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Fades the label out over the first 40 steps: progress 0 gives alpha 1, 20
                    // gives 0.5 and 40 gives 0. Above 40 the last alpha set is kept.
                    if (progress < 41) {
                        helper.seekBarText.setAlpha(1f - (float) progress / 40);
                    }
                    if (progress == seekBarMax) {
                        if (item == null) notifyAllData();
                        else {
                            onGrabbingOrderListener.setOnGrabbingOrder(item.getOrderNo(), getClickPosition(helper));
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // Releasing the bar always snaps it back to 0, whether or not the end was
                    // reached. That change also restores the label's opacity through
                    // onProgressChanged.
                    helper.seekBar.setProgress(0);
                }
            });
            helper.setOnClickListener(R.id.clickGrabButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is reported only when setSeekBarEnable last tagged the button "1",
                    // so taps during a countdown are ignored.
                    if (item == null) notifyAllData();
                    else {
                        if (v.getTag() != null && "1".equals(v.getTag().toString())) {
                            onGrabbingOrderListener.setOnGrabbingOrder(item.getOrderNo(), getClickPosition(helper));
                        }

                    }
                }
            });
            // Routes taps on the phone view through the library's child-click mechanism. Handling
            // belongs to whoever sets the adapter's child-click listener.
            helper.addOnClickListener(R.id.userPhone);
            //处理倒计时
            if (item.getCountDownTime() != null && item.getCountDownTime() > System.currentTimeMillis()) {
                //说明需要倒计时
                needRefresh.put(helper.getLayoutPosition(), item);
                // Integer division drops the remainder, so 2500 ms left shows 2. Anything under
                // 1000 ms would give 0, so it is raised to 1 while the row is still disabled.
                long second = (item.getCountDownTime() - System.currentTimeMillis()) / 1000;
                if (second == 0)
                    second = 1;
                helper.setText(R.id.seekBarText, "抢单（" + second + "s）");
                helper.setText(R.id.clickGrabButton, "抢单（" + second + "s）");
                setSeekBarEnable(helper, false);
            } else {
                helper.setText(R.id.seekBarText, "抢单");
                helper.setText(R.id.clickGrabButton, "抢单");
                // Removes any entry left at this layout position by a previous item bound to a
                // recycled row.
                needRefresh.remove(helper.getLayoutPosition());
                setSeekBarEnable(helper, true);
            }
            // Option type 2 shows the tap button. Any other value, or no worker info, shows the
            // slide bar.
            WorkerInfoBean info = UserManager.INSTANCE.getUserData().getWorkerInfo();
            if (info != null && info.getTakeOrderOptType() == 2) {
                helper.clickGrabbing.setVisibility(View.VISIBLE);
                helper.slideGrabbing.setVisibility(View.GONE);
            } else {
                helper.clickGrabbing.setVisibility(View.GONE);
                helper.slideGrabbing.setVisibility(View.VISIBLE);
            }

            //设置订单标签
            FlexTagLayout tagLayout = helper.getView(R.id.flexTagLayout);
            tagLayout.setTagData(item);
            // 判断是否为过户单
            helper.setGone(R.id.ls_yd_tv, "1".equals(item.getIsTransfer()) || "1".equals(item.getExistFaceToFaceTransfer()));
            // Appointment type 2 selects the real-time label and background; any other type
            // selects the scheduled style.
            helper.appointmentTimeText.setText(2 == item.getAppointmentType() ? "实时" : "预约");
            helper.appointmentTimeText.setBackgroundResource(2 == item.getAppointmentType() ? R.drawable.order_list_time_bg_real : R.drawable.round_back_edit_order_yuyue);

            // The delivery limit in minutes is shown only for type 2 with a value that is neither
            // empty nor "0". Otherwise the appointment time is read as a long and formatted as a
            // relative day, and a non-numeric value falls into the outer catch.
            if (!TextUtils.isEmpty(item.getDistributionLimitTime()) && !"0".equals(item.getDistributionLimitTime()) && 2 == item.getAppointmentType()) {
                helper.appointmentTime.setText(item.getDistributionLimitTime() + "分钟内送达");
            } else {
                if (!TextUtils.isEmpty(item.getAppointmentTime()))
                    helper.appointmentTime.setText(DateUtils.formatRelativeDay(Long.parseLong(item.getAppointmentTime()), 0L, ""));
                else helper.appointmentTime.setText("");
            }
            // The plain address goes into the detail view, while the detail text, with any extra
            // text appended without a separator, goes into the address view.
            if (!TextUtils.isEmpty(item.getFromAddress()))
                helper.fromAddressDetail.setText(item.getFromAddress());
            else helper.fromAddressDetail.setText("");
            if (!TextUtils.isEmpty(item.getFromAddressDetail()))
                helper.fromAddress.setText(TextUtils.isEmpty(item.getFromAddressExtra()) ? item.getFromAddressDetail() : item.getFromAddressDetail() + item.getFromAddressExtra());
            else helper.fromAddress.setText("");
            // Shows the goods info and weight as "info/weightkg", for example "Box/5kg".
            helper.goodsInfo.setText(item.getGoodsInfo() + "/" + item.getGoodsWeight() + "kg");

            // ★ 核心逻辑：只要有明确收入，就展示
            FeeSpans.SpanBuilder feeBuilder = FeeSpans.Companion.getInstance();
            SpannableStringBuilder incomeSpan = feeBuilder.buildIncomeSpan(item);

// 显示的条件：有明确收入 && 属于要处理的订单类型（普通/二维码/类型4）
            boolean shouldShowIncome =
                    incomeSpan.length() > 0
                            && (  item.getOrderCreationType() == OrderCreationType.NormalOrder.getType()   // 普通单
                            || item.getOrderCreationType() == OrderCreationType.QrCodeOrder.getType()
                            || item.getOrderCreationType() == 4
                    );

            // Income is shown only when its span is non-empty and the creation type is normal, QR
            // code, or 4. The timely-fee views hidden in the else branch are set again just below
            // from the reward amounts alone.
            if (shouldShowIncome) {
                // 主收入
                helper.setGone(R.id.orderIncome, true).setText(R.id.orderIncome, incomeSpan);
            } else {
                helper.setGone(R.id.orderIncome, false);
                helper.setGone(R.id.timely_fee_layout, false);
                helper.setGone(R.id.did_tv, false);
            }

// 限时完成的奖励说明（取件/送达）
            SpannableStringBuilder timelyBadge = feeBuilder.buildTimelyFeeSpan(item.getPickupRewardAmount(), item.getReceivedRewardAmount());
            // The reward badge is built from the pickup and received reward amounts and is shown
            // whenever it is non-empty, regardless of the income decision above.
            if (timelyBadge.length() > 0) {
                helper.setGone(R.id.timely_fee_layout, true)
                        .setGone(R.id.did_tv, true)
                        .setText(R.id.did_tv, timelyBadge);
            } else {
                helper.setGone(R.id.timely_fee_layout, false);
                helper.setGone(R.id.did_tv, false);
            }


            // The note view appears for type 4 orders even when the customer note is empty. For
            // type 4 a second line adds the estimated goods cost, with the help-buy price parsed
            // as an int before MoneyFormatter formats it.
            if (item.getOrderCreationType() == 4 || !TextUtils.isEmpty(item.getCustomerNote())) {
                helper.customerNote.setVisibility(View.VISIBLE);

                StringBuilder noteBuilder = new StringBuilder("备注：");
                noteBuilder.append(item.getCustomerNote());

                if (item.getOrderCreationType() == 4) {
                    noteBuilder.append("\n").append(
                            "【预估商品费用】" + MoneyFormatter.format(Integer.parseInt(item.getHelpBuyPrices()))
                                    + "元，实际费用以购买为准并且与用户线下结算");
                }
                helper.customerNote.setText(noteBuilder);
            } else {
                helper.customerNote.setVisibility(View.GONE);
            }
            // Remaining route details on the card are bound by RouteHelper after the fields above.
            RouteHelper.bindOrderCard(helper, item, mContext);

        } catch (Exception e) {
            Log.e("fdsfsdfds", String.valueOf(e.getMessage()), e);
            e.printStackTrace();
        }
    }


    /**
     * Each view is resolved once per holder. The seekbar id must be a MySeekBar2 and the two
     * grabbing containers must be ConstraintLayouts, or the casts fail when the holder is built.
     */
    public static class ViewHolder extends BaseViewHolder {

        private final TextView appointmentTime;
        private final TextView goodsInfo;
        private final TextView fromAddress;
        private final TextView fromAddressDetail;
        private final MySeekBar2 seekBar;
        private final TextView seekBarText;
        private final ConstraintLayout clickGrabbing;
        private final ConstraintLayout slideGrabbing;

        private final TextView appointmentTimeText;
        private final TextView customerNote;

        public ViewHolder(View view) {
            super(view);
            appointmentTime = (TextView) view.findViewById(R.id.appointmentTime);
            appointmentTimeText = (TextView) view.findViewById(R.id.appointmentTimeText);
            fromAddress = (TextView) view.findViewById(R.id.fromAddress);
            fromAddressDetail = (TextView) view.findViewById(R.id.fromAddressDetail);
            goodsInfo = (TextView) view.findViewById(R.id.goodsInfo);
            customerNote = (TextView) view.findViewById(R.id.customer_note);
            seekBar = (MySeekBar2) view.findViewById(R.id.seekbar);
            seekBarText = (TextView) view.findViewById(R.id.seekBarText);
            clickGrabbing = (ConstraintLayout) view.findViewById(R.id.clickGrabbing);
            slideGrabbing = (ConstraintLayout) view.findViewById(R.id.slideGrabbing);
        }
    }
}
