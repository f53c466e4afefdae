/*
 * Shows only the pickup side of an order, from either a list row or a detail response. secondText
 * receives fromAddress, and firstText receives fromAddressDetail joined with fromAddressExtra. The
 * two setValue overloads are identical apart from the input type, and each clears a view whose
 * data is missing so a reused view does not show stale text.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.databinding.ViewOrderHistoryTypeOneKeyBinding

/**
 * 非寄送物品订单历史记录地址提示组件
 */

class OrderHistoryItemTypeOneKey(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var bind: ViewOrderHistoryTypeOneKeyBinding? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_order_history_type_one_key, this, true
        )
    }
 @SuppressLint("SetTextI18n")
    fun setValue(item: OrderListBean?) {
        // A null item returns before touching any view.
        if (item == null) return
        bind?.run {
            if(!TextUtils.isEmpty(item.fromAddress)) {
                secondText.text = item.fromAddress
            } else {
                secondText.text = ""
            }
            // Detail and extra are joined directly with no separator; if both are empty, firstText
            // is cleared.
            val addressBuilder: StringBuilder = StringBuilder()
            if(!TextUtils.isEmpty(item.fromAddressDetail)) {
                addressBuilder.append(item.fromAddressDetail)
            }
            if(!TextUtils.isEmpty(item.fromAddressExtra)) {
                addressBuilder.append(item.fromAddressExtra)
            }
            firstText.text = if(!TextUtils.isEmpty(addressBuilder)) addressBuilder else ""
        }
    }
    /**
     * Same steps as the list overload, reading the same field names from the detail bean.
     */
    @SuppressLint("SetTextI18n")
    fun setValue(itemData: ExpressOrderAppDetailRequestBean?) {
        if (itemData == null) return
        bind?.run {
            if(!TextUtils.isEmpty(itemData.fromAddress)) {
                secondText.text = itemData.fromAddress
            } else {
                secondText.text = ""
            }
            val addressBuilder: StringBuilder = StringBuilder()
            if(!TextUtils.isEmpty(itemData.fromAddressDetail)) {
                addressBuilder.append(itemData.fromAddressDetail)
            }
            if(!TextUtils.isEmpty(itemData.fromAddressExtra)) {
                addressBuilder.append(itemData.fromAddressExtra)
            }
            firstText.text = if(!TextUtils.isEmpty(addressBuilder)) addressBuilder else ""
        }
    }
}
