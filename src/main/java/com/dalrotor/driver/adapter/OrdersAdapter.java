/*
 * Fills each row of an order list from an OrderListBean inside convert, setting the status, times,
 * badges, addresses and price on the cached views of the ViewHolder. Several views are reset near
 * the start because holders are reused between orders. The branches depend on three values: the
 * express status string (CANCELED, RECEIVED or anything else), the numeric order creation type and
 * the appointment type. Whether the delivery duration is shown also depends on the logged-in
 * user's config from UserManager. OrderFeeCalculator, MoneyFormatter and DateUtils do the badge,
 * money and date formatting.
 */
package com.dalrotor.driver.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.image.ImageLoaderFacade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.listener.PageChangeCallback;
import com.dalrotor.driver.view.MySeekBar2;

import app.account.UserManager;

import app.util.DateUtils;
import app.util.ScreenMetrics;
import app.util.MoneyFormatter;
import app.util.OrderFeeCalculator;

public class OrdersAdapter extends BaseQuickAdapter<OrderListBean, OrdersAdapter.ViewHolder> {

    boolean isLoadImg = true;

    PageChangeCallback mListener;

    public OrdersAdapter(PageChangeCallback listener) {
        super(R.layout.adapter_orders_item);
        mListener = listener;
    }

    /**
     * Hides the distance text, its seek-bar label and the seek click target on every row.
     */
    private void getFromDistance(ViewHolder helper, OrderListBean item) {
        helper
            .setGone(R.id.seek_bar_text, false)
            .setGone(R.id.distance_text, false)
            .setGone(R.id.click_order_seek, false);
    }

