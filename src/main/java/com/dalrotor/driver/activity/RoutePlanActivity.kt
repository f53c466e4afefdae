/*
 * Shows the driver's planned stop sequence on a map and in a list, and turns taps on each stop
 * into pickup, delivery or photo-upload actions on the view model. RoutePlanManager holds the plan
 * and the pending orders, and calls back into this activity through onOrderStatusChanged,
 * onRouteUpdated or navigateToErrorDialog. drawRoutePlan then rebuilds the map, the shared
 * routeItems list behind the RecyclerView, and the two fragment lists in the pager. Finished view
 * model actions and LiveDataBus keys call reloadRoute, which shows the loading dialog and asks the
 * manager for a fresh plan. Photo-backed actions run in two steps: handleOrderClick stores the
 * order in fields, and the upload dialog's confirm later reads them in uploadPictures.
 */
package com.dalrotor.driver.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.NavigateArrowOptions
import com.amap.api.maps.model.PolylineOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.fragment.RoutePlanOrderFragment
import com.dalrotor.driver.adapter.RoutePlanOrderAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.bean.RoutePlanOrderResultBean
import com.dalrotor.driver.databinding.ActivityRoutePlanDetailsBinding
import com.dalrotor.driver.listener.LocationCallback
import com.dalrotor.driver.listener.PicsCallback
import com.dalrotor.driver.listener.ActionCallback
import com.dalrotor.driver.listener.PageChangeCallback
import com.dalrotor.driver.view.MyFragmentPagerAdapter
import com.dalrotor.driver.viewModel.RoutePlanViewModel

import app.map.style.LocationUpdateListener
import app.map.style.MapStyleUtils
import app.map.style.LocationTracker

import app.account.UserManager

import app.util.CountdownTimers
import app.util.ScreenMetrics
import app.util.LiveDataBus
import app.util.RoutePlanManager

import imagecard.ImageCardHelper

import dialog.ImageUploadDialog

