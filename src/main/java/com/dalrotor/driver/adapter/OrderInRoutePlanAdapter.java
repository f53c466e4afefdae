/*
 * Binds in-progress orders to cards whose main control is a confirm slider, or a plain button when
 * the worker's take-order option type is 2. convert fills the card with the remark, the body for
 * the order type, the linked source order, tags and income, then calls getFromDistance last.
 * getFromDistance sets the control's label from the express status and enables it only when the
 * session location is within rangeRadius kilometres of the relevant point. Dragging to 100 reports
 * the row position to the PageChangeCallback, and dragging publishes false and then true on the
 * canScroll LiveDataBus channel.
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
import com.dalrotor.driver.view.OrderPlanViewTopLayout;
import com.dalrotor.driver.view.OrderTypeHelpBuy;
import com.dalrotor.driver.view.OrderTypeOneKey;
import com.dalrotor.driver.view.OrderTypeOrdinary;
import com.dalrotor.driver.view.OrderTypePhoto;

import app.account.UserManager;

import app.util.LiveDataBus;
import app.util.OrderFeeCalculator;
import app.util.MoneyFormatter;

public class OrderInRoutePlanAdapter extends BaseQuickAdapter<OrderListBean, OrderInRoutePlanAdapter.ViewHolder> {

    /**
     * Receives the layout position when the slider completes or when its seekToMin callback fires.
     */
    PageChangeCallback mListener;

    boolean isLoadImg = true;

    public OrderInRoutePlanAdapter(PageChangeCallback mListener) {
        super(R.layout.item_order_in_road_plan);
        this.mListener = mListener;
    }


    public void enableEdit(boolean enable) {

    }

    /**
     * 调整订单是否符合接单距离
     *
     * @param helper   ViewHolder
     * @param bean     订单item实体
     */
    private void getFromDistance(final ViewHolder helper, OrderListBean bean) {
        // 接单方式为2时用按钮代替滑块
        WorkerInfoBean workerInfo = UserManager.INSTANCE.getSession().getWorkerInfo();
        // This is read from the session on every bind, so a change of take-order option shows up
        // at the next refresh. Type 2 swaps the slider, its text and its arrow for the
        // clickOrderSeek button.
        boolean needChangeUI = workerInfo != null && workerInfo.getTakeOrderOptType() == 2;
        // 设置文案
        //是否是帮买单
        boolean isHelpBuy = bean.getOrderCreationType() == 4;
        // This is the default pickup label. A pickup-proof flag of "1" below replaces it with the
        // photo label, but help-buy orders in PICKING still show the purchase label.
        String getText = isHelpBuy ? "确认购买" : "确认取单";
        if ("1".equals(bean.getPickupProveFlag())) {//取单拍照
            getText = "取单拍照";
        }
        // Only DISTRIBUTION, PICKING and WAIT_PICKUP get a live control. Any other status hides
        // both the slider and the button.
        switch (bean.getExpressStatus()) {//当前可确认的状态
            case "DISTRIBUTION": {//待送达
                // The label switches to the photo-delivery text when distributionProveFlag is 1.
                // The slider text and the button carry the same label, so both modes read alike.
                helper.setGone(R.id.seekBarText, !needChangeUI)
                        .setGone(R.id.seekBar, !needChangeUI)
                        .setGone(R.id.ivArray, !needChangeUI)
                        .setGone(R.id.clickOrderSeek, needChangeUI)
                        .setText(R.id.clickOrderSeek, bean.getDistributionProveFlag() == 1 ? "拍照送达" : "确认送达")
                        .setText(R.id.seekBarText, bean.getDistributionProveFlag() == 1 ? "拍照送达" : "确认送达");
                // 没有收货地址时只要有定位即可操作
                if (!bean.isHaveToAddr()) {
                    // Without a destination address, any non-zero fix enables the control. A null
                    // location or exactly (0.0, 0.0) disables it.
                    LatLng currentLocation = UserManager.INSTANCE.getSession().getLocation();
                    setSeekBarEnable(helper, currentLocation != null && (currentLocation.latitude != 0.0 || currentLocation.longitude != 0.0), bean.getAppointmentType() == 1);
                    return;
                }
                // If an address is flagged but there is no coordinate string, this returns before
                // setSeekBarEnable, so the holder keeps the enabled state and tag it already had.
                if (TextUtils.isEmpty(bean.getToLocation()) && bean.isHaveToAddr()) {
                    return;
                }
                // With no fix yet, the control is shown but dimmed and tagged "0".
                if (UserManager.INSTANCE.getSession().getLocation() == null) {
                    setSeekBarEnable(helper, false, bean.getAppointmentType() == 1);
                    return;
                }
                LatLng myLocation = UserManager.INSTANCE.getSession().getLocation();
                // Coordinates are stored as "longitude,latitude", so "116.4,39.9" builds
                // LatLng(39.9, 116.4). With fewer than two parts it returns and leaves the enabled
                // state unchanged.
                String[] toLoc = bean.getToLocation().split(",");
                if (toLoc.length < 2) {
                    return;
                }
                LatLng loc = new LatLng(Double.parseDouble(toLoc[1]), Double.parseDouble(toLoc[0]));
                float distance = AMapUtils.calculateLineDistance(myLocation, loc);
                // rangeRadius is in kilometres and calculateLineDistance returns metres. A radius
                // of "1.5" allows up to 1500 m, so a straight-line distance of 1200 m enables the
                // control and 1600 m disables it.
                setSeekBarEnable(helper, Float.parseFloat(bean.getRangeRadius()) * 1000 >= distance, bean.getAppointmentType() == 1);
                break;
            }
            // This is pickup confirmation. Help-buy orders always show the purchase label, and
            // other orders show the pickup or pickup-photo label.
            case "PICKING": {//已抢单
                helper.setGone(R.id.seekBarText, !needChangeUI)
                        .setGone(R.id.seekBar, !needChangeUI)
                        .setGone(R.id.ivArray, !needChangeUI)
                        .setGone(R.id.clickOrderSeek, needChangeUI)
                        .setText(R.id.clickOrderSeek, isHelpBuy ? "确认购买" : getText)
                        .setText(R.id.seekBarText, isHelpBuy ? "确认购买" : getText);
                // Help-buy orders with helpBuyType 1 measure to the destination coordinate rather
                // than the pickup point. They use the same radius test, then return.
                if (isHelpBuy && bean.getHelpBuyType() == 1) {
                    if (TextUtils.isEmpty(bean.getToLocation()) && bean.isHaveToAddr()) {
                        return;
                    }
                    if (UserManager.INSTANCE.getSession().getLocation() == null) {
                        setSeekBarEnable(helper, false, bean.getAppointmentType() == 1);
                        return;
                    }
                    LatLng myLocation = UserManager.INSTANCE.getSession().getLocation();
                    String[] toLoc = bean.getToLocation().split(",");
                    if (toLoc.length < 2) {
                        return;
                    }
                    LatLng loc = new LatLng(Double.parseDouble(toLoc[1]), Double.parseDouble(toLoc[0]));
                    float distance = AMapUtils.calculateLineDistance(myLocation, loc);
                    setSeekBarEnable(helper, Float.parseFloat(bean.getRangeRadius()) * 1000 >= distance, bean.getAppointmentType() == 1);
                    return;
                }
                // All other orders measure to fromLocation, the pickup point, using the same parse
                // and radius rules as the delivery branch.
                if (TextUtils.isEmpty(bean.getFromLocation()) && bean.isHaveToAddr()) {
                    return;
                }
                if (UserManager.INSTANCE.getSession().getLocation() == null) {
                    setSeekBarEnable(helper, false, bean.getAppointmentType() == 1);
                    return;
                }
                LatLng myLocFrom = UserManager.INSTANCE.getSession().getLocation();
                String[] fromLoc = bean.getFromLocation().split(",");
                if (fromLoc.length < 2) {
                    return;
                }
                LatLng locFrom = new LatLng(Double.parseDouble(fromLoc[1]), Double.parseDouble(fromLoc[0]));
                float distanceFrom = AMapUtils.calculateLineDistance(myLocFrom, locFrom);
                setSeekBarEnable(helper, Float.parseFloat(bean.getRangeRadius()) * 1000 >= distanceFrom, bean.getAppointmentType() == 1);
                break;
            }
            // This confirms arrival before pickup, with the store-arrival label for help-buy
            // orders and the on-site label otherwise. The distance rules are the same as in
            // PICKING, including the help-buy type 1 detour to the destination.
            case "WAIT_PICKUP": {//待取件
                helper.setGone(R.id.seekBarText, !needChangeUI)
                        .setGone(R.id.seekBar, !needChangeUI)
                        .setGone(R.id.ivArray, !needChangeUI)
                        .setGone(R.id.clickOrderSeek, needChangeUI)
                        .setText(R.id.clickOrderSeek, isHelpBuy ? "确认到店" : "确认到位")
                        .setText(R.id.seekBarText, isHelpBuy ? "确认到店" : "确认到位");
                if (isHelpBuy && bean.getHelpBuyType() == 1) {
                    if (TextUtils.isEmpty(bean.getToLocation()) && bean.isHaveToAddr()) {
                        return;
                    }
                    if (UserManager.INSTANCE.getSession().getLocation() == null) {
                        setSeekBarEnable(helper, false, bean.getAppointmentType() == 1);
                        return;
                    }
                    LatLng myLocation = UserManager.INSTANCE.getSession().getLocation();
                    String[] toLoc = bean.getToLocation().split(",");
                    if (toLoc.length < 2) {
                        return;
                    }
                    LatLng loc = new LatLng(Double.parseDouble(toLoc[1]), Double.parseDouble(toLoc[0]));
                    float distance = AMapUtils.calculateLineDistance(myLocation, loc);
                    setSeekBarEnable(helper, Float.parseFloat(bean.getRangeRadius()) * 1000 >= distance, bean.getAppointmentType() == 1);
                    return;
                }
                if (TextUtils.isEmpty(bean.getFromLocation()) && bean.isHaveToAddr()) {
                    return;
                }
                if (UserManager.INSTANCE.getSession().getLocation() == null) {
                    setSeekBarEnable(helper, false, bean.getAppointmentType() == 1);
                    return;
                }
                LatLng myLocFrom = UserManager.INSTANCE.getSession().getLocation();
                String[] fromLoc = bean.getFromLocation().split(",");
                if (fromLoc.length < 2) {
                    return;
                }
                LatLng locFrom = new LatLng(Double.parseDouble(fromLoc[1]), Double.parseDouble(fromLoc[0]));
                float distanceFrom = AMapUtils.calculateLineDistance(myLocFrom, locFrom);
                setSeekBarEnable(helper, Float.parseFloat(bean.getRangeRadius()) * 1000 >= distanceFrom, bean.getAppointmentType() == 1);
                break;
            }
            // setGone with false hides these three views. ivArray keeps whatever visibility it had
            // before.
            default:
                helper.setGone(R.id.seekBarText, false)
                        .setGone(R.id.seekBar, false)
                        .setGone(R.id.clickOrderSeek, false);
                break;
        }
    }

    /**
     * Switches the confirm controls between active and dimmed. The "1" or "0" tag on
     * clickOrderSeek carries the state to whatever handles that button's click, since the button
     * is not disabled here. Both branches reset the progress and the thumb offset, so a slider
     * left half-dragged in a recycled row starts empty.
     */
    public void setSeekBarEnable(ViewHolder helper, boolean canDrag, boolean needAppointment) {
        if (canDrag) {
            helper.seekBar.setClickable(true);
            helper.seekBar.setEnabled(true);
            helper.seekBar.setSelected(true);
            helper.seekBar.setFocusable(true);
            helper.clickOrderSeek.setTag("1");
            // Full opacity when enabled. The else branch applies 0.5 to the same four views.
            helper.seekBar.setAlpha((float) 1.0);
            helper.seekBarText.setAlpha((float) 1.0);
            helper.clickOrderSeek.setAlpha((float) 1.0);
            helper.setAlpha(R.id.ivArray, (float) 1.0);
            helper.seekBar.setSplitTrack(false);
            helper.seekBar.setThumbOffset(0);
            helper.seekBar.setProgress(0);
        } else {
            helper.seekBar.setClickable(false);
            helper.seekBar.setEnabled(false);
            helper.seekBar.setSelected(false);
            helper.seekBar.setFocusable(false);
            helper.clickOrderSeek.setTag("0");
            helper.seekBar.setAlpha((float) .5);
            helper.seekBarText.setAlpha((float) .5);
            helper.clickOrderSeek.setAlpha((float) .5);
            helper.setAlpha(R.id.ivArray, (float) .5);
            helper.seekBar.setSplitTrack(false);
            helper.seekBar.setThumbOffset(0);
            helper.seekBar.setProgress(0);
        }
    }


    @SuppressLint({"SetTextI18n", "ResourceAsColor", "ClickableViewAccessibility"})
    @Override
    public void convert(final ViewHolder helper, OrderListBean item) {
        // Clicks on these three views go to the adapter's item-child click listener.
        // clickOrderSeek is the confirm control in button mode.
        helper.addOnClickListener(R.id.ic_action, R.id.clickOrderSeek, R.id.reBot);
        // With a maximum of 100, the thresholds in the listener below read as percentages of the
        // track.
        helper.seekBar.setMax(100);

        // MySeekBar2's seekToMin callback reports the row position to the page callback. This is
        // the same call that is made when progress reaches 100.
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
                //拖动时文字渐隐
                if (progress < 41) {

                    // Fades the label over the first 40 units: progress 0 gives alpha 1, 20 gives
                    // 0.5 and 40 gives 0. Above 40 the last alpha set stays.
                    float alphaStart = seekBar.getProgress();
                    float alphaEnd = 40;
                    float result = (1 - alphaStart / alphaEnd);
                    helper.seekBarText.setAlpha(result);
                }

                //进度超过80时隐藏图标
                if (progress > 80) {
                    // Above 80 the arrow is hidden, and at 80 or below it is shown again.
                    helper.setGone(R.id.ivArray, false);
                } else {
                    helper.setGone(R.id.ivArray, true);
                }
                // A full drag publishes true on canScroll and then reports the row position to the
                // callback.
                if (progress == 100) {
                    LiveDataBus.getDefault().getChannel("canScroll").setValue(true);

                    mListener.onPageScrolled(helper.getLayoutPosition());
                }
                // Progress back at 0, including the reset done on release, also publishes true.
                if (seekBar.getProgress() == 0) {
                    LiveDataBus.getDefault().getChannel("canScroll").setValue(true);
                }

            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The start of a touch publishes false on canScroll. onStopTrackingTouch and the 0
                // and 100 cases publish true again.
                LiveDataBus.getDefault().getChannel("canScroll").setValue(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing at any point snaps the slider back to 0, so only reaching 100 during
                // the drag triggers the callback.
                helper.seekBar.setProgress(0);
                LiveDataBus.getDefault().getChannel("canScroll").setValue(true);
            }
        });

        // Appointment orders, those with type 1, use the yellow track and the matching arrow
        // image. Other orders use the default ones.
        helper.seekBar.setThumb(mContext.getResources().getDrawable(R.drawable.item_mark));
        helper.seekBar.setProgressDrawable(mContext.getResources().getDrawable(item.getAppointmentType() == 1 ? R.drawable.seekbar_progress_yellow_bg : R.drawable.seekbar_progress_bg));

        helper.setImageResource(R.id.ivArray, item.getAppointmentType() == 1 ? R.drawable.seekbar_appoint_start : R.drawable.seekbar_start);

        //备注
        StringBuilder noteText = OrderFeeCalculator.INSTANCE.buildRemark(item.getOrderCreationType(), item.getCustomerNote(), item.getOrderRequirement(), item.getHelpBuyPrices());

        // The remark combines the creation type, customer note, requirement and help-buy prices.
        // An empty result hides the view, so a recycled card shows no earlier remark.
        if (!TextUtils.isEmpty(noteText)) {
            helper.customerNote.setVisibility(View.VISIBLE);
            helper.customerNote.setText(noteText);
        } else {
            helper.customerNote.setVisibility(View.GONE);
        }

        OrderPlanViewTopLayout top_view_layout = helper.getView(R.id.top_view_layout);
        OrderTypeOrdinary ordinaryView = helper.getView(R.id.order_type_ordinary);
        OrderTypePhoto photoView = helper.getView(R.id.order_type_photo);
        OrderTypeOneKey oneKeyView = helper.getView(R.id.order_type_one_key);
        OrderTypeHelpBuy helpBuyView = helper.getView(R.id.order_type_help_buy);
        // top 信息
        top_view_layout.bindItem(item, helper.getLayoutPosition());
        // 不同订单类型填充
        switch (OrderFeeCalculator.INSTANCE.normalizeType(item.getOrderCreationType(), item.getHelpBuyType())) {
            // normalizeType maps the creation and help-buy types to a case here, and each case
            // shows exactly one body view and fills it. A value outside 1 to 4 changes none of
            // them. For help-buy, the trip distance is gone and the price and dollar icon are
            // visible.
            case 4:
                ordinaryView.setVisibility(View.GONE);
                photoView.setVisibility(View.GONE);
                oneKeyView.setVisibility(View.GONE);
                helpBuyView.setVisibility(View.VISIBLE);
                helpBuyView.setValue(item);

                helper.setGone(R.id.trip_distance, false)
                        .setVisible(R.id.iv_dollar, true)
                        .setVisible(R.id.grabbing_order_price, true);
                break;
            // Photo order body: the trip distance is visible and the price and icon are made
            // invisible, so they keep their space in the layout.
            case 2:
                ordinaryView.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                photoView.setValue(item);
                oneKeyView.setVisibility(View.GONE);
                helpBuyView.setVisibility(View.GONE);

                helper.setGone(R.id.trip_distance, true)
                        .setVisible(R.id.iv_dollar, false)
                        .setVisible(R.id.grabbing_order_price, false);
                break;
            // One-key order body, with the same distance and price visibility as the photo case.
            case 3:
                ordinaryView.setVisibility(View.GONE);
                photoView.setVisibility(View.GONE);
                oneKeyView.setVisibility(View.VISIBLE);
                oneKeyView.setValue(item);
                helpBuyView.setVisibility(View.GONE);

                helper.setGone(R.id.trip_distance, true)
                        .setVisible(R.id.iv_dollar, false)
                        .setVisible(R.id.grabbing_order_price, false);
                break;
            // Ordinary order body, with the same visibility as help-buy: no trip distance, and the
            // price shown.
            case 1:
                ordinaryView.setVisibility(View.VISIBLE);
                ordinaryView.setValue(item);
                photoView.setVisibility(View.GONE);
                oneKeyView.setVisibility(View.GONE);
                helpBuyView.setVisibility(View.GONE);

                helper.setGone(R.id.trip_distance, false)
                        .setVisible(R.id.iv_dollar, true)
                        .setVisible(R.id.grabbing_order_price, true);
                break;

        }

        //是否需要关联订单
        if (!(item.getOrderCreationType() == OrderCreationType.CameraOrder.getType()) && !(item.getOrderCreationType() == OrderCreationType.BatchOrder.getType())) {
            // The linked source order shows only when both the platform and the sequence are
            // non-empty and the order is neither a camera order nor a batch order. Otherwise both
            // texts are cleared and the row is hidden.
            if (!(TextUtils.isEmpty(item.getSourceOrderPlatform()) || TextUtils.isEmpty(item.getSourceOrderSeq()))) {
                helper.sourceOrderNo.setText(item.getSourceOrderSeq());
                helper.sourceOrderPlatform.setText(item.getSourceOrderPlatform());
                helper.sourceOrderText.setVisibility(View.VISIBLE);
            } else {
                helper.sourceOrderNo.setText("");
                helper.sourceOrderPlatform.setText("");
                helper.sourceOrderText.setVisibility(View.GONE);
            }
        } else {//拍照下单、批量下单不显示关联订单
            helper.sourceOrderNo.setText("");
            helper.sourceOrderPlatform.setText("");
            helper.sourceOrderText.setVisibility(View.GONE);
        }
        //显示tag
        FlexTagLayout flexTagLayout = helper.getView(R.id.flex_tag_layout);
        // FlexTagLayout works out its tags from the whole order item.
        flexTagLayout.setTagData(item);
        //收入

        if (!TextUtils.isEmpty(item.getWorkerIncomeTotalFee())) {
            // A NumberFormatException from MoneyFormatter is only printed, leaving the price text
            // as it was on this holder. An empty fee clears the text.
            try {
                helper.grabbingOrderPrice.setText(MoneyFormatter.format(item.getWorkerIncomeTotalFee()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            helper.grabbingOrderPrice.setText("");
        }
        // Runs last, after the slider listeners and drawables are set, and decides the control's
        // label, visibility and enabled state.
        getFromDistance(helper, item);

    }

    /**
     * Caches the views that convert touches directly, looking each up once per holder. The outer
     * adapter reads these private fields, which Java allows for a nested class.
     */
    public static class ViewHolder extends BaseViewHolder {

        //备注
        private final TextView customerNote;

        //价格
        private final TextView grabbingOrderPrice;
        private final MySeekBar2 seekBar;
        private final TextView clickOrderSeek;

        private final TextView seekBarText;

        private final TextView sourceOrderNo;
        private final TextView sourceOrderPlatform;
        private final TextView sourceOrderText;

        public ViewHolder(View view) {
            super(view);
            seekBar = view.findViewById(R.id.seekBar);
            seekBarText = view.findViewById(R.id.seekBarText);
            customerNote = view.findViewById(R.id.customer_note);
            grabbingOrderPrice = view.findViewById(R.id.grabbing_order_price);
            sourceOrderPlatform = view.findViewById(R.id.source_order_platform);
            sourceOrderText = view.findViewById(R.id.source_order_text);
            sourceOrderNo = view.findViewById(R.id.source_order_no);
            clickOrderSeek = view.findViewById(R.id.clickOrderSeek);


        }

    }
}
