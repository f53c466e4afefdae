/*
 * Binds text options as rows, showing the iv_select mark on the row equal to selectText and a
 * divider under every row except the last.
 */
package com.dalrotor.driver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R

class SelectExceptionAdapter(layoutResId: Int, data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data){
    //默认选中
    var selectText = ""

    /**
     * Redraws every row so the old mark clears; assigning selectText directly does not refresh the
     * list.
     */
    fun setSelect(selectText: String) {
        this.selectText = selectText
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder?, item: String?) {
        holder?.let {
            item?.let {it1->
                it.setText(R.id.tvTitle,it1)
                it.setGone(R.id.iv_select, selectText==it1)
                it.setGone(R.id.vLine, it.layoutPosition != mData.size-1)
            }
        }
    }

}
