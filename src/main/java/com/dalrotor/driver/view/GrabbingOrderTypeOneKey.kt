/*
 * Fills a one-key order card with pickup data from either a waiting-list bean or an order-detail
 * bean: the pickup address, the joined pickup detail, the distance to the pickup and a navigate
 * button. bindBean and setValue(ListBean) request the distance through RouteHelper.planRoute and
 * share routeRequest, so only the latest of those calls writes the distance view.
 * setValue(ExpressOrderAppDetailRequestBean) writes it at once. Every binding call replaces the
 * navigate listener with one bound to that call's pickup location and address.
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
import com.dalrotor.driver.databinding.ViewGrabbingTypeOneKeyListBinding

/**
 * Card for a one-key order that shows the pickup point: `tvOneKeyFromAddress` holds the pickup
 * address, `tvOneKeyFromDetail` and `tvOneKeyFromSummary` the pickup detail, `tvOneKeyDistance` the
 * distance, and `btnOneKeyNavigate` navigates to the pickup.
 */
class GrabbingOrderTypeOneKey(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    /**
     * Inflated and attached as this view's child in init. Each binding method returns without
     * effect while it is null.
     */
    var bind: ViewGrabbingTypeOneKeyListBinding? = null
    /**
     * Read once from ConfigStore in init and used as the travel mode of every planRoute call.
     */
    var travelMode: String? = null
    /**
     * Ticket counter for distance requests. If bindBean takes 4 and setValue then takes 5 before
     * the first route returns, the callback holding 4 is ignored.
     */
    private var routeRequest = 0

    init {
        bind = DataBindingUtil.inflate<ViewGrabbingTypeOneKeyListBinding?>(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_one_key_list,
            this,
            true
        )
        travelMode = ConfigStore.getInstance(context).getString("travelMode")
    }

    /**
     * Binds a waiting-list item. hideFromAddress toggles the pickup line, realPurchase chooses
     * what the summary shows, and the distance arrives later through planRoute.
     */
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

        //起点
        if (!TextUtils.isEmpty(bean.getFromAddress())) {
            binding.tvOneKeyFromAddress.setText(bean.getFromAddress())
        } else {
            binding.tvOneKeyFromAddress.setText("")
        }

        // hideFromAddress only changes the visibility of `tvOneKeyFromAddress`; its text is still
        // set above.
        if (hideFromAddress) {
            binding.tvOneKeyFromAddress.setVisibility(GONE)
        } else {
            binding.tvOneKeyFromAddress.setVisibility(VISIBLE)
        }

        //地址详情
        val address = StringBuilder()
        // Detail and extra are joined without a separator, e.g. "Gate 3" plus "North side" gives
        // "Gate 3North side". Empty parts are skipped, and an all-empty result sets "".
        if (!TextUtils.isEmpty(bean.getFromAddressDetail())) {
            address.append(bean.getFromAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getFromAddressExtra())) {
            address.append(bean.getFromAddressExtra())
        }
        // For a real purchase with a name, `tvOneKeyFromSummary` shows the name and
        // `tvOneKeyFromDetail` the joined detail. The inner empty check is unreachable.
        if (realPurchase && !TextUtils.isEmpty(bean.getFromName())) {
            binding.tvOneKeyFromDetail.setText(if (TextUtils.isEmpty(address)) "" else address)
            val fromName = bean.getFromName()
            binding.tvOneKeyFromSummary.setText(if (TextUtils.isEmpty(fromName)) "" else fromName)
        } else {
            // Without a usable name, both views get the same joined text, so a card bound earlier
            // with a name has its summary overwritten.
            binding.tvOneKeyFromDetail.setText(if (TextUtils.isEmpty(address)) "" else address)
            binding.tvOneKeyFromSummary.setText(if (TextUtils.isEmpty(address)) "" else address)
        }
        //距离
        val request = ++routeRequest
        // Routes to the pickup location. The callback also checks this.bind, so it does nothing if
        // the binding is null.
        RouteHelper.planRoute(travelMode, bean.getFromLocation()) { distance ->
            if (this.bind != null && binding.tvOneKeyDistance != null && request == routeRequest) {
                binding.tvOneKeyDistance.text = "${distance}km"
            }
        }

        //点击跳转起点
        binding.btnOneKeyNavigate.setOnClickListener { view ->
            MapStyleUtils.getInstance().openNavigation(bean.getFromLocation(), bean.getFromAddress(), context)
        }
    }

    /**
     * Without realPurchase or hiding, `tvOneKeyFromDetail` and `tvOneKeyFromSummary` both show the
     * joined pickup detail.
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
        // An empty fromAddress sets "", so a reused card does not keep the previous order's
        // address.
        if (!TextUtils.isEmpty(bean.getFromAddress())) {
            binding.tvOneKeyFromAddress.setText(bean.getFromAddress())
        } else {
            binding.tvOneKeyFromAddress.setText("")
        }

        //起点详情地址
        val address = StringBuilder()
        if (!TextUtils.isEmpty(bean.getFromAddressDetail())) {
            address.append(bean.getFromAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getFromAddressExtra())) {
            address.append(bean.getFromAddressExtra())
        }
        binding.tvOneKeyFromDetail.setText(if (TextUtils.isEmpty(address)) "" else address)
        binding.tvOneKeyFromSummary.setText(if (TextUtils.isEmpty(address)) "" else address)

        //距离
        val request = ++routeRequest
        // Takes the next routeRequest number like bindBean, so a pending result for an earlier
        // call on this card is discarded.
        RouteHelper.planRoute(travelMode, bean.getFromLocation()) { distance ->
            if (this.bind != null && binding.tvOneKeyDistance != null && request == routeRequest) {
                binding.tvOneKeyDistance.text = "${distance}km"
            }
        }

        //点击跳转起点
        binding.btnOneKeyNavigate.setOnClickListener { view ->
            MapStyleUtils.getInstance().openNavigation(bean.getFromLocation(), bean.getFromAddress(), context)
        }
    }

    /**
     * The distance comes at once from RouteHelper.getDistanceText for the pickup location, and
     * routeRequest is not advanced. The pickup line's visibility is not changed.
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

        if (!TextUtils.isEmpty(bean.getFromAddress())) {
            binding.tvOneKeyFromAddress.setText(bean.getFromAddress())
        } else {
            binding.tvOneKeyFromAddress.setText("")
        }

        //起点详情地址
        val address = StringBuilder()
        if (!TextUtils.isEmpty(bean.getFromAddressDetail())) {
            address.append(bean.getFromAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getFromAddressExtra())) {
            address.append(bean.getFromAddressExtra())
        }
        binding.tvOneKeyFromDetail.setText(if (TextUtils.isEmpty(address)) "" else address)
        binding.tvOneKeyFromSummary.setText(if (TextUtils.isEmpty(address)) "" else address)

        //距离
        binding.tvOneKeyDistance.setText("${RouteHelper.getDistanceText(bean.getFromLocation())}km")

        //点击跳转起点
        binding.btnOneKeyNavigate.setOnClickListener { view ->
            MapStyleUtils.getInstance().openNavigation(bean.getFromLocation(), bean.getFromAddress(), context)
        }
    }
}
