/*
 * Binds each OrderDetailsItemBean as a two-column row, with its name in tv_name and its value in
 * the value view. There is no formatting, filtering or click handling.
 */
package com.dalrotor.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.OrderDetailsItemBean;

import java.util.List;

public class OrderDetailsItemAdapter extends BaseQuickAdapter<OrderDetailsItemBean, BaseViewHolder> {


    public OrderDetailsItemAdapter(List<OrderDetailsItemBean> data) {
        super(R.layout.item_order_details_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailsItemBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.value, item.getValue());

    }
}
