/*
 * Lists payouts, one row per ListBean, with the amount in yuan, the payment time, a status label
 * and an optional remark.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.CityPaymentDetailPageRequestBean;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class CityPaymentListAdapter extends BaseQuickAdapter<CityPaymentDetailPageRequestBean.ListBean, BaseViewHolder> {
    public CityPaymentListAdapter() {
        super(R.layout.item_city_payment_confirm);
    }

    @Override
    public void convert(BaseViewHolder helper, CityPaymentDetailPageRequestBean.ListBean item) {
        helper.setText(R.id.price, "打款金额：" + MoneyFormatter.formatMoney(item.getSettleAmount()) + "元")
                .setText(R.id.paymentTime, DateUtils.formatDateTimeString(item.getPaymentCreateTime()));


        // Only status "2" counts as paid. Any other value, null included, is shown as in progress
        // in theme_code_red.
        if("2".equals(item.getPaymentStatus())){
            helper.setTextColor(R.id.type,mContext.getResources().getColor(R.color.s_6_color))
                    .setText(R.id.type, "打款成功");
        }else {
            helper.setTextColor(R.id.type,mContext.getResources().getColor(R.color.theme_code_red))
                    .setText(R.id.type, "打款中");
        }
        // The remark text is set first and then shown only when the remark is non-empty, so a null
        // remark never shows its prefixed text.
        helper.setText(R.id.remark, "备注：" + item.getExamineRemark()).setGone(R.id.remark, !TextUtils.isEmpty(item.getExamineRemark()));

    }
}
