/*
 * Renders the tags of three kinds of order bean, in one of two ways chosen by setTagData from
 * UserManager's user type. When the user type is 2, the build*DisplayTags methods make system tags
 * and the build*TagResps methods keep the custom tags at position "2". Each list is passed through
 * OrderTagDrawables.sortTags, the system tags go before the custom ones, and showTags draws one
 * small inflated tag view per entry inside containerFlow. For any other user type, bindOrder,
 * bindWaitTake or bindExpress instead shows, hides and fills fixed TextViews in the binding. Every
 * tag style comes from a cached OrderTagBean whose tagColor JSON GsonUtils parses; if nothing is
 * cached, OrderTagDrawables.defaultTag() is used with sort key 0.
 */
package com.dalrotor.driver.view

import app.account.UserManager
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayout
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.OrderCreationType
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.bean.OrderTagBean
import com.dalrotor.driver.bean.OrderTagBeanShow
import com.dalrotor.driver.bean.TagDrawableBean
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean
import com.dalrotor.driver.databinding.ViewFlexTagBinding
import app.util.DateUtils
import app.util.GsonUtils
import app.util.OrderTagCache
import app.util.OrderTagDrawables
import app.util.RoutePlanManager
import util.myLet

/**
 * A FlexboxLayout that inflates view_flex_tag into itself when it is built and keeps the resulting
 * binding for every rendering path. The (Context, AttributeSet) constructor is the one the layout
 * inflater calls when the view is declared in XML.
 */
