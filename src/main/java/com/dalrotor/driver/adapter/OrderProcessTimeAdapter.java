/*
 * Binds each progress entry of an order to one row of a vertical timeline, showing the step label
 * and its formatted time. Styling depends only on row position: the first row gets the green ball,
 * the first title colour and 0.8 time alpha, and every later row gets the second ball, the second
 * colour and 0.5 alpha.
 */
package com.dalrotor.driver.adapter;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.OrderProcessBean;

import java.util.List;

import app.util.DateUtils;

public class OrderProcessTimeAdapter extends BaseQuickAdapter<OrderProcessBean, BaseViewHolder> {

    public OrderProcessTimeAdapter(@Nullable List<OrderProcessBean> data) {
        super(R.layout.adapter_order_progress_time, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderProcessBean item) {
        // In this library, setGone(id, true) shows a view and false hides it. The upper connector
        // is therefore hidden only on the first row and the lower one only on the last, so with
        // three entries the middle row keeps both lines.
        helper.setGone(R.id.view_line2, helper.getLayoutPosition() != 0)
                .setGone(R.id.view_line, helper.getLayoutPosition() != getData().size() - 1)
                .setBackgroundRes(R.id.circle_image_view, helper.getLayoutPosition() == 0 ? R.drawable.ball_green : R.drawable.ball2)
                .setText(R.id.tv_step, item.getTimeTipText())
                .setText(R.id.tv_process_time, DateUtils.formatDateTime(item.getTime()));
        Resources resources = mContext.getResources();
        helper.setTextColor(R.id.tv_step, resources.getColor(helper.getLayoutPosition() == 0 ? R.color.order_progress_title_1 : R.color.order_progress_title_2))
                .setAlpha(R.id.tv_process_time, helper.getLayoutPosition() == 0 ? 0.8f : 0.5f);
    }
}
