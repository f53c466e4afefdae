/*
 * Binds each in-progress delivery order to a list row. convert fills in the fee, the remarks, the
 * source-order info and one of four order-type layouts, then hands off to getFromDistance.
 * getFromDistance picks the confirm label and the target point from the order status, then enables
 * or greys the confirm controls through setSeekBarEnable according to the rider's distance from
 * that point. Slider drags publish on the "canScroll" LiveDataBus channel and report the row
 * position to the PageChangeCallback. That callback is also told when the rider is within 50 m of
 * the target while the order waits for pickup.
 */
package com.dalrotor.driver.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.OrderCreationType;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.listener.PageChangeCallback;
import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.MySeekBar2;
import com.dalrotor.driver.view.OrderTypeHelpBuy;
import com.dalrotor.driver.view.OrderTypeOneKey;
import com.dalrotor.driver.view.OrderTypeOrdinary;
import com.dalrotor.driver.view.OrderTypePhoto;
import com.dalrotor.driver.view.OrderViewTopLayout;

import app.account.UserManager;

import app.util.LiveDataBus;
import app.util.OrderFeeCalculator;
import app.util.MoneyFormatter;

public class OrdersInProgressAdapter extends BaseQuickAdapter<OrderListBean, OrdersInProgressAdapter.ViewHolder> {
    /**
     * Receives the row's layout position: onPageSelected when the rider is near the pickup target,
     * and onPageScrolled when the slider reaches 100 or reports seekToMin.
     */
    PageChangeCallback mListener;
    /**
     * Read only in convert, and setSelectMode refreshes no rows, so a change shows only once rows
     * are bound again.
     */
    private boolean selectMode;
    boolean isLoadImg = true;

    public OrdersInProgressAdapter(PageChangeCallback mListener) {
        super(R.layout.item_view_orders);
        this.mListener = mListener;

    }

