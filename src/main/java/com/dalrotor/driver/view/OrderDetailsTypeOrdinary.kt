/*
 * Shows both ends of an ordinary order in a RelativeLayout that inflates its data-binding layout
 * and reads the travel mode from ConfigStore once, in init. setValue fills the start and
 * destination addresses, two combined detail lines per end, a start distance and a planned
 * mileage, and makes each map row open navigation to its own end. It also asks
 * RouteHelper.planRoute for a route from the start location using that travel mode, and the result
 * reaches the start-distance label through showRouteDistance. That label is therefore written by
 * setValue, by the route callback and by setDistance, and whichever runs last decides the text.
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
import util.ConfigStore
import app.util.MoneyFormatter
import app.util.RouteHelper
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.databinding.ViewGrabbingTypeOrdinaryBinding

class OrderDetailsTypeOrdinary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    var bind: ViewGrabbingTypeOrdinaryBinding? = null
    /**
     * This is read only in init, so a travel mode changed in ConfigStore later is not picked up by
     * this view.
     */
    var travelMode: String?

    /**
     * 普通
     */
    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_ordinary,
            this,
            true
        )
        travelMode = ConfigStore.getInstance(context).getString("travelMode")
    }

    @SuppressLint("SetTextI18n")
    fun setDistance(distance: Float) {
        val tvDistance: TextView? = if (bind != null) bind!!.tvOrdinaryFromDistance else null
        if (tvDistance != null) tvDistance.text = "${MoneyFormatter.formatTwoDecimals(distance)}km"
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: ExpressOrderAppDetailRequestBean) {
        if (bind != null) {
            if (!TextUtils.isEmpty(item.fromAddress)) {
                bind!!.tvOrdinaryFromAddress.text = item.fromAddress
            } else {
                bind!!.tvOrdinaryFromAddress.text = ""
            }
            val fromAddressDetail = item.fromAddressDetail
            val fromAddressExtra = item.fromAddressExtra
            // Detail and extra are concatenated with no separator, so "No. 5" plus "Gate B" gives
            // "No. 5Gate B". When both are empty, the two detail labels are cleared.
            val fromAddressCombined = StringBuilder()
            if (!TextUtils.isEmpty(fromAddressDetail)) {
                fromAddressCombined!!.append(fromAddressDetail)
            }
            if (!TextUtils.isEmpty(fromAddressExtra)) {
                fromAddressCombined!!.append(fromAddressExtra)
            }
            if (!TextUtils.isEmpty(fromAddressCombined)) {
                bind!!.tvOrdinaryFromDetail.text = fromAddressCombined
            } else {
                bind!!.tvOrdinaryFromDetail.text = ""
            }
            if (!TextUtils.isEmpty(fromAddressCombined)) {
                bind!!.tvOrdinaryFromDetailText.text = fromAddressCombined
            } else {
                bind!!.tvOrdinaryFromDetailText.text = ""
            }
            if (!TextUtils.isEmpty(item.toAddress)) {
                bind!!.tvOrdinaryToAddress.text = item.toAddress
            } else {
                bind!!.tvOrdinaryToAddress.text = ""
            }
            val toAddressDetail = item.toAddressDetail
            val toAddressExtra = item.toAddressExtra
            val toAddressCombined = StringBuilder()
            if (!TextUtils.isEmpty(toAddressDetail)) {
                toAddressCombined!!.append(toAddressDetail)
            }
            if (!TextUtils.isEmpty(toAddressExtra)) {
                toAddressCombined!!.append(toAddressExtra)
            }
            if (!TextUtils.isEmpty(toAddressCombined)) {
                bind!!.tvOrdinaryToDetail.text = toAddressCombined
            } else {
                bind!!.tvOrdinaryToDetail.text = ""
            }
            if (!TextUtils.isEmpty(toAddressCombined)) {
                bind!!.tvOrdinaryToDetailText.text = toAddressCombined
            } else {
                bind!!.tvOrdinaryToDetailText.text = ""
            }
            // This start distance is provisional, because the planRoute callback below may later
            // overwrite the same label.
            val distance = RouteHelper.getDistanceText(item.fromLocation)
            bind!!.tvOrdinaryFromDistance.text = distance + "km"
            //*********************规划路线距离*********************
            val routeBind = bind!!
            RouteHelper.planRoute(
                travelMode, item.fromLocation
            ) { `val` -> showRouteDistance(routeBind, `val`) }
            // The destination label shows the bean's planned mileage as given, plus "km", and is
            // blanked when that field is empty or null.
            if (!TextUtils.isEmpty(item.planRouteMileageNum)) {
                bind!!.tvOrdinaryToDistance.text = item.planRouteMileageNum + "km"
            } else {
                bind!!.tvOrdinaryToDistance.text = ""
            }
            // Each map row navigates to its own end of the bean bound by the latest setValue call,
            // replacing any earlier listener.
            bind!!.llOrdinaryMapFrom.setOnClickListener { view: View? ->
                MapStyleUtils.getInstance().navigateTo(
                    item.fromLocation, item.fromAddress, context
                )
            }
            bind!!.llOrdinaryMapTo.setOnClickListener { view: View? ->
                MapStyleUtils.getInstance().navigateTo(
                    item.toLocation, item.toAddress, context
                )
            }
        }
    }

    /**
     * 展示规划路线距离
     */
    private fun showRouteDistance(
        binding: ViewGrabbingTypeOrdinaryBinding, data: String
    ) {
        // This writes to the binding captured when planRoute was called and appends "km" to the
        // text the route callback delivers.
        if (this.bind != null) {
            if (binding.tvOrdinaryFromDistance != null) {
                binding.tvOrdinaryFromDistance.text = "${data}km"
            }
        }
    }
}
