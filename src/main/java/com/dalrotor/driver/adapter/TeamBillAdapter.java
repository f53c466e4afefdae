/*
 * Binds per-team bill rows. Each shows the team name and four amounts, each formatted by
 * MoneyFormatter.formatCents with a currency suffix, and the amount block is hidden when all four
 * are zero.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.TeamBillBean;

import java.util.List;

import app.util.MoneyFormatter;

public class TeamBillAdapter extends BaseQuickAdapter<TeamBillBean, BaseViewHolder> {
    public TeamBillAdapter(@Nullable List<TeamBillBean> data) {
        super(R.layout.item_team_bill, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamBillBean item) {
        // ll_team_bill_layout is gone only when all four amounts are exactly 0. A single non-zero
        // value, such as a penalty of 150 with the rest 0, keeps it visible.
        helper.setText(R.id.tv_team_name, item.getTeamName())
                .setText(R.id.tv_tpb, MoneyFormatter.formatCents(item.getCaptainCompleteSubsidy()) + "元")
                .setText(R.id.tv_tpm, MoneyFormatter.formatCents(item.getMemCompleteSubsidy()) + "元")
                .setText(R.id.tv_tc, MoneyFormatter.formatCents(item.getMemCompleteCaptainSubsidy()) + "元")
                .setText(R.id.tv_ts, MoneyFormatter.formatCents(item.getMemOverTimeCaptainPenalty()) + "元")
                .setGone(R.id.ll_team_bill_layout, item.getCaptainCompleteSubsidy() == 0
                        && item.getMemCompleteSubsidy() == 0
                        && item.getMemCompleteCaptainSubsidy() == 0
                        && item.getMemOverTimeCaptainPenalty() == 0
                );
    }
}
