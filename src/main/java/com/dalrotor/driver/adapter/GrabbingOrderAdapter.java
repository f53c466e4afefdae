/*
 * Binds orders waiting to be taken into list rows and turns a slide or a tap into a claim reported
 * to OnGrabbingOrderListener with the order number and header-free data index. A row shows a
 * CombineOrderView for a combined order, otherwise one of four body layouts chosen by normalized
 * order type. Each view gets three address display flags read from Hawk at construction and again
 * before each full refresh or data swap. Orders still counting down sit in needRefresh by layout
 * position with their controls disabled. removeItem finds an order by number, including inside
 * combined orders, and after dropping a row publishes the remaining count.
 */
package com.dalrotor.driver.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.UserManager;
import app.util.LiveDataBus;
import app.util.OrderFeeCalculator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean.ListBean;
import com.dalrotor.driver.listener.ThumbSeekBarListener;
import com.dalrotor.driver.view.CombineOrderView;
import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.GrabbingOrderTypeHelpBuy;
import com.dalrotor.driver.view.GrabbingOrderTypeOneKey;
import com.dalrotor.driver.view.GrabbingOrderTypeOrdinary;
import com.dalrotor.driver.view.GrabbingOrderTypePhoto;
import com.dalrotor.driver.view.GrabbingViewTopLayout;
import com.dalrotor.driver.view.MySeekBar2;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class GrabbingOrderAdapter extends BaseQuickAdapter<ListBean, GrabbingOrderAdapter.ViewHolder> {
    /**
     * Slider range: a claim fires when progress reaches this value, and the hint fade covers the
     * first 40 percent of it.
     */
    private final int seekBarMax = 100;
    /**
     * Rows still counting down, keyed by layout position; convert adds a row while its countdown
     * time lies in the future and removes it otherwise.
     */
    private SparseArray<ListBean> needRefresh = new SparseArray<>();
    private final OnGrabbingOrderListener onGrabbingOrderListener;
    /**
     * Address display options copied from Hawk (default false) and handed unchanged to every body
     * view and to CombineOrderView.
     */
    private boolean switchAddressTakeDetail;
    private boolean switchAddressAcceptDetail;
    /**
     * Serializes full refresh, single removal and data replacement against each other; convert
     * itself takes no lock.
     */
    private final Object mLock = new Object();
    private boolean switchAddressTitleOnly;

    public GrabbingOrderAdapter(OnGrabbingOrderListener onGrabbingOrderListener) {
        super(R.layout.item_grabbing_order);
        this.onGrabbingOrderListener = onGrabbingOrderListener;
        switchAddressTakeDetail = Hawk.get("switchAddressTakeDetail", false);
        switchAddressAcceptDetail = Hawk.get("switchAddressAcceptDetail", false);
        switchAddressTitleOnly = Hawk.get("switchAddressTitleOnly", false);
    }

    /**
     * Re-reads the Hawk flags before refreshing so every rebound row uses the current settings;
     * also used when a claim path meets a null item.
     */
    public void notifyAllData() {
        switchAddressTakeDetail = Hawk.get("switchAddressTakeDetail", false);
        switchAddressAcceptDetail = Hawk.get("switchAddressAcceptDetail", false);
        switchAddressTitleOnly = Hawk.get("switchAddressTitleOnly", false);
        synchronized (mLock) {
            notifyDataSetChanged();
        }
    }

    /**
     * Both branches reset progress to 0 and set the button tag that onClick checks: "1" when
     * enabled, "0" when disabled, so a tap during a countdown claims nothing. Disabled controls
     * drop to half alpha.
     */
    public void setSeekBarEnable(ViewHolder helper, boolean isAppointment, boolean isEnable) {
        if (isEnable) {
            helper.seekBar.setClickable(true);
            helper.seekBar.setEnabled(true);
            helper.seekBar.setSelected(true);
            helper.seekBar.setFocusable(true);

            helper.getView(R.id.tv_grabbing_btn).setTag("1");
            helper.seekBar.setSplitTrack(false);
            helper.seekBar.setThumbOffset(0);
            helper.seekBar.setProgress(0);
            helper.seekBar.setAlpha(1f);
            helper.seekBarText.setAlpha(1f);
            helper.getView(R.id.image_slide_arrow).setAlpha(1f);
            helper.getView(R.id.tv_grabbing_btn).setAlpha(1f);

        } else {
            helper.seekBar.setClickable(false);
            helper.seekBar.setEnabled(false);
            helper.seekBar.setSelected(false);
            helper.seekBar.setFocusable(false);
            helper.seekBar.setAlpha(0.5f);
            helper.seekBarText.setAlpha(0.5f);
            helper.getView(R.id.image_slide_arrow).setAlpha(0.5f);
            helper.getView(R.id.tv_grabbing_btn).setAlpha(0.5f);
            helper.seekBar.setSplitTrack(false);
            helper.seekBar.setThumbOffset(0);
            helper.getView(R.id.tv_grabbing_btn).setTag("0");
            helper.seekBar.setProgress(0);

        }
    }

    /**
     * Takes the same lock as setNewData and notifyAllData; removeItem and removeCombineOrder drop
     * rows through here.
     */
    @Override
    public void remove(int position) {
        synchronized (mLock) {
            super.remove(position);
        }
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void convert(final ViewHolder helper, final ListBean item) {
        // Combined orders are drawn by CombineOrderView with the single-order layout hidden; the
        // binding below still runs for both kinds.
        ConstraintLayout orderLayout = helper.getView(R.id.order_layout);
        CombineOrderView combineOrderView = helper.getView(R.id.view_combine_order);
        if (item.isCombineOrder()) {
            combineOrderView.setVisibility(View.VISIBLE);
            orderLayout.setVisibility(View.GONE);
            combineOrderView.setOptions(switchAddressTakeDetail, switchAddressAcceptDetail, switchAddressTitleOnly);
            combineOrderView.bindOrder(item, onGrabbingOrderListener);
        } else {
            combineOrderView.setVisibility(View.GONE);
            orderLayout.setVisibility(View.VISIBLE);
        }
        try {
            helper.getView(R.id.message_seek_bar).setOnTouchListener((v, event) -> {
                //将事件转发给SeekBar
                helper.seekBar.onTouchEvent(event);
                return true;
            });

            helper.seekBar.setMax(seekBarMax);
            helper.setText(R.id.tv_grabbing, "抢单");
            helper.setText(R.id.tv_grabbing_btn, "抢单");

            // Forwards touches on the slide area to the seek bar. Touches more than 500 px above
            // or below its hit rect are refused; others are moved to the bar's vertical middle,
            // with x made relative to its left edge and clamped to its width. With left 20 and
            // width 300, x 10 becomes 0 and x 400 becomes 300.
            helper.getView(R.id.message_seek_bar).setOnTouchListener((v, event) -> {
                Rect seekBarRect = new Rect();
                helper.seekBar.getHitRect(seekBarRect);// 获取SeekBar的Rect
                if (event.getY() < (seekBarRect.top - 500) || event.getY() > (seekBarRect.bottom + 500)) {
                    return false;
                } else {
                    int y = seekBarRect.top + seekBarRect.height() / 2;
                    float x = event.getX();
                    x -= seekBarRect.left;

                    //判断是否越界
                    if (x < 0) {
                        x = 0;
                    } else if (x > seekBarRect.width()) {
                        x = seekBarRect.width();
                    }

                    MotionEvent eventNew = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());

                    return helper.seekBar.onTouchEvent(eventNew);
                }
            });
            // The constructor argument is true for every order whose appointment type is not 1.
            helper.seekBar.setOnSeekBarChangeListener(new ThumbSeekBarListener(item.getAppointmentType() != 1) {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    super.onProgressChanged(seekBar, progress, fromUser);
                    // Fades the hint text over the first 40 percent: alpha = (40 - progress) / 40,
                    // so progress 0 gives 1, 20 gives 0.5 and 40 gives 0. Above 40 the alpha keeps
                    // its last value.
                    if (progress < (seekBarMax * 4 / 10) + 1) {
                        helper.seekBarText.setAlpha(((float) (seekBarMax * 4 / 10) - progress) / (seekBarMax * 4 / 10));
                    }
                    // The slide arrow's visibility switches once progress passes 86.
                    if (progress > 86) {
                        helper.setGone(R.id.image_slide_arrow, false);
                    } else {
                        helper.setGone(R.id.image_slide_arrow, true);
                    }
                    // Reaching the maximum claims the order, passing the list position like the
                    // other two claim paths.
                    if (progress == seekBarMax) {
                        if (item == null) {
                            notifyAllData();
                        } else {
                            onGrabbingOrderListener.setOnGrabbingOrder(item.getOrderNo(), getClickPosition(helper));
                        }
                    }
                }
            });
            // seekToMin, called by MySeekBar2, claims the order the same way as reaching the
            // maximum, or refreshes everything when item is null.
            helper.seekBar.setSeekUpListener(new MySeekBar2.SeekUpListener() {
                @Override
                public void seekToMin() {
                    if (item == null) {
                        notifyAllData();
                    } else {
                        onGrabbingOrderListener.setOnGrabbingOrder(item.getOrderNo(), getClickPosition(helper));
                    }
                }
            }, true);
            // Taps claim only while the button tag is "1", which setSeekBarEnable sets once no
            // countdown is pending.
            helper.setOnClickListener(R.id.tv_grabbing_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item == null) {
                        notifyAllData();
                    } else {
                        if (v.getTag() != null && "1".equals(v.getTag().toString()))
                            onGrabbingOrderListener.setOnGrabbingOrder(item.getOrderNo(), getClickPosition(helper));
                    }
                }
            });
            // Appointment type 1 picks the third drawable set for thumb, track, arrow and button;
            // any other type picks the second.
            boolean isAppointment = item.getAppointmentType() == 1;
            helper.seekBar.setThumb(mContext.getResources().getDrawable(isAppointment ? R.drawable.shape_grabbing_mini_3 : R.drawable.shape_grabbing_mini_2));
            helper.seekBar.setProgressDrawable(mContext.getResources().getDrawable(isAppointment ? R.drawable.progress_background_3 : R.drawable.progress_background_2));
            helper.setImageResource(R.id.image_slide_arrow, isAppointment ? R.drawable.ic_grabbing_slide_arrow_3 : R.drawable.ic_grabbing_slide_arrow_2);
            helper.setBackgroundRes(R.id.tv_grabbing_btn, isAppointment ? R.drawable.shape_bg_appointment_order_3 : R.drawable.shape_bg_snapping_orders_2);

            GrabbingViewTopLayout grabbingViewTopLayout = helper.getView(R.id.view_top);
            GrabbingOrderTypeOrdinary layoutOrdinary = helper.getView(R.id.layout_ordinary);
            GrabbingOrderTypePhoto layoutPhoto = helper.getView(R.id.layout_photo);
            GrabbingOrderTypeOneKey layoutOneKey = helper.getView(R.id.layout_one_key);
            GrabbingOrderTypeHelpBuy layoutHelpBuy = helper.getView(R.id.layout_help_buy);
            grabbingViewTopLayout.setValue(item);

            // Values 1 to 4 select the ordinary, photo, one-key and help-buy layouts in that
            // order; the chosen one is bound and the other three hidden. Any other value changes
            // none of the four, so they keep the recycled row's state.
            switch (OrderFeeCalculator.INSTANCE.normalizeType(item.getOrderCreationType(), item.getHelpBuyType())) {
                case 1:
                    layoutOrdinary.setVisibility(View.VISIBLE);
                    layoutOrdinary.bindListItem(item, switchAddressTakeDetail, switchAddressAcceptDetail, switchAddressTitleOnly);
                    layoutPhoto.setVisibility(View.GONE);
                    layoutOneKey.setVisibility(View.GONE);
                    layoutHelpBuy.setVisibility(View.GONE);
                    break;
                case 2:
                    layoutOrdinary.setVisibility(View.GONE);
                    layoutPhoto.setVisibility(View.VISIBLE);
                    layoutPhoto.bindListItem(item, switchAddressTakeDetail, switchAddressAcceptDetail, switchAddressTitleOnly);
                    layoutOneKey.setVisibility(View.GONE);
                    layoutHelpBuy.setVisibility(View.GONE);
                    break;
                case 3:
                    layoutOrdinary.setVisibility(View.GONE);
                    layoutPhoto.setVisibility(View.GONE);
                    layoutOneKey.setVisibility(View.VISIBLE);
                    layoutOneKey.bindBean(item, switchAddressTakeDetail, switchAddressAcceptDetail, switchAddressTitleOnly);
                    layoutHelpBuy.setVisibility(View.GONE);
                    break;
                case 4:
                    layoutOrdinary.setVisibility(View.GONE);
                    layoutPhoto.setVisibility(View.GONE);
                    layoutOneKey.setVisibility(View.GONE);
                    layoutHelpBuy.setVisibility(View.VISIBLE);
                    layoutHelpBuy.bindBean(item, switchAddressTakeDetail, switchAddressAcceptDetail, switchAddressTitleOnly);
                    break;
            }

            // A countdown time later than now locks the row. The seconds left are truncated and
            // shown on both labels: 2500 ms left gives 2s. 400 ms gives 0, which is raised to 1 so
            // the label never reads 0s while still locked.
            if (item.getCountDownTime() != null && item.getCountDownTime() > System.currentTimeMillis()) {
                needRefresh.put(helper.getLayoutPosition(), item);
                long time = (item.getCountDownTime() - System.currentTimeMillis()) / 1000;
                if (time == 0) {
                    time = 1;
                }
                helper.setText(R.id.tv_grabbing, "抢单（" + time + "s）");
                helper.setText(R.id.tv_grabbing_btn, "抢单（" + time + "s）");
                setSeekBarEnable(helper, item.getAppointmentType() == 1, false);
            } else {
                helper.setText(R.id.tv_grabbing, "抢单");
                helper.setText(R.id.tv_grabbing_btn, "抢单");
                needRefresh.remove(helper.getLayoutPosition());
                setSeekBarEnable(helper, item.getAppointmentType() == 1, true);
            }
            // Take-order option type 2 hides the slide control and flips the button's visibility
            // flag; any other type, or no worker info, does the reverse.
            WorkerInfoBean workerInfoBean = UserManager.INSTANCE.get().getWorkerInfo();
            if (workerInfoBean != null && workerInfoBean.getTakeOrderOptType() == 2) {
                helper.setGone(R.id.tv_grabbing_btn, true);
                helper.slideGrabbing.setVisibility(View.GONE);
            } else {
                helper.setGone(R.id.tv_grabbing_btn, false);
                helper.slideGrabbing.setVisibility(View.VISIBLE);
            }

            FlexTagLayout flexTagLayout = helper.getView(R.id.tab_layout);
            flexTagLayout.setTagData(item);

            // The remark line shows only when buildRemark returns non-empty text; otherwise it is
            // hidden so a recycled row doesn't keep an old note.
            StringBuilder stringBuilder = OrderFeeCalculator.INSTANCE.buildRemark(
                    item.getOrderCreationType(), item.getCustomerNote(),
                    item.getOrderRequirement(), item.getHelpBuyPrices());
            if (!TextUtils.isEmpty(stringBuilder)) {
                helper.customerNote.setVisibility(View.VISIBLE);
                helper.customerNote.setText(stringBuilder);
            } else {
                helper.customerNote.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure while binding is logged and swallowed, leaving the row partly bound.
            Log.e("fsfs", String.valueOf(e.getMessage()), e);
            e.printStackTrace();
        }

    }

    /**
     * Turns a data index into an adapter position by adding the header count, e.g. index 3 with
     * one header refreshes position 4.
     */
    public void itemChanged(int position) {
        try {
            if (getHeaderLayoutCount() > 0) {
                notifyItemChanged(position + getHeaderLayoutCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A comma-separated value needs at least two parts, and only its first order number is looked
     * for among top-level rows: "A,B" looks up "A", while "A," splits into one part and removes
     * nothing. A single number is matched against each top-level row first, then against the
     * sub-orders of combined rows.
     */
    public void removeItem(String mOrderNo) {
        int index = -1;
        if (mOrderNo.contains(",")) {
            String[] array = mOrderNo.split(",");
            if (array.length > 1) {
                for (int i = 0; i < getData().size(); i++) {
                    ListBean abListBean = getData().get(i);
                    if (abListBean.getOrderNo().equals(array[0])) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    remove(index);
                    // An emptied list is reset through setNewData(null), which also re-reads the
                    // Hawk flags, before the remaining count is posted to getTakeOrderNumber.
                    if (getData().size() == 0) {
                        setNewData(null);
                    }
                    LiveDataBus.get()
                            .with("getTakeOrderNumber", Integer.class)
                            .setValue(getData().size());
                }
            }

        } else {
            ListBean deleteBean = null;
            int child = -1;
            for (int i = 0; i < getData().size(); i++) {
                ListBean abListBean = getData().get(i);

                if (abListBean.getOrderNo().equals(mOrderNo)) {
                    index = i;
                    deleteBean = getData().get(i);
                    break;
                }
                if (getData().get(i).isCombineOrder()) {
                    for (int y = 0; y < getData().get(i).getSubLists().size(); y++) {
                        ListBean data = getData().get(i).getSubLists().get(y);
                        if (data.getOrderNo().equals(mOrderNo)) {
                            index = i;
                            deleteBean = data;
                            child = y;
                            break;
                        }
                    }
                }
            }
            // A sub-order match only trims its combined row; no count is posted on this path.
            if (child != -1) {
                removeCombineOrder(index, child);
                return;
            }
            if (index != -1) {
                // A matched top-level combined order keeps its row by promoting its first
                // sub-order, since child is still -1 here.
                if (deleteBean.isCombineOrder()) {
                    removeCombineOrder(index, child);
                } else {
                    remove(index);
                    if (getData().size() == 0) {
                        setNewData(null);
                    }
                    LiveDataBus.get()
                            .with("getTakeOrderNumber", Integer.class)
                            .setValue(getData().size());
                }
            }
        }


    }

    /**
     * With child -1 the combined row is replaced. If it has no sub-orders it is removed; otherwise
     * its first sub-order takes the same position, marked as not a combined child and holding a
     * copy of the remaining sub-orders, so A with [B, C] becomes B with [C]. With a child index,
     * that sub-order is dropped if in range and the row is redrawn at its header-adjusted
     * position.
     */
    private void removeCombineOrder(int position, int child) {
        if (child == -1) {
            List<ListBean> subLists = getData().get(position).getSubLists();
            if (subLists == null || subLists.isEmpty()) {
                remove(position);
            } else {
                ListBean cs = subLists.get(0);
                subLists.remove(0);
                cs.setCombineChildren(false);
                cs.setSubLists(new ArrayList<>(subLists));
                remove(position);
                addData(position, cs);
            }
        } else {
            List<ListBean> subLists = getData().get(position).getSubLists();
            if (subLists != null && !subLists.isEmpty() && child < subLists.size()) {
                subLists.remove(child);
            }
            notifyItemChanged(position + getHeaderLayoutCount());
        }
    }

    /**
     * Returns the live map, so the caller and convert see each other's changes.
     */
    public SparseArray<ListBean> getNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(SparseArray<ListBean> needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * Re-reads the Hawk flags before the new rows bind, under the same lock as remove.
     */
    @Override
    public void setNewData(@Nullable List<ListBean> data) {
        switchAddressTakeDetail = Hawk.get("switchAddressTakeDetail", false);
        switchAddressAcceptDetail = Hawk.get("switchAddressAcceptDetail", false);
        switchAddressTitleOnly = Hawk.get("switchAddressTitleOnly", false);
        synchronized (mLock) {
            super.setNewData(data);
        }
    }

    /**
     * Caches the views convert touches on every bind; slideGrabbing is the same view the touch
     * listener is set on.
     */
    public static class ViewHolder extends BaseViewHolder {
        private final TextView customerNote;
        private final MySeekBar2 seekBar;
        private final TextView seekBarText;
        private final RelativeLayout slideGrabbing;

        public ViewHolder(View view) {
            super(view);
            customerNote = view.findViewById(R.id.customer_note);
            seekBar = view.findViewById(R.id.seek_bar);
            seekBarText = view.findViewById(R.id.tv_grabbing);
            slideGrabbing = view.findViewById(R.id.message_seek_bar);

        }

    }

    /**
     * Receives the order number and the row's index in the data list, without headers.
     */
    public interface OnGrabbingOrderListener {
        void setOnGrabbingOrder(String orderNo, int position);
    }

    /**
     * Layout position minus header count; a position inside the header area gives 0.
     */
    private int getClickPosition(final ViewHolder holder) {
        if (holder.getLayoutPosition() >= getHeaderLayoutCount()) {
            return holder.getLayoutPosition() - getHeaderLayoutCount();
        } else {
            return 0;
        }
    }
}
