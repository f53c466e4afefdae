/*
 * Renders one ordinary order card: setValue copies pickup and delivery addresses from an
 * OrderListBean into the inflated binding, dims the pickup rows while the order is in
 * distribution, and wires map and detail taps to that item. The pickup distance arrives through
 * RouteHelper.planRoute's callback and is written by updateDistance only if boundItem is still the
 * same instance; the delivery distance comes straight from the bean. Each field is set on both
 * branches so a rebound view drops what the previous item left.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.map.style.MapStyleUtils
import util.ConfigStore
import app.util.RouteHelper
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.OrderTabDetailsNavActivity
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.databinding.ViewGrabbingTypeOrdinaryBinding

class OrderTypeOrdinary(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Read once at construction from ConfigStore; a later change to the stored setting is not seen
     * by an existing view.
     */
    var travelMode: String? = null

    var bind: ViewGrabbingTypeOrdinaryBinding? = null

    /**
     * Compared by identity in the route callback, so even an equal but distinct bean bound later
     * makes the older result be dropped.
     */
    private var boundItem: OrderListBean? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_ordinary,
            this,
            true
        )
        travelMode = ConfigStore.get(context).getString("travelMode")
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: OrderListBean?) {
        item ?: return
        bind?.run {
            // Only status DISTRIBUTION dims the pickup texts and the delivery label to half alpha;
            // every other status restores full opacity, which a reused view needs.
            if (item.expressStatus == "DISTRIBUTION") {
                tvReceiveText.alpha = 0.5f
                tvReceive.alpha = 0.5f
                tvReceiveDistance.alpha = 0.5f
                tvDeliveryText.alpha = 0.5f
            } else {
                tvReceiveText.alpha = 1f
                tvReceive.alpha = 1f
                tvReceiveDistance.alpha = 1f
                tvDeliveryText.alpha = 1f
            }

            if (!TextUtils.isEmpty(item.fromAddress)) {
                tvReceive.text = item.fromAddress
            } else {
                tvReceive.text = ""
            }

            // Detail and extra are joined with no separator, e.g. "Block 3" and "Room 201" give
            // "Block 3Room 201"; when both are empty the builder stays empty and both labels get
            // "".
            val fromAddress = StringBuilder()
            if (!TextUtils.isEmpty(item.fromAddressDetail)) {
                fromAddress.append(item.fromAddressDetail)
            }
            if (!TextUtils.isEmpty(item.fromAddressExtra)) {
                fromAddress.append(item.fromAddressExtra)
            }
            tvReceiveDetails.text = if (TextUtils.isEmpty(fromAddress)) "" else fromAddress
            tvReceiveText.text = if (TextUtils.isEmpty(fromAddress)) "" else fromAddress
            if (!TextUtils.isEmpty(item.toAddress)) {
                tvDelivery.text = item.toAddress
            } else {
                tvDelivery.text = ""
            }

            val toAddress = StringBuilder()
            if (!TextUtils.isEmpty(item.toAddressDetail)) {
                toAddress.append(item.toAddressDetail)
            }
            if (!TextUtils.isEmpty(item.toAddressExtra)) {
                toAddress.append(item.toAddressExtra)
            }
            tvDeliveryDetails.text = if (TextUtils.isEmpty(toAddress)) "" else toAddress
            tvDeliveryDetailsText.text = if (TextUtils.isEmpty(toAddress)) "" else toAddress

            // The callback may run after this view has been rebound to another item; only the
            // latest item's result is written.
            boundItem = item
            RouteHelper.planRoute(travelMode, item.fromLocation) {
                if (boundItem === item) {
                    updateDistance(this@run, it)
                }
            }

            // The delivery distance is the bean's string plus a km suffix, e.g. "3.2" shows
            // "3.2km", and needs no route call.
            if (!TextUtils.isEmpty(item.planRouteMileageNum)) {
                tvDeliveryDistance.text = item.planRouteMileageNum + "km"
            } else {
                tvDeliveryDistance.text = ""
            }
            // Listeners are replaced on each bind and capture this item, so taps act on the latest
            // binding.
            llMapReceive.setOnClickListener {
                MapStyleUtils.instance().navigateTo(item.fromLocation, item.fromAddress, context)
            }
            llMapDelevery.setOnClickListener {
                MapStyleUtils.instance().navigateTo(item.toLocation, item.toAddress, context)
            }

            // Forced visible on every bind so no earlier state can leave the detail entry hidden.
            tickOrder.visibility = VISIBLE
            tickOrder.setOnClickListener {
                // 订单详情
                val intent = Intent(context, OrderTabDetailsNavActivity::class.java)
                intent.putExtra("orderNo", item.orderNo)
                intent.putExtra("isFromList", true)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Writes the route callback's value with a km suffix onto the binding captured in setValue.
     */
    private fun updateDistance(binding: ViewGrabbingTypeOrdinaryBinding, source: String?) {
        if (bind == null) {
            return
        }
        binding.tvReceiveDistance?.text = "${source}km"
    }
}
