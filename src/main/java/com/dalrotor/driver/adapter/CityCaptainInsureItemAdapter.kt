/*
 * Binds each insurance arrears record to a list row, showing the formatted deduction amount with a
 * 元 suffix and the deduction date string.
 */
package com.dalrotor.driver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.CityCaptainInsureArrearsBean
import app.util.MoneyFormatter

class CityCaptainInsureItemAdapter(layoutResId: Int, data: MutableList<CityCaptainInsureArrearsBean.CityCaptainInsureArrearsRecordResp>) : BaseQuickAdapter<CityCaptainInsureArrearsBean.CityCaptainInsureArrearsRecordResp,
        BaseViewHolder>(layoutResId,data) {
    override fun convert(holder: BaseViewHolder?, resp: CityCaptainInsureArrearsBean.CityCaptainInsureArrearsRecordResp?) {
        // A null record returns early, so a recycled row keeps whatever text its previous binding
        // set.
        resp ?: return
        holder?.setText(R.id.money_txt, "${MoneyFormatter.format(resp.insureDeductionAmount)}元")
                ?.setText(R.id.date_txt, resp.insureDeductionDateStr)

    }
}
