/*
 * Shows a help-buy order card with pickup and delivery addresses, the delivery detail, the route
 * distance to the delivery location and a navigate button. The constructor inflates the layout and
 * reads the travel mode once from ConfigStore. setValue fills the texts, records the bean in
 * boundItem, asks RouteHelper for a route using that travel mode, and wires the button. The async
 * distance callback checks boundItem, so a result that arrives after the view was rebound to
 * another bean is dropped.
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
import com.dalrotor.driver.databinding.ViewGrabbingTypeHelpBuyBinding
import app.map.style.MapStyleUtils
import util.ConfigStore
import app.util.RouteHelper

class OrderTypeHelpBuy(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {

    var bind: ViewGrabbingTypeHelpBuyBinding? = null
    /**
     * Read once at construction, so a changed setting is only picked up by newly created views.
     */
    var travelMode: String? = null
    private var boundItem: OrderListBean? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_help_buy,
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
        if (!TextUtils.isEmpty(bean.toAddress)) {
            binding?.toAddressText?.text = bean.toAddress
        } else {
            binding?.toAddressText?.text = ""
        }

        // Joins toAddressDetail and toAddressExtra with no separator and writes the same text to
        // both the detail view and the summary view.
        val builderTo = StringBuilder()
        if (!TextUtils.isEmpty(bean.toAddressDetail)) {
            builderTo.append(bean.toAddressDetail)
        }
        if (!TextUtils.isEmpty(bean.toAddressExtra)) {
            builderTo.append(bean.toAddressExtra)
        }
        binding?.toAddressDetailText?.text =
            if (TextUtils.isEmpty(builderTo)) "" else builderTo

        binding?.toAddressSummaryText?.text =
            if (TextUtils.isEmpty(builderTo)) "" else builderTo

        // The distance arrives in a callback and is shown with a "km" suffix only if this view
        // still shows the same order.
        boundItem = bean
        // The check is by reference, so rebinding with an equal but distinct bean instance also
        // causes the earlier callback to be ignored.
        RouteHelper.planRoute(travelMode, bean.toLocation) { distance ->
            if (bind != null && boundItem === bean) {
                binding.distanceText?.text = "${distance}km"
            }
        }

        // Each setValue replaces the listener, so the button always navigates to the delivery
        // location of the most recently bound bean.
        binding?.navigateButton?.setOnClickListener { view ->
            MapStyleUtils.getInstance()
                .navigate(bean.toLocation, bean.toAddress, context)
        }
    }
}
