/*
 * Binds penalties that can still be appealed or paid, showing penalty amount, penalty time,
 * remaining amount and order number, plus an action button; clicks on the button and on order
 * detail go to the child-click listener. The constructor's type decides the button label and
 * whether the order detail link can appear.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.FineCanAppealBean;

import java.util.List;

import app.util.DateUtils;
import app.util.MoneyFormatter;
import app.util.StatusStyle;

public class FineCanAppealAdapter extends BaseQuickAdapter<FineCanAppealBean, BaseViewHolder> {

    int type;

    public FineCanAppealAdapter(int type, @Nullable List<FineCanAppealBean> data) {
        super(R.layout.item_fineappeal_double_tab, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, FineCanAppealBean item) {
        helper.addOnClickListener(R.id.linear_confirm, R.id.orderdetail);
        // The order detail link needs both a hold order (isHoldOrder "1") and type 0.
        helper.setText(R.id.tv_title, StatusStyle.getText(item.getPenaltyBaseType())).setGone(R.id.view,"1".equals(item.getIsHoldOrder()) && type == 0)
                .setGone(R.id.orderdetail,"1".equals(item.getIsHoldOrder()) && type == 0).setTextColor(R.id.tv_title,StatusStyle.getColor2(mContext,item.getPenaltyBaseType()))
                .setBackgroundRes(R.id.tv_title, StatusStyle.getIconRes(item.getPenaltyBaseType()));
        helper.setText(R.id.tv_money, MoneyFormatter.formatMoney(item.getPenaltyAmount())+"元")
                .setText(R.id.timebegin, DateUtils.formatDateTime(item.getPenaltyTime()))
                .setText(R.id.tv_surplusmoney, MoneyFormatter.formatMoney(item.getSurplusAmount())+"元")
                .setText(R.id.tv_number, item.getOrderNo());
        // The action button shows only while a non-zero amount remains, reading "go pay" for type
        // 2 and "go appeal" otherwise; a remaining "0.00" hides it, and a non-numeric amount
        // throws NumberFormatException.
        if(!TextUtils.isEmpty(item.getSurplusAmount()) && Double.parseDouble(item.getSurplusAmount())!=0){
            helper.setGone(R.id.linear_confirm, true).setText(R.id.linear_confirm, type == 2 ? "去支付" : "去申诉");
        }else{
            helper.setGone(R.id.linear_confirm, false);
        }
        // The refundable amount follows the same rule: shown only when non-empty and non-zero.
        if(!TextUtils.isEmpty(item.getReturnAmount())&&Double.parseDouble(item.getReturnAmount())!=0){
            helper.setGone(R.id.tv_redeemableMoney, true).setGone(R.id.txt_redeemableMoney, true).setText(R.id.tv_redeemableMoney, MoneyFormatter.formatMoney(item.getReturnAmount())+"元");
        }else{
            helper.setGone(R.id.tv_redeemableMoney, false).setGone(R.id.txt_redeemableMoney, false);
        }
    }
}
