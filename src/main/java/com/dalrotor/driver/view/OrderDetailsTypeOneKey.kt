/*
 * Shows the pickup side of a one-key order in a RelativeLayout that inflates its own data-binding
 * layout in init and is then filled through setValue and setDistance. setValue writes the start
 * address, puts a pickup detail line joined from two bean fields into two labels, shows a distance
 * computed from the start location, and points the navigate button at that location. setDistance
 * writes the same distance label from a float, so whichever of the two runs last decides what is
 * shown.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.map.style.MapStyleUtils
import app.util.MoneyFormatter
import app.util.RouteHelper
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.databinding.ViewGrabbingTypeOneKeyBinding

class OrderDetailsTypeOneKey @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    var bind: ViewGrabbingTypeOneKeyBinding? = null

    /**
     * 一键下单
     */
    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_one_key,
            this,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    fun setDistance(distance: Float) {
        // This resolves to null when the binding was never created, and the call then does
        // nothing.
        val tvDistance: TextView? = if (bind != null) bind!!.oneKeyDistanceText else null
        if (tvDistance != null) tvDistance.text = MoneyFormatter.formatTwoDecimals(distance) + "km"
    }

    @SuppressLint("SetTextI18n")
    fun setValue(values: ExpressOrderAppDetailRequestBean?) {
        if (values != null && bind != null) {
            val fromAddress = values.fromAddress
            if (!TextUtils.isEmpty(fromAddress)) {
                bind!!.oneKeyFromAddressText.text = fromAddress
            } else {
                bind!!.oneKeyFromAddressText.text = ""
            }
            val fromAddressDetail = values.fromAddressDetail
            val fromAddressExtra = values.fromAddressExtra
            // The builder takes detail, then extra, with nothing between them. When both are empty
            // or null it stays empty, and both labels below are blanked rather than left with an
            // older order's text.
            val fromAddressCombined = StringBuilder()
            if (!TextUtils.isEmpty(fromAddressDetail)) {
                fromAddressCombined!!.append(fromAddressDetail)
            }
            if (!TextUtils.isEmpty(fromAddressExtra)) {
                fromAddressCombined!!.append(fromAddressExtra)
            }
            if (!TextUtils.isEmpty(fromAddressCombined)) {
                bind!!.oneKeyFromAddressDetailText.text = fromAddressCombined
            } else {
                bind!!.oneKeyFromAddressDetailText.text = ""
            }
            if (!TextUtils.isEmpty(fromAddressCombined)) {
                bind!!.oneKeyFromAddressSummaryText.text = fromAddressCombined
            } else {
                bind!!.oneKeyFromAddressSummaryText.text = ""
            }
            val distance = RouteHelper.getDistanceText(values.fromLocation)
            bind!!.oneKeyDistanceText.text = distance + "km"
            // Each call replaces the previous listener, so navigation always targets the start
            // point of the most recently bound bean.
            bind!!.oneKeyNavigateButton.setOnClickListener { view: View? ->
                MapStyleUtils.getInstance().navigateTo(
                    values.fromLocation, values.fromAddress, context
                )
            }
        }
    }
}
