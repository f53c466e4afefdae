/*
 * Renders one column of team statistics as a mixed list of a title row and number rows, choosing
 * each row's layout from the TeamRightDataBean item type.
 */
package com.dalrotor.driver.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.TeamRightDataBean;

import java.util.List;

public class TeamDataNumGroupAdapter extends BaseMultiItemQuickAdapter<TeamRightDataBean, BaseViewHolder> {
    public TeamDataNumGroupAdapter(List<TeamRightDataBean> data) {
        super(data);
        // Types 2 and 3 share one layout and differ only in the text colour that convert sets.
        addItemType(1, R.layout.item_team_data_num_title);
        addItemType(2, R.layout.item_team_data_num);
        addItemType(3, R.layout.item_team_data_num);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamRightDataBean item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tvTitle, item.getData());
                break;
            case 2:
            case 3:
                helper.setText(R.id.tvNum, item.getData());
                // Type 3 numbers use focused_text_color and type 2 numbers use the theme colour.
                int color = item.getItemType() == 3 ? R.color.focused_text_color : R.color.theme;
                helper.setTextColor(R.id.tvNum, mContext.getResources().getColor(color));
                break;
        }
    }
}
