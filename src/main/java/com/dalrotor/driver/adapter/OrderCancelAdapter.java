/*
 * Renders item_order_cancel rows from OrderCancelBean items, using its own holder type. The only
 * binding work is registering the img_cancel icon as a child click target.
 */
package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.OrderCancelBean;

public class OrderCancelAdapter extends BaseQuickAdapter<OrderCancelBean, OrderCancelAdapter.ViewHolder> {


    public OrderCancelAdapter() {
        super(R.layout.item_order_cancel);
    }

    @Override
    public void convert(ViewHolder helper, OrderCancelBean item) {
        // The click goes to the adapter's item-child click listener together with the row
        // position. No field of the bean is shown in the row.
        helper.addOnClickListener(R.id.img_cancel);


    }


    public static class ViewHolder extends BaseViewHolder {

        private final ImageView cancel;

        public ViewHolder(View view) {
            super(view);
            cancel = view.findViewById(R.id.img_cancel);
        }

    }


}
