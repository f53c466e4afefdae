/*
 * Shows a one-key order card with the pickup address, its detail, the route distance to the pickup
 * location and a navigate button. The constructor inflates the layout and reads the travel mode
 * once from ConfigStore. setValue fills the texts, stores the bean in boundItem, requests a route
 * with that travel mode, and wires the button. Comparing the callback's bean with boundItem by
 * reference keeps a late distance from overwriting a view that now shows a different order.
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
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.databinding.ViewGrabbingTypeOneKeyBinding
import app.map.style.MapStyleUtils
import util.ConfigStore
import app.util.RouteHelper

class OrderTypeOneKey(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {

    var bind: ViewGrabbingTypeOneKeyBinding? = null
    var travelMode: String? = null
    private var boundItem: OrderListBean? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_one_key,
            this,
            true
        )
        travelMode = ConfigStore.getInstance(context).getString("travelMode")
    }

    @SuppressLint("SetTextI18n")
    fun setValue(bean: OrderListBean?) {
        bean ?: return
        val binding = bind ?: return
        if (!TextUtils.isEmpty(bean.fromAddress)) {
            binding?.fromAddressText?.text = bean.fromAddress
        } else {
            binding?.fromAddressText?.text = ""
        }

        // Joins fromAddressDetail and fromAddressExtra with no separator and writes the same text
        // to both the detail view and the summary view.
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(bean.fromAddressDetail)) {
            builder.append(bean.fromAddressDetail)
        }
        if (!TextUtils.isEmpty(bean.fromAddressExtra)) {
            builder.append(bean.fromAddressExtra)
        }
        binding?.fromAddressDetailText?.text =
            if (TextUtils.isEmpty(builder)) "" else builder

        binding?.fromAddressSummaryText?.text =
            if (TextUtils.isEmpty(builder)) "" else builder

        // The distance is to the pickup location; only the callback of the latest bind writes it.
        boundItem = bean
        // The route goes to fromLocation, unlike the help-buy card, which measures to toLocation.
        RouteHelper.planRoute(travelMode, bean.fromLocation) { distance ->
            if (bind != null && boundItem === bean) {
                binding.distanceText?.text = "${distance}km"
            }
        }

        // Each setValue replaces the listener, so the button navigates to the pickup location and
        // address of the latest bean.
        binding?.navigateButton?.setOnClickListener { view ->
            MapStyleUtils.getInstance()
                .navigate(bean.fromLocation, bean.fromAddress, context)
        }
    }
}
