/*
 * Writes plain strings into the tvTitle view of the same title layout that TeamDataNumGroupAdapter
 * uses for its type 1 rows.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;

import java.util.List;

public class TeamDataTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TeamDataTitleAdapter(@Nullable List<String> data) {
        super(R.layout.item_team_data_num_title, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvTitle, item);
    }
}
