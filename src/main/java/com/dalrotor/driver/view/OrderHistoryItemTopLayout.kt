/*
 * Fills the top row of an order history list item from an OrderListBean. It shows a tag for
 * instant versus booked orders, a completed or cancelled status with its matching timestamp, and a
 * return marker. Every field is rewritten on each call, so a recycled row does not keep an earlier
 * order's values.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.util.DateUtils
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.databinding.ViewOrderHistoryItemTopBinding

class OrderHistoryItemTopLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var bind: ViewOrderHistoryItemTopBinding? = null
    var item: OrderListBean? = null

    init {
        bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_history_item_top, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: OrderListBean?) {
        if (item == null) return
        bind?.run {
            // appointmentType 2 gives the red instant tag; any other value, null included, gives
            // the orange booked tag.
            tagText.setBackgroundResource(if (2 == item.appointmentType) R.mipmap.rectangle_3dp_red else R.mipmap.rectangle_3dp_orange)
            tagText.text = if (2 == item.appointmentType) "实时" else "预约"
            // Only RECEIVED counts as completed; every other status, null included, is shown as
            // cancelled and uses timeCancel.
            val success = "RECEIVED" == item!!.expressStatus
            if (success) {
                statusText.text = "已完成"
                // A null or empty time blanks the text rather than leaving a stale one; a
                // non-empty value must parse as a Long.
                if (item.timeComplete.isNullOrEmpty()) {
                    timeText.text = ""
                } else {
                    timeText.text = DateUtils.formatRelativeDay(item.timeComplete!!.toLong(), 0L, "")
                }
            } else {
                statusText.text = "已取消"
                if (item.timeCancel.isNullOrEmpty()) {
                    timeText.text = ""
                } else {
                    timeText.text = DateUtils.formatRelativeDay(item.timeCancel!!.toLong(), 0L, "")
                }
            }
            // The return icon is visible only when returnStatus is 2; any other value or null
            // hides it with GONE, which also frees its space.
            item.returnStatus?.let {
                if (it == 2) {
                    returnIcon.visibility = View.VISIBLE
                } else {
                    returnIcon.visibility = View.GONE
                }
            }?: run { returnIcon.visibility = View.GONE }
        }
    }
}
