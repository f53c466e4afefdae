/*
 * Shows the delivery side of a help-buy order in a RelativeLayout that inflates its own
 * data-binding layout once at construction. Each setValue call with an order bean fills the
 * labels: the start address, the destination address, a destination detail line built from two
 * bean fields, and a distance worked out from the destination location. It also points the
 * navigate button at that destination.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.map.style.MapStyleUtils
import app.util.RouteHelper
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.databinding.ViewGrabbingTypeHelpBuyBinding

class OrderDetailsTypeHelpBuy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    /**
     * Holds the binding created in init, and setValue does nothing while it is null.
     */
    var bind: ViewGrabbingTypeHelpBuyBinding? = null

    init {
        // Passing true attaches the inflated layout to this view as its child, so no addView call
        // is needed afterwards.
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_help_buy,
            this,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    fun setValue(values: ExpressOrderAppDetailRequestBean?) {
        if (values != null && bind != null) {
            val fromAddress = values.fromAddress
            if (!TextUtils.isEmpty(fromAddress)) {
                bind!!.helpBuyFromAddressText.text = fromAddress
            } else {
                bind!!.helpBuyFromAddressText.text = ""
            }
            val toAddress = values.toAddress
            if (!TextUtils.isEmpty(toAddress)) {
                bind!!.helpBuyToAddressText.text = toAddress
            } else {
                bind!!.helpBuyToAddressText.text = ""
            }
            val toAddressDetail = values.toAddressDetail
            val toAddressExtra = values.toAddressExtra
            // Detail and extra are joined with no separator, so "Bldg 3" and "Room 201" give "Bldg
            // 3Room 201". When both are empty or null, both labels below are cleared rather than
            // keeping an older order's text.
            val toAddressCombined = StringBuilder()
            if (!TextUtils.isEmpty(toAddressDetail)) {
                toAddressCombined!!.append(toAddressDetail)
            }
            if (!TextUtils.isEmpty(toAddressExtra)) {
                toAddressCombined!!.append(toAddressExtra)
            }
            if (!TextUtils.isEmpty(toAddressCombined)) {
                bind!!.helpBuyToAddressDetailText.text = toAddressCombined
            } else {
                bind!!.helpBuyToAddressDetailText.text = ""
            }
            if (!TextUtils.isEmpty(toAddressCombined)) {
                bind!!.helpBuyToAddressSummaryText.text = toAddressCombined
            } else {
                bind!!.helpBuyToAddressSummaryText.text = ""
            }
            val distance = RouteHelper.getDistanceText(values.toLocation)
            bind!!.helpBuyDistanceText.text = "${distance}km"
            // setOnClickListener replaces any earlier listener, and the lambda captures this
            // call's bean, so navigation targets the most recently bound order.
            bind!!.helpBuyNavigateButton.setOnClickListener { view: View? ->
                MapStyleUtils.getInstance().navigateTo(
                    values.toLocation, values.toAddress, context
                )
            }
        }
    }
}
