/*
 * Supplies a list adapter for team data that inflates the item_team_data1 row for each entry; the
 * list, which may be null, goes to the base adapter at construction.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.TeamData;

import java.util.List;

public class TeamDataAdapter1 extends BaseQuickAdapter<TeamData, BaseViewHolder> {
    public TeamDataAdapter1(@Nullable List<TeamData> data) {
        super(R.layout.item_team_data1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamData item) {

    }
}
