/*
 * Fills the compact item_mine_menu_my_service_small row from each MineItem with its title and
 * icon. The divider rule is the same as in the larger menu adapter: slipLine is visible only where
 * the layout position % 4 is 0, for example at 0 and 4, and gone at 1 to 3.
 */
package com.dalrotor.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.MineItem;

import java.util.List;

public class MineMenuMyServiceSmallAdapter extends BaseQuickAdapter<MineItem, BaseViewHolder> {

    public MineMenuMyServiceSmallAdapter(List<MineItem> mineItems) {
        super(R.layout.item_mine_menu_my_service_small, mineItems);

    }

    @Override
    public void convert(BaseViewHolder helper, MineItem item) {
        ((BaseViewHolder) helper.setText(R.id.txt, item.getTitle()))
                .setImageResource(R.id.icon, item.getResourcesId())
                .setGone(R.id.slipLine, (helper.getLayoutPosition() % 4) == 0);
    }
}
