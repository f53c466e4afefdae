/*
 * Binds product lines with a name, an "X"-prefixed count and a "¥"-prefixed price, using a row
 * layout chosen by the caller.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.GoodsProductBean;

import java.util.List;

public class GoodsProductAdapter extends BaseQuickAdapter<GoodsProductBean.Item, BaseViewHolder> {

    public GoodsProductAdapter(int layoutId, @Nullable List<GoodsProductBean.Item> data) {
        super(layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsProductBean.Item item) {
        // lin_bottom is hidden only on the final row: with 3 items, position 2 equals size minus
        // one, so setGone gets false. An empty count or price leaves its field blank.
        helper.setText(R.id.txt_name, item.getName())
                .setText(R.id.txt_number, TextUtils.isEmpty(item.getCount()) ? "" : "X" + item.getCount())
                .setText(R.id.txt_price, TextUtils.isEmpty(item.getPrice()) ? "" : "¥" + item.getPrice())
                .setGone(R.id.lin_bottom, !(helper.getLayoutPosition() == mData.size() - 1));
    }

}
