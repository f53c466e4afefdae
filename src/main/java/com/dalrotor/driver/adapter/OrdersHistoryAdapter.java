/*
 * Fills each row of the order history list from an OrderListBean. convert first builds the remark
 * and fills the header view. It then asks OrderFeeCalculator for a state, worked out from the
 * creation type, the help-buy type and the cancel flag. States 1 to 4 each show exactly one of
 * four type-specific views and pass it the bean. Finally it fills the tag layout, the order
 * number, the source label and the income, switching to a cancel-and-return price block when
 * returnStatus is 2.
 */
package com.dalrotor.driver.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.OrderCreationType;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.OrderHistoryItemTopLayout;
import com.dalrotor.driver.view.OrderHistoryItemTypeHelpBuy;
import com.dalrotor.driver.view.OrderHistoryItemTypeOneKey;
import com.dalrotor.driver.view.OrderHistoryItemTypePhoto;
import com.dalrotor.driver.view.OrderHistoryTypeOrdinary;

import app.util.MoneyFormatter;
import app.util.OrderFeeCalculator;

public class OrdersHistoryAdapter extends BaseQuickAdapter<OrderListBean,OrdersHistoryAdapter.ViewHolder> {

    public OrdersHistoryAdapter() {
        super(R.layout.adapter_orders_history_item);
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor", "ClickableViewAccessibility"})
    @Override
    public void convert(ViewHolder helper, final OrderListBean item) {

        // Taps on full_typeview reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.full_typeview);

        // The remark combines the note, the requirement and the help-buy prices according to the
        // creation type. An empty result hides the note view.
        CharSequence remark = OrderFeeCalculator.INSTANCE.buildRemark(item.getOrderCreationType(), item.getCustomerNote(), item.getOrderRequirement(), item.getHelpBuyPrices());

        if (!TextUtils.isEmpty(remark)) {
            helper.customerNote.setVisibility(View.VISIBLE);
            helper.customerNote.setText(remark);
        } else {
            helper.customerNote.setVisibility(View.GONE);
        }

        OrderHistoryItemTopLayout topLayout = helper.getView(R.id.head_view);
        OrderHistoryTypeOrdinary ordinary = helper.getView(R.id.three_type_ord);
        OrderHistoryItemTypePhoto photo = helper.getView(R.id.three_type_photo);
        OrderHistoryItemTypeOneKey oneKey = helper.getView(R.id.three_type_ony_key);
        OrderHistoryItemTypeHelpBuy helpBuy = helper.getView(R.id.three_type_help_buy);

        // The header is filled on every row, whatever the state below.
        topLayout.setValue(item);

        // Only states 1 to 4 are handled. Any other value matches no case, so the four type views
        // keep their current visibility and contents.
        int state = OrderFeeCalculator.INSTANCE.resolveOrderState(item.getOrderCreationType(), item.getHelpBuyType(), "CANCELED".equals(item.getExpressStatus()));
        switch (state) {
            case 1://一般状态
                ordinary.setVisibility(View.VISIBLE);
                ordinary.setValue(item);
                photo.setVisibility(View.GONE);
                oneKey.setVisibility(View.GONE);
                helpBuy.setVisibility(View.GONE);
                break;
            case 2://图拍单状态
                ordinary.setVisibility(View.GONE);
                photo.setVisibility(View.VISIBLE);
                photo.setValue(item);
                oneKey.setVisibility(View.GONE);
                helpBuy.setVisibility(View.GONE);
                break;
            case 3://一键下单
                ordinary.setVisibility(View.GONE);
                photo.setVisibility(View.GONE);
                oneKey.setVisibility(View.VISIBLE);
                oneKey.setValue(item);
                helpBuy.setVisibility(View.GONE);
                break;

            case 4://帮买单
                ordinary.setVisibility(View.GONE);
                photo.setVisibility(View.GONE);
                oneKey.setVisibility(View.GONE);
                helpBuy.setVisibility(View.VISIBLE);
                helpBuy.setValue(item);
                break;
        }

        FlexTagLayout ftTag = helper.getView(R.id.ft_tag);
        ftTag.setTagData(item);

        helper.setText(R.id.history_order_no, "订单编号:" + item.getOrderNo());

        // Camera and batch orders never show the source label. Other orders show "platform#seq"
        // only when both parts are present, so platform P and sequence 12 give "订单标识:P#12";
        // otherwise the label is cleared and hidden.
        if (item.getOrderCreationType() == OrderCreationType.CameraOrder.getType()||item.getOrderCreationType()== OrderCreationType.BatchOrder.getType()) {
            helper.sourceOrderPlatform.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.getSourceOrderPlatform()) && !TextUtils.isEmpty(item.getSourceOrderSeq())){
            helper.sourceOrderPlatform.setText("订单标识:" + item.getSourceOrderPlatform() + "#" + item.getSourceOrderSeq());
            helper.sourceOrderPlatform.setVisibility(View.VISIBLE);
        } else {
            helper.sourceOrderPlatform.setText("");
            helper.sourceOrderPlatform.setVisibility(View.GONE);
        }

        // The price is set only when workerIncomeTotalFee is non-empty, even for cancelled orders,
        // which display the cancel income instead. An empty total blanks the price. A
        // NumberFormatException during formatting is printed and the text is left unchanged.
        if (!TextUtils.isEmpty(item.getWorkerIncomeTotalFee())) {
            try {
                if ("CANCELED".equals(item.getExpressStatus())) {
                    helper.orderPrice.setText(MoneyFormatter.formatMoney(item.getCancelWorkerIncomeAmount()));
                } else {
                    helper.orderPrice.setText(MoneyFormatter.formatMoney(item.getWorkerIncomeTotalFee()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            helper.orderPrice.setText("");
        }
        // returnStatus is a nullable Integer, so it is checked for null before the comparison to
        // avoid an unboxing NullPointerException.
        Integer orderReturnStatus = item.getReturnStatus();
        // A returnStatus of 2 replaces the single price and unit with the return block, which
        // shows the cancel income and the goods return fee. Any other value, or null, brings back
        // the single price and hides the block.
        if (orderReturnStatus != null && orderReturnStatus == 2) {
            helper.orderPrice.setVisibility(View.GONE);
            helper.orderPriceUnit.setVisibility(View.GONE);
            helper.clReturnPrice.setVisibility(View.VISIBLE);
            helper.orderPriceCancel.setText(MoneyFormatter.formatMoney(item.getCancelWorkerIncomeAmount()));
            helper.orderPriceReturn.setText(MoneyFormatter.formatMoney(item.getGoodsReturnFee()));
        } else {
            helper.orderPrice.setVisibility(View.VISIBLE);
            helper.orderPriceUnit.setVisibility(View.VISIBLE);
            helper.clReturnPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the history row's text views and the return-price block, looking each one up once in
     * the constructor so convert can reach them without searching again.
     */
    public static class ViewHolder extends BaseViewHolder {
        private final TextView customerNote;
        private final TextView orderPrice;
        private final TextView orderPriceUnit;
        private final TextView sourceOrderPlatform;
        private final TextView orderPriceCancel;
        private final TextView orderPriceReturn;
        private final ConstraintLayout clReturnPrice;


        public ViewHolder(View itemView) {
            super(itemView);
            customerNote = itemView.findViewById(R.id.customer_note);
            orderPrice = itemView.findViewById(R.id.order_price);
            orderPriceUnit = itemView.findViewById(R.id.order_price_unit);
            sourceOrderPlatform = itemView.findViewById(R.id.source_order_platform);
            orderPriceCancel = itemView.findViewById(R.id.order_price_cancel);
            orderPriceReturn = itemView.findViewById(R.id.order_price_return);
            clReturnPrice = itemView.findViewById(R.id.cl_return_price);
        }

    }

}
