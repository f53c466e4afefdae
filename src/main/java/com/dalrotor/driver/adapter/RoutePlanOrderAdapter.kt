/*
 * Binds each route-plan stop into a row, as a pickup when actType is 1 and as a delivery
 * otherwise, with a swipe-to-confirm SeekBar, contact line, step tag, address, countdown, remark,
 * platform and price. convert does the binding: it wires the touch and click listeners, then calls
 * initTimerByStatus for the countdown and getFromDistance for the slide label. getFromDistance
 * enables or greys the bar through setSeekBarEnable, based on order status and the device's
 * distance to the target point. A full swipe, or a tap on the text button while it is tagged "1",
 * reports holder.layoutPosition to mListener. The shared "canScroll" LiveDataBus channel is set
 * false when a drag starts, and true on release, at progress 0 and at 100.
 */
package com.dalrotor.driver.adapter

import app.account.UserManager
import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.OrderCreationType
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.bean.RoutePlanOrderResultBean
import com.dalrotor.driver.listener.PageChangeCallback
import com.dalrotor.driver.view.FlexTagLayout
import com.dalrotor.driver.view.MySeekBar2
import kotlin.math.abs
import app.util.LiveDataBus
import app.util.OrderFeeCalculator
import app.util.TextSpanHelper
import util.formatMillisAsHmsPadded
import util.formatRelativeDay
import util.toPhoneTail
import util.toPriceText

