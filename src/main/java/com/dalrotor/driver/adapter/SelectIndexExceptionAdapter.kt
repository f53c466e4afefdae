/*
 * Binds text rows and shows iv_select on each row equal to selectText; no divider is drawn.
 */
package com.dalrotor.driver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R

class SelectIndexExceptionAdapter(layoutResId: Int, data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    //默认选中
    var selectText = ""

    /**
     * Redraws all rows so only the new match stays marked.
     */
    fun setSelect(selectText: String) {
        this.selectText = selectText
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder?, item: String?) {
        holder?.let {
            item?.let {it1->
                it.setText(R.id.tv_title,it1)
                // Duplicates of the selected text are all marked.
                it.setGone(R.id.iv_select, selectText==it1)
            }
        }
    }

}
