/*
 * Binds SMS template rows with content, a price per typeUnit, and a radio icon plus label that
 * show whether the template is the default. Taps on iv_select go to the adapter's child click
 * listener.
 */
package com.dalrotor.driver.adapter

import app.util.MoneyFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.SmartInfoBean

class SmartSmsAdapter(layoutResId: Int, data: MutableList<SmartInfoBean>, var typeUnit: String) :
        BaseQuickAdapter<SmartInfoBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Holds the position of the last bound default row; it starts at 0 and only updates when such
     * a row is bound.
     */
    var defaultPosition: Int = 0
    override fun convert(holder: BaseViewHolder?, item: SmartInfoBean) {
        holder?.let {
            it.addOnClickListener(R.id.iv_select)
            it.setText(R.id.tv_smart_content, item.smsTemplateContent)
                    .setText(R.id.tv_smart_price, MoneyFormatter.formatMoney(item.smsPrice) + "元/$typeUnit")
                    .setImageResource(R.id.iv_select, if (item.isDefault?.toInt() ?: 0 != 1) R.mipmap.radio_defaul_unchoose else R.mipmap.radio_select)
                    .setText(R.id.tv_default, if (item.isDefault?.toInt() ?: 0 != 1) "设为默认" else "默认")
            if (item.isDefault?.toInt() == 1) {
                defaultPosition = it.layoutPosition
            }

        }
    }
}