class RoutePlanOrderAdapter(layout: Int, data: MutableList<RoutePlanOrderResultBean?>) :
    BaseQuickAdapter<RoutePlanOrderResultBean?, BaseViewHolder?>(
        layout, data
    ) {
    /**
     * Receives the row's layoutPosition after a full swipe or an enabled text-button tap; the
     * seek-up callback in convert dereferences it with !!, so it must be set before that callback
     * runs.
     */
    var mListener: PageChangeCallback? = null

    /**
     * 设置取单拍照，确认取单，与送达拍照，确认送达的文案
     */
    private fun getFromDistance(holder: BaseViewHolder, bean: OrderListBean, type: Int) {
        // Stays empty unless the branch for the current status assigns a coordinate string; while
        // empty, the method returns at the check below without calling setSeekBarEnable.
        var toLocation = ""

        val  workerBaseDataVOBaseResponseT = UserManager.getInstance().getWorkerInfo()
        val takeOrderOptType = workerBaseDataVOBaseResponseT?.takeOrderOptType
        var arrivedPhotograph = ""
        // Label for a PICKING pickup: a pickupProveFlag of exactly "1" picks the photo wording,
        // and any other value, null included, picks the plain confirm wording.
        if ("1" == bean.pickupProveFlag) {
            arrivedPhotograph = "取单拍照"
        } else {
            arrivedPhotograph = "确认取单"
        }
        // type is the stop's actType, 1 for pickup and 2 for delivery; any other value sets no
        // label and leaves toLocation empty.
        when (type) {
            // A pickup row in any status other than WAIT_PICKUP or PICKING disables the bar, keeps
            // toLocation empty and returns at the empty check below.
            1 -> if (bean.expressStatus == "WAIT_PICKUP") {
                holder.setText(R.id.mTvSliding, "确认到位")
                holder.setText(R.id.tvSwipeOldAddress, "确认到位")
                toLocation = bean.fromLocation
            } else if (bean.expressStatus == "PICKING") {
                holder.setText(R.id.mTvSliding, arrivedPhotograph)
                holder.setText(R.id.tvSwipeOldAddress, arrivedPhotograph)
                toLocation = bean.fromLocation
            } else {
                setSeekBarEnable(holder, false)
            }
            // The delivery label is written before the status check, so a greyed bar still shows
            // the photo or confirm-delivery wording.
            2 -> {
                var arrivedPhotograph2 = ""
                arrivedPhotograph2 = if (bean.distributionProveFlag == 1) {
                    "拍照送达"
                } else {
                    "确认送达"
                }
                holder.setText(R.id.mTvSliding, arrivedPhotograph2)
                holder.setText(R.id.tvSwipeOldAddress, arrivedPhotograph2)

                if (bean.expressStatus == "DISTRIBUTION") {
                    toLocation = bean.toLocation
                } else {
                    //没有取单确认无法送达
                    setSeekBarEnable(holder, false)
                    return
                }
            }
        }
        if (TextUtils.isEmpty(toLocation)) { //坐标不存在，不处理
            return
        }
        //获取我当前的位置
        val distance: Float
        if (UserManager.getInstance().getCurrentLatLng() == null) { //我当前的位置为空,无法计算距离
            setSeekBarEnable(holder, false)
            return
        } else { //计算距离，来设置可用状态
            val currentLatlng = UserManager.getInstance().getCurrentLatLng()
            //解析目标点坐标（经度,纬度）
            val arrayCoordinates = toLocation.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            //坐标格式错误，不处理
            if (arrayCoordinates.size < 2) {
                // Fewer than two parts also returns without calling setSeekBarEnable.
                return
            }
            //距离在范围内可用，否则置灰
            val pointLatlng = LatLng(arrayCoordinates[1].toDouble(), arrayCoordinates[0].toDouble())
            distance = AMapUtils.calculateLineDistance(currentLatlng, pointLatlng)
            val rangeRadius = bean.rangeRadius
            // rangeRadius is multiplied by 1000 to compare with the metres from
            // calculateLineDistance: with rangeRadius 0.5 the limit is 500, so 480 m enables the
            // bar and 520 m greys it.
            setSeekBarEnable(holder, rangeRadius.toFloat() * 1000 >= distance)
        }
    }

    /**
     * 根据订单流程不同，显示不同的倒计时时间
     */
    private fun initTimerByStatus(holder: BaseViewHolder, type: Int, bean: OrderListBean) {
        // The countdown starts hidden on every bind, and each branch below shows it only where it
        // decides to.
        holder.setGone(R.id.mTvCountdownTime, false)
        val tvTimer = holder.getView<TextView>(R.id.mTvCountdownTime)
        when (type) {
            1 -> { //取单阶段

                // A pickup stop whose order is already in DISTRIBUTION keeps the countdown hidden.
                if (bean.expressStatus == "DISTRIBUTION") return
                if (1 == bean.getCountdownTimeFlag()) { //显示倒计时
                    holder.setGone(R.id.mTvCountdownTime, true)
                    initTimer(tvTimer, bean, bean.pickDownTime.toLong(), "取单倒计时：")
                } else {
                    holder.setGone(R.id.mTvCountdownTime, true)
                    // A type 1 appointment writes its deadline into mTvTip, formatted by
                    // formatRelativeDay, rather than into the countdown view; type 2 asks the
                    // driver to hurry, and any other type clears the text.
                    if (bean.getAppointmentType() == 1) {
                        if (!TextUtils.isEmpty(bean.getAppointmentTime())) {
                            val appointmentTime = bean.getAppointmentTime()
                            holder.setText(
                                R.id.mTvTip, "请在" + appointmentTime.toLong()
                                    .formatRelativeDay(0L, "") + "前取单"
                            )
                        } else {
                            holder.setText(R.id.mTvCountdownTime, "")
                        }
                    } else if (bean.getAppointmentType() == 2) {
                        holder.setText(R.id.mTvCountdownTime, "请尽快到达取单地")
                    } else {
                        holder.setText(R.id.mTvCountdownTime, "")
                    }
                }
            }

            2 -> { //送达阶段

                // A delivery stop shows its countdown only while the order is in DISTRIBUTION.
                if (bean.expressStatus != "DISTRIBUTION") {
                    holder.setGone(R.id.mTvCountdownTime, false)
                    return
                }
                holder.setGone(R.id.mTvCountdownTime, true)
                if (1 == bean.getCountdownTimeFlag()) { //显示倒计时
                    initTimer(tvTimer, bean, bean.distributionDownTime.toLong(), "送达倒计时：")
                } else {
                    // Without a countdown, the hurry text appears only once timePickup is
                    // non-empty.
                    if (!TextUtils.isEmpty(bean.timePickup)) {
                        holder.setText(R.id.mTvCountdownTime, "请尽快送达收单地")
                    } else {
                        holder.setText(R.id.mTvCountdownTime, "")
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initTimer(
        tvTimer: TextView, bean: OrderListBean,
        timeLong: Long, str: String
    ) {
        var time: Long
        // For a help-buy order in PICKING, timeLong is read as a millisecond timestamp and time
        // becomes the absolute gap to now; otherwise timeLong is seconds, e.g. 90 becomes 90000
        // ms.
        time = if (bean.getOrderCreationType() == OrderCreationType.HelpBuyOrder.type
            && bean.expressStatus == "PICKING"
        ) {
            abs((System.currentTimeMillis() - timeLong).toDouble()).toLong()
        } else {
            timeLong * 1000
        }
        // Positive time shows the prefix plus the formatted duration; zero or below shows the
        // overtime label with the magnitude, e.g. -30 s gives -30000 and the label with 30000 ms
        // formatted.
        if (time > 0) {
            tvTimer.text = str + abs(time.toDouble()).toLong().formatMillisAsHmsPadded()
        } else {
            tvTimer.text = "超时：" + abs(time.toDouble()).toLong().formatMillisAsHmsPadded()
        }
    }

    /**
     * Besides toggling input and dimming the four views to half alpha when disabled, this tags
     * tvSwipeOldAddress "1" or "0"; the click listener in convert acts only on "1". Progress is
     * reset to 0 in both cases.
     */
    fun setSeekBarEnable(helper: BaseViewHolder, isAble: Boolean) {
        val seekBar = helper.getView<MySeekBar2>(R.id.mSeekBar)
        val tvBack = helper.getView<TextView>(R.id.mTvSliding)
        val imgCursor = helper.getView<ImageView>(R.id.mImgDrawable)
        val tvTopText = helper.getView<TextView>(R.id.tvSwipeOldAddress)
        if (isAble) {
            seekBar.isClickable = true
            seekBar.isEnabled = true
            seekBar.isSelected = true
            seekBar.isFocusable = true
            tvTopText.tag = "1"
            seekBar.splitTrack = false
            seekBar.thumbOffset = 0
            seekBar.progress = 0

            tvTopText.alpha = 1.0f
            imgCursor.alpha = 1.0f
            tvBack.alpha = 1.0f
            seekBar.alpha = 1.0f
        } else {
            seekBar.isClickable = false
            seekBar.isEnabled = false
            seekBar.isSelected = false
            seekBar.isFocusable = false
            tvTopText.tag = "0"
            seekBar.splitTrack = false
            seekBar.thumbOffset = 0
            seekBar.progress = 0

            tvTopText.alpha = 0.5f
            imgCursor.alpha = 0.5f
            tvBack.alpha = 0.5f
            seekBar.alpha = 0.5f
        }
    }

    override fun convert(holder: BaseViewHolder?, bean: RoutePlanOrderResultBean?) {
        if (holder != null && bean != null) {
            //客服和提示，电话和导航
            holder.addOnClickListener(R.id.mImgCustomerService, R.id.mImgTips, R.id.callPhone, R.id.navigationView)
            //滑动事件
            val seekBar = holder.getView<MySeekBar2>(R.id.mSeekBar)
            val tvTextBack = holder.getView<TextView>(R.id.mTvSliding)
            // A max of 100 makes the 40, 80 and 100 thresholds in the change listener read as
            // percentages.
            seekBar.max = 100

            /** 解决滑动seekBar的不灵敏的问题 */
            holder.getView<View>(R.id.view_touch).setOnTouchListener { v: View?, event: MotionEvent ->
                val seekBarRect = Rect()
                seekBar.getHitRect(seekBarRect)
                val up: Boolean =
                    event.y >= seekBarRect.top - 500 && event.y <= seekBarRect.bottom + 500
                if (up) {
                    val offsetX = event.x - seekBarRect.left
                    val offsetY = (seekBarRect.top + seekBarRect.height() / 2).toFloat()
                    val x: Float
                    x = when {
                        offsetX < 0 -> {
                            0f
                        }
                        offsetX > seekBarRect.width() -> {
                            seekBarRect.width().toFloat()
                        }
                        else -> {
                            offsetX
                        }
                    }
                    val event2 = MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        x,
                        offsetY,
                        event.metaState
                    )
                    seekBar.onTouchEvent(event2)
                } else false
            }

            //监听文字按钮
            holder.setOnClickListener(
                R.id.tvSwipeOldAddress
            ) { view ->
                if (bean == null) {
                    notifyDataSetChanged()
                } else {
                    // A null tag means setSeekBarEnable has not run for this view yet; a "0" tag
                    // falls through without notifying.
                    if (view.tag == null) return@setOnClickListener  //为空，说明是灰色状态
                    if ("1" == view.tag.toString()) {
                        mListener?.onPageScrolled((holder.layoutPosition))
                    }
                }
            }
            //判断拍照取单
            if (UserManager.getInstance().getWorkerInfo() != null) {
                if (UserManager.getInstance().getWorkerInfo()!!.takeOrderOptType == 2) {
                    holder.setGone(R.id.tvSwipeOldAddress, true)
                    holder.setGone(R.id.view_touch, false)
                } else {
                    holder.setGone(R.id.tvSwipeOldAddress, false)
                    holder.setGone(R.id.view_touch, true)
                }
            } else {
                holder.setGone(R.id.tvSwipeOldAddress, false)
                holder.setGone(R.id.view_touch, true)
            }
            seekBar.setSeekUpListener(
                {
                    mListener!!.onPageScrolled((holder.layoutPosition))
                },
                false
            )

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                @SuppressLint("SetTextI18n")
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    //UI变化
                    if (progress < 41) tvTextBack.alpha = 1 - progress / 40f
                    //判断是否显示图标
                    if (progress > 80) holder.setGone(R.id.mImgDrawable, false) else holder.setGone(
                        R.id.mImgDrawable,
                        true
                    )
                    //滑到底
                    if (progress == 100) { //开启滑动
                        LiveDataBus.get().with("canScroll").value = true
                        if(mListener!=null){
                            mListener?.onPageScrolled(holder.layoutPosition)
                        }

                    }
                    if (seekBar.progress == 0) {
                        //解除禁止滑动
                        LiveDataBus.get().with("canScroll").value = true
                    }
                }

                // Publishes false on "canScroll" for the length of the drag.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    //禁止滑动
                    LiveDataBus.get().with("canScroll").value = false
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    //恢复初始状态
                    seekBar.progress = 0
                    //解除禁止滑动
                    LiveDataBus.get().with("canScroll").value = true
                }
            })

            //滑动按钮
            seekBar.thumb = mContext.resources.getDrawable(R.drawable.img_uniformly_distributed)
            //滑动的进度条
            seekBar.progressDrawable = mContext.resources.getDrawable(
                if (bean.order.appointmentType == 1) R.drawable.seekbar_style else R.drawable.seekbar_style_seekbar
            )
            holder.setImageResource(
                R.id.mImgDrawable,
                if (bean.order.appointmentType == 1) R.drawable.img_announcement_uniformly_distributed else R.drawable.img_immediately_distributed
            )

            //发货和收货
            if (bean.actType == 1) { //发货
                // The contact line shows only when a phone exists: it holds the phone tail, then "
                // | " and the name start if a name is present.
                if (!TextUtils.isEmpty(bean.order.fromPhone)) {
                    var tvNameAndPhone = StringBuilder()
                    tvNameAndPhone.append("取单人：尾号")
                    tvNameAndPhone.append(bean.order.fromPhone.toPhoneTail())

                    if (!TextUtils.isEmpty(bean.order.fromName)) {
                        tvNameAndPhone.append(" | ")
                        tvNameAndPhone.append(bean.order.getFromNameStart())
                    }
                    holder.setText(R.id.mTvReceiveName, tvNameAndPhone)
                    holder.setGone(R.id.mTvReceiveName, true)
                } else {
                    holder.setGone(R.id.mTvReceiveName, false)
                }
                holder.setGone(R.id.ll_order_tag_pick, true)
                holder.setGone(R.id.ll_order_tag_receive, false)
                // The step number is layoutPosition + 1, so the first row shows 1; appointmentType
                // 2 is labelled real-time and any other value scheduled.
                TextSpanHelper.setStepText(
                    holder.getView<TextView>(R.id.tv_order_tag_pick),
                    "顺序" + (holder.layoutPosition + 1) + "：",
                    "取",
                    (holder.layoutPosition + 1).toString(),
                    if (bean.order.getAppointmentType() != 2) "预约" else "实时"
                )
                // Detail and extra are concatenated with no separator; if both are empty the title
                // is "".
                val tvAddressInfo = StringBuilder()
                if (!TextUtils.isEmpty(bean.order.fromAddressDetail)) {
                    tvAddressInfo.append(bean.order.fromAddressDetail)
                }
                if (!TextUtils.isEmpty(bean.order.fromAddressExtra)) {
                    tvAddressInfo.append(bean.order.fromAddressExtra)
                }

                holder.setImageResource(R.id.mImgIcon, R.mipmap.img_order_list_item_icon_change)
                    .setText(
                        R.id.mTvItemTitleName,
                        if (TextUtils.isEmpty(tvAddressInfo)) "" else tvAddressInfo
                    )
                    .setText(
                        R.id.mTvItemTitleAddress,
                        if (TextUtils.isEmpty(bean.order.fromAddress)) "" else bean.order.fromAddress
                    )
            } else { //收货
                if (!TextUtils.isEmpty(bean.order.toPhone)) {
                    var tvNameAndPhone = StringBuilder()
                    tvNameAndPhone.append("收单人：尾号")
                    tvNameAndPhone.append(bean.order.toPhone.toPhoneTail())

                    if (!TextUtils.isEmpty(bean.order.toName)) {
                        tvNameAndPhone.append(" | ")
                        tvNameAndPhone.append(bean.order.geToNameStart())
                    }
                    holder.setText(R.id.mTvReceiveName, tvNameAndPhone)
                    holder.setGone(R.id.mTvReceiveName, true)
                } else {
                    holder.setGone(R.id.mTvReceiveName, false)
                }
                holder.setGone(R.id.ll_order_tag_pick, false)
                holder.setGone(R.id.ll_order_tag_receive, true)
                TextSpanHelper.setStepText(
                    holder.getView<TextView>(R.id.tv_order_tag_receive),
                    "顺序" + (holder.layoutPosition + 1) + "：",
                    "收",
                    (holder.layoutPosition + 1).toString(),
                    if (bean.order.getAppointmentType() != 2) "预约" else "实时"
                )
                val tvAddressInfo = StringBuilder()
                if (!TextUtils.isEmpty(bean.order.toAddressDetail)) {
                    tvAddressInfo.append(bean.order.toAddressDetail)
                }
                if (!TextUtils.isEmpty(bean.order.toAddressExtra)) {
                    tvAddressInfo.append(bean.order.toAddressExtra)
                }

                holder.setImageResource(R.id.mImgIcon, R.mipmap.img_order_list_item_icon_get)
                    .setText(
                        R.id.mTvItemTitleName,
                        if (TextUtils.isEmpty(tvAddressInfo)) "" else tvAddressInfo
                    )
                    .setText(
                        R.id.mTvItemTitleAddress,
                        if (TextUtils.isEmpty(bean.order.toAddress)) "" else bean.order.toAddress
                    )
            }

            //倒计时
            initTimerByStatus(holder, bean.actType, bean.order)
            //设置滑动按钮文案及可用状态
            getFromDistance(holder, bean.order, bean.actType)

            //各种标签
            val mLayoutTag = holder.getView<FlexTagLayout>(R.id.mLayoutTag)
            // FlexTagLayout builds the order's tag chips from the whole order bean.
            mLayoutTag.setTagData(bean.order)

            //备注数据
            val tvRemark = OrderFeeCalculator.buildRemark(
                bean.order.orderCreationType,
                bean.order.customerNote,
                bean.order.orderRequirement,
                bean.order.helpBuyPrices
            )
            // The remark row is hidden when buildRemark returns an empty result.
            if (!TextUtils.isEmpty(tvRemark)) {
                //有需求备注
                holder.setGone(R.id.mTvRequirement, true)
                    .setText(R.id.mTvRequirement, tvRemark)
            } else {
                holder.setGone(R.id.mTvRequirement, false)
            }
        }
        //显示外卖还是泊送快单等
        if (bean!!.order.orderCreationType == OrderCreationType.CameraOrder.type || bean.order.orderCreationType == OrderCreationType.BatchOrder.type) {
            //设置泊送及其他标志
            holder?.setText(R.id.mTvPlatformSerial, bean.order.sourceOrderSeq)
            holder?.setText(R.id.mTvPlatform, bean.order.sourceOrderPlatform)
            holder?.setGone(R.id.mLlPlatform, false)
        } else {
            if (!TextUtils.isEmpty(bean.order.sourceOrderPlatform) && !TextUtils.isEmpty(bean.order.sourceOrderSeq)) {
                holder?.setText(R.id.mTvPlatformSerial, bean.order.sourceOrderSeq)
                holder?.setText(R.id.mTvPlatform, bean.order.sourceOrderPlatform)
                holder?.setVisible(R.id.mLlPlatform, true)
            } else {
                holder?.setText(R.id.mTvPlatformSerial, "")
                holder?.setText(R.id.mTvPlatform, "")
                holder?.setGone(R.id.mLlPlatform, false)
            }
        }

        //设置价格
        if (!TextUtils.isEmpty(bean.order.workerIncomeTotalFee)) {
            // A NumberFormatException from toPriceText is caught and printed, and mTvPrice keeps
            // whatever text the recycled view had.
            try {
                holder?.setText(
                    R.id.mTvPrice,
                    bean.order.workerIncomeTotalFee.toPriceText()
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        } else {
            holder?.setText(R.id.mTvPrice, "")
        }
        //根据订单类型显示价格
        when (OrderFeeCalculator
            .normalizeType(bean.order.orderCreationType, bean.order.helpBuyType)) {
            1 -> {
                holder!!.setVisible(R.id.mTvPrice, true)
                    .setVisible(R.id.mTvHuo, true)
            }
            2 -> {
                holder!!.setVisible(R.id.mTvPrice, false)
                    .setVisible(R.id.mTvHuo, false)
            }
            3 -> {
                holder!!.setVisible(R.id.mTvPrice, false)
                    .setVisible(R.id.mTvHuo, false)
            }
            4 -> {
                holder!!.setVisible(R.id.mTvPrice, true)
                    .setVisible(R.id.mTvHuo, true)
            }
        }
    }
}