class FlexTagLayout(
    context: Context, attrs: AttributeSet?
) : FlexboxLayout(context, attrs) {


    /**
     * Binding of the inflated view_flex_tag. It is nullable, and each method reaches its views
     * through bind?, so a null binding means no flex tags are drawn and no fixed views are
     * changed.
     */
    var bind: ViewFlexTagBinding?

    init {
        // 初始化 binding
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_flex_tag, this, true
        )
    }

    //统一标签的显示
    fun showTags(tags: ArrayList<OrderTagBeanShow>) {
        // Clears the earlier tags first, so calling again on the same view replaces the tags
        // instead of adding to them. For that reason an empty list still leaves the container
        // empty rather than showing stale tags.
        bind?.containerFlow?.removeAllViews()
        if (tags.isEmpty()) {
            return
        }
        // The list order is the display order. setTagData passes the sorted system tags followed
        // by the sorted custom tags.
        for (tagModel in tags) {
            // 加载子布局（每个标签都是一个独立子布局）
            val subLayout =
                LayoutInflater.from(context).inflate(R.layout.item_flex_tag_small_single, null)
            // 查找子布局中的控件
            val tvEndTags = subLayout.findViewById<TextView>(R.id.tv_end_tag_small)!!
            val endTagsBackground = subLayout.findViewById<View>(R.id.v_tag_small)!!
            // 动态设置 背景 文字
            val drawable =
                OrderTagDrawables.createTagDrawable(context, tagModel.tagDrawableBean)
            endTagsBackground.background = drawable
            tvEndTags.text = tagModel.content
            val style: TagDrawableBean = tagModel.tagDrawableBean
            // The float overload of setTextSize takes scaled pixels, so every tag's text is 12sp
            // whatever its style bean says.
            tvEndTags.setTextSize(12f)
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse. That would end the loop with
            // only the earlier tags added.
            tvEndTags.setTextColor(Color.parseColor(style.fontColor))


            bind?.containerFlow?.addView(subLayout)

        }
    }


    /**
     * Gathers the custom (non-system) tags of a detail order. Only entries whose tagPosition
     * equals "2" are kept, in their original order, and each gets a style parsed from its own
     * tagColor JSON. A null or empty orderTagResps gives an empty list.
     */
    fun buildExpressTagResps(orderBean: ExpressOrderAppDetailRequestBean): ArrayList<OrderTagBeanShow> {
        val result: ArrayList<OrderTagBeanShow> = ArrayList()
        val tagList = orderBean.orderTagResps
        if (tagList.isNullOrEmpty()) return result

        tagList.forEach {
            // With the literal on the left, a null tagPosition just fails the test and the entry
            // is skipped.
            if ("2" == it.tagPosition) {
                val style: TagDrawableBean =
                    GsonUtils.fromJson(it.tagColor, TagDrawableBean::class.java) ?: OrderTagDrawables.defaultTag()
                val item = OrderTagBeanShow()
                item.content = it.tagName
                item.tagDrawableBean = style
                // isSystem false marks this as a custom tag. setTagData sorts these apart from the
                // system tags and places them after all of them.
                item.isSystem = false

                result.add(item)
            }
        }
        return result
    }

    /**
     * 筛选 tagPosition 为 2 的订单标签
     */
    fun buildOrderTagResps(orderBean: OrderListBean): ArrayList<OrderTagBeanShow> {
        val result: ArrayList<OrderTagBeanShow> = ArrayList()
        val tagList = orderBean.orderTagResps
        // Same position-"2" filter and style fallback as buildExpressTagResps, applied to a
        // list-page bean. An empty result just adds nothing after the system tags.
        if (tagList.isNullOrEmpty()) return result

        tagList.forEach {
            if ("2" == it.tagPosition) {
                val style: TagDrawableBean =
                    GsonUtils.fromJson(it.tagColor, TagDrawableBean::class.java) ?: OrderTagDrawables.defaultTag()
                val item = OrderTagBeanShow()
                item.content = it.tagName
                item.tagDrawableBean = style
                item.isSystem = false

                result.add(item)
            }
        }
        return result
    }

    /**
     * Wait-take counterpart of buildExpressTagResps. It keeps only position-"2" tags, falls back
     * to the default style, and returns an empty list when the bean has no tags.
     */
    fun buildWaitTakeTagResps(orderBean: WorkerWaitTakePageRequestBean.ListBean): ArrayList<OrderTagBeanShow> {
        val result: ArrayList<OrderTagBeanShow> = ArrayList()
        val tagList = orderBean.orderTagResps
        if (tagList.isNullOrEmpty()) return result

        tagList.forEach {
            if ("2" == it.tagPosition) {
                val style: TagDrawableBean =
                    GsonUtils.fromJson(it.tagColor, TagDrawableBean::class.java) ?: OrderTagDrawables.defaultTag()
                val item = OrderTagBeanShow()
                item.content = it.tagName
                item.tagDrawableBean = style
                item.isSystem = false

                result.add(item)
            }
        }
        return result
    }


    /**
     * 构建订单详情的系统标签
     */
    fun buildExpressDisplayTags(orderBean: ExpressOrderAppDetailRequestBean): ArrayList<OrderTagBeanShow> {
        // Holds only system tags (isSystem true). They are added in this order: elapsed time,
        // creation type with goods tags, one-to-many, then the sign tag. setTagData sorts them
        // afterwards.
        val result: ArrayList<OrderTagBeanShow> = ArrayList()
        // Everything up to the sign tags is built inside bind?.let, although the block reads
        // nothing from the binding. So when bind is null, only the sign tag can be returned.
        bind?.let {
            it.myLet {
                //发出耗时
                if (orderBean.expressStatus != "RECEIVED") {
                    // The elapsed-time tag needs a status other than RECEIVED, appointmentType 2
                    // and a positive timePay. The empty check runs first, so toLong never sees
                    // null or "". A non-numeric timePay makes toLong throw NumberFormatException,
                    // and timePay "0" fails the > 0 test, so no tag is made.
                    if (2 == orderBean.appointmentType && !orderBean.timePay.isNullOrEmpty() && orderBean.timePay.toLong() > 0) {
                        // Worker info is fetched twice. The tag appears only when that bean is
                        // non-null and its appTimeConsumingDisplayStatus is exactly 3; any other
                        // status adds nothing.
                        if (UserManager.getInstance().getWorkerInfo() != null) {
                            val bean =
                                UserManager.getInstance().getWorkerInfo()
                            if (bean != null) {
                                if (bean.appTimeConsumingDisplayStatus == 3) {
                                    val item = OrderTagBeanShow()
                                    // The text combines the label with
                                    // DateUtils.formatElapsedSince of the timePay value. It is
                                    // computed once, when the tags are built, so the shown value
                                    // does not update until setTagData runs again.
                                    item.content = "发出耗时：${
                                        DateUtils.formatElapsedSince(
                                            orderBean.timePay.toLong()
                                        )
                                    }"
                                    // The style and sort key of this tag come from a single cached
                                    // OrderTagBean, which may be absent.
                                    val style: OrderTagBean? =
                                        OrderTagCache.getInstance().getDeliveryTimeSpent()
                                    if (style != null) {
                                        item.tagDrawableBean =
                                            GsonUtils.fromJson(
                                                style.tagColor,
                                                TagDrawableBean::class.java
                                            )
                                        // The cached sorted value becomes the key that sortTags
                                        // receives. The !! means a cached tag without a sorted
                                        // value throws NullPointerException.
                                        item.sort = style.sorted!!
                                    } else {
                                        // With no cached entry, the tag falls back to the default
                                        // style and sort key 0.
                                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                                        item.sort = 0
                                    }


                                    // isSystem true puts this entry in the system group, which
                                    // setTagData draws before the custom tags.
                                    item.isSystem = true
                                    result.add(item)
                                }

                            }
                        }
                    }
                }


                //发单类型配置标记
                //普通发单、二维码发单
                if (orderBean.orderCreationType == OrderCreationType.NormalOrder.type || orderBean.orderCreationType == OrderCreationType.QrCodeOrder.type) {
                    // Normal and QR-code orders get no creation-type tag, only the goods tags from
                    // buildGoodsTags.
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))
                } else if (orderBean.orderCreationType == OrderCreationType.CameraOrder.type) {
                    val item = OrderTagBeanShow()
                    // Camera orders get a fixed receipt label styled by getReceiptOrderType,
                    // followed by the goods tags. Every branch that adds a creation tag adds it
                    // before the goods tags.
                    item.content = "小票发单"
                    val style: OrderTagBean? =
                        OrderTagCache.getInstance().getReceiptOrderType()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                    //拍照发单+货物信息
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))

                } else if (orderBean.orderCreationType == OrderCreationType.BatchOrder.type) {
                    //极速发单
                    val item = OrderTagBeanShow()
                    // Batch orders get this label with the getExpressOrderMode style, and then the
                    // goods tags.
                    item.content = "极速发单"
                    val style: OrderTagBean? =
                        OrderTagCache.getInstance().getExpressOrderMode()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                    //极速发单的货物信息
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))

                } else if (orderBean.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                    //帮买
                    val item = OrderTagBeanShow()
                    // Help-buy orders get this label with the getHelpBuyType style, and then the
                    // goods tags. Creation types that match no branch still get the goods tags.
                    item.content = "帮买"
                    val style: OrderTagBean? = OrderTagCache.getInstance().getHelpBuyType()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                    //帮买的货物信息
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))
                } else {
                    //其他发单类型
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))
                }

                //1对N
                if (orderBean.orderOneToMany != 0) {
                    // Any non-zero orderOneToMany adds a tag, so a value of 3 produces "1对3". Zero
                    // adds nothing.
                    val item = OrderTagBeanShow()
                    item.content = "1对${orderBean.orderOneToMany}"
                    val style: OrderTagBean? = OrderTagCache.getInstance().getOneToManyFlag()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                }


            }
        }

        //签收标记。前台、后台
        if (orderBean.signAction == 2) {
            //后台签收
            val item = OrderTagBeanShow()
            // signAction 2 and signAction 4 each add one sign tag, and any other value adds none.
            // Of the three display builders, only this detail builder adds sign tags.
            item.content = "后台签收"
            // 添加 后台签收 标签
            val style: OrderTagBean? = OrderTagCache.getInstance().getBackgroundSign()
            if (style != null) {
                item.tagDrawableBean = GsonUtils.fromJson(
                    style.tagColor, TagDrawableBean::class.java
                )
                item.sort = style.sorted!!
            } else {
                //使用默认样式
                item.tagDrawableBean = OrderTagDrawables.defaultTag()
                item.sort = 0
            }
            item.isSystem = true
            result.add(item)


        } else if (orderBean.signAction == 4) {
            //付费签收
            val item = OrderTagBeanShow()
            // Paid-sign tag, styled by getPaidSignType with the same cache-or-default rule as the
            // other system tags.
            item.content = "付费签收"
            val style: OrderTagBean? = OrderTagCache.getInstance().getPaidSignType()
            if (style != null) {
                item.tagDrawableBean = GsonUtils.fromJson(
                    style.tagColor, TagDrawableBean::class.java
                )
                item.sort = style.sorted!!
            } else {
                //使用默认样式
                item.tagDrawableBean = OrderTagDrawables.defaultTag()
                item.sort = 0
            }
            item.isSystem = true
            result.add(item)
        }

        // The returned list may be empty when no condition matched, for example a received normal
        // order with no goods data and no one-to-many.
        return result

    }

    /**
     * 构建订单列表的系统标签
     */
    fun buildOrderDisplayTags(orderBean: OrderListBean): ArrayList<OrderTagBeanShow> {
        // Follows the same steps as buildExpressDisplayTags, with two differences: a route-score
        // tag is added after the elapsed-time tag, and no sign tags are added.
        val result: ArrayList<OrderTagBeanShow> = ArrayList()
        bind?.let {
            it.myLet {
                //发出耗时
                if (orderBean.expressStatus != "RECEIVED") {
                    // Elapsed-time rule as in the detail builder: status other than RECEIVED,
                    // appointmentType 2, a positive numeric timePay, and a worker whose display
                    // status is 3.
                    if (2 == orderBean.appointmentType && !orderBean.timePay.isNullOrEmpty() && orderBean.timePay.toLong() > 0) {
                        if (UserManager.getInstance().getWorkerInfo() != null) {
                            val bean =
                                UserManager.getInstance().getWorkerInfo()
                            if (bean != null) {
                                if (bean.appTimeConsumingDisplayStatus == 3) {
                                    val item = OrderTagBeanShow()
                                    item.content = "发出耗时：${
                                        DateUtils.formatElapsedSince(
                                            orderBean.timePay.toLong()
                                        )
                                    }"
                                    val style: OrderTagBean? =
                                        OrderTagCache.getInstance().getDeliveryTimeSpent()
                                    if (style != null) {
                                        item.tagDrawableBean =
                                            GsonUtils.fromJson(
                                                style.tagColor,
                                                TagDrawableBean::class.java
                                            )
                                        // The cached sorted value is copied as the sort key; !!
                                        // requires it to be non-null.
                                        item.sort = style.sorted!!
                                    } else {
                                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                                        item.sort = 0
                                    }


                                    item.isSystem = true
                                    result.add(item)
                                }

                            }
                        }
                    }
                }

                //顺路度
                var def = RoutePlanManager.getScore(orderBean.orderNo)
                // 顺路度向上取整到 5 的倍数
                if (def % 5 != 0) {
                    // Rounds the score up to the next multiple of 5 with integer division. For 62:
                    // 62 / 5 = 12, then (12 + 1) * 5 = 65. A score of 60 passes the % 5 test
                    // unchanged and stays 60.
                    def = (def / 5 + 1) * 5
                }
                // The tag appears only when the rounded score is at least
                // RoutePlanManager.pollInterval and wayfindEnabled is true. Rounding comes first,
                // so a raw 61 is compared as 65.
                if ((def >= RoutePlanManager.pollInterval) && RoutePlanManager.wayfindEnabled) {
                    val item = OrderTagBeanShow()
                    // For a rounded score of 65 the text reads "顺路度:65%".
                    item.content = "顺路度:${def}%"
                    val style: OrderTagBean? = OrderTagCache.getInstance().getRouteConvenience()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)
                }


                //发单类型配置标记
                //普通发单、二维码发单
                if (orderBean.orderCreationType == OrderCreationType.NormalOrder.type || orderBean.orderCreationType == OrderCreationType.QrCodeOrder.type) {
                    // From this point the creation-type, goods and one-to-many tags match the
                    // detail builder branch for branch.
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))
                } else if (orderBean.orderCreationType == OrderCreationType.CameraOrder.type) {
                    val item = OrderTagBeanShow()
                    item.content = "小票发单"
                    val style: OrderTagBean? =
                        OrderTagCache.getInstance().getReceiptOrderType()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                    //拍照发单+货物信息
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))

                } else if (orderBean.orderCreationType == OrderCreationType.BatchOrder.type) {
                    //极速发单
                    val item = OrderTagBeanShow()
                    item.content = "极速发单"
                    val style: OrderTagBean? =
                        OrderTagCache.getInstance().getExpressOrderMode()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                    //极速发单的货物信息
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))

                } else if (orderBean.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                    //帮买
                    val item = OrderTagBeanShow()
                    item.content = "帮买"
                    val style: OrderTagBean? = OrderTagCache.getInstance().getHelpBuyType()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                    //帮买的货物信息
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))
                } else {
                    //其他发单类型
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))
                }

                //1对N
                if (orderBean.orderOneToMany != 0) {
                    val item = OrderTagBeanShow()
                    // The count is shown as it is, so 2 gives "1对2".
                    item.content = "1对${orderBean.orderOneToMany}"
                    val style: OrderTagBean? = OrderTagCache.getInstance().getOneToManyFlag()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                }


            }
        }
        // No sign tag is added for list orders, even when signAction is 2 or 4.
        return result

    }


    /**
     * 构建待取订单的系统标签
     */
    fun buildWaitTakeDisplayTags(orderBean: WorkerWaitTakePageRequestBean.ListBean): ArrayList<OrderTagBeanShow> {
        // Works like buildOrderDisplayTags, with one difference: a CANCELED status also suppresses
        // the elapsed-time tag. No sign tags are added.
        val result: ArrayList<OrderTagBeanShow> = ArrayList()
        bind?.let {
            it.myLet {
                //发出耗时
                if (orderBean.expressStatus != "RECEIVED" && orderBean.expressStatus != "CANCELED") {
                    // The status test before this line rejects both RECEIVED and CANCELED, so
                    // cancelled wait-take orders never show elapsed time.
                    if (2 == orderBean.appointmentType && !orderBean.timePay.isNullOrEmpty() && orderBean.timePay.toLong() > 0) {
                        if (UserManager.getInstance().getWorkerInfo() != null) {
                            val bean =
                                UserManager.getInstance().getWorkerInfo()
                            if (bean != null) {
                                if (bean.appTimeConsumingDisplayStatus == 3) {
                                    val item = OrderTagBeanShow()
                                    item.content = "发出耗时：${
                                        DateUtils.formatElapsedSince(
                                            orderBean.timePay.toLong()
                                        )
                                    }"
                                    val style: OrderTagBean? =
                                        OrderTagCache.getInstance().getDeliveryTimeSpent()
                                    if (style != null) {
                                        item.tagDrawableBean =
                                            GsonUtils.fromJson(
                                                style.tagColor,
                                                TagDrawableBean::class.java
                                            )
                                        item.sort = style.sorted!!
                                    } else {
                                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                                        item.sort = 0
                                    }


                                    item.isSystem = true
                                    result.add(item)
                                }

                            }
                        }
                    }
                }

                //顺路度
                var def = RoutePlanManager.getScore(orderBean.orderNo)
                // 顺路度向上取整到 5 的倍数
                if (def % 5 != 0) {
                    // Same round-up to a multiple of 5: a score of 1 becomes (0 + 1) * 5 = 5, and
                    // 45 stays 45.
                    def = (def / 5 + 1) * 5
                }
                // Needs both the pollInterval threshold and wayfindEnabled, just as on the list
                // page.
                if ((def >= RoutePlanManager.pollInterval) && RoutePlanManager.wayfindEnabled) {
                    val item = OrderTagBeanShow()
                    item.content = "顺路度:${def}%"
                    val style: OrderTagBean? = OrderTagCache.getInstance().getRouteConvenience()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)
                }


                //发单类型配置标记
                //普通发单、二维码发单
                if (orderBean.orderCreationType == OrderCreationType.NormalOrder.type || orderBean.orderCreationType == OrderCreationType.QrCodeOrder.type) {
                    // Creation-type handling matches the other two builders, including the goods
                    // tags for unmatched types.
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))
                } else if (orderBean.orderCreationType == OrderCreationType.CameraOrder.type) {
                    val item = OrderTagBeanShow()
                    item.content = "小票发单"
                    val style: OrderTagBean? =
                        OrderTagCache.getInstance().getReceiptOrderType()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                    //拍照发单+货物信息
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))

                } else if (orderBean.orderCreationType == OrderCreationType.BatchOrder.type) {
                    //极速发单
                    val item = OrderTagBeanShow()
                    item.content = "极速发单"
                    val style: OrderTagBean? =
                        OrderTagCache.getInstance().getExpressOrderMode()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                    //极速发单的货物信息
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))

                } else if (orderBean.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                    //帮买
                    val item = OrderTagBeanShow()
                    item.content = "帮买"
                    val style: OrderTagBean? = OrderTagCache.getInstance().getHelpBuyType()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                    //帮买的货物信息
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))
                } else {
                    //其他发单类型
                    result.addAll(buildGoodsTags(orderBean.goodsInfo, orderBean.goodsWeight))
                }

                //1对N
                if (orderBean.orderOneToMany != 0) {
                    // One-to-many tag, added last before the list is returned for sorting.
                    val item = OrderTagBeanShow()
                    item.content = "1对${orderBean.orderOneToMany}"
                    val style: OrderTagBean? = OrderTagCache.getInstance().getOneToManyFlag()
                    if (style != null) {
                        item.tagDrawableBean = GsonUtils.fromJson(
                            style.tagColor, TagDrawableBean::class.java
                        )
                        item.sort = style.sorted!!
                    } else {
                        //使用默认样式
                        item.tagDrawableBean = OrderTagDrawables.defaultTag()
                        item.sort = 0
                    }
                    item.isSystem = true
                    result.add(item)

                }

            }
        }



        // No sign tags for wait-take orders, whatever their signAction.
        return result

    }


    /**
     * 构建商品信息标签（商品类型、商品重量）
     */
    fun buildGoodsTags(content: String?, weight: String?): ArrayList<OrderTagBeanShow> {
        // Returns zero, one or two system tags: first the goods text, then the weight. Each is
        // styled from its own cache entry, with the default style and sort key 0 as fallback.
        val result: ArrayList<OrderTagBeanShow> = ArrayList()

        if (!content.isNullOrEmpty()) {
            // The inner null check repeats the outer one. Text that contains commas becomes one
            // tag rather than one tag per item, so "A,B,C" is shown as "A B C".
            if (!content.isNullOrEmpty() && content.contains(",")) {
                //逗号替换为空格，合成一个标签展示
                val item = OrderTagBeanShow()
                item.content = content.replace(",", " ")
                val style: OrderTagBean? =
                    OrderTagCache.getInstance().getItemType()
                if (style != null) {
                    item.tagDrawableBean = GsonUtils.fromJson(
                        style.tagColor, TagDrawableBean::class.java
                    )
                    item.sort = style.sorted!!
                } else {
                    //使用默认样式
                    item.tagDrawableBean = OrderTagDrawables.defaultTag()
                    item.sort = 0
                }
                item.isSystem = true
                result.add(item)


            } else {
                // Without a comma the text is used unchanged, with the same item-type style as the
                // merged case.
                val item = OrderTagBeanShow()
                item.content = content
                val style: OrderTagBean? =
                    OrderTagCache.getInstance().getItemType()
                if (style != null) {
                    item.tagDrawableBean = GsonUtils.fromJson(
                        style.tagColor, TagDrawableBean::class.java
                    )
                    item.sort = style.sorted!!
                } else {
                    //使用默认样式
                    item.tagDrawableBean = OrderTagDrawables.defaultTag()
                    item.sort = 0
                }
                item.isSystem = true
                result.add(item)
            }

        }

        if (!weight.isNullOrEmpty()) {
            val item = OrderTagBeanShow()
            // The weight string is not parsed, only given a "kg" suffix, so "2.5" becomes "2.5kg"
            // and any other text passes through as it is.
            item.content = "${weight}kg"
            // Weight tags take their style and sort key from getWeightLevel, or from the default
            // style and 0.
            val style: OrderTagBean? = OrderTagCache.getInstance().getWeightLevel()
            if (style != null) {
                item.tagDrawableBean = GsonUtils.fromJson(
                    style.tagColor, TagDrawableBean::class.java
                )
                item.sort = style.sorted!!
            } else {
                //使用默认样式
                item.tagDrawableBean = OrderTagDrawables.defaultTag()
                item.sort = 0
            }
            item.isSystem = true
            result.add(item)
        }
        return result
    }

    /**
     * Shows goodsMes in the type view, or hides it when null or empty. The weight view is always
     * hidden. Only bindWaitTake calls this, for creation types that match none of its known
     * branches.
     */
    fun bindGoodsSingle(goodsMes: String?, tvGoodsType: TextView, tvGoodsWidget: TextView) {
        if (goodsMes.isNullOrEmpty()) {
            tvGoodsType.visibility = GONE
        } else {
            tvGoodsType.visibility = VISIBLE
            tvGoodsType.text = goodsMes
        }
        // The weight view is hidden here whatever its earlier state, because this path has no
        // weight to show.
        tvGoodsWidget.visibility = GONE
    }

    /**
     * TextView counterpart of buildGoodsTags: commas become spaces, weight gets a "kg" suffix, and
     * each view is hidden when its value is null or empty. Because each branch sets visibility, a
     * view hidden by an earlier call shows again once data arrives.
     */
    fun bindGoodsInfo(
        goodsInfo: String?, tvGoodsType: TextView, tvGoodsWidget: TextView, weight: String?
    ) {
        if (goodsInfo.isNullOrEmpty()) {
            tvGoodsType.visibility = GONE
        } else {
            if (!goodsInfo.isNullOrEmpty() && goodsInfo.contains(",")) {
                tvGoodsType.visibility = VISIBLE
                // Every comma is replaced, so "A,B" shows as "A B" in one TextView.
                tvGoodsType.text = goodsInfo.replace(",", " ")
            } else {
                tvGoodsType.visibility = VISIBLE
                tvGoodsType.text = goodsInfo
            }
        }

        if (weight.isNullOrEmpty()) {
            tvGoodsWidget.visibility = GONE
        } else {
            tvGoodsWidget.visibility = VISIBLE
            // Same unparsed "kg" suffix as the weight tag, so "2.5" shows as "2.5kg".
            tvGoodsWidget.text = "${weight}kg"
        }
    }


    /**
     * Fixed-view rendering for list orders, used when the user type is not 2. It sets the
     * elapsed-time, creation-type, goods, one-to-many and sign views, and leaves containerFlow
     * alone. The lint suppression covers text built by concatenation and set directly on
     * TextViews.
     */
    @SuppressLint("SetTextI18n")
    fun bindOrder(item: OrderListBean) {
        bind?.let {
            it.myLet {

                // RECEIVED hides the elapsed-time view. Otherwise each failed condition in the
                // chain below hides it too, so every path sets its visibility.
                if (item.expressStatus == "RECEIVED") {
                    tvDeliveryTimeSpent.visibility = GONE
                } else {
                    // 发出耗时
                    if (2 == item.appointmentType && !item.timePay.isNullOrEmpty() && item.timePay.toLong() > 0) {
                        if (UserManager.getInstance().getWorkerInfo() != null) {
                            val bean =
                                UserManager.getInstance().getWorkerInfo()
                            if (bean != null) {
                                if (bean.appTimeConsumingDisplayStatus == 3) {
                                    // Shown only when all conditions pass, with the same text the
                                    // tag builders produce.
                                    tvDeliveryTimeSpent.visibility = VISIBLE
                                    tvDeliveryTimeSpent.text =
                                        "发出耗时：${DateUtils.formatElapsedSince(item.timePay.toLong())}"

                                } else tvDeliveryTimeSpent.visibility = GONE

                            } else tvDeliveryTimeSpent.visibility = GONE

                        } else tvDeliveryTimeSpent.visibility = GONE

                    } else tvDeliveryTimeSpent.visibility = GONE

                }
                // Each creation-type branch sets all three creation views, so a recycled view
                // never keeps a stale badge. An unknown type hides all three badges and binds the
                // goods info like the known types.
                if (item.orderCreationType == OrderCreationType.NormalOrder.type || item.orderCreationType == OrderCreationType.QrCodeOrder.type) {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else if (item.orderCreationType == OrderCreationType.CameraOrder.type) {
                    tvOrderCreateXp.visibility = VISIBLE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else if (item.orderCreationType == OrderCreationType.BatchOrder.type) {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = VISIBLE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = VISIBLE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                }

                if (item.orderOneToMany == 0) {
                    tvOneToManyOrderView.visibility = GONE
                } else {
                    tvOneToManyOrderView.visibility = VISIBLE
                    // The background resource is set again on every non-zero bind, along with the
                    // text.
                    tvOneToManyOrderView.setBackgroundResource(R.drawable.stroke_color_f4f5fb_2dp_fill_theme_alpha_8_radius_6)
                    tvOneToManyOrderView.text = "1对${item.orderOneToMany}"
                }

                // signAction 2 shows tvOrderFrontSign and 4 shows tvOrderPaidSign. Any other value
                // hides both, so no sign badge carries over from an earlier bind.
                if (item.signAction == 2) {
                    tvOrderPaidSign.visibility = GONE
                    tvOrderFrontSign.visibility = VISIBLE
                } else if (item.signAction == 4) {
                    tvOrderPaidSign.visibility = VISIBLE
                    tvOrderFrontSign.visibility = GONE
                } else {
                    tvOrderPaidSign.visibility = GONE
                    tvOrderFrontSign.visibility = GONE
                }


            }
        }
    }

    /**
     * Fixed-view rendering for wait-take orders. Unlike bindOrder, CANCELED also hides the
     * elapsed-time view, the route-score view is set, unmatched creation types show goodsMes
     * through bindGoodsSingle, and both sign views are always hidden.
     */
    @SuppressLint("SetTextI18n")
    fun bindWaitTake(item: WorkerWaitTakePageRequestBean.ListBean) {
        bind?.let {
            it.myLet {

                // Both RECEIVED and CANCELED hide the elapsed-time view here, matching
                // buildWaitTakeDisplayTags.
                if (item.expressStatus == "RECEIVED" || item.expressStatus == "CANCELED") {
                    tvDeliveryTimeSpent.visibility = GONE
                } else {
                    // 发出耗时
                    if (2 == item.appointmentType && !item.timePay.isNullOrEmpty() && item.timePay.toLong() > 0) {
                        if (UserManager.getInstance().getWorkerInfo() != null) {
                            val bean =
                                UserManager.getInstance().getWorkerInfo()
                            if (bean != null) {
                                if (bean.appTimeConsumingDisplayStatus == 3) {
                                    tvDeliveryTimeSpent.visibility = VISIBLE
                                    tvDeliveryTimeSpent.text =
                                        "发出耗时：${DateUtils.formatElapsedSince(item.timePay.toLong())}"

                                } else tvDeliveryTimeSpent.visibility = GONE

                            } else tvDeliveryTimeSpent.visibility = GONE

                        } else tvDeliveryTimeSpent.visibility = GONE

                    } else tvDeliveryTimeSpent.visibility = GONE

                }
                // The score is rounded up to a multiple of 5 exactly as in the tag builders, so
                // the two display modes show the same number.
                var def = RoutePlanManager.getScore(item.orderNo)
                // 顺路度向上取整到 5 的倍数
                if (def % 5 != 0) {
                    def = (def / 5 + 1) * 5
                }
                // Both branches set visibility, so a view shown for one order is hidden for the
                // next order if it fails the threshold.
                if ((def >= RoutePlanManager.pollInterval) && RoutePlanManager.wayfindEnabled
                ) {
                    // For a raw score of 73 this shows "顺路度:75%".
                    tvOrderWayScore.text = "顺路度:${def}%"
                    tvOrderWayScore.visibility = VISIBLE
                } else {
                    tvOrderWayScore.visibility = GONE
                }


                // Every creation-type branch sets all three badge views, so one order's badge
                // never stays on the next.
                if (item.orderCreationType == OrderCreationType.NormalOrder.type || item.orderCreationType == OrderCreationType.QrCodeOrder.type) {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else if (item.orderCreationType == OrderCreationType.CameraOrder.type) {
                    tvOrderCreateXp.visibility = VISIBLE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else if (item.orderCreationType == OrderCreationType.BatchOrder.type) {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = VISIBLE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = VISIBLE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = GONE
                    // Only in this method does an unmatched creation type switch to goodsMes and
                    // drop the weight view.
                    bindGoodsSingle(item.goodsMes, tvGoodsType, tvGoodsWidget)
                }


                if (item.orderOneToMany == 0) {
                    tvOneToManyOrderView.visibility = GONE
                } else {
                    tvOneToManyOrderView.visibility = VISIBLE
                    tvOneToManyOrderView.setBackgroundResource(R.drawable.stroke_color_f4f5fb_2dp_fill_theme_alpha_8_radius_6)
                    tvOneToManyOrderView.text = "1对${item.orderOneToMany}"
                }

                // Both sign views are hidden on every wait-take bind.
                tvOrderPaidSign.visibility = GONE
                tvOrderFrontSign.visibility = GONE
            }
        }
    }

    /**
     * Fixed-view rendering for the order detail bean. The elapsed-time, creation-type, goods,
     * one-to-many and sign logic is the same as bindOrder, with RECEIVED as the only status that
     * hides elapsed time.
     */
    @SuppressLint("SetTextI18n")
    fun bindExpress(item: ExpressOrderAppDetailRequestBean) {
        bind?.let {
            it.myLet {

                // Only RECEIVED hides the elapsed-time view here; a cancelled detail order can
                // still show it when the other conditions hold.
                if (item.expressStatus == "RECEIVED") {
                    tvDeliveryTimeSpent.visibility = GONE
                } else {
                    // 发出耗时
                    if (2 == item.appointmentType && !item.timePay.isNullOrEmpty() && item.timePay.toLong() > 0) {
                        if (UserManager.getInstance().getWorkerInfo() != null) {
                            val bean =
                                UserManager.getInstance().getWorkerInfo()
                            if (bean != null) {
                                if (bean.appTimeConsumingDisplayStatus == 3) {
                                    tvDeliveryTimeSpent.visibility = VISIBLE
                                    tvDeliveryTimeSpent.text =
                                        "发出耗时：${DateUtils.formatElapsedSince(item.timePay.toLong())}"

                                } else tvDeliveryTimeSpent.visibility = GONE

                            } else tvDeliveryTimeSpent.visibility = GONE

                        } else tvDeliveryTimeSpent.visibility = GONE

                    } else tvDeliveryTimeSpent.visibility = GONE

                }
                // Same creation-type handling as bindOrder; unmatched types still use
                // bindGoodsInfo with the weight.
                if (item.orderCreationType == OrderCreationType.NormalOrder.type || item.orderCreationType == OrderCreationType.QrCodeOrder.type) {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else if (item.orderCreationType == OrderCreationType.CameraOrder.type) {
                    tvOrderCreateXp.visibility = VISIBLE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else if (item.orderCreationType == OrderCreationType.BatchOrder.type) {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = VISIBLE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else if (item.orderCreationType == OrderCreationType.HelpBuyOrder.type) {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = VISIBLE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                } else {
                    tvOrderCreateXp.visibility = GONE
                    tvOrderCreateExtreFast.visibility = GONE
                    tvOrderHelpBug.visibility = GONE
                    bindGoodsInfo(
                        item.goodsInfo, tvGoodsType, tvGoodsWidget, item.goodsWeight
                    )
                }

                // Zero hides the one-to-many view, and any other value shows "1对N" on the reset
                // background.
                if (item.orderOneToMany == 0) {
                    tvOneToManyOrderView.visibility = GONE
                } else {
                    tvOneToManyOrderView.visibility = VISIBLE
                    tvOneToManyOrderView.setBackgroundResource(R.drawable.stroke_color_f4f5fb_2dp_fill_theme_alpha_8_radius_6)
                    tvOneToManyOrderView.text = "1对${item.orderOneToMany}"
                }

                // Same sign mapping as bindOrder: 2 shows front sign, 4 shows paid sign, anything
                // else hides both.
                if (item.signAction == 2) {
                    tvOrderPaidSign.visibility = GONE
                    tvOrderFrontSign.visibility = VISIBLE
                } else if (item.signAction == 4) {
                    tvOrderPaidSign.visibility = VISIBLE
                    tvOrderFrontSign.visibility = GONE
                } else {
                    tvOrderPaidSign.visibility = GONE
                    tvOrderFrontSign.visibility = GONE
                }


            }
        }
    }

    /**
     * 对应业务设置数据
     * */
    fun <T> setTagData(items: T) {
        // Chooses the path from the runtime type with `is` smart casts. The type parameter does
        // not limit the argument, so a value of any other type changes nothing.
        if (items is WorkerWaitTakePageRequestBean.ListBean) {
            // User type 2 selects flex-tag mode. Every other user type falls through to the
            // matching fixed-view bind method.
            if (UserManager.getInstance().getUserType() == 2) {

                // System and custom tags are sorted separately and then joined. So a custom tag
                // always comes after every system tag, whatever its sort key.
                val orderTagDetailData = buildWaitTakeDisplayTags(items)
                val orderTagResps = buildWaitTakeTagResps(items)
                val orderTagPlay: List<OrderTagBeanShow> =
                    OrderTagDrawables.sortTags(orderTagDetailData)
                val orderTagResp: List<OrderTagBeanShow> =
                    OrderTagDrawables.sortTags(orderTagResps)
                val all = ArrayList<OrderTagBeanShow>()
                all.addAll(orderTagPlay)//系统标签
                all.addAll(orderTagResp)//非系统标签
                // showTags clears the previous tags before drawing this list.
                this.showTags(all)

            } else bindWaitTake(items)
        } else if (items is OrderListBean) {
            // Same flex-tag versus fixed-view choice for list beans, using the list builders and
            // bindOrder.
            if (UserManager.getInstance().getUserType() == 2) {

                val orderTagDetailData = buildOrderDisplayTags(items)
                val orderTagResps = buildOrderTagResps(items)
                val orderTagPlay: List<OrderTagBeanShow> =
                    OrderTagDrawables.sortTags(orderTagDetailData)
                val orderTagResp: List<OrderTagBeanShow> =
                    OrderTagDrawables.sortTags(orderTagResps)
                val all = ArrayList<OrderTagBeanShow>()
                all.addAll(orderTagPlay)//系统标签
                all.addAll(orderTagResp)//非系统标签
                this.showTags(all)

            } else bindOrder(items)
        } else if (items is ExpressOrderAppDetailRequestBean) {
            // Same choice for detail beans. Here the system tags can include sign tags, which the
            // other two builders never add.
            if (UserManager.getInstance().getUserType() == 2) {

                val orderTagDetailData = buildExpressDisplayTags(items)
                val orderTagResps = buildExpressTagResps(items)
                val orderTagPlay: List<OrderTagBeanShow> =
                    OrderTagDrawables.sortTags(orderTagDetailData)
                val orderTagResp: List<OrderTagBeanShow> =
                    OrderTagDrawables.sortTags(orderTagResps)
                val all = ArrayList<OrderTagBeanShow>()
                all.addAll(orderTagPlay)//系统标签
                all.addAll(orderTagResp)//非系统标签
                this.showTags(all)

            } else bindExpress(items)
        }
    }
}
