/*
 * Lists vehicle type names, hides the divider on the last row and marks the row whose name equals
 * the entry at the signed-in worker's vehicle position.
 */
package com.dalrotor.driver.adapter

import app.account.UserManager
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R

class SelectCarAdapter(layout: Int, data: MutableList<String>) : BaseQuickAdapter<String?, BaseViewHolder?>(
        layout, data) {
    override fun convert(holder: BaseViewHolder?, item: String?) {
        if (holder == null || item == null) return
        holder.setText(R.id.mTvCarType, item)
                .setGone(R.id.view_line, holder.layoutPosition != data.size - 1)
        val bean = UserManager.getInstance().getWorkerInfo()
        val vehicleType = bean?.vehicleType ?: 0
        //车型9对应列表中的第7项
        val vehicleTypePosition = if (vehicleType == 9) 7 else vehicleType
        holder.getView<ImageView>(R.id.mImgSelected).isSelected = item == data[vehicleTypePosition]
    }
}
