/*
 * Shows the pickup side of a photo order in a RelativeLayout that inflates its data-binding layout
 * in init. The view is filled by setValue, or by setDistance for the distance alone. setValue
 * writes the start address, puts a joined detail line into two labels and shows a distance from
 * the start location. It also loads the order photo into a rounded image view, makes the photo
 * open a full image screen, and makes the map row open navigation to the start point.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.image.ImageLoaderFacade
import app.map.style.MapStyleUtils
import app.util.ScreenMetrics
import app.util.MoneyFormatter
import app.util.RouteHelper
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.DocumentsImageOrderActivity
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.databinding.ViewGrabbingTypePhotoBinding

class OrderDetailsTypePhoto @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    var bind: ViewGrabbingTypePhotoBinding? = null
    var status: String? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_grabbing_type_photo, this, true
        )
    }

    @SuppressLint("SetTextI18n")
    fun setDistance(distance: Float) {
        val tvDistance: TextView? = if (bind != null) bind!!.tvPhotoFromDistance else null
        if (tvDistance != null) tvDistance.text = "${MoneyFormatter.formatTwoDecimals(distance)}km"
    }

    @SuppressLint("SetTextI18n")
    fun setValue(values: ExpressOrderAppDetailRequestBean?) {
        if (bind != null) {
            // A null bean returns before any label is touched, so the view keeps whatever the
            // previous call wrote.
            if (values == null) return
            if (TextUtils.isEmpty(values.fromAddress)) {
                bind!!.tvPhotoFromAddress.text = ""
            } else {
                bind!!.tvPhotoFromAddress.text = values.fromAddress
            }
            // The builder takes detail, then extra, with no separator. If both are empty it stays
            // empty, and the two detail labels are blanked.
            val fromAddressCombined = StringBuilder()
            if (!TextUtils.isEmpty(values.fromAddressDetail)) {
                fromAddressCombined.append(values.fromAddressDetail)
            }
            if (!TextUtils.isEmpty(values.fromAddressExtra)) {
                fromAddressCombined.append(values.fromAddressExtra)
            }
            if (TextUtils.isEmpty(fromAddressCombined)) {
                bind!!.tvPhotoFromDetail.text = ""
            } else {
                bind!!.tvPhotoFromDetail.text = fromAddressCombined
            }
            if (TextUtils.isEmpty(fromAddressCombined)) {
                bind!!.tvPhotoFromDetailText.text = ""
            } else {
                bind!!.tvPhotoFromDetailText.text = fromAddressCombined
            }
            val distance = RouteHelper.getDistanceText(values.fromLocation)
            bind!!.tvPhotoFromDistance.text = "${distance}km"
            // The corner radius is the screen scale times 4, truncated to an Int, so a scale of
            // 2.75 gives 11. The placeholder drawable is shown while the image loads.
            ImageLoaderFacade.getInstance().loadUrlRounded(
                context, values.photoOrderImg,
                bind!!.ivPhotoOrderImage, R.drawable.image_loading_small,
                (ScreenMetrics.getScale() * 4).toInt()
            )
            bind!!.ivPhotoOrderImage.setOnClickListener { view: View? ->
                val intent = Intent(context, DocumentsImageOrderActivity::class.java)
                intent.putExtra("save", true)
                // The view's context need not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This passes the same URL that was loaded into the thumbnail above.
                intent.putExtra("imageUrl", values.photoOrderImg)
                context.startActivity(intent)
            }
            bind!!.llPhotoMapFrom.setOnClickListener { view: View? ->
                MapStyleUtils.getInstance().navigateTo(
                    values.fromLocation, values.fromAddress, context
                )
            }
        }
    }
}