    public void enableEdit(boolean enable) {
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor", "ClickableViewAccessibility"})
    @Override
    public void convert(final ViewHolder helper, final OrderListBean item) {

        // An orderOneToMany of 0 hides the multiple-order tag. A value of 1 shows its description
        // on blue, and any other value, such as 2, shows it on orange.
        if (item.getOrderOneToMany() == 0) {
            helper.setGone(R.id.tv_is_multiple_order, false);
        } else if (item.getOrderOneToMany() == 1) {
            helper.setGone(R.id.tv_is_multiple_order, true)
                    .setBackgroundRes(R.id.tv_is_multiple_order, R.drawable.round_blue10)
                    .setText(R.id.tv_is_multiple_order, item.getOrderOneToManyDesc());
        } else {
            helper.setGone(R.id.tv_is_multiple_order, true)
                    .setBackgroundRes(R.id.tv_is_multiple_order, R.drawable.round_orange10)
                    .setText(R.id.tv_is_multiple_order, item.getOrderOneToManyDesc());
        }

        // The progress and change-order entries are hidden on every row of this list.
        helper.setGone(R.id.tv_order_progress, false)
                .setGone(R.id.tv_change_order, false);

        // A signAction of 2 shows only the handle-order entry and 4 shows only the modify-address
        // entry; any other value hides both.
        if (item.getSignAction() == 2) {
            helper.setGone(R.id.tv_modify_address, false).setGone(R.id.tv_handle_order, true);
        } else if (item.getSignAction() == 4) {
            helper.setGone(R.id.tv_modify_address, true).setGone(R.id.tv_handle_order, false);
        } else {
            helper.setGone(R.id.tv_modify_address, false).setGone(R.id.tv_handle_order, false);
        }

        // OrderFeeCalculator draws the creation-type badge into the cached tvOrderType view.
        OrderFeeCalculator.INSTANCE.applyOrderTypeBadge(item.getOrderCreationType(), helper.tvOrderType);

        // The countdown text and colour are reset before anything else because the holder may
        // still carry the previous order's values. The time_create_order_bg view is shown only at
        // layout position 0.
        helper.downTimerText.setText("");
        helper.setGone(R.id.time_create_order_bg, helper.getLayoutPosition() == 0);
        helper.downTimerText.setTextColor(mContext.getResources().getColor(R.color.down_timer_text));
        helper.timeCreateOrderBg.setVisibility(View.GONE);

        helper.timeCreateOrder.setTextColor(mContext.getResources().getColor(R.color.text68));

        // Taps on the photo and on the seek target reach the adapter's item-child click listener,
        // not the item click listener.
        helper.addOnClickListener(R.id.photo_order_img, R.id.click_order_seek);

        // This is true only when the user has a config and its appTimeConsumingDisplayStatus is
        // not 2. For example, a status of 1 shows the duration, while a missing config hides it.
        boolean isShowTimeConsuming = UserManager.INSTANCE.getUser().getConfig() != null
                && UserManager.INSTANCE.getUser().getConfig().getAppTimeConsumingDisplayStatus() != 2;

        // Only CANCELED and RECEIVED have their own handling. Any other status leaves the pay
        // status, the time, the duration and the note views as they were.
        switch (item.getExpressStatus()) {

            case "CANCELED":
                helper.payStatus.setText("已取消");
                helper.timeCreateOrder.setPadding(0, 0, 0, 0);
                helper.setGone(R.id.tv_spend_time, false);
                helper.payStatus.setTextColor(mContext.getResources().getColor(R.color.text69));
                if (!TextUtils.isEmpty(item.getTimeCancel())) {
                    // Long.parseLong reads the cancel timestamp, so the value must be all digits.
                    // An empty value blanks the time line instead.
                    helper.timeCreateOrder.setText(DateUtils.formatRelativeDay(Long.parseLong(item.getTimeCancel()), 0, ""));
                } else {
                    helper.timeCreateOrder.setText("");
                }
                helper.setGone(R.id.chasing_order_img, false).setGone(R.id.grab_order_img_flag, false);
                helper.customerNote.setVisibility(View.GONE);
                break;

            case "RECEIVED":
                helper.payStatus.setText("已完成 ");
                helper.timeCreateOrder.setPadding(0, 0, 0, 0);
                // The duration appears only when appointmentType is not 1, both the pay and
                // complete times are present, and the config allows it. It shows the span from
                // timePay to timeComplete as formatted by DateUtils.
                if (item.getAppointmentType() != 1 && !TextUtils.isEmpty(item.getTimePay()) && !TextUtils.isEmpty(item.getTimeComplete())) {
                    helper.setGone(R.id.tv_spend_time, isShowTimeConsuming)
                            .setText(R.id.tv_spend_time, "发出耗时：" + DateUtils.formatElapsedBetween(Long.parseLong(item.getTimePay()), Long.parseLong(item.getTimeComplete())));
                } else {
                    helper.setGone(R.id.tv_spend_time, false);
                }
                // The chasing-order flag appears only when isActivityOrder is the string "1". The
                // grab flag is hidden for every completed order.
                helper.setGone(R.id.chasing_order_img, "1".equals(item.getIsActivityOrder())).setGone(R.id.grab_order_img_flag, false);
                helper.payStatus.setTextColor(mContext.getResources().getColor(R.color.text69));
                if (!TextUtils.isEmpty(item.getTimeComplete())) {
                    helper.timeCreateOrder.setText(DateUtils.formatRelativeDay(Long.parseLong(item.getTimeComplete()), 0, ""));
                } else {
                    helper.timeCreateOrder.setText("");
                }
                helper.customerNote.setVisibility(View.GONE);
                break;
            default:

        }
        // An appointmentType of 2 gets the real-time label on blue. Any other value, including 1,
        // gets the appointment label on orange.
        helper.appointmentTimeText.setText(2 == item.getAppointmentType() ? "实时" : "预约");
        helper.appointmentTimeText.setBackgroundResource(2 == item.getAppointmentType() ? R.drawable.appointment_layout_blue : R.drawable.appointment_layout_orange);
        // Type 1 orders, and any order not yet received, show the external platform and sequence
        // when both are present, and hide all three origin signs. Received orders of any other
        // type show the photo sign for type 2 or the quick sign for type 3. For example, a
        // received type 3 order shows only the quick sign.
        if (item.getOrderCreationType() == 1 || !item.getExpressStatus().equals("RECEIVED")) {
            if (!TextUtils.isEmpty(item.getSourceOrderPlatform()) && !TextUtils.isEmpty(item.getSourceOrderSeq())) {

                helper.sourceOrderNo.setText(item.getSourceOrderSeq());
                helper.sourceOrderPlatform.setText(item.getSourceOrderPlatform());
                helper.sourceOrderText.setVisibility(View.VISIBLE);
                helper.setGone(R.id.help_buy_sign, false);
                helper.setGone(R.id.quick_order_sign, false);
                helper.setGone(R.id.photo_order_sign, false);
            } else {
                helper.sourceOrderNo.setText("");
                helper.sourceOrderPlatform.setText("");
                helper.sourceOrderText.setVisibility(View.GONE);
                helper.setGone(R.id.help_buy_sign, false);
                helper.setGone(R.id.quick_order_sign, false);
                helper.setGone(R.id.photo_order_sign, false);
            }
        } else {
            helper.sourceOrderNo.setText("");
            helper.sourceOrderPlatform.setText("");
            helper.sourceOrderText.setVisibility(View.GONE);
            helper.setGone(R.id.photo_order_sign, item.getOrderCreationType() == 2);
            helper.setGone(R.id.quick_order_sign, item.getOrderCreationType() == 3);
            helper.setGone(R.id.help_buy_sign, false);
        }
        // For type 4 with helpBuyType 1, only fromAddress is shown, on a single line. Otherwise
        // the main line joins the detail and the extra with no separator, so "Block A" and "Room
        // 5" give "Block ARoom 5", and fromAddress moves to the secondary line.
        if (item.getOrderCreationType() == 4 && item.getHelpBuyType() == 1) {
            helper.fromAddress.setText(item.getFromAddress());
            helper.fromAddressDetail.setVisibility(View.GONE);
        } else {
            StringBuilder buffer = new StringBuilder();

            if (!TextUtils.isEmpty(item.getFromAddressDetail())) {
                buffer.append(item.getFromAddressDetail());
            }

            if (!TextUtils.isEmpty(item.getFromAddressExtra())) {
                buffer.append(item.getFromAddressExtra());
            }

            helper.fromAddress.setText(TextUtils.isEmpty(buffer) ? "" : buffer);
            helper.fromAddressDetail.setVisibility(View.VISIBLE);
            helper.fromAddressDetail.setText(TextUtils.isEmpty(item.getFromAddress()) ? "" : item.getFromAddress());
        }
        // The call-sender button appears only for creation type 4.
        helper.setGone(R.id.call_sender_img, item.getOrderCreationType() == 4);
        // Any order that is neither type 2 nor type 3, or that has been received, shows the
        // receiving-address block, built the same way as the sender line, together with the price
        // and its unit.
        if (!(item.getOrderCreationType() == 2 || item.getOrderCreationType() == 3) || item.getExpressStatus().equals("RECEIVED")) {
            helper.setGone(R.id.receive_address_layout, true)
                    .setGone(R.id.to_address_text_photo_order_item, false)
                    .setGone(R.id.photo_order_img_layout, false)
                    .setGone(R.id.to_address_text_one_key_order_item, false)
                    .setVisible(R.id.grab_order_price, true)
                    .setVisible(R.id.grab_order_price_unit, true);

            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(item.getToAddressDetail())) {
                stringBuilder.append(item.getToAddressDetail());
            }
            if (!TextUtils.isEmpty(item.getToAddressExtra())) {
                stringBuilder.append(item.getToAddressExtra());
            }
            helper.toAddress.setText(TextUtils.isEmpty(stringBuilder) ? "" : stringBuilder);
            helper.toAddressDetail.setText(TextUtils.isEmpty(item.getToAddress())?"":item.getToAddress());
        } else {
            // Photo (type 2) and one-key (type 3) orders not yet received replace the receiving
            // address with their own text. A cancelled one shows its cancel income as the price
            // and hides the image block. Otherwise the price is hidden and the image block is
            // shown, so a pending type 2 order shows its photo instead of a price.
            helper.setGone(R.id.receive_address_layout, false)
                    .setGone(R.id.to_address_text_photo_order_item, item.getOrderCreationType() == 2);

            helper.setGone(R.id.to_address_text_one_key_order_item, item.getOrderCreationType() == 3);
            if (item.getExpressStatus().equals("CANCELED")) {
                helper.setGone(R.id.photo_order_img_layout, false)
                        .setVisible(R.id.grab_order_price, true)
                        .setVisible(R.id.grab_order_price_unit, true)
                        .setText(R.id.grab_order_price, MoneyFormatter.formatMoney(item.getCancelWorkerIncomeAmount()));
            } else {
                helper.setGone(R.id.photo_order_img_layout, true)
                        .setVisible(R.id.grab_order_price, false)
                        .setVisible(R.id.grab_order_price_unit, false);
            }

            // The rounded-corner radius passed to the loader is 4 times
            // ScreenMetrics.getScaleWidth(), cast to int.
            if (item.getOrderCreationType() == 2) {
                ImageLoaderFacade.getInstance().loadUrlRounded(mContext, item.getPhotoOrderImg(), helper.getView(R.id.photo_order_img), R.drawable.ic_placeholder, (int) (ScreenMetrics.getScaleWidth() * 4.0F));
            }
        }

        // grabbingOrderPrice holds the same grab_order_price view, so this step overrides any
        // price text set above. Cancelled orders show the cancel income and other orders show the
        // total worker income; an empty total blanks the price. If formatting throws
        // NumberFormatException, the exception is printed and the text is left unchanged.
        if (item.getExpressStatus().equals("CANCELED")) {
            helper.grabbingOrderPrice.setText(MoneyFormatter.formatMoney(item.getCancelWorkerIncomeAmount()));
        } else if (!TextUtils.isEmpty(item.getWorkerIncomeTotalFee())) {
            try {
                helper.grabbingOrderPrice.setText(MoneyFormatter.formatMoney(item.getWorkerIncomeTotalFee()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            helper.grabbingOrderPrice.setText("");
        }

        // The tip views are hidden on every row, and getFromDistance then hides the distance
        // views.
        helper.tipsPrice.setVisibility(View.GONE);
        helper.tipsPriceTitle.setVisibility(View.GONE);
        helper.tipsPriceText.setVisibility(View.GONE);
        getFromDistance(helper, item);
    }

    /**
     * Caches the row's views once per holder so that convert reads fields instead of searching the
     * view tree on each bind. It is the adapter's second type argument, and its constructor takes
     * the inflated row view.
     */
    public static class ViewHolder extends BaseViewHolder {
        private final MySeekBar2 seekBar;
        private final TextView payStatus;
        private final TextView seekBarText;
        private final TextView fromAddress;
        private final TextView toAddress;
        private final TextView customerNote;
        private final TextView grabbingOrderPrice;
        private final TextView timeCreateOrder;
        private final TextView tipsPrice;
        private final TextView tipsPriceTitle;
        private final TextView tipsPriceText;
        private final TextView fromAddressDetail;
        private final TextView toAddressDetail;
        private final TextView sourceOrderPlatform;
        private final TextView sourceOrderText;
        private final TextView sourceOrderNo;
        private final TextView appointmentTimeText;
        private final TextView downTimerText;
        private final TextView timeCreateOrderBg;
        private final TextView clickOrderSeek;
        private TextView tvOrderType;

        /**
         * Each lookup expects its id to exist in the inflated row. A missing id leaves that field
         * null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            seekBar = itemView.findViewById(R.id.myseekbar);
            seekBarText = itemView.findViewById(R.id.seek_bar_text);
            payStatus = itemView.findViewById(R.id.pay_status);
            fromAddress = itemView.findViewById(R.id.from_address);
            toAddress = itemView.findViewById(R.id.to_address);
            customerNote = itemView.findViewById(R.id.customer_note);
            grabbingOrderPrice = itemView.findViewById(R.id.grab_order_price);
            timeCreateOrder = itemView.findViewById(R.id.create_order_time);
            tipsPrice = itemView.findViewById(R.id.tips_price);
            tipsPriceTitle = itemView.findViewById(R.id.tips_price_title);
            tipsPriceText = itemView.findViewById(R.id.tips_price_text);
            fromAddressDetail = itemView.findViewById(R.id.from_address_detail);
            toAddressDetail = itemView.findViewById(R.id.to_address_detail);
            sourceOrderPlatform = itemView.findViewById(R.id.source_order_platform);
            sourceOrderText = itemView.findViewById(R.id.source_order_text);
            sourceOrderNo = itemView.findViewById(R.id.source_order_number);
            appointmentTimeText = itemView.findViewById(R.id.appointment_time_text);
            downTimerText = itemView.findViewById(R.id.down_timer_text);
            timeCreateOrderBg = itemView.findViewById(R.id.create_order_time_bg);
            clickOrderSeek = itemView.findViewById(R.id.click_order_seek);
            tvOrderType = itemView.findViewById(R.id.tv_order_type);
        }

    }


}
