/*
 * Shows the rule strings given at construction, one string per row, in the rule text view of
 * item_worker_rule.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;

import java.util.List;

public class CheckWorkerRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CheckWorkerRuleAdapter(@Nullable List<String> data) {
        super(R.layout.item_worker_rule, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.rule, item);
    }
}
