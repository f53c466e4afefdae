/*
 * Shows capacity entries by name only and tracks one selected entry, toggled through selectBean
 * and read back through getSelectBean. Selection is matched on capacityId. Each change redraws the
 * whole list so that convert can repaint both the old and the new highlighted row.
 */
package com.dalrotor.driver.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.CapacityBean;

import java.util.List;

public class MultiTransCapacityAlwaysAdapter extends BaseQuickAdapter<CapacityBean, BaseViewHolder> {


    /**
     * Null until selectBean stores a bean with a non-empty id.
     */
    private CapacityBean selctedBean;

    public MultiTransCapacityAlwaysAdapter(@Nullable List<CapacityBean> data) {
        super(R.layout.item_adp_capacity_always, data);
    }

    /**
     *
     * @return 已选择的实力
     */
    public CapacityBean getSelectBean() {
        return selctedBean;
    }

    /**
     * Repeating the current id deselects, a different id replaces the selection, and null or an
     * empty id clears it. For example, picking X and then picking X again leaves null.
     */
    public void selectBean(CapacityBean bean) {

        // 判断是不是有真实的数据
        if (bean == null || TextUtils.isEmpty(bean.getCapacityId())) {
            selctedBean = null;
            notifyDataSetChanged();
            return;
        }

        // 判断跟选择过的是便是不是同一个，不是同一个且没有选择过就直接设置选择的对象
        if (this.selctedBean == null || this.selctedBean.getCapacityId() == null || !this.selctedBean.getCapacityId().equals(bean.getCapacityId())) {
            selctedBean = bean;
            notifyDataSetChanged();
            return;
        }

        // 上面查询都过了，说明选择过了，使用的是一个
        selctedBean = null;
        notifyDataSetChanged();


    }


    @Override
    public void convert(BaseViewHolder helper, CapacityBean item) {

        // 创建数据
        helper
                .setText(R.id.tv_name, TextUtils.isEmpty(item.getCapacityName()) ? "" : item.getCapacityName());

        // 设置背景
        ConstraintLayout conLayout = helper.getView(R.id.constraint_layout);
        TextView tvName = helper.getView(R.id.tv_name);

        // 判断跟选择过的是便是不是同一个
        if (selctedBean != null && selctedBean.getCapacityId() != null && selctedBean.getCapacityId().equals(item.getCapacityId())) {
            // When the ids are equal the row is highlighted, with a white name on the selected
            // background. Every other row, including one with a null id, gets the green name on
            // the unselected background.
            conLayout.setBackgroundResource(R.drawable.bg_btn_recy_item_true);
            tvName.setTextColor(Color.WHITE);
        } else {
            conLayout.setBackgroundResource(R.drawable.bg_btn_recy_item_false);
            tvName.setTextColor(Color.parseColor("#00a569"));
        }
    }

}
