/*
 * Fills a help-buy order card from either a waiting-list bean or an order-detail bean, writing the
 * pickup line, the destination, the joined destination detail and the distance into the inflated
 * binding. bindBean and setValue(ListBean) get the distance later through RouteHelper.planRoute
 * and share the routeRequest counter, so only the latest of those calls writes the distance view.
 * setValue(ExpressOrderAppDetailRequestBean) writes the distance at once. Each binding call
 * replaces the navigate button's listener with one that holds that call's bean.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.map.style.MapStyleUtils
import util.ConfigStore
import app.util.RouteHelper
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean
import com.dalrotor.driver.databinding.ViewGrabbingTypeHelpBuyListBinding

/**
 * Card for a help-buy order that shows the destination: `tvHelpBuyFromAddress` holds the pickup
 * name or address, `tvHelpBuyToAddress` the destination, `tvHelpBuyToDetail` and
 * `tvHelpBuyToSummary` the destination detail, and `tvHelpBuyDistance` the distance. Tapping
 * `btnHelpBuyNavigate` opens navigation to the destination.
 */
class GrabbingOrderTypeHelpBuy(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    /**
     * Inflated in init with attachToParent true, so the layout becomes this view's child. Every
     * binding method returns without effect while it is null.
     */
    var bind: ViewGrabbingTypeHelpBuyListBinding? = null
    /**
     * Read once at construction under the "travelMode" key and passed to each planRoute call. A
     * later store change is seen only if this field is reassigned.
     */
    var travelMode: String? = null
    /**
     * Raised by each asynchronous distance request, and a callback writes only if its captured
     * number still equals it. Example: binding order A takes 1, then binding order B takes 2
     * before A's route returns. A's callback sees 1 != 2 and is dropped, while B's writes e.g.
     * "3.5km".
     */
    private var routeRequest = 0

    init {
        bind = DataBindingUtil.inflate<ViewGrabbingTypeHelpBuyListBinding?>(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_help_buy_list,
            this,
            true
        )
        travelMode = ConfigStore.getInstance(context).getString("travelMode")
    }

    /**
     * hideFromAddress and forward only toggle visibility of the pickup and destination lines; the
     * text of both lines is still set.
     */
    @SuppressLint("SetTextI18n")
    fun bindBean(
        bean: WorkerWaitTakePageRequestBean.ListBean?,
        hideFromAddress: Boolean,
        forward: Boolean,
        realPurchase: Boolean
    ) {
        if (bean == null) {
            return
        }

        if(bind == null){
            return
        }

        val binding = bind!!
        // With realPurchase and a non-empty fromName, the pickup line shows the name. Otherwise it
        // shows fromAddress, or "" when that is empty, so text from an earlier bind is cleared.
        if (realPurchase && !TextUtils.isEmpty(bean.getFromName())) {
            val fromName = bean.getFromName()
            binding.tvHelpBuyFromAddress.setText(if (TextUtils.isEmpty(fromName)) "" else fromName)
        } else {
            if (!TextUtils.isEmpty(bean.getFromAddress())) {
                binding.tvHelpBuyFromAddress.setText(bean.getFromAddress())
            } else {
                binding.tvHelpBuyFromAddress.setText("")
            }
        }
        if (hideFromAddress) {
            binding.tvHelpBuyFromAddress.setVisibility(GONE)
        } else {
            binding.tvHelpBuyFromAddress.setVisibility(VISIBLE)
        }

        //终点
        if (!TextUtils.isEmpty(bean.getToAddress())) {
            binding.tvHelpBuyToAddress.setText(bean.getToAddress())
        } else {
            binding.tvHelpBuyToAddress.setText("")
        }

        // forward hides only the destination line; the detail, summary, distance and navigate
        // button are still filled.
        if (forward) {
            binding.tvHelpBuyToAddress.setVisibility(GONE)
        } else {
            binding.tvHelpBuyToAddress.setVisibility(VISIBLE)
        }

        //地址详情
        val address = StringBuilder()
        // Detail and extra are appended with no separator, e.g. "Tower 2" and "Room 801" give
        // "Tower 2Room 801". When both are empty, the two views get "".
        if (!TextUtils.isEmpty(bean.getToAddressDetail())) {
            address.append(bean.getToAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getToAddressExtra())) {
            address.append(bean.getToAddressExtra())
        }
        binding.tvHelpBuyToDetail.setText(if (TextUtils.isEmpty(address)) "" else address)
        binding.tvHelpBuyToSummary.setText(if (TextUtils.isEmpty(address)) "" else address)

        //距离
        val request = ++routeRequest
        // The request number is taken before planRoute so the callback can tell whether a newer
        // bind has come since. binding is captured here rather than re-read from bind.
        RouteHelper.planRoute(travelMode, bean.getToLocation()) { distance ->
            if (this.bind != null && binding.tvHelpBuyDistance != null && request == routeRequest) {
                binding.tvHelpBuyDistance.text = "${distance}km"
            }
        }

        //点击跳转终点
        binding.btnHelpBuyNavigate.setOnClickListener { view ->
            MapStyleUtils.getInstance().openNavigation(bean.getToLocation(), bean.getToAddress(), context)
        }
    }

    /**
     * Like bindBean without its flags: the pickup line always shows fromAddress and no visibility
     * is changed, so visibilities left by an earlier bindBean remain.
     */
    @SuppressLint("SetTextI18n")
    fun setValue(bean: WorkerWaitTakePageRequestBean.ListBean?) {
        if (bean == null) {
            return
        }

        if(bind == null){
            return
        }

        val binding = bind!!

        //起点
        if (!TextUtils.isEmpty(bean.getFromAddress())) {
            binding.tvHelpBuyFromAddress.setText(bean.getFromAddress())
        } else {
            binding.tvHelpBuyFromAddress.setText("")
        }

        //终点
        if (!TextUtils.isEmpty(bean.getToAddress())) {
            binding.tvHelpBuyToAddress.setText(bean.getToAddress())
        } else {
            binding.tvHelpBuyToAddress.setText("")
        }

        //地址详情
        val address = StringBuilder()
        if (!TextUtils.isEmpty(bean.getToAddressDetail())) {
            address.append(bean.getToAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getToAddressExtra())) {
            address.append(bean.getToAddressExtra())
        }
        binding.tvHelpBuyToDetail.setText(if (TextUtils.isEmpty(address)) "" else address)
        binding.tvHelpBuyToSummary.setText(if (TextUtils.isEmpty(address)) "" else address)

        //距离
        val request = ++routeRequest
        RouteHelper.planRoute(travelMode, bean.getToLocation()) { distance ->
            if (this.bind != null && binding.tvHelpBuyDistance != null && request == routeRequest) {
                binding.tvHelpBuyDistance.text = "${distance}km"
            }
        }

        //点击跳转终点
        binding.btnHelpBuyNavigate.setOnClickListener { view ->
            MapStyleUtils.getInstance().openNavigation(bean.getToLocation(), bean.getToAddress(), context)
        }
    }

    /**
     * Fills the card from an order-detail bean. The distance text comes at once from
     * RouteHelper.getDistanceText, and routeRequest is left unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun setValue(bean: ExpressOrderAppDetailRequestBean?) {
        if (bean == null) {
            return
        }

        if(bind == null){
            return
        }

        val binding = bind!!

        //起点
        if (!TextUtils.isEmpty(bean.getFromAddress())) {
            binding.tvHelpBuyFromAddress.setText(bean.getFromAddress())
        } else {
            binding.tvHelpBuyFromAddress.setText("")
        }

        //终点
        if (!TextUtils.isEmpty(bean.getToAddress())) {
            binding.tvHelpBuyToAddress.setText(bean.getToAddress())
        } else {
            binding.tvHelpBuyToAddress.setText("")
        }

        //地址详情
        val address = StringBuilder()
        if (!TextUtils.isEmpty(bean.getToAddressDetail())) {
            address.append(bean.getToAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getToAddressExtra())) {
            address.append(bean.getToAddressExtra())
        }
        binding.tvHelpBuyToDetail.setText(if (TextUtils.isEmpty(address)) "" else address)
        binding.tvHelpBuyToSummary.setText(if (TextUtils.isEmpty(address)) "" else address)
        //距离
        binding.tvHelpBuyDistance.setText("${RouteHelper.getDistanceText(bean.getToLocation())}km")

        //点击跳转终点
        binding.btnHelpBuyNavigate.setOnClickListener { view ->
            MapStyleUtils.getInstance().openNavigation(bean.getToLocation(), bean.getToAddress(), context)
        }
    }
}
