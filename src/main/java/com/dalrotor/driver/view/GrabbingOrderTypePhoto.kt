/*
 * Fills a photo order card: origin address fields, a distance, a rounded order photo, and tap
 * actions from one of three order shapes. The two list-bean methods record the bean in routeItem
 * and start a route plan whose callback writes tvDistance only if routeItem is still that same
 * object; the detail-bean method instead writes a distance text at once and starts no route plan.
 * Each method loads the order photo with a placeholder, makes a tap on it open
 * DocumentsImageOrderActivity with the image URL, and makes the map button show the origin
 * location.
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
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean
import com.dalrotor.driver.databinding.ViewGrabbingTypePhotoListBinding

class GrabbingOrderTypePhoto(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    /**
     * Inflated and attached to this layout at construction; a null value makes every method and
     * pending route callback skip its view writes.
     */
    var bind: ViewGrabbingTypePhotoListBinding? =
        DataBindingUtil.inflate<ViewGrabbingTypePhotoListBinding>(
            LayoutInflater.from(context),
            R.layout.view_grabbing_type_photo_list,
            this,
            true
        )

    /**
     * Captured once at construction and used as the travel mode of every route request.
     */
    var travelMode = ConfigStore.getInstance(context).getString("travelMode")

    /**
     * Holds the bean of the most recent route request; callbacks compare by reference (===), so
     * binding A then B drops A's result, while binding the same object twice lets both callbacks
     * write and the later arrival wins.
     */
    private var routeItem: Any? = null

    /**
     * hideFromAddressText hides tvFromAddress without showing any placeholder; with
     * isNewOrderDetail and a non-empty sender name, tvFromName shows the name rather than the
     * joined address.
     */
    fun bindListItem(
        item: WorkerWaitTakePageRequestBean.ListBean?,
        hideFromAddressText: Boolean,
        hideToAddressText: Boolean,
        isNewOrderDetail: Boolean
    ) {
        if (item == null) return
        val binding = bind ?: return

        //发
        if (!TextUtils.isEmpty(item.getFromAddress())) {
            binding.tvFromAddress.text = item.getFromAddress()
        } else {
            binding.tvFromAddress.text = ""
        }

        if (hideFromAddressText) {
            binding.tvFromAddress.visibility = GONE
        } else {
            binding.tvFromAddress.visibility = VISIBLE
        }
        // Detail and extra are concatenated with no separator, skipping empty parts; both empty
        // leaves "" in the views.
        val setFromAddress = StringBuilder()
        if (!TextUtils.isEmpty(item.getFromAddressDetail())) {
            setFromAddress.append(item.getFromAddressDetail())
        }
        if (!TextUtils.isEmpty(item.getFromAddressExtra())) {
            setFromAddress.append(item.getFromAddressExtra())
        }

        // With a from name shown, tvFromAddressDetail shows the joined address.
        if (isNewOrderDetail && !TextUtils.isEmpty(item.getFromName())) {
            binding.tvFromAddressDetail.text = if (TextUtils.isEmpty(setFromAddress)) "" else setFromAddress
            val fromName = item.getFromName()
            binding.tvFromName.text = if (TextUtils.isEmpty(fromName)) "" else fromName
        } else {
            binding.tvFromAddressDetail.text = if (TextUtils.isEmpty(setFromAddress)) "" else setFromAddress
            binding.tvFromName.text = if (TextUtils.isEmpty(setFromAddress)) "" else setFromAddress
        }

        //计划里程
        routeItem = item
        RouteHelper.planRoute(travelMode, item.getFromLocation()) { distance ->
            if (bind != null && routeItem === item) {
                binding.tvDistance?.text = "${distance}km"
            }
        }

        // The last argument is 4 times the screen scale, truncated to an Int: a scale of 2.625
        // gives 10.5, which becomes 10.
        ImageLoaderFacade.getInstance().loadUrlRounded(
            context,
            item.getPhotoOrderImg(),
            binding.ivOrderPhoto,
            R.drawable.bg_default_book,
            (4 * ScreenMetrics.getScale()).toInt()
        )
        binding.ivOrderPhoto.setOnClickListener { v ->
            val intent = Intent(context, DocumentsImageOrderActivity::class.java)
            intent.putExtra("save", true)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The listener reads the URL from the captured item when tapped, so the extra matches
            // the bean bound when the listener was set.
            intent.putExtra("imageUrl", item.getPhotoOrderImg())
            context.startActivity(intent)
        }
        binding.btnFromMap.setOnClickListener { v ->
            //查看地图
            MapStyleUtils.getInstance()
                .showLocation(item.getFromLocation(), item.getFromAddress(), context)
        }
    }

    /**
     * Same filling as bindListItem without hide flags or the sender-name branch, so tvFromName
     * always gets the joined address.
     */
    @SuppressLint("SetTextI18n")
    fun setValue(item: WorkerWaitTakePageRequestBean.ListBean?) {
        if (item == null) return
        val binding = bind ?: return

        //发
        if (!TextUtils.isEmpty(item.getFromAddress())) {
            binding.tvFromAddress.text = item.getFromAddress()
        } else {
            binding.tvFromAddress.text = ""
        }
        val setFromAddress = StringBuilder()
        if (!TextUtils.isEmpty(item.getFromAddressDetail())) {
            setFromAddress.append(item.getFromAddressDetail())
        }
        if (!TextUtils.isEmpty(item.getFromAddressExtra())) {
            setFromAddress.append(item.getFromAddressExtra())
        }
        binding.tvFromAddressDetail.text = if (TextUtils.isEmpty(setFromAddress)) "" else setFromAddress
        binding.tvFromName.text = if (TextUtils.isEmpty(setFromAddress)) "" else setFromAddress

        //计划里程
        routeItem = item
        RouteHelper.planRoute(travelMode, item.getFromLocation()) { distance ->
            if (bind != null && routeItem === item) {
                binding.tvDistance?.text = "${distance}km"
            }
        }

        ImageLoaderFacade.getInstance().loadUrlRounded(
            context,
            item.getPhotoOrderImg(),
            binding.ivOrderPhoto,
            R.drawable.bg_default_book,
            (4 * ScreenMetrics.getScale()).toInt()
        )
        binding.ivOrderPhoto.setOnClickListener { v ->
            val intent = Intent(context, DocumentsImageOrderActivity::class.java)
            intent.putExtra("save", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("imageUrl", item.getPhotoOrderImg())
            context.startActivity(intent)
        }
        binding.btnFromMap.setOnClickListener { v ->
            //查看地图
            MapStyleUtils.getInstance()
                .showLocation(item.getFromLocation(), item.getFromAddress(), context)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: ExpressOrderAppDetailRequestBean?) {
        // Starts no route request and leaves routeItem as it is; tvDistance gets getDistanceText's
        // result with "km" appended straight away.
        if (item == null) return
        val binding = bind ?: return

        //发
        if (!TextUtils.isEmpty(item.getFromAddress())) {
            binding.tvFromAddress.text = item.getFromAddress()
        } else {
            binding.tvFromAddress.text = ""
        }
        val setFromAddress: StringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(item.getFromAddressDetail())) {
            setFromAddress.append(item.getFromAddressDetail())
        }
        if (!TextUtils.isEmpty(item.getFromAddressExtra())) {
            setFromAddress.append(item.getFromAddressExtra())
        }
        binding.tvFromAddressDetail.text = if (TextUtils.isEmpty(setFromAddress)) "" else setFromAddress
        // tvFromName mirrors the joined origin address, as in the list-bean setValue.
        binding.tvFromName.text = if (TextUtils.isEmpty(setFromAddress)) "" else setFromAddress
        //发-出发地址到收件人
        binding.tvDistance.text =
            RouteHelper.getDistanceText(item.getFromLocation()) + "km"

        ImageLoaderFacade.getInstance().loadUrlRounded(
            context,
            item.getPhotoOrderImg(),
            binding.ivOrderPhoto,
            R.drawable.bg_default_book,
            (4 * ScreenMetrics.getScale()).toInt()
        )
        binding.ivOrderPhoto.setOnClickListener { v ->
            val intent = Intent(context, DocumentsImageOrderActivity::class.java)
            intent.putExtra("save", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("imageUrl", item.getPhotoOrderImg())
            context.startActivity(intent)
        }
        binding.btnFromMap.setOnClickListener { v ->
            //查看地图
            MapStyleUtils.getInstance().showLocation(item.getFromLocation(), item.getFromAddress(), context)
        }
    }
}
