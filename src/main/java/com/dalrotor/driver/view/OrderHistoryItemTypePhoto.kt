/*
 * Shows the pickup address of a photo order and its photo as a rounded thumbnail that opens full
 * size when tapped. Both setValue overloads fill secondText with fromAddress and firstText with
 * fromAddressDetail joined to fromAddressExtra, then load photoOrderImg into secondIcon. Each call
 * replaces the click listener, so a tap opens the photo of the order bound most recently. The two
 * private openPhotoOrder overloads build the same Intent for DocumentsImageOrderActivity, one for
 * each bean type.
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
import app.util.ScreenMetrics
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.DocumentsImageOrderActivity
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.databinding.ViewOrderHistoryTypePhotoBinding

/**
 * 非寄送物品订单历史记录地址提示组件
 */

class OrderHistoryItemTypePhoto(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var bind: ViewOrderHistoryTypePhotoBinding? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_order_history_type_photo, this, true
        )
    }
    /**
     * Sends the photo URL under "imageUrl" and sets "save" to true. FLAG_ACTIVITY_NEW_TASK is
     * needed when the view's context is not an Activity, because Android refuses to start an
     * activity from such a context without it.
     */
    private fun openPhotoOrder(item:OrderHistoryItemTypePhoto,photoItem: OrderListBean){
        val intent = Intent(item.context, DocumentsImageOrderActivity::class.java)
        intent.putExtra("save", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("imageUrl", photoItem.photoOrderImg)
        item.context.startActivity(intent)
    }
    /**
     * Same as the list overload, taking photoOrderImg from the detail bean.
     */
    private fun openPhotoOrder(item:OrderHistoryItemTypePhoto,photoItem: ExpressOrderAppDetailRequestBean){
        val intent = Intent(item.context, DocumentsImageOrderActivity::class.java)
        intent.putExtra("save", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("imageUrl", photoItem.photoOrderImg)
        item.context.startActivity(intent)
    }
    @SuppressLint("SetTextI18n")
    fun setValue(item: OrderListBean?) {
        // A null item leaves the views and the existing click listener unchanged.
        if (item == null) return
        bind?.run {
            if(!TextUtils.isEmpty(item.fromAddress)) {
                secondText.text = item.fromAddress
            } else {
                secondText.text = ""
            }
            // The two address parts are joined with no separator, and the text is cleared when
            // both are empty.
            val addressBuilder: StringBuilder = StringBuilder()
            if(!TextUtils.isEmpty(item.fromAddressDetail)) {
                addressBuilder.append(item.fromAddressDetail)
            }
            if(!TextUtils.isEmpty(item.fromAddressExtra)) {
                addressBuilder.append(item.fromAddressExtra)
            }
            firstText.text = if(!TextUtils.isEmpty(addressBuilder)) addressBuilder else ""
            // The corner radius is 4 times ScreenMetrics.getScale(), truncated to an Int, so a
            // scale of 2.75 gives 11. icon_photo_default is the drawable passed along with the
            // URL.
            ImageLoaderFacade.getInstance().loadUrlRounded(context,item.photoOrderImg,secondIcon,R.drawable.icon_photo_default,(4 * ScreenMetrics.getScale()).toInt())
            // this@OrderHistoryItemTypePhoto is needed because inside bind?.run the receiver is
            // the binding. The lambda captures this call's item, so each rebind replaces the
            // previous listener.
            secondIcon.setOnClickListener { openPhotoOrder(this@OrderHistoryItemTypePhoto,item) }
        }
    }
    @SuppressLint("SetTextI18n")
    fun setValue(itemData: ExpressOrderAppDetailRequestBean?) {
        if (itemData == null) return
        bind?.run {
            if(!TextUtils.isEmpty(itemData.fromAddress)) {
                secondText.text = itemData.fromAddress
            } else {
                secondText.text = ""
            }
            val addressBuilder: StringBuilder = StringBuilder()
            if(!TextUtils.isEmpty(itemData.fromAddressDetail)) {
                addressBuilder.append(itemData.fromAddressDetail)
            }
            if(!TextUtils.isEmpty(itemData.fromAddressExtra)) {
                addressBuilder.append(itemData.fromAddressExtra)
            }
            // Same joining rule as the list overload: no separator, and an empty builder clears
            // firstText.
            firstText.text = if(!TextUtils.isEmpty(addressBuilder)) addressBuilder else ""
            ImageLoaderFacade.getInstance().loadUrlRounded(context,itemData.photoOrderImg,secondIcon,R.drawable.icon_photo_default,(4 * ScreenMetrics.getScale()).toInt())
            // As with the list overload, the new listener replaces the old one and captures this
            // call's itemData.
            secondIcon.setOnClickListener { openPhotoOrder(this@OrderHistoryItemTypePhoto,itemData) }
        }
    }
}
