/*
 * Shows the addresses of a help-buy order, from either a list row (OrderListBean) or a detail
 * response (ExpressOrderAppDetailRequestBean). The two setValue overloads write the same three
 * views in the same way. The from and to addresses fill their own views, and the destination's
 * detail and extra parts are joined for the third. Each view is set on every call, with empty text
 * when the data is missing, so a reused view never shows an earlier order's address.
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
import com.dalrotor.driver.databinding.ViewOrderHistoryTypeHelpBuyBinding

/**
 * 代买订单历史记录地址提示组件
 */

class OrderHistoryItemTypeHelpBuy(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var bind: ViewOrderHistoryTypeHelpBuyBinding? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_order_history_type_help_buy, this, true
        )
    }
 @SuppressLint("SetTextI18n")
    fun setValue(item: OrderListBean?) {
        // A null item leaves every view as it was.
        if (item == null) return
        bind?.run {
            if(!TextUtils.isEmpty(item.fromAddress)) {
                fromAddressText.text = item.fromAddress
            } else {
                fromAddressText.text = ""
            }
            if(!TextUtils.isEmpty(item.toAddress)) {
                toAddressText.text = item.toAddress
            } else {
                toAddressText.text = ""
            }
            // The parts are appended with no separator, so "Block 3" and "Room 201" become "Block
            // 3Room 201"; a missing part simply drops out.
            val addressBuilder: StringBuilder = StringBuilder()
            if(!TextUtils.isEmpty(item.toAddressDetail)) {
                addressBuilder.append(item.toAddressDetail)
            }
            if(!TextUtils.isEmpty(item.toAddressExtra)) {
                addressBuilder.append(item.toAddressExtra)
            }
            // An empty builder gives "" so the view is cleared; otherwise the builder itself is
            // passed as the CharSequence.
            addressDetailText.text =  if(!TextUtils.isEmpty(addressBuilder)) addressBuilder else ""
        }
    }
    @SuppressLint("SetTextI18n")
    fun setValue(itemData: ExpressOrderAppDetailRequestBean?) {
        // Mirrors the list overload field for field, so any change to one should be made in both.
        if (itemData == null) return
        bind?.run {
            if(!TextUtils.isEmpty(itemData.fromAddress)) {
                fromAddressText.text = itemData.fromAddress
            } else {
                fromAddressText.text = ""
            }
            if(!TextUtils.isEmpty(itemData.toAddress)) {
                toAddressText.text = itemData.toAddress
            } else {
                toAddressText.text = ""
            }
            val addressBuilder: StringBuilder = StringBuilder()
            if(!TextUtils.isEmpty(itemData.toAddressDetail)) {
                addressBuilder.append(itemData.toAddressDetail)
            }
            if(!TextUtils.isEmpty(itemData.toAddressExtra)) {
                addressBuilder.append(itemData.toAddressExtra)
            }
            addressDetailText.text =  if(!TextUtils.isEmpty(addressBuilder)) addressBuilder else ""
        }
    }
}