    /**
     * Chooses the confirm control's label and target point from expressStatus, then decides
     * whether the control is usable. Needs a current user from UserManager; if worker info is
     * null, the slider is used rather than the tap button.
     */
    private void getFromDistance(ViewHolder helper, OrderListBean item) {
        UserManager.Companion manger = UserManager.INSTANCE;
        WorkerInfoBean workerInfo = manger.getCurrent().getWorkerInfo();
        boolean useOloTakeOrder = false;
        if(workerInfo!=null){
            // Type 2 swaps the slide-to-confirm slider, its text and its hint for the tap button
            // oloTakeOrderBtn; each label is written to both, so whichever shows carries the same
            // text.
            useOloTakeOrder =  workerInfo.getTakeOrderOptType() == 2 ;
        }

        boolean isHelpBuyOrder = item.getOrderCreationType() == 4;

        String content = "确认取单";
        // A pickup-proof flag of "1" switches the PICKING label to the photo variant and, only
        // then, shows tv_drop_tips.
        if ("1".equals(item.getPickupProveFlag())) {
            content = "取单拍照";
        }

        String toLocation;
        switch (item.getExpressStatus()) {
            case "WAIT_PICKUP":
                helper.setGone(R.id.tv_drop_tips, false);
                helper.setGone(R.id.seekBar_text, !useOloTakeOrder)
                        .setGone(R.id.seekBar, !useOloTakeOrder)
                        .setGone(R.id.tv_remind_slide, !useOloTakeOrder)
                        .setGone(R.id.oloTakeOrderBtn, useOloTakeOrder)
                        .setText(R.id.oloTakeOrderBtn, isHelpBuyOrder ? "确认到店" : "确认到位")
                        .setText(R.id.seekBar_text, isHelpBuyOrder ? "确认到店" : "确认到位");
                // Help-buy orders of helpBuyType 1 are measured against the delivery point; every
                // other order is measured against the pickup point.
                if (isHelpBuyOrder && item.getHelpBuyType() == 1) {
                    toLocation = item.getToLocation();
                    break;
                } else
                    toLocation = item.getFromLocation();
                break;
            case "PICKING":
                helper.setGone(R.id.tv_drop_tips, !"1".equals(item.getPickupProveFlag()));
                helper.setGone(R.id.seekBar_text, !useOloTakeOrder)
                        .setGone(R.id.seekBar, !useOloTakeOrder)
                        .setGone(R.id.tv_remind_slide, !useOloTakeOrder)
                        .setGone(R.id.oloTakeOrderBtn, useOloTakeOrder)
                        .setText(R.id.oloTakeOrderBtn, isHelpBuyOrder ? "确认购买" : content)
                        .setText(R.id.seekBar_text, isHelpBuyOrder ? "确认购买" : content);
                if (isHelpBuyOrder && item.getHelpBuyType() == 1) {
                    //To地址代买
                    toLocation = item.getToLocation();
                    break;
                } else
                    toLocation = item.getFromLocation();
                break;

            case "DISTRIBUTION":
                int distributionProveFlag = item.getDistributionProveFlag();
                Integer toRefund = item.getReturnStatus();
                String content2 = "确认送达";
                toLocation = item.getToLocation();
                boolean dropTipFlag = false;
                // Delivery that needs photo proof hides the drop tip; otherwise the tip is shown.
                if (distributionProveFlag == 1) {
                    content2 = "拍照送达";
                    dropTipFlag = false;
                } else {
                    dropTipFlag = true;
                }
                // Return status 1 or 2 overrides the proof choice: the label becomes the returned
                // text, the target becomes the pickup point and the tip is hidden.
                if (toRefund != null && (toRefund == 1 || toRefund == 2)) {
                    content2 = "物品已送回";
                    toLocation = item.getFromLocation();
                    dropTipFlag = false;
                }
                helper.setGone(R.id.tv_drop_tips, dropTipFlag);
                helper.setGone(R.id.seekBar_text, !useOloTakeOrder)
                        .setGone(R.id.seekBar, !useOloTakeOrder)
                        .setGone(R.id.tv_remind_slide, !useOloTakeOrder)
                        .setGone(R.id.oloTakeOrderBtn, useOloTakeOrder)
                        .setText(R.id.seekBar_text, content2)
                        .setText(R.id.oloTakeOrderBtn, content2);


                //终点地址为空

                if (!item.isHaveToAddr()) {
                    // Without a delivery address no distance can be measured, so the control is
                    // enabled whenever a location fix exists that is not (0,0), and the range
                    // check below is skipped.
                    LatLng currentPoi = manger.getCurrent().getLocation();
                    boolean homePoi = false;
                    if (currentPoi != null
                            && (currentPoi.latitude != 0 || currentPoi.longitude != 0))
                        homePoi = true;

                    setSeekBarEnable(helper, homePoi, item.getAppointmentType() == 1);
                    return;
                }
                break;

            // Any other status hides the tip, the slider text, the slider and the button, and
            // leaves the enabled state untouched.
            default:
                helper.setGone(R.id.tv_drop_tips, false);
                helper.setGone(R.id.seekBar_text, false)
                        .setGone(R.id.seekBar, false)
                        .setGone(R.id.oloTakeOrderBtn, false);
                return;
        }
        // Returns without calling setSeekBarEnable, so the control keeps the enabled state last
        // set on this recycled holder.
        if (TextUtils.isEmpty(toLocation) && item.isHaveToAddr()) {
            return;
        }
        boolean loginPoiFlag = false;
        if (manger.getCurrent().getLocation() == null) {
            loginPoiFlag = false;
        } else
            loginPoiFlag = true;
        if (!loginPoiFlag) {
            setSeekBarEnable(helper, false, item.getAppointmentType() == 1);
            return;
        }
        LatLng currentPoi = manger.getCurrent().getLocation();
        float distance = 0;
        // toLocation is read as "longitude,latitude", so "120.1,30.2" becomes LatLng(30.2, 120.1).
        // Fewer than two parts ends the method with the state unchanged, and a non-numeric part
        // throws NumberFormatException.
        String[] split = TextUtils.isEmpty(toLocation) ? new String[0] : toLocation.split(",");
        if (split.length < 2) return;
        distance = AMapUtils.calculateLineDistance(currentPoi, new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])));

        // calculateLineDistance gives metres, so this fires only while waiting for pickup, with a
        // pickup address and the rider at most 50 m from the target.
        if (item.getExpressStatus().equals("WAIT_PICKUP") && item.isHaveFromAddr() && distance <= 50) {
            mListener.onPageSelected(helper.getLayoutPosition());
        }

        // rangeRadius is treated as kilometres: "0.5" gives 500 m, so a rider 320 m away gets an
        // enabled control and one 600 m away a greyed one. The value must parse as a float, or
        // parseFloat throws.
        setSeekBarEnable(helper, Float.parseFloat(item.getRangeRadius()) * 1000 >= distance, item.getAppointmentType() == 1);
    }

    public void enableEdit(boolean b) {

    }

    /**
     * 是否可用
     */
    public void setSeekBarEnable(ViewHolder holder, boolean enable, boolean isForce) {
        // Both branches reset the thumb to progress 0 and touch the same views. Enabled draws them
        // at full alpha and disabled at 0.5. The tag "1" or "0" on the tap button and on
        // tv_drop_tips keeps the state on those views.
        if (enable) {
            holder.seekBar.setClickable(true);
            holder.seekBar.setEnabled(true);
            holder.seekBar.setSelected(true);
            holder.seekBar.setFocusable(true);
            holder.clickOrderSeek.setTag("1");
            holder.seekBar.setAlpha(1);
            holder.seekBarText.setAlpha(1);
            holder.clickOrderSeek.setAlpha(1);
            holder.setAlpha(R.id.tv_remind_slide, 1f);
            holder.seekBar.setSplitTrack(false);
            holder.seekBar.setThumbOffset(0);
            holder.seekBar.setProgress(0);
            holder.tvPhoto.setEnabled(true);
            holder.tvPhoto.setAlpha(1f);
            holder.tvPhoto.setTag("1");

        } else {
            holder.seekBar.setClickable(false);
            holder.seekBar.setEnabled(false);
            holder.seekBar.setSelected(false);
            holder.seekBar.setFocusable(false);
            holder.clickOrderSeek.setTag("0");
            holder.seekBar.setAlpha(0.5f);
            holder.seekBarText.setAlpha(0.5f);
            holder.clickOrderSeek.setAlpha(0.5f);
            holder.setAlpha(R.id.tv_remind_slide, 0.5f);
            holder.seekBar.setSplitTrack(false);
            holder.seekBar.setThumbOffset(0);
            holder.seekBar.setProgress(0);
            holder.tvPhoto.setEnabled(false);
            holder.tvPhoto.setAlpha(0.5f);
            holder.tvPhoto.setTag("0");
        }

    }

    public void setSelectMode(boolean b) {
        this.selectMode = b;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor", "ClickableViewAccessibility"})
    @Override
    public void convert(ViewHolder helper, OrderListBean item) {
        // These child ids go to the adapter's child-click listener; the slider is driven by its
        // own listeners, set below.
        helper.addOnClickListener(R.id.cb_order_select,
                R.id.oloTakeOrderBtn,
                R.id.iv_blackboard,
                R.id.rl_startPoiLayout,
                R.id.tv_drop_tips,
                R.id.click_view,
                R.id.imgUrl
        );

        helper.seekBar.setMax(100);
        View view = helper.getView(R.id.llSelect);
        // ic1 marks a selected row only in select mode; in every other case the row gets ic0sy.
        if (selectMode) {
            if (item.isSelectItem()) {
                view.setBackgroundResource(R.mipmap.ic1);
            } else {
                view.setBackgroundResource(R.mipmap.ic0sy);
            }
        } else {
            view.setBackgroundResource(R.mipmap.ic0sy);
        }

        helper.seekBar.setSeekUpListener(new MySeekBar2.SeekUpListener() {
            @Override
            public void seekToMin() {
                mListener.onPageScrolled(helper.getLayoutPosition());
            }
        }, false);
        helper.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fades the label while dragging with alpha = 1 - progress/40, so 20 gives 0.5 and
                // 40 gives 0. Above 40 the alpha is left as it was.
                if (progress < 41) {
                    float alpha = 1 - progress / 40f;
                    helper.seekBarText.setAlpha(alpha);
                }
                // The hint image is hidden above 80 and shown again at 80 or below.
                if (progress > 80) {
                    helper.setGone(R.id.tv_remind_slide, false);
                } else {
                    helper.setGone(R.id.tv_remind_slide, true);
                }
                // A full slide to 100 is the confirm action: scrolling is released and the
                // listener gets the row position.
                if (progress == 100) {
                    LiveDataBus.get().with("canScroll").setValue(true);
                    mListener.onPageScrolled(helper.getLayoutPosition());

                }
                if (seekBar.getProgress() == 0) {
                    LiveDataBus.get().with("canScroll").setValue(true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Publishes false on "canScroll" for as long as the thumb is held.
                LiveDataBus.get().with("canScroll").setValue(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing always snaps the thumb back to 0. Unless it was already at 0, this
                // re-enters onProgressChanged with 0 and publishes true a second time.
                helper.seekBar.setProgress(0);
                LiveDataBus.get().with("canScroll").setValue(true);
            }
        });
        // 设置seekbar 的图片
        helper.seekBar.setThumb(mContext.getResources().getDrawable(R.drawable.orders_item_drawable));

        // Appointment type 1 picks the alternate track drawable and the reservation hint image.
        helper.seekBar.setProgressDrawable(mContext.getResources().getDrawable(
                item.getAppointmentType() != 1 ? R.drawable.progress_my_seek_bar2_draw : R.drawable.progress_my_seek_bar_draw
        ));
        helper.setImageResource(R.id.tv_remind_slide, item.getAppointmentType() == 1 ? R.mipmap.img_reservation : R.mipmap.ic_top_bg);
        OrderFeeCalculator calculator = OrderFeeCalculator.INSTANCE;
        StringBuilder desc = calculator.buildRemark(item.getOrderCreationType(), item.getCustomerNote(),
                item.getOrderRequirement(), item.getHelpBuyPrices());
        // TextUtils.isEmpty counts a null builder as empty, so a null remark hides the note.
        if (!TextUtils.isEmpty(desc)) {
            helper.customerNote.setVisibility(View.VISIBLE);
            helper.customerNote.setText(desc);
        } else {
            helper.customerNote.setVisibility(View.GONE);
        }

        OrderViewTopLayout topLayout = helper.getView(R.id.order_top_layout);

        OrderTypeOrdinary ordinaryLayout = helper.getView(R.id.order_ordinary_layout);
        OrderTypePhoto photoLayout = helper.getView(R.id.order_photo_layout);
        OrderTypeOneKey oneKeyLayout = helper.getView(R.id.order_onekey_layout);
        OrderTypeHelpBuy helpBuyLayout = helper.getView(R.id.order_helpbuy_layout);
        topLayout.bindItem(item, true);

        // normalizeType folds creation type and help-buy type into 1 to 4, and each case shows one
        // type layout and hides the other three. Types 2 and 3 show rl_orders_bt_layout and make
        // the price invisible while it still takes up space; types 1 and 4 do the reverse. Any
        // other value leaves the layouts as last set on this holder.
        int normalizedType = calculator.normalizeType(item.getOrderCreationType(), item.getHelpBuyType());
        switch (normalizedType) {
            case 1:
                ordinaryLayout.setVisibility(View.VISIBLE);
                ordinaryLayout.setValue(item);
                photoLayout.setVisibility(View.GONE);
                oneKeyLayout.setVisibility(View.GONE);
                helpBuyLayout.setVisibility(View.GONE);
                helper.setGone(R.id.rl_orders_bt_layout, false)
                        .setVisible(R.id.tv_grabbing_order_price, true)
                        .setVisible(R.id.tv_grabbing_order_price_unit, true);
                break;
            case 3:
                ordinaryLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.GONE);
                oneKeyLayout.setVisibility(View.VISIBLE);
                oneKeyLayout.setValue(item);
                helpBuyLayout.setVisibility(View.GONE);
                helper.setGone(R.id.rl_orders_bt_layout, true)
                        .setVisible(R.id.tv_grabbing_order_price, false)
                        .setVisible(R.id.tv_grabbing_order_price_unit, false);
                break;
            case 2:
                ordinaryLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoLayout.setValue(item);
                oneKeyLayout.setVisibility(View.GONE);
                helpBuyLayout.setVisibility(View.GONE);
                helper.setGone(R.id.rl_orders_bt_layout, true)
                        .setVisible(R.id.tv_grabbing_order_price, false)
                        .setVisible(R.id.tv_grabbing_order_price_unit, false);
                break;
            case 4:
                ordinaryLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.GONE);
                oneKeyLayout.setVisibility(View.GONE);
                helpBuyLayout.setVisibility(View.VISIBLE);
                helpBuyLayout.setValue(item);
                helper.setGone(R.id.rl_orders_bt_layout, false)
                        .setVisible(R.id.tv_grabbing_order_price, true)
                        .setVisible(R.id.tv_grabbing_order_price_unit, true);
                break;

            default:
                break;
        }
        // Camera and batch orders never show a source order. Other orders show it only when both
        // platform and sequence are non-empty. The texts are cleared when hidden, so a recycled
        // row carries no earlier values.
        if (item.getOrderCreationType() == OrderCreationType.CameraOrder.getType() || item.getOrderCreationType() == OrderCreationType.BatchOrder.getType()) {
            helper.sourceOrderNo.setText("");
            helper.sourceOrderPlatform.setText("");
            helper.sourceOrderText.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.getSourceOrderPlatform()) && !TextUtils.isEmpty(item.getSourceOrderSeq())) {
                helper.sourceOrderNo.setText(item.getSourceOrderSeq());
                helper.sourceOrderPlatform.setText(item.getSourceOrderPlatform());
                helper.sourceOrderText.setVisibility(View.VISIBLE);
            } else {
                helper.sourceOrderNo.setText("");
                helper.sourceOrderPlatform.setText("");
                helper.sourceOrderText.setVisibility(View.GONE);
            }
        }
        FlexTagLayout flexTagLayout = helper.getView(R.id.order_flex_tag);
        flexTagLayout.setTagData(item);

        if (!TextUtils.isEmpty(item.getWorkerIncomeTotalFee())) {
            // If formatFee throws NumberFormatException, the trace is printed and the price text
            // keeps its previous value.
            try {
                helper.grabbingOrderPrice.setText(MoneyFormatter.formatFee(item.getWorkerIncomeTotalFee()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else
            helper.grabbingOrderPrice.setText("");


        // Runs last and may return early; it sets the confirm controls' visibility and enabled
        // state.
        getFromDistance(helper, item);
    }

    /**
     * Looks up the child views once per holder for reuse on every bind; clickOrderSeek is the tap
     * button oloTakeOrderBtn and tvPhoto is tv_drop_tips.
     */
    public static class ViewHolder extends BaseViewHolder {
        private final MySeekBar2 seekBar;
        private final TextView seekBarText;
        private final TextView customerNote;
        private final TextView grabbingOrderPrice;
        private final TextView sourceOrderPlatform;
        private final TextView sourceOrderText;
        private final TextView sourceOrderNo;
        private final TextView clickOrderSeek;
        private final TextView tvPhoto;

        public ViewHolder(View view) {
            super(view);
            seekBar = view.findViewById(R.id.seekBar);
            seekBarText = view.findViewById(R.id.seekBar_text);
            customerNote = view.findViewById(R.id.customer_note);
            grabbingOrderPrice = view.findViewById(R.id.tv_grabbing_order_price);
            sourceOrderPlatform = view.findViewById(R.id.tv_source_order_platform);
            sourceOrderText = view.findViewById(R.id.tv_source_order_text);
            sourceOrderNo = view.findViewById(R.id.tv_source_order_no);
            clickOrderSeek = view.findViewById(R.id.oloTakeOrderBtn);
            tvPhoto = view.findViewById(R.id.tv_drop_tips);
        }
    }
}
