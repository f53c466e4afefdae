/*
 * Binds each team to a row holding its name and a nested vertical list of its members.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.TeamData;

import java.util.List;

public class TeamDataAdapter extends BaseQuickAdapter<TeamData, BaseViewHolder> {
    public TeamDataAdapter(@Nullable List<TeamData> data) {
        super(R.layout.item_team_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamData item) {
        helper.setText(R.id.tv_team_name, item.getTeamName());
        // A new layout manager and TeamMemberAdapter are built on every bind, so the nested list
        // always shows the bound item's members.
        RecyclerView recyclerView = helper.getView(R.id.rv_team_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new TeamMemberAdapter(item.getMembers()));
    }
}
