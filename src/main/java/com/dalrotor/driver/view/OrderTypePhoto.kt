/*
 * Renders a photo order card: setValue shows the pickup address text, loads the order image with
 * rounded corners, opens it full screen on tap and starts RouteHelper.planRoute for the pickup
 * distance. boundItem is set first so the route callback, through updateDistance, writes only
 * while the view still shows that same item instance.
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
import app.image.ImageLoaderFacade
import app.map.style.MapStyleUtils
import util.ConfigStore
import app.util.RouteHelper
import app.util.ScreenMetrics
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.DocumentsImageOrderActivity
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.databinding.ViewGrabbingTypePhotoBinding

class OrderTypePhoto(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var travelMode: String? = null

    var bind: ViewGrabbingTypePhotoBinding? = null

    private var boundItem: OrderListBean? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_photo, this, true
        )
        travelMode = ConfigStore.get(context).getString("travelMode")
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: OrderListBean?) {
        item ?: return
        // Assigned even when bind is null, so a pending route result for an earlier item is
        // dropped either way.
        boundItem = item
        bind?.run {
            if (!TextUtils.isEmpty(item.fromAddress)) {
                tvReceiveDetails.text = item.fromAddress
            } else {
                tvReceiveDetails.text = ""
            }
            val fromAddress = StringBuilder()
            if (!TextUtils.isEmpty(item.fromAddressDetail)) {
                fromAddress.append(item.fromAddressDetail)
            }
            if (!TextUtils.isEmpty(item.fromAddressExtra)) {
                fromAddress.append(item.fromAddressExtra)
            }
            // The same joined text, detail and extra with no separator, goes to both
            // tvReceiveAddress and tvDeliveryDetails.
            tvReceiveAddress.text = if (TextUtils.isEmpty(fromAddress)) "" else fromAddress
            tvDeliveryDetails.text = if (TextUtils.isEmpty(fromAddress)) "" else fromAddress

            RouteHelper.planRoute(travelMode, item.fromLocation) {
                if (boundItem === item) {
                    updateDistance(this@run, it)
                }
            }

            // Corner radius is 4 scaled by ScreenMetrics.getScale() and truncated, e.g. a scale of
            // 2.75 gives 11; the placeholder drawable is passed alongside the URL.
            ImageLoaderFacade.getInstance()
                .loadUrlRounded(context, item.photoOrderImg, photo, R.drawable.ic_img_placeholder,  (4 * ScreenMetrics.getScale()).toInt())
            photo.setOnClickListener {
                val intent = Intent(context, DocumentsImageOrderActivity::class.java)
                intent.putExtra("save", true)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when this view's context is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("imageUrl", item.photoOrderImg)
                context.startActivity(intent)
            }

            llMap.setOnClickListener {
                MapStyleUtils.instance().navigateTo(item.fromLocation, item.fromAddress, context)
            }
        }
    }

    /**
     * Writes the route callback's value with a km suffix into tvReceiveDistance of the binding
     * captured in setValue.
     */
    private fun updateDistance(binding: ViewGrabbingTypePhotoBinding, source: String?) {
        if (bind == null) {
            return
        }
        binding.tvReceiveDistance?.text  = "${source}km"
    }
}
