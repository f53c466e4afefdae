/*
 * Lists insurance rules as numbered rows, each with an SOS button that shows one shared phone
 * number.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.InsuranceRuleBean;

import java.util.List;

public class InsuranceAdapter extends BaseQuickAdapter<InsuranceRuleBean, BaseViewHolder> {
    /**
     * Default number shown until setSosPhone replaces it; every row reads it, hence the full
     * refresh there.
     */
    private String sosPhone = "400-000-0000";

    public InsuranceAdapter(@Nullable List<InsuranceRuleBean> data) {
        super(R.layout.item_insurance, data);
    }

    public void setSosPhone(String sosPhone) {
        this.sosPhone = sosPhone;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, InsuranceRuleBean item) {
        helper.addOnClickListener(R.id.btn_sos);
        // The index label is layout position plus one, so the first row reads 1. The SOS button's
        // visibility depends on whether the row sits at position 0, and its clicks reach the
        // adapter's child click listener.
        helper.setText(R.id.tv_other, item.getTitle())
                .setText(R.id.tv_rule, item.getRule())
                .setText(R.id.tv_index, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.btn_sos, sosPhone)
                .setGone(R.id.btn_sos, helper.getLayoutPosition() == 0);

    }
}