class RoutePlanActivity : ViewModelBaseActivity<RoutePlanViewModel, ActivityRoutePlanDetailsBinding>(),
    LocationUpdateListener, PicsCallback, ActionCallback, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
    LocationCallback {
    /**
     * Second pager page; drawRoutePlan gives it the stops whose actType is null or not 1.
     */
    private var distributionFragment: RoutePlanOrderFragment? = null
    private var markView: View? = null
    private var currentLatLng: LatLng? = null
    /**
     * Set by addCurrentLocationMarker and nulled after each map clear; onLocationUpdate moves the
     * marker only while this is non-null.
     */
    private var currentMarker: Marker? = null
    /**
     * Kept so onLocationUpdate can change the position and reapply the same options to
     * currentMarker instead of adding a new marker.
     */
    private var markerOptions: MarkerOptions? = null
    private var orderAdapter: RoutePlanOrderAdapter? = null
    /**
     * Pending photo action: true means the confirmed photos go to pickupOrderWithImage, false
     * means completeOrder; written in handleOrderClick before showPhotoDialog reads it.
     */
    private var pickingMode = false
    /**
     * Adapter position of the order awaiting photos, read in uploadPictures when the dialog is
     * confirmed.
     */
    private var selectedPosition = 0
    var photoDialog: ImageUploadDialog? = null
    private var waitPickupFragment: RoutePlanOrderFragment? = null
    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned; the adapter sees the new rows after notifyDataSetChanged.
     */
    private var routeItems: MutableList<RoutePlanOrderResultBean> = mutableListOf()
    /**
     * Set from the "canScroll" bus key; onAction repaints rows only while this and listIdle are
     * both true.
     */
    private var canScroll = true
    private var listIdle = true
    /**
     * Order number for the pending photo action, paired with selectedPosition and pickingMode.
     */
    private var currentOrderNo = ""

    override fun createViewModel() = ViewModelProviders.of(this).get(RoutePlanViewModel::class.java)

    override fun getBarColorOverride() = R.layout.activity_route_plan_details

    /**
     * Reports the activity as showing until it starts finishing.
     */
    override fun isShowing() = !isFinishing

    override fun initData() {
        // URLs arrive after onActivityResult hands the picked image to the view model; they are
        // added to the open upload dialog, and nothing happens if the dialog was never created.
        viewModel.uploadPicUrl.observe(this) { url ->
            photoDialog?.addPicture(url)
        }
        // Each result requests a new route and sets bus keys; onCreate also observes the
        // DISTRIBUTION and WAIT_PICKUP keys with reloadRoute, so one result can lead to more than
        // one reload request.
        viewModel.pickupRange.observe(this) {
            reloadRoute()
            LiveDataBus.get().with("WAIT_PICKUP", Boolean::class.java).setValue(true)
        }
        viewModel.deliveryRange.observe(this) {
            reloadRoute()
            LiveDataBus.get().with("DISTRIBUTION", Boolean::class.java).setValue(true)
            LiveDataBus.get().with("WAIT_PICKUP", Boolean::class.java).setValue(true)
        }
        viewModel.orderStatus.observe(this) {
            reloadRoute()
            LiveDataBus.get().with("DISTRIBUTION", Boolean::class.java).setValue(true)
            LiveDataBus.get().with("RECEIVED", Boolean::class.java).setValue(true)
        }
    }

    override fun initView() {
    }

    override fun onRouteUpdated() {
        drawRoutePlan()
    }

    /**
     * The only callback here that hides the loading dialog shown by onInitComplete and
     * reloadRoute.
     */
    override fun onOrderStatusChanged() {
        drawRoutePlan()
        hideLoading()
    }

    /**
     * Reached when there is nothing to plan: toast, then close the screen.
     */
    override fun navigateToErrorDialog() {
        showToast("无法路径规划（当前无订单）")
        finish()
    }

    // 列表静止且允许滚动时，刷新可见条目
    override fun onAction() {
        if (routeItems.isNullOrEmpty()) {
            return
        }
        // Driven by the countdown timer; skipping while the list scrolls or is blocked stops the
        // repaint from disturbing the user.
        if (orderAdapter != null && canScroll && listIdle) {
            val manager = binding.recyclerView.layoutManager as LinearLayoutManager
            val firstPosition = manager.findFirstVisibleItemPosition()
            val lastPosition = manager.findLastVisibleItemPosition()
            if (orderAdapter!!.data.size > 0) {
                // Repaints only the visible rows: if rows 2 to 5 are on screen, the count is 5 + 1
                // - 2 = 4 items starting at 2.
                orderAdapter!!.notifyItemRangeChanged(firstPosition, lastPosition + 1 - firstPosition)
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
    }

    override fun onRefreshSuccess() {
        reloadRoute()
    }

    /**
     * Step order matters: the adapter and listeners are set up before
     * RoutePlanManager.fetchOrderStatuses triggers the first drawRoutePlan.
     */
    override fun onInitComplete() {
        super.onInitComplete()
        setupViewPager()
        mLoadingWithCloseDialog = createLoadingDialog("")
        selectTab(0)
        binding.secondaryText.setOnClickListener { v: View? -> selectTab(0) }
        binding.primaryText.setOnClickListener { v: View? -> selectTab(1) }
        binding.radioButton.setOnClickListener { v: View? -> selectTab(2) }
        // Registers this activity as the receiver of the manager's callbacks; it must happen
        // before fetchOrderStatuses below.
        RoutePlanManager.view = this
        binding.viewPager.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        // Registers onAction as a timer callback under the class name; onDestroy removes it with
        // the same key.
        CountdownTimers.addTimer(RoutePlanActivity::class.java.name, this)
        // Passing routeItems itself, not a copy, links the list to drawRoutePlan's
        // clear-and-refill.
        orderAdapter = RoutePlanOrderAdapter(R.layout.item_route_plan_order, routeItems as MutableList<RoutePlanOrderResultBean?>)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = orderAdapter
        // Without an item animator, the periodic range refresh and full reloads redraw rows
        // without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so listIdle is true only when scrolling has
                // fully stopped.
                setListIdle(newState == 0)
            }
        })
        // The adapter reports a position through onPageScrolled, and it is handled the same way as
        // the order button.
        orderAdapter?.mListener = object : PageChangeCallback {
            override fun onPageScrolled(position: Int) {
                handleOrderClick(position)
            }

            override fun onPageSelected(position: Int) {}
        }
        LiveDataBus.get().with("canScroll", Boolean::class.java)
            .observe(this, Observer<Boolean> { aBoolean: Boolean -> setCanScroll(aBoolean) })
        // The tracking listener is cleared again in onDestroy.
        LocationTracker.getInstance().setTrackingListener(this)
        orderAdapter?.setOnItemChildClickListener(this)
        orderAdapter?.setOnItemClickListener(this)
        // Manual refresh: this image re-requests the route plan.
        binding.imageView.setOnClickListener { reloadRoute() }

        // The loading dialog stays up until onOrderStatusChanged or the error
        // path.
        showLoadingWithClose("路线正在规划中…", true)
        RoutePlanManager.fetchOrderStatuses()

        // Hides tertiaryText while the bottom sheet is fully expanded and shows it in every other
        // state.
        val behavior = BottomSheetBehavior.from<View>(binding.cardView)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.tertiaryText.visibility = View.GONE
                } else {
                    binding.tertiaryText.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Chooses the action for a row from the order's expressStatus. PICKING and DISTRIBUTION either
     * act at once or store the order and open the photo dialog. WAIT_PICKUP always acts at once.
     * Out-of-range positions, rows without an order and any other status do nothing.
     */
    fun handleOrderClick(p: Int) {
        val adapter = orderAdapter ?: return
        if (p < 0 || p >= adapter.data.size) return
        val resultBean = adapter.data[p]
        val bean = resultBean!!.order ?: return
        when (bean.expressStatus) {
            "PICKING" -> {
                // pickupProveFlag is compared as the string "1"; only then is a pickup photo
                // required.
                if ("1" == bean.pickupProveFlag) {
                    currentOrderNo = bean.orderNo
                    pickingMode = true
                    selectedPosition = p
                    showPhotoDialog()
                }else{
                    // No photo needed: an empty image string is sent, and the position goes
                    // straight to the view model without touching the pending fields.
                    viewModel.pickupOrderWithImage(bean.orderNo, "", p)
                }
            }

            "DISTRIBUTION" -> {
                // distributionProveFlag is an integer here; 2 completes without photos, and any
                // other value asks for them.
                if (bean.distributionProveFlag == 2) {
                    pickingMode = false
                    currentOrderNo = bean.orderNo
                    //不需要拍照协商
                    viewModel.completeOrder(p, bean.orderNo, "")
                } else {
                    pickingMode = false
                    currentOrderNo = bean.orderNo
                    selectedPosition = p
                    showPhotoDialog()
                }
            }

            "WAIT_PICKUP" -> viewModel.pickupOrder(bean.orderNo, p)
        }
    }

    /**
     * Rebuilds everything from RoutePlanManager.routePlan; routePlan and its orderActs must be
     * non-null or the !! calls throw. Each act gets a numbered marker, and a list row if a pending
     * order with the same order number exists.
     */
    override fun drawRoutePlan() {
        val mutableRoute = RoutePlanManager.routePlan
        val boundsBuilder = LatLngBounds.Builder()
        routeItems.clear()
        // Clearing the map also removes the location marker, so currentMarker is nulled and the
        // marker is re-added before the stops are drawn.
        binding.mapView.map.clear()
        currentMarker = null
        addCurrentLocationMarker()
        val send: MutableList<OrderListBean> = mutableListOf()
        val pickup: MutableList<OrderListBean> = mutableListOf()
        for (i in 0 until mutableRoute!!.orderActs!!.size) {
            val item = mutableRoute.orderActs!![i]
            // Takes the first pending order whose orderNo matches the act; an act with no match
            // still gets a marker and a segment but no list row.
            for (order in RoutePlanManager.pendingOrders) {
                if (order.orderNo.equals(item.orderId)) {
                    val imageView = RoutePlanOrderResultBean()
                    imageView.actType = item.actType
                    imageView.order = order
                    routeItems.add(imageView)
                    // actType 1 goes to send, which is shown in waitPickupFragment; null or any
                    // other value goes to pickup, shown in distributionFragment.
                    if (item.actType == null || item.actType.toInt() != 1) {
                        pickup.add(order)
                    } else {
                        send.add(order)
                    }
                    break
                }
            }
            val markView: View
            if (item.actType == null || item.actType.toInt() != 1) {
                markView = View.inflate(this, R.layout.address_map_icon2, null)
                val textView = markView.findViewById<View>(R.id.tv_marker) as TextView
                // Label is the 1-based index in orderActs, counting unmatched acts as well.
                textView.text = (i + 1).toString()
            } else {
                markView = View.inflate(this, R.layout.address_map_icon, null)
                val textView = markView.findViewById<View>(R.id.tv_marker) as TextView
                textView.text = (i + 1).toString()
            }
            val latitude = item.location.lat.toDouble()
            val longitude = item.location.lng.toDouble()
            val latLng = LatLng(latitude, longitude)
            val options = MarkerOptions()
            options.icon(BitmapDescriptorFactory.fromView(markView)).position(latLng).visible(true)
            val polylineOptions = ArrayList<LatLng>()
            boundsBuilder.include(latLng)
            // Each stop after the first is joined to the previous one: a line from the midpoint to
            // this stop and an arrow from the previous stop to the midpoint. For previous (30.0,
            // 120.0) and current (30.2, 120.4), the midpoint is (30.1, 120.2).
            if (i > 0) {
                val s = LatLng(
                    mutableRoute.orderActs!![i - 1].location.lat.toDouble(),
                    mutableRoute.orderActs!![i - 1].location.lng.toDouble()
                )
                polylineOptions.clear()
                val m = LatLng(
                    (s.latitude + latLng.latitude) / 2,
                    (s.longitude + latLng.longitude) / 2
                )
                polylineOptions.add(m)
                polylineOptions.add(latLng)
                binding.mapView.map.addPolyline(
                    PolylineOptions()
                        .addAll(polylineOptions)
                        .width(8 * ScreenMetrics.getScale())
                        .color(
                            ContextCompat.getColor(
                                this,
                                if (item.actType == null || item.actType.toInt() != 1) R.color.ksh_theme_text_color else R.color.ksh_btn_blue_color
                            )
                        )
                )
                // zIndex 2 draws the arrow above the line segments; its top color follows the same
                // actType rule as the line.
                binding.mapView.map.addNavigateArrow(
                    NavigateArrowOptions()
                        .add(s)
                        .add(m)
                        .width(8 * ScreenMetrics.getScale())
                        .sideColor(Color.RED)
                        .zIndex(2F)
                        .topColor(
                            Color.parseColor(
                                if (item.actType == null || item.actType.toInt() != 1) "#007F4E" else "#7EA6FF"
                            )
                        )
                )
            }
            binding.mapView.map.addMarker(options)
            // Reframes on every iteration over the stops seen so far; the last pass frames all
            // stops with 200 pixels of padding.
            binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200))
        }

        // Pushes the refilled routeItems to the list, then the split lists to the two pager
        // fragments.
        orderAdapter?.notifyDataSetChanged()
        waitPickupFragment?.showOrders(send)
        distributionFragment?.showOrders(pickup)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes camera or gallery results to the helper, which forwards them to the view model;
        // uploadPicUrl then feeds the dialog.
        ImageCardHelper.handleImageResultToViewModel(requestCode, resultCode, data, viewModel, this)
    }

    override fun setPicData(url: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view must receive the activity's lifecycle calls; onDestroy below forwards the
        // matching destroy.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.map.uiSettings.isZoomControlsEnabled = false
        binding.mapView.map.setCustomMapStyle(
            CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(MapStyleUtils.getStyleData(this))
                .setStyleExtraData(MapStyleUtils.getStyleExtraData(this))
        )
        // Both keys trigger a reload; the view model observers in initData set them.
        LiveDataBus.get().with("DISTRIBUTION", Boolean::class.java)
            .observe(this) { aBoolean: Boolean ->
                reloadRoute()
            }
        LiveDataBus.get().with("WAIT_PICKUP", Boolean::class.java).observe(this) { aBoolean: Boolean ->
            reloadRoute()
        }
    }

    override fun onDestroy() {
        // The timer is removed first, so onAction does not run against a destroyed activity.
        CountdownTimers.removeTimer(RoutePlanActivity::class.java.name)
        super.onDestroy()
        binding.mapView.onDestroy()
        LocationTracker.getInstance().clearTrackingListener()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view!!.id) {
            R.id.orderButton -> {
                // Only a button tagged "1" starts an order action.
                if (view.tag != null && "1" == view.tag.toString()) {
                    handleOrderClick(position)
                }
            }
            R.id.callPhone -> {
                // actType 1 dials the sender's phone; any other value, including null, dials the
                // recipient's.
                if (routeItems[position].actType == 1) {
                    dialPhone(routeItems[position].order.fromPhone)
                } else {
                    dialPhone(routeItems[position].order.toPhone)
                }
            }

            R.id.navigationView -> {
                // Same rule as the phone button: actType 1 navigates to the from location,
                // anything else to the to location.
                if (routeItems[position].actType == 1) {
                    MapStyleUtils.getInstance().launchMapAppSelector(
                        routeItems[position].order.fromLocation,
                        routeItems[position].order.fromAddress,
                        this
                    )
                } else {
                    MapStyleUtils.getInstance().launchMapAppSelector(
                        routeItems[position].order.toLocation,
                        routeItems[position].order.toAddress,
                        this
                    )
                }
            }
        }
    }

    /**
     * The location argument is not read; the position comes from UserManager, and nothing moves
     * until drawRoutePlan has created the marker.
     */
    override fun onLocationUpdate(location: AMapLocation?) {
        if (currentMarker != null) {
            if (markerOptions != null) {
                currentLatLng = UserManager.getInstance().getLatLng()
                markerOptions!!.position(currentLatLng)
                currentMarker!!.setMarkerOptions(markerOptions)
            }
        }
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun setListIdle(listIdle: Boolean) {
        this.listIdle = listIdle
    }

    /**
     * Creates a new marker at the user's stored position and keeps its options for later moves.
     */
    private fun addCurrentLocationMarker() {
        //添加定位图标
        markView = View.inflate(this, R.layout.amap_route_marker, null)
        currentLatLng = UserManager.getInstance().getLatLng()
        markerOptions = MarkerOptions()
        markerOptions!!.icon(BitmapDescriptorFactory.fromView(markView)).position(currentLatLng).visible(true)
        if (markerOptions != null) {
            currentMarker = binding.mapView.map.addMarker(markerOptions)
        }
    }

    /**
     * Page 0 is WAIT_PICKUP and page 1 is DISTRIBUTION, matching tabs 1 and 2 in selectTab.
     */
    private fun setupViewPager() {
        val fragments: MutableList<RoutePlanOrderFragment> = mutableListOf()
        waitPickupFragment = RoutePlanOrderFragment.newInstance("WAIT_PICKUP")
        distributionFragment = RoutePlanOrderFragment.newInstance("DISTRIBUTION")

        fragments.add(waitPickupFragment!!)
        fragments.add(distributionFragment!!)

        val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        // With only two pages, a limit of 2 keeps both pages attached while either is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
    }

    /**
     * Tab 0 shows the route list; tab 1 shows pager page 0; tab 2 shows pager page 1. The active
     * tab gets the theme color, 16sp text and its divider; the others get white and 15sp.
     */
    private fun selectTab(n: Int) {
        binding.secondaryText.setTextColor(
            resources.getColor(
                if (n == 0) R.color.ksh_theme_text_color else R.color.white
            )
        )
        binding.primaryText.setTextColor(
            resources.getColor(
                if (n == 1) R.color.ksh_theme_text_color else R.color.white
            )
        )
        binding.radioButton.setTextColor(
            resources.getColor(
                if (n == 2) R.color.ksh_theme_text_color else R.color.white
            )
        )

        binding.secondaryText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (n == 0) 16f else 15f
        )
        binding.primaryText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (n == 1) 16f else 15f
        )
        binding.radioButton.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (n == 2) 16f else 15f
        )
        when (n) {
            0 -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.viewPager.visibility = View.GONE
                binding.divider1.visibility = View.VISIBLE
                binding.divider2.visibility = View.GONE
                binding.divider3.visibility = View.GONE
            }

            1 -> {
                binding.recyclerView.visibility = View.GONE
                binding.viewPager.visibility = View.VISIBLE
                binding.viewPager.currentItem = 0
                binding.divider1.visibility = View.GONE
                binding.divider2.visibility = View.VISIBLE
                binding.divider3.visibility = View.GONE
            }

            2 -> {
                binding.recyclerView.visibility = View.GONE
                binding.viewPager.visibility = View.VISIBLE
                binding.viewPager.currentItem = 1
                binding.divider1.visibility = View.GONE
                binding.divider2.visibility = View.GONE
                binding.divider3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the loading dialog and asks the manager to plan again; the result comes back through
     * its callbacks into drawRoutePlan.
     */
    fun reloadRoute() {
        showLoadingWithClose("路线正在规划中…", true)
        RoutePlanManager.refreshRoutePlan()
    }

    //region 拍照上传
    private fun showPhotoDialog() {
        // The dialog is built once and reused; on reuse its text is cleared and its mode updated
        // to the current pickingMode.
        if (photoDialog == null) {
            photoDialog = ImageUploadDialog(this, this, "", pickingMode)
            photoDialog?.setOnUploadListener(object : ImageUploadDialog.OnUploadListener {
                override fun onNoPicture() {
                    showToast("请先上传图片")
                }

                override fun onConfirm(pics: List<String>) {
                    uploadPictures(pics)
                }
            })
        } else {
            photoDialog?.setContent("")
            photoDialog?.setPickingMode(pickingMode)
        }
        photoDialog?.show()
    }

    /**
     * Joins photo paths with commas, e.g. ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg", then sends
     * them with the order stored by handleOrderClick.
     */
    private fun uploadPictures(pics: List<String>) {
        val images: String = TextUtils.join(",", pics)
        if (pickingMode) {
            viewModel.pickupOrderWithImage(currentOrderNo, images, selectedPosition)
        } else {
            viewModel.completeOrder(selectedPosition, currentOrderNo, images)
        }
    }
    //endregion
}
