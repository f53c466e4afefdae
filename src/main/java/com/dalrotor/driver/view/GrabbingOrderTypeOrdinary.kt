/*
 * Fills one order card with pickup and delivery addresses, distances and tap actions from one of
 * three order shapes. Each of the three binding methods writes the address views from the bean,
 * starts an asynchronous route plan whose callback writes tvDistance, and sets click listeners on
 * the map buttons; the two list-bean methods also set the navigation button's listener. Views can
 * be rebound many times, so the routeRequest counter, shared by all three methods, lets only the
 * most recent call's route callback write the distance. A null bean or null binding makes a method
 * return without touching any view.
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
import com.dalrotor.driver.activity.OrderGrabbingNavActivity
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean
import com.dalrotor.driver.databinding.ViewGrabbingTypeOrdinaryListBinding

/**
 * Custom view created from XML (context plus attribute set) whose content comes entirely from the
 * inflated layout below.
 */
class GrabbingOrderTypeOrdinary(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this RelativeLayout at
     * construction; every method and route callback checks it for null and does nothing when it is
     * null.
     */
    var bind: ViewGrabbingTypeOrdinaryListBinding? =
        DataBindingUtil.inflate<ViewGrabbingTypeOrdinaryListBinding>(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_ordinary_list,
            this,
            true
        )

    /**
     * Read once when the view is built and passed to every route plan request, so a later change
     * to the stored value does not reach this view unless the property is reassigned.
     */
    var travelMode = ConfigStore.getInstance(context).getString("travelMode")

    /** Counts route requests so that only the latest bind's callback writes the distance. */
    private var routeRequest = 0

    /**
     * hideFromAddressText swaps tvFromAddress for its placeholder view, while hideToAddressText
     * only hides tvToAddress; isNewOrderDetail together with a non-empty sender name puts that
     * name in tvFromName instead of the address.
     */
    @SuppressLint("SetTextI18n")
    fun bindListItem(
        listBean: WorkerWaitTakePageRequestBean.ListBean?,
        hideFromAddressText: Boolean,
        hideToAddressText: Boolean,
        isNewOrderDetail: Boolean,
    ) {
        // Returning early leaves the views showing whatever the previous bind wrote.
        if (listBean == null) return
        val binding = bind ?: return

        //发
        if (!TextUtils.isEmpty(listBean.getFromAddress())) {
            binding.tvFromAddress.text = listBean.getFromAddress()
        } else {
            binding.tvFromAddress.text = ""
        }

        if (hideFromAddressText) {
            binding.tvFromAddress.visibility = GONE
            binding.tvFromAddressPlaceholder.visibility = VISIBLE
        } else {
            binding.tvFromAddress.visibility = VISIBLE
            binding.tvFromAddressPlaceholder.visibility = GONE
        }

        // Detail and extra are joined with no separator and empty parts are skipped: "Block 3" and
        // "Room 201" give "Block 3Room 201", and two empty parts give "".
        val fromAddress = StringBuilder()
        if (!TextUtils.isEmpty(listBean.getFromAddressDetail())) {
            fromAddress.append(listBean.getFromAddressDetail())
        }
        if (!TextUtils.isEmpty(listBean.getFromAddressExtra())) {
            fromAddress.append(listBean.getFromAddressExtra())
        }
        // In this branch tvFromName shows the sender name and tvFromAddressDetail the joined
        // address.
        if (isNewOrderDetail && !TextUtils.isEmpty(listBean.getFromName())) {
            binding.tvFromAddressDetail.text = if (TextUtils.isEmpty(fromAddress)) "" else fromAddress
            val fromName = listBean.getFromName()
            binding.tvFromName.text = if (TextUtils.isEmpty(fromName)) "" else fromName
        } else {
            binding.tvFromAddressDetail.text = if (TextUtils.isEmpty(fromAddress)) "" else fromAddress
            // In this fallback tvFromName shows the same joined address as tvFromAddressDetail.
            binding.tvFromName.text = if (TextUtils.isEmpty(fromAddress)) "" else fromAddress
        }

        binding.btnNavigate.visibility = VISIBLE

        //收
        if (!TextUtils.isEmpty(listBean.getToAddress())) {
            binding.tvToAddress.text = listBean.getToAddress()
        } else {
            binding.tvToAddress.text = ""
        }
        // Unlike the origin block, there is no placeholder to show when the destination text is
        // hidden.
        if (hideToAddressText) {
            binding.tvToAddress.visibility = GONE
        } else {
            binding.tvToAddress.visibility = VISIBLE
        }

        val toAddress = StringBuilder()
        if (!TextUtils.isEmpty(listBean.getToAddressDetail())) {
            toAddress.append(listBean.getToAddressDetail())
        }
        if (!TextUtils.isEmpty(listBean.getToAddressExtra())) {
            toAddress.append(listBean.getToAddressExtra())
        }
        // tvToName mirrors the joined destination address in every binding method.
        binding.tvToAddressDetail.text = if (TextUtils.isEmpty(toAddress)) "" else toAddress
        binding.tvToName.text = if (TextUtils.isEmpty(toAddress)) "" else toAddress

        // The callback may arrive after this view has been rebound to another item. Only the
        // callback of the latest bind writes the distance.
        val request = ++routeRequest
        // Worked case: binding item A sets request to 1, then binding item B sets routeRequest to
        // 2; when A's callback arrives 1 differs from 2 and is dropped, so only B's distance is
        // shown.
        RouteHelper.planRoute(travelMode, listBean.getFromLocation()) { distance ->
            if (bind != null && request == routeRequest) {
                binding.tvDistance?.text = "${distance}km"
            }
        }
        // The mileage string is shown as given with "km" appended, so "12.5" becomes "12.5km";
        // TextUtils.isEmpty treats null and "" alike, and both blank the view.
        if (!TextUtils.isEmpty(listBean.getPlanRouteMileageNum())) {
            binding.tvMileage.text = listBean.getPlanRouteMileageNum() + "km"
        } else {
            binding.tvMileage.text = ""
        }

        //发-查看地图
        binding.btnFromMap.setOnClickListener { v ->
            MapStyleUtils.getInstance().showLocation(
                listBean.getFromLocation(),
                listBean.getFromAddress(),
                context
            )
        }

        //收-查看地图
        binding.btnToMap.setOnClickListener { v ->
            MapStyleUtils.getInstance()
                .showLocation(listBean.getToLocation(), listBean.getToAddress(), context)
        }

        //发-导航
        binding.btnNavigate.setOnClickListener { v ->
            val intent =
                Intent(context, OrderGrabbingNavActivity::class.java)
            // The listener captures this call's listBean, so a tap opens navigation for the order
            // bound at the time the listener was last set; fromList is always true from this view.
            intent
                .putExtra("orderNo", listBean.getOrderNo())
            intent
                .putExtra("fromList", true)
            context.startActivity(intent)
        }
    }

    /**
     * Same filling as bindListItem without the hide flags or the sender-name branch, so tvFromName
     * always gets the joined address and view visibilities stay as the last bindListItem call left
     * them.
     */
    @SuppressLint("SetTextI18n")
    fun setValue(bean: WorkerWaitTakePageRequestBean.ListBean?) {
        if (bean == null) return
        val binding = bind ?: return

        //发
        if (!TextUtils.isEmpty(bean.getFromAddress())) {
            binding.tvFromAddress.text = bean.getFromAddress()
        } else {
            binding.tvFromAddress.text = ""
        }
        //定义发件人开始
        val setFromAddress = StringBuilder()
        if (!TextUtils.isEmpty(bean.getFromAddressDetail())) {
            setFromAddress.append(bean.getFromAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getFromAddressExtra())) {
            setFromAddress.append(bean.getFromAddressExtra())
        }
        binding.tvFromAddressDetail.text = if (TextUtils.isEmpty(setFromAddress)) "" else setFromAddress
        binding.tvFromName.text = if (TextUtils.isEmpty(setFromAddress)) "" else setFromAddress
        binding.btnNavigate.visibility = VISIBLE

        //收
        if (!TextUtils.isEmpty(bean.getToAddress())) {
            binding.tvToAddress.text = bean.getToAddress()
        } else {
            binding.tvToAddress.text = ""
        }
        val setToAddress = StringBuilder()
        if (!TextUtils.isEmpty(bean.getToAddressDetail())) {
            setToAddress.append(bean.getToAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getToAddressExtra())) {
            setToAddress.append(bean.getToAddressExtra())
        }
        binding.tvToAddressDetail.text = if (TextUtils.isEmpty(setToAddress)) "" else setToAddress
        binding.tvToName.text = if (TextUtils.isEmpty(setToAddress)) "" else setToAddress

        //计划里程
        val request = ++routeRequest
        RouteHelper.planRoute(travelMode, bean.getFromLocation()) { distance ->
            if (bind != null && request == routeRequest) {
                binding.tvDistance?.text = "${distance}km"
            }
        }
        if (!TextUtils.isEmpty(bean.getPlanRouteMileageNum())) {
            binding.tvMileage.text = bean.getPlanRouteMileageNum() + "km"
        } else {
            binding.tvMileage.text = ""
        }
        //发-查看地图
        binding.btnFromMap.setOnClickListener { v ->
            MapStyleUtils.getInstance()
                .showLocation(bean.getFromLocation(), bean.getFromAddress(), context)
        }
        //收-查看地图
        binding.btnToMap.setOnClickListener { v ->
            MapStyleUtils.getInstance()
                .showLocation(bean.getToLocation(), bean.getToAddress(), context)
        }
        //发-导航
        binding.btnNavigate.setOnClickListener { v ->
            val intent =
                Intent(context, OrderGrabbingNavActivity::class.java)
            intent
                .putExtra("orderNo", bean.getOrderNo())
            intent
                .putExtra("fromList", true)
            context.startActivity(intent)
        }
    }

    /**
     * Unlike the list-bean methods, this one sets no navigation listener and decides map-button
     * visibility from the bean's returnStatus.
     */
    @SuppressLint("SetTextI18n")
    fun setValue(bean: ExpressOrderAppDetailRequestBean?) {
        if (bean == null) return
        val binding = bind ?: return

        //发
        if (!TextUtils.isEmpty(bean.getFromAddress())) {
            binding.tvFromAddress.text = bean.getFromAddress()
        } else {
            binding.tvFromAddress.text = ""
        }
        //定义发件人开始
        val setFromAddressBean = StringBuilder()
        if (!TextUtils.isEmpty(bean.getFromAddressDetail())) {
            setFromAddressBean.append(bean.getFromAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getFromAddressExtra())) {
            setFromAddressBean.append(bean.getFromAddressExtra())
        }
        binding.tvFromAddressDetail.text =
            if (TextUtils.isEmpty(setFromAddressBean)) "" else setFromAddressBean
        binding.tvFromName.text =
            if (TextUtils.isEmpty(setFromAddressBean)) "" else setFromAddressBean

        //收
        if (!TextUtils.isEmpty(bean.getToAddress())) {
            binding.tvToAddress.text = bean.getToAddress()
        } else {
            binding.tvToAddress.text = ""
        }
        //定义收件人开始
        val setToAddressBean = StringBuilder()
        if (!TextUtils.isEmpty(bean.getToAddressDetail())) {
            setToAddressBean.append(bean.getToAddressDetail())
        }
        if (!TextUtils.isEmpty(bean.getToAddressExtra())) {
            setToAddressBean.append(bean.getToAddressExtra())
        }
        binding.tvToAddressDetail.text = if (TextUtils.isEmpty(setToAddressBean)) "" else setToAddressBean
        binding.tvToName.text = if (TextUtils.isEmpty(setToAddressBean)) "" else setToAddressBean

        //发-出发地址到收件人
        binding.tvDistance.text =
            RouteHelper.getDistanceText(bean.getFromLocation()) + "km"

        // 计划里程
        val request = ++routeRequest
        // The text from getDistanceText shows first; if this is still the latest request when the
        // route result arrives, the callback overwrites it.
        RouteHelper.planRoute(travelMode, bean.getFromLocation()) { distance ->
            if (bind != null && request == routeRequest) {
                binding.tvDistance?.text = "${distance}km"
            }
        }
        if (!TextUtils.isEmpty(bean.getPlanRouteMileageNum())) {
            binding.tvMileage.text = bean.getPlanRouteMileageNum() + "km"
        } else {
            binding.tvMileage.text = ""
        }
        //发-查看地图
        binding.btnFromMap.setOnClickListener { v ->
            MapStyleUtils.getInstance()
                .showLocation(bean.getFromLocation(), bean.getFromAddress(), context)
        }
        //收-查看地图
        binding.btnToMap.setOnClickListener { v ->
            MapStyleUtils.getInstance()
                .showLocation(bean.getToLocation(), bean.getToAddress(), context)
        }

        val returnStatus = bean.getReturnStatus()
        // Only the values 1 and 2 hide both map buttons; null or any other value shows them.
        if (returnStatus != null && (returnStatus == 1 || returnStatus == 2)) {
            binding.btnFromMap.visibility = GONE
            binding.btnToMap.visibility = GONE
        } else {
            binding.btnFromMap.visibility = VISIBLE
            binding.btnToMap.visibility = VISIBLE
        }
    }
}
