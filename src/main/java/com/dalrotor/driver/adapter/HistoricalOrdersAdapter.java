package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.HistoricalOrdersBean;

/**
 * Every row's payment button is shown, except adapter position 2, where it
 * is hidden.
 */
public class HistoricalOrdersAdapter extends BaseQuickAdapter<HistoricalOrdersBean, HistoricalOrdersAdapter .ViewHolder> {


    public HistoricalOrdersAdapter() {
        super(R.layout.item_historical_orders);
    }

    @Override
    public void convert(ViewHolder helper, HistoricalOrdersBean item) {


        // A recycled holder that once hid the button is made visible again by the else branch.
        if(helper.getAdapterPosition() == 2){
            helper.payBtn.setVisibility(View.GONE);
        } else {
            helper.payBtn.setVisibility(View.VISIBLE);
        }


    }

    public static class ViewHolder extends BaseViewHolder {
        private final TextView payBtn;


        public ViewHolder(View view) {
            super(view);

            payBtn = view.findViewById(R.id.pay_btn);
        }
    }
}
