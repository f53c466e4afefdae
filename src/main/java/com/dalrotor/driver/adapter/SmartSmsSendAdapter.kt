/*
 * Binds SMS template rows for sending with a price per unit, a selectable iv_select icon and the
 * template text, tagged "默认" for the default template.
 */
package com.dalrotor.driver.adapter

import android.widget.ImageView
import app.util.MoneyFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.SmartInfoBean
import com.dalrotor.driver.view.TagTextView

class SmartSmsSendAdapter(layoutResId: Int, data: MutableList<SmartInfoBean>, private val unit: String) :
        BaseQuickAdapter<SmartInfoBean, BaseViewHolder>(layoutResId, data) {

    /**
     * -1 means none chosen yet; the first default row bound claims it, and later binds never
     * override it.
     */
    var selectPosition: Int = -1

    override fun convert(holder: BaseViewHolder?, item: SmartInfoBean) {
        holder?.let {
            it.addOnClickListener(R.id.iv_select)
            if (selectPosition == -1) {
                if (item.isDefault?.toInt() == 1) {
                    selectPosition = it.layoutPosition
                }
            }
            // isSelected is true only on the row at selectPosition, so changing it needs a rebind
            // to move the mark.
            holder.setText(R.id.tv_smart_price, MoneyFormatter.formatMoney(item.smsPrice) + "元/$unit")
                    .getView<ImageView>(R.id.iv_select)
                    .isSelected = selectPosition == it.layoutPosition
            val mTvSmart = holder.getView<TagTextView>(R.id.tv_smart_content)
            if (item.isDefault?.toInt() == 1)
                mTvSmart.setTextWithTag(item.smsTemplateContent,"默认")
            else
                mTvSmart.setText(item.smsTemplateContent)


        }
    }
}
