/*
 * Fills the top strip of an order card (type badge, time line, a flexbox of tag chips and the
 * income amount) from either of two order bean types. Each setValue overload sets the badge and
 * time text first. For role 2 it then builds a sorted tag list with the matching build*Tags method
 * and renders it through addTagViews; other roles get plain amount chips through addAmountTag.
 * Both chip paths only ever set the shared showHideFlex flag to true, so setValue resets it
 * beforehand and reads it afterwards to show or hide the flexbox. The amount area is decided last
 * by update*Income, and for express orders it is adjusted again by cancel and return status.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.account.UserManager
import app.util.DateUtils
import app.util.GsonUtils
import app.util.MoneyFormatter
import app.util.OrderTagCache
import app.util.OrderTagDrawables
import app.util.TextSpanHelper
import com.google.android.flexbox.FlexboxLayout
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.OrderTagBean
import com.dalrotor.driver.bean.OrderTagBeanShow
import com.dalrotor.driver.bean.TagDrawableBean
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean
import com.dalrotor.driver.databinding.ViewGrabbingOrderItemTopBinding

/**
 * 预约时间+标签流布局
 */
class GrabbingViewTopLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Generated binding created in init. Every method checks it for null before touching a view,
     * so with a null binding setValue and the update*Income methods change nothing.
     */
    var bind: ViewGrabbingOrderItemTopBinding? = null;

    var item: WorkerWaitTakePageRequestBean.ListBean? = null

    // 标记是否显示
    var showHideFlex: Boolean = false;

    /**
     * Inflating with attachToRoot true makes the layout's views children of this RelativeLayout,
     * and it gives bind a value before any setValue call can run.
     */
    init {
        val layoutInflater = LayoutInflater.from(context);
        bind = DataBindingUtil.inflate<ViewGrabbingOrderItemTopBinding>(
            layoutInflater, R.layout.view_grabbing_order_item_top, this, true
        )
    }


    /**
     * A null bean returns without touching any view, so whatever the view showed before stays
     * visible. The time line has three cases. With appointmentType 2 and a distributionLimitTime
     * that is neither empty nor "0", it shows time-limit text. With appointmentType 1 and a
     * non-empty appointmentTime, it shows reservation text. Anything else shows the fallback text.
     * Example: type 2 with limit "0" fails the first test and, not being type 1, also fails the
     * second, so it ends in the fallback.
     */
    @SuppressLint("SetTextI18n")
    fun setValue(bean: WorkerWaitTakePageRequestBean.ListBean?){
        if (bean != null && bind != null) {
            bind!!.tvOrderTypeText.setBackgroundResource(
                if (2 == bean.appointmentType) R.drawable.bg_order_type_instant else R.drawable.bg_order_type_reminded)
            bind!!.tvOrderTypeText.text =
                if (2 == bean.appointmentType) "实时" else "预约"
            if (!TextUtils.isEmpty(bean.distributionLimitTime)
                && "0" != bean.distributionLimitTime
                && 2 == bean.appointmentType) {
                TextSpanHelper.setTimeLimitText(bind!!.tvOrderTime, bean.distributionLimitTime)
            } else if (!TextUtils.isEmpty(bean.appointmentTime) && bean.appointmentType == 1) {
                // appointmentTime must hold whole-number text, because toLong throws
                // NumberFormatException otherwise and nothing here catches it. An
                // orderCreationType of 4 selects a different action word for the reservation text.
                var formatRelativeDay = DateUtils.formatRelativeDay(bean.appointmentTime.toLong(), 0, "");
                TextSpanHelper.setReservationText(bind!!.tvOrderTime, formatRelativeDay,
                    if(bean.orderCreationType==4) "到店购买" else "取单");
            } else {
                bind!!.tvOrderTime.text = "请尽快送达";
            }
            // addTagViews and addAmountTag can only set this flag to true, so without this reset a
            // reused view would keep the value left by the previous bean.
            showHideFlex = false
            // Role 2 gets styled tags that also include server-supplied tags. Other roles get
            // plain amount chips. addTagViews clears the flexbox itself, but this branch clears it
            // explicitly because addAmountTag only appends.
            if( UserManager.getInstance().getRole() == 2){
                var tagList: List<OrderTagBeanShow?> = buildItemTags(bean)
                addTagViews(bind!!.flexBoxLayout, tagList)
            }else{
                // 清空FlexbooxLayout
                bind!!.flexBoxLayout.removeAllViews()
                // The order of these calls fixes the order of the chips, and each call adds a chip
                // only for a positive amount. Example: a pickupRewardAmount of "0" and a tip of
                // "300" produce only the tip chip and set showHideFlex to true.
                addAmountTag(bind!!.flexBoxLayout, "含准时取单", bean.pickupRewardAmount)
                addAmountTag(bind!!.flexBoxLayout, "含准时送达", bean.receivedRewardAmount)
                addAmountTag(bind!!.flexBoxLayout, "含溢价", bean.workerIncludeOverflowAmount)
                addAmountTag(bind!!.flexBoxLayout, "含小费", bean.workerIncomeTotalTipFee)
                addAmountTag(bind!!.flexBoxLayout, "含接单悬赏", bean.rewardFee)
                addAmountTag(bind!!.flexBoxLayout, "含转单", bean.transferAmount)
            }
            // Evaluated only after every chip call, so the flexbox is visible only if at least one
            // chip or tag was added for this bean.
            bind!!.flexBoxLayout.visibility = if (showHideFlex) View.VISIBLE else View.GONE
            // Combined child orders hide the amount, unit and stamp and show the combined label
            // and distance. They never reach updateItemIncome, so their amount text is left as it
            // was.
            if (bean.isCombineChildren) {
                bind!!.tvOrderAmount.visibility = View.GONE
                bind!!.unitTv.visibility = View.GONE
                bind!!.ivEntrustStamp.visibility = View.GONE
                bind!!.tvCombOrderLabel.visibility = View.VISIBLE
                bind!!.tvCombKm.visibility = View.VISIBLE
            } else {
                bind!!.tvOrderAmount.visibility = View.VISIBLE
                bind!!.unitTv.visibility = View.VISIBLE
                bind!!.ivEntrustStamp.visibility = View.VISIBLE
                bind!!.tvCombOrderLabel.visibility = View.GONE
                bind!!.tvCombKm.visibility = View.GONE
                // Creation types 2 and 3 pass false, which hides the amount and shows the stamp.
                // All other types show workerIncomeTotalFee.
                if(bean.orderCreationType == 2 || bean.orderCreationType == 3){
                    updateItemIncome(false, bean)
                }else{
                    updateItemIncome(true, bean)
                }
            }
        }
    }

    /**
     * Same badge and time logic as the list overload. The differences are a cancelled-status
     * branch, no bounty chip, no combined-order branch, and a final return-status step that can
     * override the amount visibility.
     */
    @SuppressLint("SetTextI18n")
    fun setValue(bean: ExpressOrderAppDetailRequestBean?){
        if (bean != null && bind != null) {
            bind!!.tvOrderTypeText.setBackgroundResource(
                if (2 == bean.appointmentType) R.drawable.bg_order_type_instant else R.drawable.bg_order_type_reminded)
            bind!!.tvOrderTypeText.text =
                if (2 == bean.appointmentType) "实时" else "预约"
            if (!TextUtils.isEmpty(bean.distributionLimitTime)
                && "0" != bean.distributionLimitTime
                && 2 == bean.appointmentType) {
                TextSpanHelper.setTimeLimitText(bind!!.tvOrderTime, bean.distributionLimitTime)
            } else if (!TextUtils.isEmpty(bean.appointmentTime) &&  bean.appointmentType == 1) {
                var formatRelativeDay = DateUtils.formatRelativeDay(bean.appointmentTime.toLong(), 0, "");
                TextSpanHelper.setReservationText(bind!!.tvOrderTime, formatRelativeDay,
                    if(bean.orderCreationType==4) "到店购买" else "取单");
            } else {
                bind!!.tvOrderTime.text = "请尽快送达";
            }
            // A cancelled order hides the flexbox and amount without clearing its chips or
            // resetting showHideFlex, so the flag and chips from any earlier bean stay in place,
            // only hidden.
            if(bean.expressStatus=="CANCELED"||bean.expressStatus=="CANCELED"){
                //订单取消时不显示标签 和 收入
                bind!!.flexBoxLayout.visibility=View.GONE
                bind!!.tvOrderAmount.visibility=View.GONE
                bind!!.unitTv.visibility=View.GONE
            }else{
                // Reset for the same reason as in the list overload: the chip helpers only ever
                // set the flag to true.
                showHideFlex = false
                if( UserManager.getInstance().getRole() == 2){
                    var tagList: List<OrderTagBeanShow?> = buildExpressTags(bean)
                    addTagViews(bind!!.flexBoxLayout, tagList)
                }else{
                    // 清空FlexbooxLayout
                    bind!!.flexBoxLayout.removeAllViews()
                    // Same chip order as the list overload, but without the bounty chip. Each chip
                    // still appears only when its amount is positive.
                    addAmountTag(bind!!.flexBoxLayout, "含准时取单", bean.pickupRewardAmount)
                    addAmountTag(bind!!.flexBoxLayout, "含准时送达", bean.receivedRewardAmount)
                    addAmountTag(bind!!.flexBoxLayout, "含溢价", bean.workerIncludeOverflowAmount)
                    addAmountTag(bind!!.flexBoxLayout, "含小费", bean.workerIncomeTotalTipFee)
                    addAmountTag(bind!!.flexBoxLayout, "含转单", bean.transferAmount)
                }
                bind!!.flexBoxLayout.visibility = if (showHideFlex) View.VISIBLE else View.GONE
                // This income decision runs before the return-status step below, which may show or
                // hide the amount again.
                if(bean.orderCreationType == 2 || bean.orderCreationType == 3){
                    updateExpressIncome(false, bean)
                }else{
                    updateExpressIncome(true, bean)
                }
            }
            // This runs after the cancel branch and after updateExpressIncome: returning orders
            // (1 or 2) hide the amount, and other statuses show it again unless the order is
            // cancelled or of creation type 2 or 3.
            if(bean.returnStatus==1||bean.returnStatus==2){
                //回件展示
                bind!!.tvOrderAmount.visibility=View.GONE
                bind!!.unitTv.visibility=View.GONE
            }else if(bean.expressStatus!="CANCELED" && bean.orderCreationType != 2 && bean.orderCreationType != 3){
                bind!!.tvOrderAmount.visibility=View.VISIBLE
                bind!!.unitTv.visibility=View.VISIBLE
            }
        }
    }

    /**
     * 更新金额
     * 是否直接展示本单收入
     */
    fun updateItemIncome(is1: Boolean, bean: WorkerWaitTakePageRequestBean.ListBean){
        // When is1 is true it shows the amount and unit, hides the stamp, and sets the formatted
        // workerIncomeTotalFee. An empty fee gives blank text. When is1 is false it hides the
        // amount and unit and shows the stamp, leaving the old amount text untouched. The caller
        // has already reset the combined-order views.
        if(bind != null){
            if(is1){
                bind!!.tvOrderAmount.visibility = View.VISIBLE
                bind!!.unitTv.visibility = View.VISIBLE
                bind!!.ivEntrustStamp.visibility = View.GONE
                if(TextUtils.isEmpty(bean.workerIncomeTotalFee)){
                    bind!!.tvOrderAmount.text = "";
                }else{
                    // Only NumberFormatException thrown by the formatting is caught; it is printed
                    // and the text is blanked. Any other exception reaches the caller.
                    try {
                        bind!!.tvOrderAmount.text = MoneyFormatter.format(bean.workerIncomeTotalFee);
                    }catch (ex: NumberFormatException){
                        ex.printStackTrace();
                        bind!!.tvOrderAmount.text = "";
                    }
                }
            }else{
                bind!!.tvOrderAmount.visibility = View.GONE
                bind!!.unitTv.visibility = View.GONE
                bind!!.ivEntrustStamp.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新金额
     * 是否直接展示本单收入
     */
    fun updateExpressIncome(is1: Boolean, bean: ExpressOrderAppDetailRequestBean){
        // Works the same way as updateItemIncome for the express bean. The visibility it sets can
        // still be changed by the return-status step that setValue runs afterwards.
        if(bind != null){
            if(is1){
                bind!!.tvOrderAmount.visibility = View.VISIBLE
                bind!!.unitTv.visibility = View.VISIBLE
                bind!!.ivEntrustStamp.visibility = View.GONE
                if(TextUtils.isEmpty(bean.workerIncomeTotalFee)){
                    bind!!.tvOrderAmount.text = "";
                }else{
                    try {
                        bind!!.tvOrderAmount.text = MoneyFormatter.format(bean.workerIncomeTotalFee);
                    }catch (ex: NumberFormatException){
                        ex.printStackTrace();
                        bind!!.tvOrderAmount.text = "";
                    }
                }
            }else{
                bind!!.tvOrderAmount.visibility = View.GONE
                bind!!.unitTv.visibility = View.GONE
                bind!!.ivEntrustStamp.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 写标签
     */
    @SuppressLint("SetTextI18n")
    fun addAmountTag(flexboxLayout: FlexboxLayout, label: String, amount: String?){
        // A chip is added only for non-empty text whose integer value is above 0. toInt throws
        // NumberFormatException on non-integer text, and it is not caught here. Example: label
        // "含小费" with amount "500" produces label + MoneyFormatter.format("500") + "元" and sets
        // showHideFlex.
        if (!TextUtils.isEmpty(amount) && (amount?.toInt() ?: 0) > 0) {
            showHideFlex = true
            val tagView: View =
                LayoutInflater.from(context).inflate(R.layout.view_grabbing_order_item_price_tag, null)
            val tagTv: TextView = tagView.findViewById<TextView>(R.id.tv_price_tag) as TextView
            tagTv.text = label + MoneyFormatter.format(amount) + "元"
            flexboxLayout.addView(tagView)
        }
    }

    /**
     * 写标签
     */
    fun addTagViews(flexboxLayout: FlexboxLayout, list: List<OrderTagBeanShow?>){
        // Clearing first makes each call replace the chips rather than add to them. The flag is
        // set only for a non-empty list. An empty list leaves the flexbox empty and the flag as
        // the caller reset it.
        flexboxLayout.removeAllViews()
        if(list != null && list.isNotEmpty()){ showHideFlex = true }
        for(orderTagBeanShow in list){
            val tagView: View =
                LayoutInflater.from(context).inflate(R.layout.view_grabbing_order_item_tag, null)
            val tagTv: TextView = tagView.findViewById<TextView>(R.id.tv_tag) as TextView
            // The !! means a null entry in the list throws. The background comes from the entry's
            // tagDrawableBean, and that same bean supplies fontColor. Color.parseColor throws
            // IllegalArgumentException for text it does not recognise as a color.
            tagView.findViewById<View>(R.id.tag_view)!!.background = OrderTagDrawables.createTagDrawable(
                context, orderTagBeanShow!!.tagDrawableBean)
            tagTv.text = orderTagBeanShow.content
            val tagDrawable = orderTagBeanShow.tagDrawableBean
            val textSize = 11.0f
            // A float passed to TextView.setTextSize is read in scaled pixels, so every tag uses
            // 11sp text.
            tagTv.textSize = textSize
            val fontColor = tagDrawable.fontColor
            tagTv.setTextColor(Color.parseColor(fontColor))
            flexboxLayout.addView(tagView)
        }
    }



    /**
     * 订单收入
     * 统计订单收入标签
     * 排序处理
     */
    fun buildExpressTags(bean: ExpressOrderAppDetailRequestBean): List<OrderTagBeanShow?> {
        // Builds up to five system tags, one for each positive amount in a fixed order. Each takes
        // its style and sort value from its OrderTagCache entry or, when that entry is null, the
        // default style and sort 0. It then collects server tags whose tagPosition is "1". The two
        // groups are sorted separately and joined with the system tags first.
        val items: MutableList<OrderTagBeanShow?> = ArrayList<OrderTagBeanShow?>()
        // 1. 含准时取单
        if (!TextUtils.isEmpty(bean.pickupRewardAmount)) {
            if ((bean.pickupRewardAmount?.toInt() ?: 0) > 0) {
                val temp = OrderTagBeanShow()
                temp.content = "含准时取单" + MoneyFormatter.format(bean.pickupRewardAmount) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containPunctualPickup
                var tagDrawableBean: TagDrawableBean? = null;
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                // The sort value only orders tags inside the system group. It never moves a system
                // tag after a server tag.
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp)
            }
        }
        // 2. 含准时送达
        if (!TextUtils.isEmpty(bean.receivedRewardAmount)) {
            if ((bean.receivedRewardAmount?.toInt() ?: 0) > 0) {
                val temp: OrderTagBeanShow = OrderTagBeanShow();
                temp.content = "含准时送达" + MoneyFormatter.format(bean.receivedRewardAmount) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containPunctualDelivery
                var tagDrawableBean: TagDrawableBean? = null;
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp);
            }
        }
        //3.含溢价
        if(!TextUtils.isEmpty(bean.workerIncludeOverflowAmount)){
            if ((bean.workerIncludeOverflowAmount?.toInt() ?: 0) > 0) {
                val temp: OrderTagBeanShow = OrderTagBeanShow()
                temp.content = "含溢价" + MoneyFormatter.format(bean.workerIncludeOverflowAmount) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containPremium
                var tagDrawableBean: TagDrawableBean? = null
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp)
            }
        }
        //4.含小费
        if(!TextUtils.isEmpty(bean.workerIncomeTotalTipFee)){
            if ((bean.workerIncomeTotalTipFee?.toInt() ?: 0) > 0) {
                val temp: OrderTagBeanShow = OrderTagBeanShow()
                temp.content = "含小费" + MoneyFormatter.format(bean.workerIncomeTotalTipFee) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containTip
                var tagDrawableBean: TagDrawableBean? = null
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp)
            }
        }
        // 5.含转单
        if (!TextUtils.isEmpty(bean.transferAmount)) {
            if ((bean.transferAmount?.toInt() ?: 0) > 0) {
                val temp = OrderTagBeanShow();
                temp.content = "含转单" + MoneyFormatter.format(bean.transferAmount) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containTransfer
                var tagDrawableBean: TagDrawableBean? = null
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp)
            }
        }
        //服务端获取数据
        val serverList = bean.orderTagResps;
        var newServerList:MutableList<OrderTagBeanShow?> = ArrayList();
        // A null or empty orderTagResps leaves the server group empty, so the result holds only
        // system tags.
        if(serverList != null && serverList.isNotEmpty()){
            for(item in serverList){
                //只取位置为"1"的标签
                if("1" != item.tagPosition){
                    continue
                }
                val temp: OrderTagBeanShow = OrderTagBeanShow();
                temp.content = item.tagName;
                temp.isSystem = false;
                // If tagColor cannot be parsed the default tag style is used.
                val oldBean: TagDrawableBean? = GsonUtils.fromJson(item.tagColor, TagDrawableBean::class.java) ?: OrderTagDrawables.defaultTag()
                temp.tagDrawableBean = oldBean
                // The server tag's own sorted value orders it only among the other server tags.
                temp.sort = item.sorted
                newServerList.add(temp)
            }
        }

        var result: MutableList<OrderTagBeanShow?> = ArrayList();
        // Both casts hold because each list was created as an ArrayList. A null returned by
        // sortTags adds nothing. Example: system tags with sort 3 and 1 and a server tag with sort
        // 0 give both system tags, in sortTags order, before the server tag.
        val compare1 = OrderTagDrawables.sortTags(items as ArrayList<OrderTagBeanShow>)
        val compare2 = OrderTagDrawables.sortTags(newServerList as ArrayList<OrderTagBeanShow>)
        if(compare1 != null) result.addAll(compare1)
        if(compare2 != null) result.addAll(compare2)
        return result;
    }






    /**
     * 订单收入
     * 统计订单收入标签
     * 排序处理
     */
    fun buildItemTags(bean: WorkerWaitTakePageRequestBean.ListBean): List<OrderTagBeanShow?> {
        // Same as buildExpressTags, except that the bounty tag (rewardFee) is fifth and transfer
        // is sixth, matching the chip order setValue uses for other roles.
        val items: MutableList<OrderTagBeanShow?> = ArrayList<OrderTagBeanShow?>()
        // 1. 含准时取单
        if (!TextUtils.isEmpty(bean.pickupRewardAmount)) {
            if ((bean.pickupRewardAmount?.toInt() ?: 0) > 0) {
                val temp = OrderTagBeanShow()
                temp.content = "含准时取单" + MoneyFormatter.format(bean.pickupRewardAmount) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containPunctualPickup
                var tagDrawableBean: TagDrawableBean? = null;
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp)
            }
        }
        // 2. 含准时送达
        if (!TextUtils.isEmpty(bean.receivedRewardAmount)) {
            if ((bean.receivedRewardAmount?.toInt() ?: 0) > 0) {
                val temp: OrderTagBeanShow = OrderTagBeanShow();
                temp.content = "含准时送达" + MoneyFormatter.format(bean.receivedRewardAmount) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containPunctualDelivery
                var tagDrawableBean: TagDrawableBean? = null;
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp);
            }
        }
        //3.含溢价
        if(!TextUtils.isEmpty(bean.workerIncludeOverflowAmount)){
            if ((bean.workerIncludeOverflowAmount?.toInt() ?: 0) > 0) {
                val temp: OrderTagBeanShow = OrderTagBeanShow()
                temp.content = "含溢价" + MoneyFormatter.format(bean.workerIncludeOverflowAmount) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containPremium
                var tagDrawableBean: TagDrawableBean? = null
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp)
            }
        }
        //4.含小费
        if(!TextUtils.isEmpty(bean.workerIncomeTotalTipFee)){
            if ((bean.workerIncomeTotalTipFee?.toInt() ?: 0) > 0) {
                val temp: OrderTagBeanShow = OrderTagBeanShow()
                temp.content = "含小费" + MoneyFormatter.format(bean.workerIncomeTotalTipFee) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containTip
                var tagDrawableBean: TagDrawableBean? = null
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp)
            }
        }
        // 5.含接单悬赏
        if (!TextUtils.isEmpty(bean.rewardFee)) {
            if ((bean.rewardFee?.toInt() ?: 0) > 0) {
                val temp: OrderTagBeanShow = OrderTagBeanShow();
                temp.content = "含接单悬赏" + MoneyFormatter.format(bean.rewardFee) + "元"
                temp.isSystem = true;
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containOrderBounty
                var tagDrawableBean: TagDrawableBean? =null
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp)
            }
        }
        // 6.含转单
        if (!TextUtils.isEmpty(bean.transferAmount)) {
            if ((bean.transferAmount?.toInt() ?: 0) > 0) {
                val temp = OrderTagBeanShow();
                temp.content = "含转单" + MoneyFormatter.format(bean.transferAmount) + "元"
                temp.isSystem = true
                //遍历服务端的标签设置
                var orderTagVo: OrderTagBean? = OrderTagCache.getInstance().containTransfer
                var tagDrawableBean: TagDrawableBean? = null
                if (orderTagVo != null) {
                    tagDrawableBean = GsonUtils.fromJson(orderTagVo.tagColor, TagDrawableBean::class.java)
                } else {
                    tagDrawableBean = OrderTagDrawables.defaultTag()
                }
                temp.sort = if (orderTagVo != null) orderTagVo.sorted else 0
                temp.tagDrawableBean = tagDrawableBean
                items.add(temp)
            }
        }
        //服务端获取数据
        val serverList = bean.orderTagResps;
        var newServerList:MutableList<OrderTagBeanShow?> = ArrayList();
        if(serverList != null && serverList.isNotEmpty()){
            for(item in serverList){
                //只取位置为"1"的标签
                if("1" != item.tagPosition){
                    continue
                }
                val temp: OrderTagBeanShow = OrderTagBeanShow();
                temp.content = item.tagName;
                temp.isSystem = false;
                // Here a null parse result falls back to the default style through the elvis
                // operator. The cache-driven tags above assign the fromJson result directly.
                val oldBean: TagDrawableBean? = GsonUtils.fromJson(item.tagColor, TagDrawableBean::class.java) ?: OrderTagDrawables.defaultTag()
                temp.tagDrawableBean = oldBean
                temp.sort = item.sorted
                newServerList.add(temp)
            }
        }

        // System tags are always placed before server tags, whatever their sort values, the same
        // as in buildExpressTags.
        var result: MutableList<OrderTagBeanShow?> = ArrayList();
        val compare1 = OrderTagDrawables.sortTags(items as ArrayList<OrderTagBeanShow>)
        val compare2 = OrderTagDrawables.sortTags(newServerList as ArrayList<OrderTagBeanShow>)
        if(compare1 != null) result.addAll(compare1)
        if(compare2 != null) result.addAll(compare2)
        return result;
    }

}
