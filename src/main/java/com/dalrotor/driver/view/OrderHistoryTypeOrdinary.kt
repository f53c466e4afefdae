/*
 * Fills a four-line route summary for an order history entry from either of two order bean types.
 * The constructor inflates a data-binding layout into this view and keeps the binding in bind.
 * Each setValue overload copies the bean's pickup and drop-off fields into the title, subtitle,
 * detail and value text views. Both overloads follow the same rules: a null bean or a null binding
 * leaves the views untouched, and an empty field writes an empty text instead of keeping the old
 * one.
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
import com.dalrotor.driver.databinding.ViewOrderHistoryTypeOrdinaryBinding

class OrderHistoryTypeOrdinary(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {

    /**
     * setValue returns early while this is null, so no text is written before inflation has
     * produced a binding.
     */
    var bind: ViewOrderHistoryTypeOrdinaryBinding? = null

    init {
        // Passing this view with attachToParent true makes the inflated views children of this
        // layout, and the returned binding already points at them.
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_order_history_type_ordinary,
            this,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    fun setValue(bean: OrderListBean?) {
        bean ?: return
        val binding = bind ?: return
        // The title joins fromAddressDetail and fromAddressExtra with no separator and skips empty
        // parts. For example, "Building 3" and "Room 201" give "Building 3Room 201", and an empty
        // detail with "Room 201" gives just "Room 201".
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(bean.fromAddressDetail)) {
            builder.append(bean.fromAddressDetail)
        }
        if (!TextUtils.isEmpty(bean.fromAddressExtra)) {
            builder.append(bean.fromAddressExtra)
        }
        // An empty builder writes "" explicitly, so a reused view does not keep the previous
        // bean's title.
        binding?.titleText?.text =
            if (TextUtils.isEmpty(builder)) "" else builder

        if (!TextUtils.isEmpty(bean.fromAddress)) {
            binding?.subtitleText?.text = bean.fromAddress
        } else {
            binding?.subtitleText?.text = ""
        }

        if (!TextUtils.isEmpty(bean.toAddress)) {
            binding?.detailText?.text = bean.toAddress
        } else {
            binding?.detailText?.text = ""
        }

        // The drop-off side follows the title rule, using toAddressDetail then toAddressExtra, and
        // writes into valueText.
        val builderTo = StringBuilder()
        if (!TextUtils.isEmpty(bean.toAddressDetail)) {
            builderTo.append(bean.toAddressDetail)
        }
        if (!TextUtils.isEmpty(bean.toAddressExtra)) {
            builderTo.append(bean.toAddressExtra)
        }
        binding?.valueText?.text =
            if (TextUtils.isEmpty(builderTo)) "" else builderTo
    }

    @SuppressLint("SetTextI18n")
    fun setValue(bean: ExpressOrderAppDetailRequestBean?) {
        bean ?: return
        val binding = bind ?: return
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(bean.fromAddressDetail)) {
            builder.append(bean.fromAddressDetail)
        }
        if (!TextUtils.isEmpty(bean.fromAddressExtra)) {
            builder.append(bean.fromAddressExtra)
        }
        binding?.titleText?.text =
            if (TextUtils.isEmpty(builder)) "" else builder

        if (!TextUtils.isEmpty(bean.fromAddress)) {
            binding?.subtitleText?.text = bean.fromAddress
        } else {
            binding?.subtitleText?.text = ""
        }

        if (!TextUtils.isEmpty(bean.toAddress)) {
            binding?.detailText?.text = bean.toAddress
        } else {
            binding?.detailText?.text = ""
        }
        val builderTo = StringBuilder()
        if (!TextUtils.isEmpty(bean.toAddressDetail)) {
            builderTo.append(bean.toAddressDetail)
        }
        if (!TextUtils.isEmpty(bean.toAddressExtra)) {
            builderTo.append(bean.toAddressExtra)
        }
        binding?.valueText?.text =
            if (TextUtils.isEmpty(builderTo)) "" else builderTo
    }
}
