/*
 * Renders the top strip of an order details screen. setValue stores the order, picks the status
 * icon from appointmentType and hands the time line to setStatusText, while showDistance is called
 * on its own to show or hide the distance line. setStatusText chooses its text first by
 * expressStatus and then by appointmentType, countdownTimeFlag and orderCreationType. Help-buy
 * orders read as buying at the store, and all other orders read as picking up.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.util.DateUtils
import app.util.MoneyFormatter
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.OrderCreationType
import com.dalrotor.driver.databinding.ViewOrderDetailsTopBinding

class OrderDetailsViewTopLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Created once in init with the layout attached to this view; every later write goes through
     * bind?, so a null binding turns each setter into a no-op.
     */
    var bind: ViewOrderDetailsTopBinding? = null
    var item: ExpressOrderAppDetailRequestBean? = null

    init {
        // attachToRoot is true, so the inflated views become children of this RelativeLayout and
        // need no separate addView.
        bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_details_top, this, true)
    }

    fun showDistance(distance: Float) {
        // Only a strictly positive distance is shown, so 0 or a negative value hides both views;
        // INVISIBLE keeps their space so the rest of the strip does not shift.
        if (distance > 0) {
            bind?.distanceText?.visibility = View.VISIBLE
            bind?.icon?.visibility = View.VISIBLE
            // The formatted number sits between the prefix and the unit, so for an input of 2.5
            // the text is the prefix, then MoneyFormatter.formatDistance(2.5f), then the unit.
            bind?.distanceText?.text = "距您" + MoneyFormatter.formatDistance(distance) + "公里"
        } else {
            bind?.distanceText?.visibility = View.INVISIBLE
            bind?.icon?.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setStatusText(textView: TextView, item: ExpressOrderAppDetailRequestBean) {
        // The item parameter shadows the item field, so this method reads only what it is passed
        // and can render into any TextView.
        when (item.expressStatus) {
        "WAIT_TAKE" -> {
                //预约时间
                if (!TextUtils.isEmpty(item.distributionLimitTime) && "0" != item.distributionLimitTime && 2 == item.appointmentType) {
                    // Reached only for appointmentType 2 with a limit other than "" or "0"; a
                    // limit of "30" reads as within 30 minutes. A "0" limit fails here, fails the
                    // next check because the type is 2, and ends at the generic text.
                    textView.text = item.distributionLimitTime + "分钟内送达"
                } else if (!TextUtils.isEmpty(item.appointmentTime) && 1 == item.appointmentType) {
                    // The action word depends only on whether orderCreationType equals
                    // HelpBuyOrder's type value; every other creation type gets the pick-up
                    // wording.
                    var typeName = if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                        "到店购买"
                    } else {
                        "取单"
                    }
                    // appointmentTime must parse as a Long here, and the formatted day is followed
                    // by the "before" word and the action word.
                    textView.text = DateUtils.formatRelativeDay(item.appointmentTime!!.toLong(),
                        0L, "") + "前" + typeName
                } else {
                    // Also covers appointment orders with no appointmentTime and orders whose
                    // appointmentType is neither 1 nor 2.
                    textView.text = "请尽快送达"
                }
            }
        "PICKING", "WAIT_PICKUP" -> {
                //取单时间
                if (1 == item.countdownTimeFlag) {
                    // A countdownTimeFlag of 1 takes precedence over appointmentType, and in that
                    // case pickUpCountdownTimeStamp must be non-null and numeric.
                    textView.text = DateUtils.formatTimeOfDay(item.pickUpCountdownTimeStamp!!.toLong()) + "前" + if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                        "到店购买"
                    } else {
                        "取单"
                    }
                } else if (item.appointmentType == 1) {
                    if (!TextUtils.isEmpty(item.appointmentTime)) {
                        // This branch reads appointmentTime, which must parse as a Long here.
                        textView.text = DateUtils.formatTimeOfDay(item.appointmentTime!!.toLong()) + "前" + if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                            "到店购买"
                        } else {
                            "取单"
                        }
                    } else {
                        // An appointment order with no time falls back to the same hurry-up text
                        // as instant orders.
                        textView.text = if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                            "请尽快到店购买"
                        } else "请尽快取单"
                    }
                } else {
                    // Any appointmentType other than 1, including null, lands here.
                    textView.text = if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                        "请尽快到店购买"
                    } else "请尽快取单"
                }
            }
        "DISTRIBUTION" -> {
                // Only flag 1 shows a clock time, and it then requires
                // distributionCountdownTimeStamp to be non-null and numeric.
                if (1 == item.countdownTimeFlag) {
                    //送达时间
                    textView.text = item.distributionCountdownTimeStamp!!
                        .let { DateUtils.formatTimeOfDay(it.toLong()) } + "前送达"
                } else {
                    textView.text = "请尽快送达收单地"
                }
            }
        else -> {
                // Covers every status not listed above, including a null expressStatus.
                textView.text = "请尽快送达"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: ExpressOrderAppDetailRequestBean?) {
        // A null order leaves the field and all views unchanged, so the previous order stays on
        // screen.
        if (item == null) return
        this.item = item
        bind?.run {
            // Only appointmentType 2 gets the instant-delivery icon; any other value, null
            // included, gets the appointment icon.
            statusIcon.setImageResource(if (2 == item.appointmentType) R.mipmap.order_details_instant_delivery_ic else R.mipmap.order_details_appointment_icon)
            setStatusText(tvOrderTime, item)
        }
    }
}
