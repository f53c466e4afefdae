/*
 * Lists team members by name, showing the tip label only on the total entry and the leader label
 * only on the leader.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.TeamData;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamData.TeamMember, BaseViewHolder> {

    public TeamMemberAdapter(@Nullable List<TeamData.TeamMember> data) {
        super(R.layout.item_team_member, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamData.TeamMember item) {
        // setGone removes tvTip from the layout for non-total rows, while setVisible only hides
        // tvLeader and keeps its space.
        helper.setText(R.id.tvMemberName, item.getName())
                .setGone(R.id.tvTip, !item.isTotal())
                .setVisible(R.id.tvLeader,item.isLeader());
        // Only the last row gets the bottom-rounded white shape; with 5 members, position 4 uses
        // shape_bottom_white_bg and positions 0 to 3 use a plain colour.
        helper.setBackgroundRes(R.id.layout,helper.getLayoutPosition()==(mData.size()-1)?R.drawable.shape_bottom_white_bg:R.color.write);
    }
}
