/*
 * Shows plain strings as goods rows in the age text view. viewLine is visible only when the layout
 * position is not 0, so the first row has no line.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;

import java.util.List;

public class OrderGrabbingGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public OrderGrabbingGoodsAdapter(@Nullable List<String> data) {
        super(R.layout.item_order_grabbing_goods, data);
    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        ((BaseViewHolder) helper.setText(R.id.age, item)).setGone(R.id.viewLine, helper.getLayoutPosition() != 0);
    }
}
