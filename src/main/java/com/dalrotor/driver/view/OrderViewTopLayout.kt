/*
 * Renders the header of an order card: a service type badge, a pickup or delivery status label, a
 * deadline line and a countdown or prompt line chosen from the order's status, flags and creation
 * type. setValue and bindItem share the badge, status and timer logic; bindItem also shows or
 * hides the match button and the return tag. Both delegate to updateTimer, which fills
 * tvDeliveryOrderType itself and routes countdown values through setCountdownText.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.util.DateUtils
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.OrderCreationType
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.bean.OrderMatchEvent
import com.dalrotor.driver.databinding.ViewOrderItemTopBinding
import org.greenrobot.eventbus.EventBus

class OrderViewTopLayout : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bind =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_order_item_top,
                this,
                true
            )
    }

    var item: OrderListBean? = null

    var bind: ViewOrderItemTopBinding? = null

    @SuppressLint("SetTextI18n")
    fun setValue(item: OrderListBean?) {
        item ?: return
        bind?.run {
            // appointmentType 2 picks the second badge background and label; any other value, 1
            // included, picks the first.
            if (2 == item.appointmentType) {
                tvReceiveOrderType.setBackgroundResource(R.mipmap.bg_service_type_2)
                tvReceiveOrderType.text = "实时"
            } else {
                tvReceiveOrderType.setBackgroundResource(R.mipmap.bg_service_type_1)
                tvReceiveOrderType.text = "预约"
            }
            // Only PICKING and WAIT_PICKUP get the pickup label; every other status, not just
            // DISTRIBUTION, gets the delivery label.
            if (item.expressStatus == "PICKING"
                || item.expressStatus == "WAIT_PICKUP"
            ) {
                tvReceiveType.text = "待取单"

            } else {
                tvReceiveType.text = "配送中"
            }
            updateTimer(tvTimer, item)
            if (item.isSelectItem) {
                ivSelectOrder.visibility = VISIBLE
            } else {
                ivSelectOrder.visibility = GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(item: OrderListBean?, type: Boolean) {
        item ?: return

        bind?.run {
            if (2 == item.appointmentType) {
                tvReceiveOrderType.setBackgroundResource(R.mipmap.bg_service_type_2)
                tvReceiveOrderType.text = "实时"
            } else {
                tvReceiveOrderType.setBackgroundResource(R.mipmap.bg_service_type_1)
                tvReceiveOrderType.text = "预约"
            }
            if (item.expressStatus == "PICKING"
                || item.expressStatus == "WAIT_PICKUP"
            ) {
                tvReceiveType.text = "待取单"

            } else {
                tvReceiveType.text = "配送中"
            }
            updateTimer(tvTimer, item)
            if (item.isSelectItem) {
                ivSelectOrder.visibility = VISIBLE
            } else {
                ivSelectOrder.visibility = GONE
            }
            // When type is true the match button posts an OrderMatchEvent carrying this item on
            // the default EventBus; a hidden button keeps whatever listener it had.
            if (type) {
                tvMatchOrder.visibility = VISIBLE
                tvMatchOrder.setOnClickListener {
                    EventBus.getDefault().post(OrderMatchEvent(item))
                }
            } else {
                tvMatchOrder.visibility = GONE
            }
            // Only returnStatus 1 or 2 shows the return tag.
            if (item.returnStatus == 1 || item.returnStatus == 2) {
                tvReturnType.visibility = VISIBLE
            } else {
                tvReturnType.visibility = GONE
            }
        }
    }

    /**
     * Chooses between title and the fixed overdue label by the sign of a millisecond value and
     * formats its absolute value; an empty timer leaves tv untouched, and a non-numeric one makes
     * toLong throw NumberFormatException.
     */
    @SuppressLint("SetTextI18n")
    fun setCountdownText(
        tv: TextView,
        item: OrderListBean,
        timer: String,
        title: String
    ) {
        if (!TextUtils.isEmpty(timer)) {
            val timeMillis = timer.toLong()
            // For a help-buy order still PICKING, timer is a millisecond time on the
            // System.currentTimeMillis clock and the elapsed time is made absolute, so the overdue
            // label shows only at exactly zero. Otherwise timer is seconds that go negative once
            // overdue: "-90" becomes -90000 and shows the overdue label with 90 seconds.
            val calculatedMillis: Long = if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type && item.expressStatus == "PICKING") {
                // 正数，表示未超时
                Math.abs((System.currentTimeMillis() - timeMillis).toDouble()).toLong()
            } else {
                // 正负，表示超时
                timeMillis * 1000
            }

            if (calculatedMillis > 0) {
                tv.text = title + "：" + DateUtils.formatMillisAsHms(Math.abs(calculatedMillis.toDouble()).toLong())
            } else {
                tv.text = "超时：" + DateUtils.formatMillisAsHms(Math.abs(calculatedMillis.toDouble()).toLong())
            }
        }
    }

    fun updateTimer(tvOrderTime: TextView, item: OrderListBean) {
        // appointmentType 1 shows the appointment time, which must parse as a Long; any other type
        // shows the deadline from distributionCountdownTimeStamp with a fixed suffix; an empty
        // source hides the view.
        if (item.appointmentType == 1) {
            if (!TextUtils.isEmpty(item.appointmentTime)) {
                bind?.tvDeliveryOrderType?.visibility = VISIBLE
                bind?.tvDeliveryOrderType?.text =
                    DateUtils.formatRelativeDay(item.appointmentTime.toLong(), 0, "")
            } else {
                bind?.tvDeliveryOrderType?.visibility = GONE
            }
        } else {
            if (!TextUtils.isEmpty(item.distributionCountdownTimeStamp)) {
                bind?.tvDeliveryOrderType?.visibility = VISIBLE
                bind?.tvDeliveryOrderType?.text =
                    DateUtils.formatTimeFromString(item.distributionCountdownTimeStamp) + "前送达"
            } else {
                bind?.tvDeliveryOrderType?.visibility = GONE
            }

        }
        // Statuses other than these three leave tvOrderTime as an earlier bind set it.
        when (item.expressStatus) {
            "DISTRIBUTION" ->
                if (1 == item.countdownTimeFlag) {
                    setCountdownText(tvOrderTime, item, item.distributionCountdownTime, "送达倒计时")
                } else {
                    tvOrderTime.text = "请尽快送达收单地"
                }
            "PICKING" ->
                if (1 == item.countdownTimeFlag) {
                    // With the flag set, creation type 4 gets a fixed prompt; help-buy orders
                    // count from timePicking as a millisecond time, others from
                    // pickUpCountdownTime in seconds.
                    if (item.orderCreationType == 4) {
                        tvOrderTime.text = "请尽快完成购买"
                    } else {
                        setCountdownText(
                            tvOrderTime, item, if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                                item.timePicking
                            } else {
                                item.pickUpCountdownTime
                            }, "取单倒计时"
                        )
                    }
                } else if (item.appointmentType == 1) {
                    if (!TextUtils.isEmpty(item.appointmentTime)) {
                        tvOrderTime.text =
                            "预约" + DateUtils.formatRelativeDay(
                                item.appointmentTime.toLong(),
                                0,
                                ""
                            ) + (if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) "前到店购买" else "前取单")
                    } else {
                        tvOrderTime.text = ""
                    }
                } else if (item.appointmentType == 2) {
                    tvOrderTime.text = if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) { "请尽快完成购买" } else { "请尽快到达取单地" }
                } else {
                    tvOrderTime.text = ""
                }

            "WAIT_PICKUP" ->
                if (1 == item.countdownTimeFlag) {
                    setCountdownText(
                        tvOrderTime,
                        item,
                        item.pickUpCountdownTime,
                        if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) "帮买到店倒计时" else "取单倒计时"
                    )
                } else if (item.appointmentType == 1) {
                    if (!TextUtils.isEmpty(item.appointmentTime)) {
                        tvOrderTime.text =
                            "预约" + DateUtils.formatRelativeDay(
                                item.appointmentTime.toLong(),
                                0,
                                ""
                            ) + (if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) "前到店购买" else "前取单")
                    } else {
                        tvOrderTime.text = if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) { "请尽快完成购买" } else { "请尽快到达取单地" }
                    }
                } else {
                    tvOrderTime.text = if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type){ "请尽快完成购买" }else{ "请尽快到达取单地" }
                }
        }
    }
}
