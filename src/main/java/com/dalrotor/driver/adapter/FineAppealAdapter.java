/*
 * Binds one row per penalty appeal: the penalty type drives the title text, colour and background
 * through StatusStyle, describeStatus picks an optional notice, and appealStatus picks which time
 * section is shown. Amounts are formatted and suffixed with yuan. Clicks on the order detail view
 * go to the adapter's child-click listener.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.FineAppealBean;

import java.util.List;

import app.util.DateUtils;
import app.util.MoneyFormatter;
import app.util.StatusStyle;

public class FineAppealAdapter extends BaseQuickAdapter<FineAppealBean, BaseViewHolder> {

    public FineAppealAdapter(@Nullable List<FineAppealBean> data) {
        super(R.layout.item_fineappeal, data);
    }
    @Override
    public void convert(BaseViewHolder helper, FineAppealBean item) {
        helper.addOnClickListener(R.id.orderdetail);
        // setGone shows a view when its flag is true, so the order detail link and the view beside
        // it appear only for hold orders, marked by isHoldOrder "1".
        helper.setText(R.id.tv_title, StatusStyle.getText(item.getPenaltyBaseType())).setGone(R.id.view,"1".equals(item.getIsHoldOrder()))
                .setGone(R.id.orderdetail,"1".equals(item.getIsHoldOrder())).setTextColor(R.id.tv_title,StatusStyle.getColor2(mContext,item.getPenaltyBaseType()))
                .setBackgroundRes(R.id.tv_title, StatusStyle.getIconRes(item.getPenaltyBaseType()));
        // Status "1" notes that the appeal channel is closed, "2" that the appeal time limit is
        // reached and "3" that the appeal count limit is reached; any other value hides the
        // notice.
        if("1".equals(item.getDescribeStatus())){
            helper.setGone(R.id.tv_disappear, true).setText(R.id.tv_disappear, "申诉通道关闭").setTextColor(R.id.tv_disappear,mContext.getResources().getColor(R.color.color_c));
        }else if("2".equals(item.getDescribeStatus())){
            helper.setGone(R.id.tv_disappear, true).setText(R.id.tv_disappear, "申诉时间已达上限").setTextColor(R.id.tv_disappear, mContext.getResources().getColor(R.color.colorStatus));
        }else if("3".equals(item.getDescribeStatus())){
            helper.setGone(R.id.tv_disappear, true).setText(R.id.tv_disappear, "申诉次数已达上限").setTextColor(R.id.tv_disappear, mContext.getResources().getColor(R.color.colorStatus));
        } else {
            helper.setGone(R.id.tv_disappear, false);
        }
        // Status 1 (appealing) shows the submit section with the creation time, 2 (rejected) the
        // rejection section with the update time, and 3 (succeeded) the success section with the
        // update time; each case sets all six sections, and any other status changes none of them.
        switch (item.getAppealStatus()) {
            case 1:
                helper.setGone(R.id.linearSS, true).setGone(R.id.timein, true).setGone(R.id.txt_timeshow,false).setGone(R.id.txt_timeoutshow,false)
                        .setGone(R.id.linearSX,false).setGone(R.id.txt_reject,false)
                        .setText(R.id.timein,DateUtils.formatDateTime(item.getCreateTime())).setText(R.id.timeout, "申诉中")
                        .setTextColor(R.id.timeout,mContext.getResources().getColor(R.color.tagcolor3));
                break;
            case 2:
                helper.setGone(R.id.linearSS, false).setGone(R.id.timein, false).setGone(R.id.txt_timeshow,false).setGone(R.id.txt_timeoutshow,false)
                        .setGone(R.id.linearSX,true).setGone(R.id.txt_reject,true)
                        .setText(R.id.txt_reject,DateUtils.formatDateTime(item.getUpdateTime())).setText(R.id.timeout, "已驳回")
                        .setTextColor(R.id.timeout,mContext.getResources().getColor(R.color.colorStatus));
                break;
            case 3:
                helper.setGone(R.id.linearSS, false).setGone(R.id.timein, false).setGone(R.id.txt_timeshow,true).setGone(R.id.txt_timeoutshow,true)
                        .setGone(R.id.linearSX,false).setGone(R.id.txt_reject,false)
                        .setText(R.id.txt_timeoutshow,DateUtils.formatDateTime(item.getUpdateTime())).setText(R.id.timeout, "申诉成功")
                        .setTextColor(R.id.timeout,mContext.getResources().getColor(R.color.confirm));
                break;
        }

        helper.setText(R.id.tv_money, MoneyFormatter.formatMoney(item.getPenaltyAmount())+"元")
                .setText(R.id.tv_surplusmoney, MoneyFormatter.formatMoney(item.getSurplusAmount())+"元")
                .setText(R.id.tv_number, item.getOrderNo());
        // The refundable amount shows only when it parses to a non-zero number, so "0.00" hides it
        // just like an empty value; a non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        if(!TextUtils.isEmpty(item.getReturnAmount())&&Double.parseDouble(item.getReturnAmount())!=0){
            helper.setGone(R.id.tv_redeemableMoney, true).setGone(R.id.txt_redeemableMoney, true).setText(R.id.tv_redeemableMoney, MoneyFormatter.formatMoney(item.getReturnAmount())+"元");
        }else{
            helper.setGone(R.id.tv_redeemableMoney, false).setGone(R.id.txt_redeemableMoney, false);
        }
    }
}
