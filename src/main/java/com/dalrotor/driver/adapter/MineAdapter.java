/*
 * Binds the profile menu as sections: headers show a section title, items a title and icon, and
 * the rule and notification centre entries get a red-dot marker driven by two flags that
 * changeNotify sets together.
 */
package com.dalrotor.driver.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.MineItemSection;

import java.util.List;

/**
 * @Description: 我的adapter
 */
public class MineAdapter extends BaseSectionQuickAdapter<MineItemSection, BaseViewHolder> {
    /**
     * Red-dot flags, read only in convert, so changeNotify refreshes every row after setting them.
     */
    boolean haveRule, haveNotify;

    public MineAdapter(List<MineItemSection> data) {
        super(R.layout.item_mine, R.layout.item_mine_header, data);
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
    public void convert(BaseViewHolder helper, MineItemSection item) {
        helper.setText(R.id.tv_title, item.t.getTitle())
                .setImageResource(R.id.iv_icon, item.t.getResourcesId());

        // The row's visibility flag depends on whether its title is exactly the 队长钱包 text.
        helper.setGone(R.id.ItemLayout, item.t.getTitle().equals("队长钱包"));

        // Only the rule and notification entries can carry the dot, each under its own flag; every
        // other row resets it so a recycled row doesn't keep one.
        if (item.t.getTitle().equals("规则中心") && haveRule) {
            helper.setGone(R.id.image_notify, true);
        } else if (item.t.getTitle().equals("通知中心") && haveNotify) {
            helper.setGone(R.id.image_notify, true);
        } else {
            helper.setGone(R.id.image_notify, false);
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, MineItemSection item) {
        // The divider's visibility depends on whether this header's text equals the first data
        // item's header, so the first section is set apart from later ones.
        helper.setText(R.id.tv_other, item.header)
                .setGone(R.id.item_view, !getData().get(0).header.equals(item.header));
    }
}
