/*
 * Binds the extra menu entries with a title, icon and divider, plus a red-dot marker on the rule
 * and notification centre entries.
 */
package com.dalrotor.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.MineItem;

import java.util.List;

public class MineMenuMoreAdapter extends BaseQuickAdapter<MineItem, BaseViewHolder> {
    /**
     * Red-dot flags, read only in convert, which is why changeNotify refreshes every row.
     */
    boolean haveRule, haveNotify;

    public MineMenuMoreAdapter(List<MineItem> data) {
        super(R.layout.item_mine_menu_more, data);
    }

    /**
     * 改变 小红点
     * @param haveRule
     * @param haveNotify
     */
    public void changeNotify(boolean haveRule, boolean haveNotify) {
        this.haveNotify = haveNotify;
        this.haveRule = haveRule;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MineItem item) {
        // The divider's visibility changes at layout positions divisible by 4: 0, 4, 8 and so on.
        helper.setText(R.id.tv_title, item.getTitle())
                .setImageResource(R.id.iv_icon, item.getResourcesId())
                .setGone(R.id.line_view, helper.getLayoutPosition() % 4 == 0);

        // Each flag lights the dot only on its own entry; other rows reset it so recycled rows
        // don't keep it.
        if (item.getTitle().equals("规则中心") && haveRule) {
            helper.setGone(R.id.image_notify, true);
        } else if (item.getTitle().equals("通知中心") && haveNotify) {
            helper.setGone(R.id.image_notify, true);
        } else {
            helper.setGone(R.id.image_notify, false);
        }

    }

}
