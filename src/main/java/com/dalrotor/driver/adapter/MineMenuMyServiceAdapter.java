/*
 * Binds each MineItem into the item_mine_menu_my_service row, setting its title text and icon
 * resource. The slipLine divider is toggled by layout position: setGone's flag is true only at
 * positions 0, 4, 8 and so on, so it shows there and is gone on the rows in between.
 */
package com.dalrotor.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.MineItem;

import java.util.List;

public class MineMenuMyServiceAdapter extends BaseQuickAdapter<MineItem, BaseViewHolder> {

    public MineMenuMyServiceAdapter(List<MineItem> mineItems) {
        super(R.layout.item_mine_menu_my_service, mineItems);

    }

    @Override
    public void convert(BaseViewHolder helper, MineItem item) {
        ((BaseViewHolder) helper.setText(R.id.txt, item.getTitle()))
                .setImageResource(R.id.icon, item.getResourcesId())
                .setGone(R.id.slipLine, (helper.getLayoutPosition() % 4) == 0);
    }
}
