/*
 * Binds each overflow-order row to a plan name and a formatted worker amount, using a ViewHolder
 * subclass that looks up its two text views once at construction so convert only sets text.
 */
package com.dalrotor.driver.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.ExpressOrderOverflowListBean;

import app.util.MoneyFormatter;

public class ExpressOrderOverflowListCalculatePriceAdapter extends BaseQuickAdapter<ExpressOrderOverflowListBean, ExpressOrderOverflowListCalculatePriceAdapter.ViewHolder> {

    public ExpressOrderOverflowListCalculatePriceAdapter() {
        super(R.layout.item_express_order_overflow_calculate_price);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(ViewHolder helper, ExpressOrderOverflowListBean item) {
        // A null or empty plan name is shown as an empty string.
        helper.planName.setText(TextUtils.isEmpty(item.getPlanName()) ? "" : item.getPlanName());
        // An empty amount leaves the field blank rather than passing empty text to MoneyFormatter.
        helper.amount.setText(!TextUtils.isEmpty(item.getWorkerAmount()) ? MoneyFormatter.formatMoney(item.getWorkerAmount()) : "");
    }

    public static class ViewHolder extends BaseViewHolder {

        private final TextView planName;
        private final TextView amount;

        public ViewHolder(View itemView) {
            super(itemView);
            planName = itemView.findViewById(R.id.planName);
            amount = itemView.findViewById(R.id.amount);

        }
    }


}
