/*
 * Binds a list of lists so that each outer row hosts its own vertical RecyclerView, filled by a
 * TeamDataNumGroupAdapter built from that row's inner list.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.TeamRightDataBean;

import java.util.List;

public class TeamDataRightAdapter extends BaseQuickAdapter<List<TeamRightDataBean>, BaseViewHolder> {
    public TeamDataRightAdapter(@Nullable List<List<TeamRightDataBean>> data) {
        super(R.layout.item_team_data_right, data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<TeamRightDataBean> item) {
        // A new layout manager and adapter are created on every bind, so a recycled row shows only
        // the list it was last bound to.
        RecyclerView recyclerView = helper.getView(R.id.rv);
        TeamDataNumGroupAdapter teamDataNumAdapter = new TeamDataNumGroupAdapter(item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(teamDataNumAdapter);
    }
}
