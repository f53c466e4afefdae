/*
 * Binds appeal-record rows into the same row layout as the penalty appeal list, but takes the
 * penalty type from the constructor, so every row shares one title text, colour and background.
 * The deadline notice is always hidden, and appealStatus chooses which time section shows, using
 * the appeal time while pending and the audit time once decided.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.FineRecordAppealBean;

import java.util.List;

import app.util.DateUtils;
import app.util.MoneyFormatter;
import app.util.StatusStyle;

public class FineAppealRecordAdapter extends BaseQuickAdapter<FineRecordAppealBean, BaseViewHolder> {

    /**
     * Penalty type handed to StatusStyle for every row.
     */
    int type;
    public FineAppealRecordAdapter(@Nullable List<FineRecordAppealBean> data,int type) {
        super(R.layout.item_fineappeal, data);
        this.type=type;
    }

    @Override
    public void convert(BaseViewHolder helper, FineRecordAppealBean item) {
        // Routes order-detail clicks to the adapter's child-click listener; the link itself shows
        // only when isHoldOrder is "1".
        helper.addOnClickListener(R.id.orderdetail);
        helper.setText(R.id.tv_title, StatusStyle.getText(type)).setGone(R.id.view,"1".equals(item.getIsHoldOrder()))
                .setGone(R.id.tv_disappear, false).setGone(R.id.orderdetail,"1".equals(item.getIsHoldOrder()))
                .setTextColor(R.id.tv_title,StatusStyle.getColor2(mContext,type)).setBackgroundRes(R.id.tv_title, StatusStyle.getIconRes(type));
        // Status 1 shows the appeal time under "appealing", 2 the audit time under "rejected", and
        // 3 the audit time under "appeal succeeded"; other values leave these sections untouched.
        switch (item.getAppealStatus()) {
            case 1:
                helper.setGone(R.id.linearSS, true).setGone(R.id.timein, true).setGone(R.id.txt_timeshow,false).setGone(R.id.txt_timeoutshow,false)
                        .setGone(R.id.linearSX,false).setGone(R.id.txt_reject,false)
                        .setText(R.id.timein, DateUtils.formatDateTime(item.getAppealTime())).setText(R.id.timeout, "申诉中")
                        .setTextColor(R.id.timeout,mContext.getResources().getColor(R.color.tagcolor3));
                break;
            case 2:
                helper.setGone(R.id.linearSS, false).setGone(R.id.timein, false).setGone(R.id.txt_timeshow,false).setGone(R.id.txt_timeoutshow,false)
                        .setGone(R.id.linearSX,true).setGone(R.id.txt_reject,true)
                        .setText(R.id.txt_reject,DateUtils.formatDateTime(item.getAuditTime())).setText(R.id.timeout, "已驳回")
                        .setTextColor(R.id.timeout,mContext.getResources().getColor(R.color.colorStatus));
                break;
            case 3:
                helper.setGone(R.id.linearSS, false).setGone(R.id.timein, false).setGone(R.id.txt_timeshow,true).setGone(R.id.txt_timeoutshow,true)
                        .setGone(R.id.linearSX,false).setGone(R.id.txt_reject,false)
                        .setText(R.id.txt_timeoutshow,DateUtils.formatDateTime(item.getAuditTime())).setText(R.id.timeout, "申诉成功")
                        .setTextColor(R.id.timeout,mContext.getResources().getColor(R.color.confirm));
                break;
        }
        helper.setText(R.id.tv_money, MoneyFormatter.formatMoney(item.getPenaltyAmount())+"元")
                .setText(R.id.tv_surplusmoney, MoneyFormatter.formatMoney(item.getSurplusAmount())+"元")
                .setText(R.id.tv_number, item.getOrderNo());
        // Hidden when empty or when it parses to zero, e.g. "0" or "0.00"; a non-numeric value
        // throws NumberFormatException.
        if(!TextUtils.isEmpty(item.getReturnAmount())&&Double.parseDouble(item.getReturnAmount())!=0){
            helper.setGone(R.id.tv_redeemableMoney, true).setGone(R.id.txt_redeemableMoney, true).setText(R.id.tv_redeemableMoney, MoneyFormatter.formatMoney(item.getReturnAmount())+"元");
        }else{
            helper.setGone(R.id.tv_redeemableMoney, false).setGone(R.id.txt_redeemableMoney, false);
        }
    }
}
