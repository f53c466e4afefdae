/*
 * Renders the top strip of a planned-order item: a type badge, a status label, a 1-based index and
 * a timer or hint line. bindItem is the entry point. It sets the badge and status from
 * appointmentType and expressStatus, then hands the timer view to updateStatusText.
 * updateStatusText picks a countdown, an appointment hint or a plain prompt from the status and
 * the bean's flags, and calls setCountdownText for the countdown cases. setCountdownText reads its
 * time either as a timestamp measured against now or as seconds scaled to millis, then adds a
 * prefix.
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
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.OrderCreationType
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.databinding.ViewOrderPlanItemTopBinding
import app.util.DateUtils
import app.util.TextSpanHelper

class OrderPlanViewTopLayout(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {

    var bind: ViewOrderPlanItemTopBinding? = null
    var item: OrderListBean? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_order_plan_item_top,
            this,
            true
        )
    }

    /**
     * For a help-buy order in PICKING, time is read as an epoch-millis timestamp, and ct is its
     * absolute distance from now. In every other case time is read as seconds and multiplied by
     * 1000.
     */
    @SuppressLint("SetTextI18n")
    fun setCountdownText(
        view: TextView,
        bean: OrderListBean,
        time: Long,
        prefix: String
    ) {
        val ct = if (bean.orderCreationType == OrderCreationType.HelpBuyOrder.type &&
            bean.expressStatus == "PICKING"
        ) {
            Math.abs((System.currentTimeMillis() - time).toDouble()).toLong()
        } else {
            time * 1000
        }
        // A positive ct shows the caller's prefix with the formatted duration. Zero or negative
        // shows the fixed overdue prefix with the absolute value. For example, time = -90 in the
        // seconds case gives ct = -90000, and 90000 ms is formatted. In the timestamp case ct is
        // an absolute value, so only 0 reaches the else branch.
        if (ct > 0) {
            view.text = prefix + DateUtils.formatMillisAsHmsPadded(
                Math.abs(ct.toDouble()).toLong()
            )
        } else {
            view.text = "超时：" + DateUtils.formatMillisAsHmsPadded(
                Math.abs(ct.toDouble()).toLong()
            )
        }
    }

    /**
     * Statuses other than WAIT_PICKUP, PICKING and DISTRIBUTION write nothing, so a reused view
     * keeps its earlier text.
     */
    fun updateStatusText(view: TextView, bean: OrderListBean) {
        when (bean.expressStatus) {
            "WAIT_PICKUP" -> {
                // 待取单
                if (bean.countdownTimeFlag == 1) {
                    val ct = if (bean.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                        "购买倒计时："
                    } else {
                        "取单倒计时："
                    }
                    // expressStatus is WAIT_PICKUP here, so setCountdownText always reads
                    // pickDownTime as seconds, even for help-buy orders.
                    setCountdownText(
                        view,
                        bean,
                        bean.pickDownTime,
                        ct
                    )
                } else if (bean.appointmentType == 1) {
                    if (!TextUtils.isEmpty(bean.appointmentTime)) {
                        // appointmentTime is parsed with toLong, so it must hold a whole number or
                        // this line throws.
                        view.text =
                            "请在" + DateUtils.formatRelativeDay(
                                bean.appointmentTime.toLong(),
                                0L,
                                ""
                            ) +
                                    if (bean.orderCreationType == OrderCreationType.HelpBuyOrder.type) "前到店购买" else "前取单"
                    } else {
                        // A type-1 appointment with an empty appointmentTime falls back to the
                        // same prompt as an order without an appointment.
                        view.text =
                            if (bean.orderCreationType == OrderCreationType.HelpBuyOrder.type)
                                "请尽快到店购买"
                            else
                                "请尽快到达取单地"
                    }
                } else {
                    view.text =
                        if (bean.orderCreationType == OrderCreationType.HelpBuyOrder.type)
                            "请尽快到店购买"
                        else
                            "请尽快到达取单地"
                }
            }

            "PICKING" -> {
                if (bean.countdownTimeFlag == 1) {
                    if (bean.orderCreationType == 4) {
                        // An empty or null timePicking shows a fixed prompt and returns before
                        // toLong is attempted.
                        if (bean.timePicking.isNullOrEmpty()) {
                            view.text = "请尽快完成购买"
                            return
                        }
                        val pickingTime = bean.timePicking.toLong()
                        // This applies the same rule as setCountdownText: for a help-buy PICKING
                        // order, timePicking is an epoch-millis timestamp measured against now;
                        // otherwise it is seconds scaled to millis.
                        val elapsed =
                            if (bean.orderCreationType == OrderCreationType.HelpBuyOrder.type &&
                                bean.expressStatus == "PICKING"
                            ) {
                                Math.abs((System.currentTimeMillis() - pickingTime).toDouble()).toLong()
                            } else {
                                pickingTime * 1000
                            }
                        // Only a positive queueing time is shown
                        if (elapsed > 0) {
                            // When elapsed is 0, no branch writes the view, so it keeps its
                            // earlier text.
                            view.text = "已到店排队： " + DateUtils.formatMillisAsHmsPadded(
                                Math.abs(elapsed.toDouble()).toLong()
                            )
                        }
                    } else {
                        // For help-buy orders, timePicking is parsed and passed on. Because the
                        // status is PICKING, setCountdownText then treats it as a timestamp. Other
                        // orders pass pickDownTime, which is read as seconds.
                        val ct =
                            if (bean.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                                bean.timePicking.toLong()
                            } else {
                                bean.pickDownTime
                            }
                        // The prefix is chosen by comparing orderCreationType with the literal 4,
                        // not with OrderCreationType.HelpBuyOrder.type.
                        setCountdownText(
                            view, bean, ct, if (bean.orderCreationType != 4) {
                                "取单倒计时："
                            } else {
                                "购买倒计时："
                            })
                    }

                } else if (bean.appointmentType == 1) {
                    if (!TextUtils.isEmpty(bean.appointmentTime)) {
                        // Same appointment hint as in WAIT_PICKUP, but the order-type suffix
                        // differs, and an empty appointmentTime clears the text instead of showing
                        // a prompt.
                        view.text =
                            "请在" + DateUtils.formatRelativeDay(bean.appointmentTime.toLong(), 0L, "") +
                                    if (bean.orderCreationType == OrderCreationType.HelpBuyOrder.type) "前购买" else "前取单"
                    } else {
                        view.text = ""
                    }
                } else if (bean.appointmentType == 2) {
                    view.text =
                        if (bean.orderCreationType == OrderCreationType.HelpBuyOrder.type)
                            "请尽快到店"
                        else
                            "请尽快到达取单地"
                } else {
                    // Any appointmentType other than 1 or 2 without a countdown clears the timer
                    // text.
                    view.text = ""
                }
            }

            "DISTRIBUTION" -> {
                if (bean.countdownTimeFlag == 1) {
                    // The status is DISTRIBUTION, so distributionDownTime is always read as
                    // seconds.
                    setCountdownText(
                        view, bean,
                        bean.distributionDownTime,
                        "送达倒计时："
                    )
                } else {
                    view.text = "请尽快送达收单地"
                }
            }

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(bean: OrderListBean?, index: Int) {
        bean ?: return
        val binding = bind ?: return
        // Only appointmentType 2 gets the "new" background and the first label. Every other value,
        // including 1 and 0, gets the other background and label.
        binding?.tvType?.setBackgroundResource(
            if (2 == bean.appointmentType) {
                R.drawable.bg_order_plan_type_new
            } else {
                R.drawable.bg_order_plan_type_old
            }
        )
        binding?.tvType?.text =
            if (2 == bean.appointmentType) "实时" else "预约"
        // PICKING and WAIT_PICKUP share one label. Every other status, including unknown ones,
        // gets the second label.
        binding?.tvStatus?.text =
            if (bean.expressStatus == "PICKING" || bean.expressStatus == "WAIT_PICKUP")
                "待取单"
            else
                "配送中"
        // index is 0-based and is shown 1-based, so index 0 passes 1 to createOrderIndexText.
        binding?.tvIndex?.text = TextSpanHelper.createOrderIndexText(index + 1)
        updateStatusText(binding.tvTimer, bean)
    }
}
