/*
 * Fills a data-bound layout with the details of a delivery order that is finished or cancelled.
 * The constructor creates bind. setValue must run before the dialogs are used, because it stores
 * the order in item, which showPhoneList and showOrderTimes read later. setValue then sets the
 * status, tags, photos, one sub-item view, income, source, order number, remark, income rows,
 * goods link, contacts and end time. The click listeners it attaches open dialogs, image viewers
 * or the goods screen, or post the AI-tag flag on LiveDataBus. updateIncomeText switches between a
 * formatted income amount and a hidden placeholder.
 */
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
     * The layout is inflated with attachToRoot set to true, so it becomes this view's child. The
     * binding is kept in bind, and setValue and updateIncomeText return early while bind is null.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        bind = DataBindingUtil.inflate(inflater, R.layout.view_order_details_done_layout, this, true)
    }

    fun showPhoneList() {
        // The "as Activity" cast throws ClassCastException unless this view's context is an
        // Activity. item is whatever setValue stored last, or null if setValue has not run.
        val dialog = DialogForPhoneList(this.context as Activity)
        dialog.show()
        dialog.bindExpressOrder(item)
    }

    @SuppressLint("SetTextI18n")
    fun updateIncomeText(isShow: Boolean, item: ExpressOrderAppDetailRequestBean) {
        if (bind == null) { return }
        // The two modes are mutually exclusive: true shows tvIncomeAmount and incomeAmountLabel and
        // hides incomeHiddenView, false does the reverse.
        if (isShow) {
            bind!!.tvIncomeAmount.visibility = VISIBLE
            bind!!.incomeAmountLabel.visibility = VISIBLE
            bind!!.incomeHiddenView.visibility = View.GONE
            if (item.expressStatus == "CANCELED") {
                //已取消
                if (!TextUtils.isEmpty(item.cancelWorkerIncomeAmount)) {
                    try {
                        // 退货状态为2时，收入需加上退货费用
                        if (item.returnStatus == 2) {
                            // Both strings are parsed as whole numbers and summed before
                            // formatting. For example, "500" and "300" pass 800 to formatFee. A
                            // non-numeric value in either string throws, and the catch below
                            // clears the text.
                            val moneyValue = item.cancelWorkerIncomeAmount.toLong() + item.goodsReturnFee.toLong()
                            bind!!.tvIncomeAmount.text = "¥" + MoneyFormatter.formatFee(moneyValue)
                        } else {
                            bind!!.tvIncomeAmount.text = "¥" + MoneyFormatter.formatAmount(item.cancelWorkerIncomeAmount)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        bind!!.tvIncomeAmount.text = ""
                    }

                } else {
                    bind!!.tvIncomeAmount.text = ""
                }
            } else {
                if (!TextUtils.isEmpty(item.workerIncomeTotalFee)) {
                    try {
                        bind!!.tvIncomeAmount.text = "¥" + MoneyFormatter.formatAmount(item.workerIncomeTotalFee)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        bind!!.tvIncomeAmount.text = ""
                    }

                } else {
                    bind!!.tvIncomeAmount.text = ""
                }
            }
        } else {
            bind!!.tvIncomeAmount.visibility = View.GONE
            bind!!.incomeAmountLabel.visibility = View.GONE
            bind!!.incomeHiddenView.visibility = VISIBLE
        }
    }

    fun startGoodsInfoActivity(item: ExpressOrderAppDetailRequestBean) {
        // The goods screen gets only the order number, under the extra key "params".
        val intent = Intent(context, OtherGoodsInfoActivity::class.java)
        intent.putExtra("params", item.orderNo)
        context.startActivity(intent)
    }

    /**
     * 显示订单各阶段时间
     */
    fun showOrderTimes() {
        // Nothing happens until setValue has stored an order. Entries go into the list in this
        // order: cancel, complete, pickup, picking, take, pay, create. An empty time field is
        // skipped. Each non-empty field is read with parseLong, so it must hold a whole number.
        if (item == null) { return }
        val beans = ArrayList<OrderProcessBean>()
        if (!TextUtils.isEmpty(item!!.timeCancel)) {
            beans.add(OrderProcessBean("取消时间", java.lang.Long.parseLong(item!!.timeCancel)))
        }

        if (!TextUtils.isEmpty(item!!.timeComplete)) {
            var des = "完成时间"
            // signAction 2 or 4 relabels the completion time. Any other value keeps "完成时间".
            if (item!!.signAction == 2) { des = "后台签收时间" } else if (item!!.signAction == 4) { des = "付费签收时间" }

            beans.add(OrderProcessBean(des, java.lang.Long.parseLong(item!!.timeComplete)))
        }
        if (!TextUtils.isEmpty(item!!.timePickup)) {
            var des = "取单时间"
            // With orderCreationType 4, this row and the next one take the alternative labels
            // "购买时间" and "到店时间".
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

        // The dialog is shown even when every time field was empty and the list has no entries.
        val dialog = DialogForOrderTime(beans, context)
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: ExpressOrderAppDetailRequestBean) {
        this.item = item
        if (bind == null) { return }
        val orderUtils = OrderFeeCalculator
        // Only "RECEIVED" counts as finished. Every other status, not just "CANCELED", shows "已取消"
        // and hides the AI tag.
        if (item.expressStatus == "RECEIVED") {
            bind!!.tvOrderState.text = "已完成"
            // The tag appears only for a worker whose aiTagOrderFlag is 1. Its text then follows
            // the order's own flag: "取消标记" when the order is flagged, "标记" when it is not.
            if (UserManager.current().workerInfo() != null) {
                val workerInfo = UserManager.current().workerInfo()!!
                if (workerInfo.aiTagOrderFlag == 1) {
                    bind!!.tvAiTag.visibility = VISIBLE
                    if (item.isAiTagOrderFlag) {
                        bind!!.tvAiTag.text = "取消标记"
                    } else {
                        bind!!.tvAiTag.text = "标记"
                    }
                } else {
                    bind!!.tvAiTag.visibility = View.GONE
                }
            } else {
                bind!!.tvAiTag.visibility = View.GONE
            }
            // The listener posts the flag value captured when setValue ran. It is attached even
            // when tvAiTag is hidden.
            bind!!.tvAiTag.setOnClickListener { LiveDataBus.getInstance().with("aiTagEvent", java.lang.Boolean.TYPE).postValue(item.isAiTagOrderFlag) }
        } else {
            bind!!.tvAiTag.visibility = View.GONE
            bind!!.tvOrderState.text = "已取消"
        }
        bind!!.tvStageTimes.setOnClickListener { showOrderTimes() }
        bind!!.ivStageTimes.setOnClickListener { showOrderTimes() }
        // 代购
        if (item.expressOrderHelpBuyDetailDt != null && !TextUtils.isEmpty(item.expressOrderHelpBuyDetailDt.billImages)) {
            bind!!.purchaseImagesLayout.visibility = VISIBLE
            bind!!.tvProductPrice.text = MoneyFormatter.formatAmount(item.expressOrderHelpBuyDetailDt.productCost) + "元"
            // The corner radius is 4 times ScreenMetrics.getScale(), cut down to an Int. For
            // example, a scale of 2.75 gives 11.
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.expressOrderHelpBuyDetailDt.shopImages, bind!!.ivStorePhoto, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.expressOrderHelpBuyDetailDt.productImages, bind!!.ivProductPhoto, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.expressOrderHelpBuyDetailDt.billImages, bind!!.ivBillPhoto, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            bind!!.ivStorePhoto.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.expressOrderHelpBuyDetailDt.shopImages, context) }
            bind!!.ivProductPhoto.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.expressOrderHelpBuyDetailDt.productImages, context) }
            bind!!.ivBillPhoto.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.expressOrderHelpBuyDetailDt.billImages, context) }
        } else {
            bind!!.purchaseImagesLayout.visibility = View.GONE
        }
        // orderImagesLayout is shown only if at least one of the three image rows below is visible.
        var isShowImages = false
        // Each row below follows the same pattern: an empty URL hides the row, and a URL shows it,
        // loads the image and opens it on tap.
        if (TextUtils.isEmpty(item.photoOrderImg)) {
            bind!!.photoOrderLayout.visibility = View.GONE
        } else {
            bind!!.photoOrderLayout.visibility = VISIBLE
            isShowImages = true
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.photoOrderImg, bind!!.ivPhotoOrder, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            bind!!.ivPhotoOrder.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.photoOrderImg, context) }
        }
        if (TextUtils.isEmpty(item.pickupGoodsImg)) {
            bind!!.pickupPhotoLayout.visibility = View.GONE
        } else {
            bind!!.pickupPhotoLayout.visibility = VISIBLE
            isShowImages = true
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.pickupGoodsImg, bind!!.ivPickupPhoto, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            bind!!.ivPickupPhoto.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.pickupGoodsImg, context) }
        }
        if (TextUtils.isEmpty(item.goodsImg)) {
            bind!!.goodsPhotoLayout.visibility = View.GONE
        } else {
            bind!!.goodsPhotoLayout.visibility = VISIBLE
            isShowImages = true
            ImageLoaderFacade.getInstance().loadUrlRounded(context, item.goodsImg, bind!!.ivGoodsPhoto, R.mipmap.ic_default, (4 * ScreenMetrics.getScale()).toInt())
            bind!!.ivGoodsPhoto.setOnClickListener { v -> NavigationUtils.openDocumentImage(item.goodsImg, context) }
        }
        bind!!.orderImagesLayout.visibility = if (isShowImages) VISIBLE else View.GONE
        // Each of states 1 to 4 shows exactly one of ordinaryItem, helpBuyItem, photoItem,
        // oneKeyItem and passes it the item. Any other state leaves their visibility as it was.
        val state = orderUtils.resolveOrderState(item.orderCreationType, item.helpBuyType, item.expressStatus == "CANCELED")
        when (state) {
            1 -> {
                bind!!.ordinaryItem.visibility = VISIBLE
                bind!!.ordinaryItem.setValue(item)
                bind!!.helpBuyItem.visibility = View.GONE
                bind!!.photoItem.visibility = View.GONE
                bind!!.oneKeyItem.visibility = View.GONE
            }
            2 -> {
                bind!!.ordinaryItem.visibility = View.GONE
                bind!!.helpBuyItem.visibility = VISIBLE
                bind!!.helpBuyItem.setValue(item)
                bind!!.photoItem.visibility = View.GONE
                bind!!.oneKeyItem.visibility = View.GONE
            }
            3 -> {
                bind!!.ordinaryItem.visibility = View.GONE
                bind!!.helpBuyItem.visibility = View.GONE
                bind!!.photoItem.visibility = VISIBLE
                bind!!.photoItem.setValue(item)
                bind!!.oneKeyItem.visibility = View.GONE
            }
            4 -> {
                bind!!.ordinaryItem.visibility = View.GONE
                bind!!.helpBuyItem.visibility = View.GONE
                bind!!.photoItem.visibility = View.GONE
                bind!!.oneKeyItem.visibility = VISIBLE
                bind!!.oneKeyItem.setValue(item)
            }
            else -> {
            }
        }
        // The tag layout gets the whole order and picks its own tags.
        bind!!.orderTagsLayout.setTagData(item)

        // This is always called with true, so after setValue the income amount is shown and the
        // placeholder is hidden.
        updateIncomeText(true, item)
        // The source label appears only when both platform and sequence are present;
        // sourcePlatformLabel and tvSourcePlatform are hidden together otherwise.
        if (TextUtils.isEmpty(item.sourceOrderPlatform) || TextUtils.isEmpty(item.sourceOrderSeq)) {
            bind!!.tvSourcePlatform.text = ""
            bind!!.sourcePlatformLabel.visibility = View.GONE
            bind!!.tvSourcePlatform.visibility = View.GONE
        } else {
            bind!!.tvSourcePlatform.text = item.sourceOrderPlatform + "  #" + item.sourceOrderSeq
            bind!!.sourcePlatformLabel.visibility = VISIBLE
            bind!!.tvSourcePlatform.visibility = VISIBLE
        }
        // The order number is written before the copy listener, which reads the text at click
        // time.
        bind!!.tvOrderNumber.text = item.orderNo
        // Copies the current text of tvOrderNumber, which holds the order number set just above.
        bind!!.copyOrderNumber.setOnClickListener { v -> MoneyFormatter.copyToClipboard(context, bind!!.tvOrderNumber.text.toString()) }
        // The remark is built from the creation type, customer note, requirement and help-buy
        // prices. An empty result hides the remark view.
        val tipBuilder = orderUtils.buildRemark(item.orderCreationType, item.customerNote, item.orderRequirement, item.helpBuyPrices)
        if (!TextUtils.isEmpty(tipBuilder)) {
            bind!!.tvOrderRemark.visibility = VISIBLE
            bind!!.tvOrderRemark.text = tipBuilder
        } else {
            bind!!.tvOrderRemark.visibility = View.GONE
        }

        // Each call creates a new adapter and layout manager, so rows from an earlier order are
        // not kept. The rows come from buildIncomeItems.
        val orderAppAdapter = ExpressOrderOverflowListCalculatePriceAdapter()
        orderAppAdapter.addData(orderUtils.buildIncomeItems(item))
        bind!!.rvIncomeList.layoutManager = LinearLayoutManager(context)
        bind!!.rvIncomeList.adapter = orderAppAdapter
        // The goods link shows only when productList is non-empty. The text uses a plain listener,
        // and the icon goes through ViewClickBinder.
        if (!TextUtils.isEmpty(item.productList)) {
            bind!!.tvGoodsInfo.visibility = VISIBLE
            bind!!.ivGoodsInfo.visibility = VISIBLE
            bind!!.tvGoodsInfo.setOnClickListener { v -> startGoodsInfoActivity(item) }
            ViewClickBinder.bindClick(bind!!.ivGoodsInfo) { v -> startGoodsInfoActivity(item) }
        } else {
            bind!!.tvGoodsInfo.visibility = View.GONE
            bind!!.ivGoodsInfo.visibility = View.GONE
        }
        //电话
        if ((TextUtils.isEmpty(item.fromPhone) && TextUtils.isEmpty(item.toPhone)) || item.expressStatus != "RECEIVED") {
            bind!!.contactLayout.visibility = View.GONE
            bind!!.contactDivider.visibility = View.GONE
            bind!!.senderNameLabel.visibility = View.GONE
            bind!!.tvSenderName.visibility = View.GONE
            bind!!.receiverNameLabel.visibility = View.GONE
            bind!!.tvReceiverName.visibility = View.GONE
        } else {
            bind!!.contactLayout.visibility = VISIBLE
            // The phone listener is attached only in this branch. When a later call hides the
            // block, the old listener stays on the hidden view.
            bind!!.tvContactPhone.setOnClickListener { v -> showPhoneList() }
            bind!!.contactDivider.visibility = VISIBLE
            bind!!.senderNameLabel.visibility = VISIBLE
            bind!!.tvSenderName.visibility = VISIBLE
            bind!!.receiverNameLabel.visibility = VISIBLE
            bind!!.tvReceiverName.visibility = VISIBLE
            // A null name shows "-", but an empty string is shown as it is.
            bind!!.tvSenderName.text = if (item.fromName == null) "-" else item.fromName
            bind!!.tvReceiverName.text = if (item.toName == null) "-" else item.toName
        }
        //完成或取消时间
        if (item.expressStatus == "RECEIVED") {
            bind!!.tvFinishedTimeLabel.visibility = VISIBLE
            bind!!.tvFinishedTimeLabel.text = "完成时间："
            bind!!.tvFinishedTime.visibility = VISIBLE
            if (!TextUtils.isEmpty(item.timeComplete)) {
                try {
                    val df = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                    val format = df.format(java.lang.Long.parseLong(item.timeComplete))
                    bind!!.tvFinishedTime.text = format
                } catch (e: Exception) {
                    bind!!.tvFinishedTime.text = ""
                }

            } else {
                bind!!.tvFinishedTime.text = ""
            }
        } else if (item.expressStatus == "CANCELED") {
            bind!!.tvFinishedTimeLabel.visibility = VISIBLE
            bind!!.tvFinishedTimeLabel.text = "取消时间："
            bind!!.tvFinishedTime.visibility = VISIBLE
            if (!TextUtils.isEmpty(item.timeCancel)) {
                try {
                    val df = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                    val format = df.format(java.lang.Long.parseLong(item.timeCancel))
                    bind!!.tvFinishedTime.text = format
                } catch (e: Exception) {
                    bind!!.tvFinishedTime.text = ""
                }

            } else {
                bind!!.tvFinishedTime.text = ""
            }
        } else {
            // Any other status hides both the label and the time.
            bind!!.tvFinishedTimeLabel.visibility = View.GONE
            bind!!.tvFinishedTime.visibility = View.GONE
        }
    }
}
