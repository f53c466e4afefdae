/*
 * Lists reason strings with a checkbox image, marking the row whose layout position equals
 * selectItem as selected.
 */
package com.dalrotor.driver.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R

class ProsecutionReasonAdapter(layoutResId: Int, data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId,data) {
    /**
     * -1 means no row is selected; setting any value redraws every row, so both the old and new
     * checkboxes update.
     */
    var selectItem: Int = -1
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun convert(holder: BaseViewHolder?, s: String?) {
        holder ?: return
        s?:return
        holder.getView<ImageView>(R.id.checkbox_iv)?.isSelected = holder.layoutPosition == selectItem
        holder.setText(R.id.text_content_txt,s)

    }
}
