package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.UserManager
import app.dialog.ViewClickBinder
import app.image.ImageLoaderFacade
import app.util.ScreenMetrics
import app.util.LiveDataBus
import app.util.MoneyFormatter
import app.util.NavigationUtils
import app.util.OrderFeeCalculator
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.OtherGoodsInfoActivity
import com.dalrotor.driver.adapter.ExpressOrderOverflowListCalculatePriceAdapter
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.OrderProcessBean
import com.dalrotor.driver.databinding.ViewOrderDetailsDoneLayoutBinding
import com.dalrotor.driver.view.dialog.DialogForOrderTime
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * 完成订单详情视图布局
 * @param context 上下文
 * @param attrs 属性集
 */
class OrderDetailsDoneViewLayout : RelativeLayout {
    /**
     * 数据绑定实例
     */
    var bind: ViewOrderDetailsDoneLayoutBinding? = null
    
    /**
     * 订单详情数据
     */
    var item: ExpressOrderAppDetailRequestBean? = null

    /**
     * This is the only constructor, so the view can be created only with an AttributeSet, such as
     * from layout inflation. The binding is attached to this layout as its content.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        bind = DataBindingUtil.inflate(inflater, R.layout.view_order_details_done_layout, this, true)
    }

    fun showPhoneList() {
        // The cast requires the view's context to be an Activity. The order is bound after show(),
        // using the item stored by setValue; it may still be null.
        val dialog = DialogForPhoneList(this.context as Activity)
        dialog.show()
        dialog.bindExpressOrder(item)
    }

    @SuppressLint("SetTextI18n")
    fun updateIncomeText(isShow: Boolean, item: ExpressOrderAppDetailRequestBean) {
        if (bind == null) { return }
        // The two modes are mutually exclusive: true shows B and k0 and hides k, false does the
        // reverse.
        if (isShow) {
            bind!!.B.visibility = VISIBLE
            bind!!.k0.visibility = VISIBLE
            bind!!.k.visibility = View.GONE
            if (item.expressStatus == "CANCELED") {
                //已取消
                if (!TextUtils.isEmpty(item.cancelWorkerIncomeAmount)) {
                    try {
                        // 退货状态为2时，收入需加上退货费用
                        if (item.returnStatus == 2) {
                            // With returnStatus 2, both strings are parsed as Long and summed
                            // before formatting. For example, "1500" and "300" pass 1800 to
                            // formatFee. A parse failure falls into the catch below and blanks the
                            // text.
                            val moneyValue = item.cancelWorkerIncomeAmount.toLong() + item.goodsReturnFee.toLong()
                            bind!!.B.text = "¥" + MoneyFormatter.formatFee(moneyValue)
                        } else {
                            bind!!.B.text = "¥" + MoneyFormatter.formatAmount(item.cancelWorkerIncomeAmount)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        bind!!.B.text = ""
                    }

                } else {
                    bind!!.B.text = ""
                }
            } else {
                if (!TextUtils.isEmpty(item.workerIncomeTotalFee)) {
                    // Only NumberFormatException is caught here, unlike the broader catch in the
                    // canceled branch.
                    try {
                        bind!!.B.text = "¥" + MoneyFormatter.formatAmount(item.workerIncomeTotalFee)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        bind!!.B.text = ""
                    }

                } else {
                    bind!!.B.text = ""
                }
            }
        } else {
            bind!!.B.visibility = View.GONE
            bind!!.k0.visibility = View.GONE
            bind!!.k.visibility = VISIBLE
        }
    }

    fun startGoodsInfoActivity(item: ExpressOrderAppDetailRequestBean) {
        val intent = Intent(context, OtherGoodsInfoActivity::class.java)
        intent.putExtra("params", item.orderNo)
        context.startActivity(intent)
    }

    /**
     * 显示订单各阶段时间
     */
    fun showOrderTimes() {
        if (item == null) { return }
        // Entries are added from the latest stage to the earliest (cancel, complete, pickup,
        // picking, take, pay, create), and the dialog receives them in that order. Empty
        // timestamps are skipped. Any present value must parse as a Long.
        val beans = ArrayList<OrderProcessBean>()
        if (!TextUtils.isEmpty(item!!.timeCancel)) {
            beans.add(OrderProcessBean("取消时间", java.lang.Long.parseLong(item!!.timeCancel)))
        }

        if (!TextUtils.isEmpty(item!!.timeComplete)) {
            var des = "完成时间"
            // signAction 2 and 4 only change the label of the completion entry; any other value
            // keeps the default label.
            if (item!!.signAction == 2) { des = "后台签收时间" } else if (item!!.signAction == 4) { des = "付费签收时间" }

            beans.add(OrderProcessBean(des, java.lang.Long.parseLong(item!!.timeComplete)))
        }
        if (!TextUtils.isEmpty(item!!.timePickup)) {
            var des = "取单时间"
            // orderCreationType 4 relabels the pickup and picking entries, and nothing else.
            if (item!!.orderCreationType == 4) { des = "购买时间" }
            beans.add(OrderProcessBean(des, java.lang.Long.parseLong(item!!.timePickup)))
        }
        if (!TextUtils.isEmpty(item!!.timePicking)) {
            var des = "到位时间"
            if (item!!.orderCreationType == 4) { des = "到店时间" }
            beans.add(OrderProcessBean(des, java.lang.Long.parseLong(item!!.timePicking)))
        }

        if (!TextUtils.isEmpty(item!!.timeTake)) {
            beans.add(OrderProcessBean("接单时间", java.lang.Long.parseLong(item!!.timeTake)))
        }

        if (!TextUtils.isEmpty(item!!.timePay)) {
            beans.add(OrderProcessBean("支付时间", java.lang.Long.parseLong(item!!.timePay)))
        }

        if (!TextUtils.isEmpty(item!!.timeCreateOrder)) {
            beans.add(OrderProcessBean("创建时间", java.lang.Long.parseLong(item!!.timeCreateOrder)))
        }

        val dialog = DialogForOrderTime(beans, context)
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: ExpressOrderAppDetailRequestBean) {
        // The item is stored before the binding check, so the click handlers and showOrderTimes
        // see the latest order.
        this.item = item
        if (bind == null) { return }
        val orderUtils = OrderFeeCalculator
        if (item.expressStatus == "RECEIVED") {
            bind!!.X.text = "已完成"
            if (UserManager.current().workerInfo() != null) {
                val workerInfo = UserManager.current().workerInfo()!!
                if (workerInfo.aiTagOrderFlag == 1) {
                    bind!!.g0.visibility = VISIBLE
                    if (item.isAiTagOrderFlag) {
                        bind!!.g0.text = "取消标记"
                    } else {
                        bind!!.g0.text = "标记"
                    }
                } else {
                    bind!!.g0.visibility = View.GONE
                }
            } else {
                bind!!.g0.visibility = View.GONE
            }
            // The listener posts the flag value captured when setValue ran. It is attached even
            // when g0 is hidden.
            bind!!.g0.setOnClickListener { LiveDataBus.getInstance().with("aiTagEvent", java.lang.Boolean.TYPE).postValue(item.isAiTagOrderFlag) }
        } else {
            bind!!.g0.visibility = View.GONE
            bind!!.X.text = "已取消"
        }
        bind!!.f0.setOnClickListener { showOrderTimes() }
        bind!!.x.setOnClickListener { showOrderTimes() }
        // 代购
        if (item.expressOrderHelpBuyDetailDt != null && !TextUtils.isEmpty(item.expressOrderHelpBuyDetailDt.billImages)) {
            bind!!.l.visibility = VISIBLE
            bind!!.K.text = MoneyFormatter.formatAmount(item.expressOrderHelpBuyDetailDt.productCost) + "元"
            // The corner radius is 4 times the density scale, so a scale of 3.0 gives 12.
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.expressOrderHelpBuyDetailDt.shopImages, bind!!.r, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.expressOrderHelpBuyDetailDt.productImages, bind!!.s, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.expressOrderHelpBuyDetailDt.billImages, bind!!.t, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            bind!!.r.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.expressOrderHelpBuyDetailDt.shopImages, context) }
            bind!!.s.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.expressOrderHelpBuyDetailDt.productImages, context) }
            bind!!.t.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.expressOrderHelpBuyDetailDt.billImages, context) }
        } else {
            bind!!.l.visibility = View.GONE
        }
        // Y is shown only if at least one of the three image rows below is visible.
        var isShowImages = false
        if (TextUtils.isEmpty(item.photoOrderImg)) {
            bind!!.p.visibility = View.GONE
        } else {
            bind!!.p.visibility = VISIBLE
            isShowImages = true
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.photoOrderImg, bind!!.z, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            bind!!.z.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.photoOrderImg, context) }
        }
        if (TextUtils.isEmpty(item.pickupGoodsImg)) {
            bind!!.o.visibility = View.GONE
        } else {
            bind!!.o.visibility = VISIBLE
            isShowImages = true
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.pickupGoodsImg, bind!!.w, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            bind!!.w.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.pickupGoodsImg, context) }
        }
        if (TextUtils.isEmpty(item.goodsImg)) {
            bind!!.n.visibility = View.GONE
        } else {
            bind!!.n.visibility = VISIBLE
            isShowImages = true
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.goodsImg, bind!!.v, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            bind!!.v.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.goodsImg, context) }
        }
        bind!!.Y.visibility = if (isShowImages) VISIBLE else View.GONE
        // Each of states 1 to 4 shows exactly one of i, j, h, g and passes it the item. Any other
        // state leaves their visibility as it was.
        val state = orderUtils.resolveOrderState(item.orderCreationType, item.helpBuyType, item.expressStatus == "CANCELED")
        when (state) {
            1 -> {
                bind!!.i.visibility = VISIBLE
                bind!!.i.setValue(item)
                bind!!.j.visibility = View.GONE
                bind!!.h.visibility = View.GONE
                bind!!.g.visibility = View.GONE
            }
            2 -> {
                bind!!.i.visibility = View.GONE
                bind!!.j.visibility = VISIBLE
                bind!!.j.setValue(item)
                bind!!.h.visibility = View.GONE
                bind!!.g.visibility = View.GONE
            }
            3 -> {
                bind!!.i.visibility = View.GONE
                bind!!.j.visibility = View.GONE
                bind!!.h.visibility = VISIBLE
                bind!!.h.setValue(item)
                bind!!.g.visibility = View.GONE
            }
            4 -> {
                bind!!.i.visibility = View.GONE
                bind!!.j.visibility = View.GONE
                bind!!.h.visibility = View.GONE
                bind!!.g.visibility = VISIBLE
                bind!!.g.setValue(item)
            }
            else -> {
            }
        }
        bind!!.f.setTagData(item)

        updateIncomeText(true, item)
        // The source label appears only when both platform and sequence are present; E and D are
        // hidden together otherwise.
        if (TextUtils.isEmpty(item.sourceOrderPlatform) || TextUtils.isEmpty(item.sourceOrderSeq)) {
            bind!!.D.text = ""
            bind!!.E.visibility = View.GONE
            bind!!.D.visibility = View.GONE
        } else {
            bind!!.D.text = item.sourceOrderPlatform + "  #" + item.sourceOrderSeq
            bind!!.E.visibility = VISIBLE
            bind!!.D.visibility = VISIBLE
        }
        bind!!.A.text = item.orderNo
        // Copies the current text of A, which holds the order number set just above.
        bind!!.R.setOnClickListener { v -> MoneyFormatter.copyToClipboard(context, bind!!.A.text.toString()) }
        val tipBuilder = orderUtils.buildRemark(item.orderCreationType, item.customerNote, item.orderRequirement, item.helpBuyPrices)
        if (!TextUtils.isEmpty(tipBuilder)) {
            bind!!.d.visibility = VISIBLE
            bind!!.d.text = tipBuilder
        } else {
            bind!!.d.visibility = View.GONE
        }

        val orderAppAdapter = ExpressOrderOverflowListCalculatePriceAdapter()
        // A new adapter and layout manager are created on every setValue call, replacing the
        // previous list.
        orderAppAdapter.addData(orderUtils.buildIncomeItems(item))
        bind!!.C.layoutManager = LinearLayoutManager(context)
        bind!!.C.adapter = orderAppAdapter
        if (!TextUtils.isEmpty(item.productList)) {
            bind!!.e0.visibility = VISIBLE
            bind!!.y.visibility = VISIBLE
            bind!!.e0.setOnClickListener { v -> startGoodsInfoActivity(item) }
            ViewClickBinder.bindClick(bind!!.y) { v -> startGoodsInfoActivity(item) }
        } else {
            bind!!.e0.visibility = View.GONE
            bind!!.y.visibility = View.GONE
        }
        //电话
        if ((TextUtils.isEmpty(item.fromPhone) && TextUtils.isEmpty(item.toPhone)) || item.expressStatus != "RECEIVED") {
            bind!!.m.visibility = View.GONE
            bind!!.W.visibility = View.GONE
            bind!!.V.visibility = View.GONE
            bind!!.U.visibility = View.GONE
            bind!!.j0.visibility = View.GONE
            bind!!.i0.visibility = View.GONE
        } else {
            bind!!.m.visibility = VISIBLE
            bind!!.l0.setOnClickListener { v -> showPhoneList() }
            bind!!.W.visibility = VISIBLE
            bind!!.V.visibility = VISIBLE
            bind!!.U.visibility = VISIBLE
            bind!!.j0.visibility = VISIBLE
            bind!!.i0.visibility = VISIBLE
            bind!!.U.text = if (item.fromName == null) "-" else item.fromName
            bind!!.i0.text = if (item.toName == null) "-" else item.toName
        }
        //完成或取消时间
        if (item.expressStatus == "RECEIVED") {
            bind!!.Q.visibility = VISIBLE
            bind!!.Q.text = "完成时间："
            bind!!.P.visibility = VISIBLE
            if (!TextUtils.isEmpty(item.timeComplete)) {
                try {
                    // The timestamp is treated as epoch milliseconds and formatted in the device's
                    // default time zone. Any parse or format failure leaves the text empty.
                    val df = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                    val format = df.format(java.lang.Long.parseLong(item.timeComplete))
                    bind!!.P.text = format
                } catch (e: Exception) {
                    bind!!.P.text = ""
                }

            } else {
                bind!!.P.text = ""
            }
        } else if (item.expressStatus == "CANCELED") {
            bind!!.Q.visibility = VISIBLE
            bind!!.Q.text = "取消时间："
            bind!!.P.visibility = VISIBLE
            if (!TextUtils.isEmpty(item.timeCancel)) {
                try {
                    val df = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                    val format = df.format(java.lang.Long.parseLong(item.timeCancel))
                    bind!!.P.text = format
                } catch (e: Exception) {
                    bind!!.P.text = ""
                }

            } else {
                bind!!.P.text = ""
            }
        } else {
            // Statuses other than RECEIVED and CANCELED hide both the time label and its value.
            bind!!.Q.visibility = View.GONE
            bind!!.P.visibility = View.GONE
        }
    }
}
