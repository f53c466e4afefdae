/*
 * Fills a driver's order-detail card from one ExpressOrderAppDetailRequestBean and updates parts
 * of it afterwards. The init block inflates the data-bound layout. setValue stores the order,
 * shows one of four order-type sub-layouts, fills income, remark, fee rows, help-buy photos and
 * product links, and ends by calling refreshCountdown. refreshCountdown and showTimeDialog read
 * the stored item, so they do nothing until setValue has run. The distance setters and
 * refreshCountdown can be called again later to update the same views.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ViewClickBinder
import app.image.ImageLoaderFacade
import app.util.DateUtils
import app.util.ScreenMetrics
import app.util.MoneyFormatter
import app.util.NavigationUtils
import app.util.OrderFeeCalculator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrotor.driver.R
import com.dalrotor.driver.activity.OtherGoodsInfoActivity
import com.dalrotor.driver.adapter.ExpressOrderOverflowListCalculatePriceAdapter
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.ExpressOrderOverflowListBean
import com.dalrotor.driver.bean.OrderCreationType
import com.dalrotor.driver.bean.OrderProcessBean
import com.dalrotor.driver.databinding.ViewOrderDetailsLayoutBinding
import com.dalrotor.driver.view.dialog.DialogForOrderTime
import kotlin.math.abs

class OrderDetailsViewLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    /**
     * Assigned in init; the view-touching methods return or skip their work while it is null.
     */
    var bind: ViewOrderDetailsLayoutBinding? = null
    /**
     * Last order passed to setValue; while it is null, refreshCountdown and showTimeDialog do
     * nothing.
     */
    var item: ExpressOrderAppDetailRequestBean? = null
    /**
     * Read only in setValue, so it must be set before that call: "WAIT_TAKE" hides the sender and
     * receiver name rows, and any other value, including null, shows them.
     */
    var status: String? = null
    /**
     * Only the first visible order-type layout, checked in the order ordinary, one-key, photo,
     * receives the distance. A visibility of 0 equals View.VISIBLE.
     */
    fun setPickupDistance(f: Float) {
        if (null != bind) {
            if (bind!!.topLayout != null) {
                // The top layout gets the distance no matter which order-type layout is visible.
                bind!!.topLayout.showDistance(f)
            }
        }
        if (bind?.ordinaryLayout?.visibility == 0) {
            bind?.ordinaryLayout?.showDistance(f)
        } else if (bind?.oneKeyLayout?.visibility == 0) {
            bind?.oneKeyLayout?.showDistance(f)
        } else if (bind?.photoLayout?.visibility == 0) {
            bind?.photoLayout?.showDistance(f)
        }
    }

    /**
     * Unlike setPickupDistance, only the top layout is updated; the order-type layouts keep
     * whatever distance they last showed.
     */
    fun setDeliveryDistance(f: Float) {
        if (bind != null && bind!!.topLayout != null) {
            bind!!.topLayout.showDistance(f)
        }
    }

    fun refreshCountdown() {
        Log.e("fsdfs", "bbbbttt")
        if (bind != null && item != null) {
            Log.e("fsdfs", "bbbb")
            // In the pickup, picking and delivery cases the line is shown only when
            // countdownTimeFlag is 1; WAIT_TAKE hides it whatever the flag is.
            when (item!!.expressStatus) {
                "WAIT_TAKE" -> {
                    bind!!.tvTimeDown.visibility = GONE
                    return
                }
                "WAIT_PICKUP" -> if (1 == item!!.countdownTimeFlag) {
                    bind!!.tvTimeDown.visibility = VISIBLE
                    // The countdown label is the first text when orderCreationType equals
                    // OrderCreationType.HelpBuyOrder.type, otherwise the second.
                    showCountdown(
                        bind!!.tvTimeDown,
                        item!!.pickUpCountdownTime,
                        if (item!!.orderCreationType == OrderCreationType.HelpBuyOrder.type) "帮买到店倒计时" else "取单倒计时"
                    )
                    bind!!.tvTimeDown.visibility = VISIBLE
                } else {
                    bind!!.tvTimeDown.visibility = GONE
                }
                "PICKING" -> if (1 == item!!.countdownTimeFlag) {
                    //PICKING
                    if (item!!.orderCreationType == 4) {
                        if (!TextUtils.isEmpty(item!!.timePicking)) {
                            bind!!.tvTimeDown.visibility = VISIBLE
                            val startTimestamp = java.lang.Long.valueOf(item!!.timePicking)
                            // timePicking is multiplied by 1000, so "1000" gives 1,000,000; if the
                            // order is also a help-buy order, the next step replaces this value.
                            var timeDiff = (1000 * startTimestamp).toLong()
                            if (item!!.orderCreationType == OrderCreationType.HelpBuyOrder.type &&
                                item!!.expressStatus == "PICKING"
                            ) {
                                // The replacement is the absolute gap between
                                // System.currentTimeMillis and the unscaled timePicking value.
                                timeDiff = abs((System.currentTimeMillis() - startTimestamp).toDouble()).toLong()
                            }
                            // When timeDiff is zero or negative the text is left as it was, even
                            // though the view has already been made visible.
                            if (timeDiff > 0) {
                                bind!!.tvTimeDown.text =
                                    "已到店排队： " + DateUtils.formatMillisAsHmsPadded(abs(timeDiff.toDouble()).toLong())
                            }
                        } else {
                            bind!!.tvTimeDown.visibility = GONE
                        }
                    } else {
                        bind!!.tvTimeDown.visibility = VISIBLE
                        showCountdown(
                            bind!!.tvTimeDown,
                            item!!.pickUpCountdownTime,
                            if (item!!.orderCreationType == OrderCreationType.HelpBuyOrder.type) "帮买到店倒计时" else "取单倒计时"
                        )
                    }
                } else {
                    bind!!.tvTimeDown.visibility = GONE
                }
                // any other status, or none, shows the delivery countdown
                else -> if (1 == item!!.countdownTimeFlag) {
                    bind!!.tvTimeDown.visibility = VISIBLE
                    showCountdown(bind!!.tvTimeDown, item!!.distributionCountdownTime, "送达")
                    bind!!.tvTimeDown.visibility = VISIBLE
                } else {
                    bind!!.tvTimeDown.visibility = GONE
                }
            }
        }
    }

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_order_details_layout,
            this,
            true
        )
    }

    fun startGoodsInfoActivity(item: ExpressOrderAppDetailRequestBean) {
        // Only the order number is passed, under the "params" key.
        val intent = Intent(context, OtherGoodsInfoActivity::class.java)
        intent.putExtra("params", item.orderNo)
        context.startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
     fun showCountdown(
        view: TextView,
        time: String,
        countName: String
    ) {
         // An empty time leaves the view's earlier text in place; a non-numeric string makes
         // Long.valueOf throw NumberFormatException, which is not caught here.
         if (TextUtils.isEmpty(time)) {
             return
         }
         // The string is read as seconds and turned into milliseconds; for example, "90" gives
         // 90000 and the label followed by the padded 90000 ms.
         val timeDiff = (1000 * java.lang.Long.valueOf(time)).toLong()
        if (timeDiff > 0) {
            view.text = countName + "："+DateUtils.formatMillisAsHmsPadded(abs(timeDiff.toDouble()).toLong() )
        } else {
            // A zero or negative value is shown as overtime with its absolute size; for example,
            // "-30" gives the overtime prefix and 30000 ms.
            view.text = "超时 " + DateUtils.formatMillisAsHmsPadded(abs(timeDiff.toDouble()).toLong() )
        }
    }

    fun showTimeDialog() {
        if (item != null) {
            // Entries are added in the order pickup, picking, take, pay, create, and a field is
            // skipped when its string is empty.
            val items: MutableList<OrderProcessBean?> = ArrayList()
            if (!TextUtils.isEmpty(item!!.timePickup)) {
                items.add(
                    OrderProcessBean(
                        if (item!!.orderCreationType == 4) "购买时间" else "取单时间",
                        item!!.timePickup.toLong()
                    )
                )
            }
            if (!TextUtils.isEmpty(item!!.timePicking)) {
                items.add(
                    OrderProcessBean(
                        if (item!!.orderCreationType == 4) "到店时间" else "到位时间",
                        item!!.timePicking.toLong()
                    )
                )
            }
            if (!TextUtils.isEmpty(item!!.timeTake)) {
                items.add(OrderProcessBean("接单时间", item!!.timeTake.toLong()))
            }
            if (!TextUtils.isEmpty(item!!.timePay)) {
                items.add(OrderProcessBean("支付时间", item!!.timePay.toLong()))
            }
            if (!TextUtils.isEmpty(item!!.timeCreateOrder)) {
                items.add(OrderProcessBean("创建时间", item!!.timeCreateOrder.toLong()))
            }
            // The dialog is shown even if every time field was empty and the list has no entries.
            val dialog = DialogForOrderTime(items, context)
            dialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setIncomeVisible(
        flag: Boolean,
        item: ExpressOrderAppDetailRequestBean
    ) {
        if (null == bind) {
            return
        }
        // The income text and its label are shown only together, and noIncomeView only when both
        // are hidden.
        if (flag) {
            bind!!.tvIncome.visibility = VISIBLE
            bind!!.incomeLabel.visibility = VISIBLE
            bind!!.noIncomeView.visibility = GONE
            if (!TextUtils.isEmpty(item.workerIncomeTotalFee)) {
                // Only NumberFormatException is caught; the text is then cleared rather than left
                // from an earlier order.
                try {
                    bind!!.tvIncome.text =
                        "¥" + MoneyFormatter.formatAmount(item.workerIncomeTotalFee)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    bind!!.tvIncome.text = ""
                }
            } else {
                bind!!.tvIncome.text = ""
            }
        } else {
            bind!!.tvIncome.visibility = GONE
            bind!!.incomeLabel.visibility = GONE
            bind!!.noIncomeView.visibility = VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: ExpressOrderAppDetailRequestBean) {
        // Stored first so that refreshCountdown and showTimeDialog, which both read this.item, see
        // the new order.
        this.item = item
        if (this.bind != null) {
            bind!!.topLayout.setValue(item)
            // Both the time text and its icon open the same dialog, which reads this.item when it
            // is clicked.
            bind!!.tvOrderTimes.setOnClickListener { view -> showTimeDialog() }
            bind!!.ivOrderTimes.setOnClickListener { view -> showTimeDialog() }
            val expressOrder = item.expressOrderHelpBuyDetailDt
            // The help-buy photo block is shown only when the help-buy detail exists and
            // billImages is non-empty; shop and product images are then loaded even if they are
            // empty.
            if (expressOrder != null && !expressOrder.billImages.isNullOrEmpty()) {
                bind!!.helpBuyImagesLayout.visibility = VISIBLE
                val productCost = MoneyFormatter.formatAmount(expressOrder.productCost)
                bind!!.tvProductCost.text = "${productCost}元"

                ImageLoaderFacade.getInstance().loadUrlRounded(
                    context,
                    expressOrder.shopImages,
                    bind!!.ivShopImage,
                    R.drawable.default_image,
                    (4f * ScreenMetrics.getScale()).toInt()
                )
                ImageLoaderFacade.getInstance().loadUrlRounded(
                    context,
                    expressOrder.productImages,
                    bind!!.ivProductImage,
                    R.drawable.default_image,
                    (4f * ScreenMetrics.getScale()).toInt()
                )
                ImageLoaderFacade.getInstance().loadUrlRounded(
                    context,
                    expressOrder.billImages,
                    bind!!.ivBillImage,
                    R.drawable.default_image,
                    (4f * ScreenMetrics.getScale()).toInt()
                )

                // Each image opens its own URL string taken from the expressOrder captured here,
                // not from a later setValue.
                bind!!.ivShopImage.setOnClickListener { view ->
                    NavigationUtils.openDocumentImage(expressOrder.shopImages, context)
                }
                bind!!.ivProductImage.setOnClickListener { view ->
                    NavigationUtils.openDocumentImage(expressOrder.productImages, context)
                }
                bind!!.ivBillImage.setOnClickListener { view ->
                    NavigationUtils.openDocumentImage(expressOrder.billImages, context)
                }
            } else {
                bind!!.helpBuyImagesLayout.visibility = GONE
            }

            val feeCalc = OrderFeeCalculator
            // normalizeType combines orderCreationType with helpBuyType into a value from which
            // exactly one of four layouts is chosen.
            val normalizedType = feeCalc.normalizeType(item.orderCreationType, item.helpBuyType)
            // The when has no else branch, so any value other than 1 to 4 leaves all four layouts
            // as a previous call set them.
            when (normalizedType) {
                1 -> {
                    bind!!.ordinaryLayout.visibility = VISIBLE
                    bind!!.ordinaryLayout.setValue(item)
                    bind!!.photoLayout.visibility = GONE
                    bind!!.oneKeyLayout.visibility = GONE
                    bind!!.otherTypeLayout.visibility = GONE
                }

                2 -> {
                    bind!!.ordinaryLayout.visibility = GONE
                    bind!!.photoLayout.visibility = VISIBLE
                    bind!!.photoLayout.setValue(item)
                    bind!!.oneKeyLayout.visibility = GONE
                    bind!!.otherTypeLayout.visibility = GONE
                }

                3 -> {
                    bind!!.ordinaryLayout.visibility = GONE
                    bind!!.photoLayout.visibility = GONE
                    bind!!.oneKeyLayout.visibility = VISIBLE
                    bind!!.oneKeyLayout.setValue(item)
                    bind!!.otherTypeLayout.visibility = GONE
                }

                4 -> {
                    bind!!.ordinaryLayout.visibility = GONE
                    bind!!.photoLayout.visibility = GONE
                    bind!!.oneKeyLayout.visibility = GONE
                    bind!!.otherTypeLayout.visibility = VISIBLE
                    bind!!.otherTypeLayout.setValue(item)
                }
            }
            bind!!.orderTagLayout.setTagData(item)
            // Income is hidden for orderCreationType 2 and 3 and shown for every other value.
            if (item.orderCreationType != 2 && item.orderCreationType != 3) {
                setIncomeVisible(true, item)
            } else {
                setIncomeVisible(false, item)
            }
            // The source row appears only when both fields are non-empty; platform "X" with seq
            // "12" shows "X  #12".
            if (!TextUtils.isEmpty(item.sourceOrderPlatform) && !TextUtils.isEmpty(item.sourceOrderSeq)) {
                val platform = item.sourceOrderPlatform
                bind!!.tvSourceOrder.text = platform + "  #" + item.sourceOrderSeq
                bind!!.sourceOrderLabel.visibility = VISIBLE
                bind!!.tvSourceOrder.visibility = VISIBLE
            } else {
                bind!!.tvSourceOrder.text = ""
                bind!!.sourceOrderLabel.visibility = GONE
                bind!!.tvSourceOrder.visibility = GONE
            }
            bind!!.tvOrderNo.text = item.orderNo
            // The copy reads the text view when clicked, so it always copies the order number
            // currently shown.
            bind!!.copyOrderNo.setOnClickListener { view2 ->
                MoneyFormatter.copyText(
                    context,
                    bind!!.tvOrderNo.text.toString()
                )
            }
            val remark = feeCalc.buildRemark(
                item.orderCreationType,
                item.customerNote,
                item.orderRequirement,
                item.helpBuyPrices
            )
            // An empty or null remark from buildRemark hides the remark view.
            if (!remark.isNullOrEmpty()) {
                bind!!.tvRemark.visibility = VISIBLE
                bind!!.tvRemark.text = remark
            } else {
                bind!!.tvRemark.visibility = GONE
            }

            // A new adapter is built and attached on each call, so fee rows from a previous order
            // are not kept.
            val itemCalculatePrices: BaseQuickAdapter<ExpressOrderOverflowListBean, ExpressOrderOverflowListCalculatePriceAdapter.ViewHolder> =
                ExpressOrderOverflowListCalculatePriceAdapter()
            itemCalculatePrices.addData(feeCalc.buildIncomeItems(item))
            bind!!.rvPriceList.setLayoutManager(LinearLayoutManager(context))
            bind!!.rvPriceList.setAdapter(itemCalculatePrices)
            // The text and the icon are both shown or both hidden, and both open the goods screen
            // for this order.
            if (item.productList.isNullOrEmpty()) {
                bind!!.tvSeeProduct.visibility = GONE
                bind!!.ivSeeProduct.visibility = GONE
            } else {
                bind!!.tvSeeProduct.visibility = VISIBLE
                bind!!.ivSeeProduct.visibility = VISIBLE
                bind!!.tvSeeProduct.setOnClickListener { view2 ->
                    startGoodsInfoActivity(
                        item
                    )
                }
                ViewClickBinder.bindClick(bind!!.ivSeeProduct) { view2 -> startGoodsInfoActivity(item) }
            }
            // Runs after this.item is stored and the layouts are filled, so the countdown reflects
            // the new order.
            refreshCountdown()
            if (null != status && status == "WAIT_TAKE") {
                bind!!.addressDivider.visibility = GONE
                bind!!.fromNameLabel.visibility = GONE
                bind!!.tvFromName.visibility = GONE
                bind!!.toNameLabel.visibility = GONE
                bind!!.tvToName.visibility = GONE
            } else {
                bind!!.addressDivider.visibility = VISIBLE
                bind!!.fromNameLabel.visibility = VISIBLE
                bind!!.tvFromName.visibility = VISIBLE
                bind!!.toNameLabel.visibility = VISIBLE
                bind!!.tvToName.visibility = VISIBLE
                // A null name shows "-" so that the row is never blank.
                bind!!.tvFromName.text = item.fromName ?: "-"
                bind!!.tvToName.text = item.toName ?: "-"
            }
        }
    }
}
