/*
 * Turns an order detail bean into display data: settlement income lines, goods labels, a remark
 * string and a type badge, plus two mappings of numeric order type and state. buildIncomeItems
 * appends lines in a fixed order, so list order is display order. It starts with one base
 * settlement line chosen by cancel status or creation type, then adds special delivery, tip,
 * reward, nonzero overflow entries, transfer and the two on-time rewards. Every method is
 * stateless and reads only its arguments.
 */
package app.util

import android.text.TextUtils
import android.widget.TextView
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean
import com.dalrotor.driver.bean.ExpressOrderOverflowListBean
import com.dalrotor.driver.bean.OrderCreationType

object OrderFeeCalculator {

    fun buildIncomeItems(response: ExpressOrderAppDetailRequestBean): List<ExpressOrderOverflowListBean> {
        val items = ArrayList<ExpressOrderOverflowListBean>()
        // A cancelled order gets the cancel settlement line instead of a mileage line, plus a
        // goods-return line only when returnStatus is 2; the extra fee lines below are still
        // appended.
        if (response.expressStatus == "CANCELED") {
            items.add(ExpressOrderOverflowListBean("取消订单结算款", response.cancelWorkerIncomeAmount))
            val returnStatus = response.returnStatus
            if (returnStatus != null && returnStatus == 2) {
                items.add(ExpressOrderOverflowListBean("物返单结算款", response.goodsReturnFee))
            }
        } else {
            // Integer-only sum of subsidy and carriage, where a value containing a dot is skipped
            // rather than rounded. Example: subsidy "12" and carriage "8" give "20", while subsidy
            // "12.5" and carriage "8" give "8". A non-numeric subsidy throws before carriage is
            // read, leaving the total at 0.
            var mileageTotal = 0L
            try {
                if (!TextUtils.isEmpty(response.workerSubsidyFee)) {
                    val subsidy = response.workerSubsidyFee
                    if (!subsidy.contains(".")) {
                        mileageTotal += subsidy.toLong()
                    }
                }
                if (!TextUtils.isEmpty(response.workerIncomeCarriageFee)) {
                    val carriage = response.workerIncomeCarriageFee
                    if (!carriage.contains(".")) {
                        mileageTotal += carriage.toLong()
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            // A creation type outside all branches below gets no base settlement line at all.
            val type = response.orderCreationType
            if (type == OrderCreationType.NormalOrder.type ||
                type == OrderCreationType.QrCodeOrder.type ||
                type == OrderCreationType.HelpBuyOrder.type
            ) {
                items.add(ExpressOrderOverflowListBean("(里程+重量)结算", mileageTotal.toString()))
            } else if (type == OrderCreationType.CameraOrder.type ||
                type == OrderCreationType.BatchOrder.type
            ) {
                // Camera and batch orders show the base line only while expressStatus is
                // "RECEIVED"; in any other status it is left out.
                if (response.expressStatus == "RECEIVED") {
                    items.add(ExpressOrderOverflowListBean("(里程+重量)结算", mileageTotal.toString()))
                }
            } else if (type == OrderCreationType.PetCar2.type ||
                type == OrderCreationType.PetCar.type
            ) {
                items.add(ExpressOrderOverflowListBean("里程+宠物体型+体重收入", mileageTotal.toString()))
            } else if (type == OrderCreationType.FlowerCar2.type ||
                type == OrderCreationType.FlowerCar.type
            ) {
                items.add(ExpressOrderOverflowListBean("里程+鲜花收入", mileageTotal.toString()))
            } else if (type == OrderCreationType.FlowerBasketCar2.type ||
                type == OrderCreationType.FlowerBasketCar.type
            ) {
                items.add(ExpressOrderOverflowListBean("里程+花篮收入", mileageTotal.toString()))
            } else if (type == OrderCreationType.CakeCar2.type ||
                type == OrderCreationType.CakeCar.type
            ) {
                items.add(ExpressOrderOverflowListBean("里程+蛋糕收入", mileageTotal.toString()))
            } else if (type == OrderCreationType.Tricycle.type ||
                type == OrderCreationType.SedanCar.type ||
                type == OrderCreationType.MiniBus.type ||
                type == OrderCreationType.MediumVan.type ||
                type == OrderCreationType.FlatCar.type ||
                type == OrderCreationType.Trucks.type
            ) {
                items.add(ExpressOrderOverflowListBean("里程收入", mileageTotal.toString()))
            }
        }

        val specialFeeA = response.workerSpecialDeliveryTakeOrderPrice
        // An empty, null or unparsable value is treated as zero and the line is omitted.
        if ((specialFeeA?.toDoubleOrNull() ?: 0.0) > 0) {
            // The label comes from specialDeliveryDetailKey, and the amount is the original
            // string, not the parsed number.
            items.add(
                ExpressOrderOverflowListBean(
                    response.specialDeliveryDetailKey,
                    response.workerSpecialDeliveryTakeOrderPrice,
                ),
            )
        }

        // The tip is skipped only when empty or exactly "0"; this is a string comparison, so
        // "0.00" still produces a line.
        if (!TextUtils.isEmpty(response.workerIncomeTotalTipFee) && "0" != response.workerIncomeTotalTipFee) {
            items.add(ExpressOrderOverflowListBean("小费结算款", response.workerIncomeTotalTipFee))
        }

        // This uses the same string test as the tip, so only an empty value or the literal "0" is
        // left out.
        if (!TextUtils.isEmpty(response.rewardFee) && "0" != response.rewardFee) {
            items.add(ExpressOrderOverflowListBean("接单悬赏结算款", response.rewardFee))
        }

        // Overflow entries are added unchanged, filtered by workerAmount with the same
        // empty-or-"0" rule; a null or empty list adds nothing.
        val overflowList = response.expressOrderOverflowList
        if (overflowList != null && overflowList.size > 0) {
            for (overflow in overflowList) {
                if (!TextUtils.isEmpty(overflow.workerAmount) && "0" != overflow.workerAmount) {
                    items.add(overflow)
                }
            }
        }

        if (!TextUtils.isEmpty(response.transferWorkerAmount)) {
            val transferFeeF = response.transferWorkerAmount
            // Checked for emptiness first; an unparsable value is treated as zero.
            if ((transferFeeF?.toDoubleOrNull() ?: 0.0) > 0) {
                items.add(ExpressOrderOverflowListBean("订单转单结算款", response.transferWorkerAmount))
            }
        }

        // Whether an on-time reward line appears depends on the remark, not the amount. A remark
        // with an empty amount still yields a line, and an amount without a remark yields none.
        // The remark is shown in full-width brackets after the label.
        if (!TextUtils.isEmpty(response.pickupRewardRemark)) {
            items.add(
                ExpressOrderOverflowListBean(
                    "准时取单奖励（${response.pickupRewardRemark}）",
                    response.pickupRewardAmount,
                ),
            )
        }
        if (!TextUtils.isEmpty(response.receivedRewardRemark)) {
            items.add(
                ExpressOrderOverflowListBean(
                    "准时送达奖励（${response.receivedRewardRemark}）",
                    response.receivedRewardAmount,
                ),
            )
        }

        return items
    }

    /**
     * Returns two labels for QR-code and normal orders, the goods text and then the weight with a
     * "kg" suffix (weight 3 gives "3kg"). Every other type returns one label. Commas in the goods
     * text become spaces, so "a,b" shows as "a b".
     */
    fun buildGoodsLabels(item: ExpressOrderAppDetailRequestBean): List<String> {
        val labels = ArrayList<String>()
        val type = item.orderCreationType
        if (type == OrderCreationType.QrCodeOrder.type || type == OrderCreationType.NormalOrder.type) {
            if (!TextUtils.isEmpty(item.goodsInfo)) {
                val goods = item.goodsInfo
                if (goods.contains(",")) {
                    labels.add(goods.replace(",", " "))
                } else {
                    labels.add(item.goodsInfo)
                }
            } else {
                // An empty goodsInfo is still added as the first label, so the weight always stays
                // second.
                labels.add(item.goodsInfo)
            }
            labels.add("${item.goodsWeight}kg")
        } else if (type == OrderCreationType.CameraOrder.type ||
            type == OrderCreationType.BatchOrder.type ||
            type == OrderCreationType.HelpBuyOrder.type
        ) {
            labels.add(item.goodsInfo)
        } else if (type == OrderCreationType.Tricycle.type) {
            labels.add("三轮车")
        } else if (type == OrderCreationType.SedanCar.type) {
            labels.add("小轿车")
        } else if (type == OrderCreationType.MiniBus.type) {
            labels.add("小面包")
        } else if (type == OrderCreationType.MediumVan.type) {
            labels.add("中型面包")
        } else if (type == OrderCreationType.FlatCar.type) {
            labels.add("小型平板")
        } else if (type == OrderCreationType.Trucks.type) {
            labels.add("4.2米货车")
        } else {
            labels.add(item.goodsMes)
        }
        return labels
    }

    /**
     * Type 4 in state 2 and any type above 4 collapse to 1, and everything else passes through.
     * Examples: (4,1) gives 4, (4,2) gives 1, (6,0) gives 1, (3,0) gives 3.
     */
    fun normalizeType(orderType: Int, state: Int): Int {
        return if (orderType == 4 && state == 2) 1 else if (orderType > 4) 1 else orderType
    }

    /**
     * With useNormalized the result equals normalizeType. Without it, only type 4 in state 1 gives
     * 4 and every other input gives 1, for example (3,0,false) gives 1.
     */
    fun resolveOrderState(orderType: Int, state: Int, useNormalized: Boolean): Int {
        val result = 1
        if (useNormalized) {
            if (orderType == 4 && state == 2) {
                return 1
            }
            if (orderType > 4) {
                return 1
            }
            return orderType
        }
        if (orderType == 4 && state == 1) {
            return 4
        }
        return result
    }

    /**
     * Type 4 uses the remark alone with no prefix and ignores extraRemark. Other types put the
     * extra remark first after the prefix, separated by ";", so remark "r" and extra "e" give
     * "备注：e;r". When both are empty the builder stays empty.
     */
    fun buildRemark(type: Int, remark: String?, extraRemark: String?, detail: String?): StringBuilder {
        val builder = StringBuilder("")
        if (type == 4) {
            builder.append(if (TextUtils.isEmpty(remark)) "" else remark)
        } else if (!TextUtils.isEmpty(remark) && !TextUtils.isEmpty(extraRemark)) {
            builder.append("备注：")
            builder.append(extraRemark)
            builder.append(";")
            builder.append(remark)
        } else if (!TextUtils.isEmpty(remark) && TextUtils.isEmpty(extraRemark)) {
            builder.append("备注：")
            builder.append(remark)
        } else if (TextUtils.isEmpty(remark) && !TextUtils.isEmpty(extraRemark)) {
            builder.append("备注：")
            builder.append(extraRemark)
        }
        return builder
    }

    /**
     * Sets label text and background for five groups of creation types and returns at the first
     * match. Flower and flower-basket orders share one drawable but have different text. A type in
     * none of the groups changes nothing, so the view keeps whatever badge it already showed.
     */
    fun applyOrderTypeBadge(orderType: Int?, textview: TextView) {
        if (orderType == OrderCreationType.NormalOrder.type ||
            orderType == OrderCreationType.QrCodeOrder.type ||
            orderType == OrderCreationType.CameraOrder.type ||
            orderType == OrderCreationType.BatchOrder.type ||
            orderType == OrderCreationType.HelpBuyOrder.type
        ) {
            textview.text = "快送"
            textview.setBackgroundResource(R.drawable.bg_tag_express)
            return
        }
        if (orderType == OrderCreationType.FlowerCar2.type || orderType == OrderCreationType.FlowerCar.type) {
            textview.text = "花束"
            textview.setBackgroundResource(R.drawable.bg_tag_flower)
            return
        }
        if (orderType == OrderCreationType.CakeCar2.type || orderType == OrderCreationType.CakeCar.type) {
            textview.text = "蛋糕"
            textview.setBackgroundResource(R.drawable.bg_tag_cake)
            return
        }
        if (orderType == OrderCreationType.FlowerBasketCar2.type || orderType == OrderCreationType.FlowerBasketCar.type) {
            textview.text = "花篮"
            textview.setBackgroundResource(R.drawable.bg_tag_flower)
            return
        }
        if (orderType == OrderCreationType.Tricycle.type ||
            orderType == OrderCreationType.SedanCar.type ||
            orderType == OrderCreationType.MiniBus.type ||
            orderType == OrderCreationType.MediumVan.type ||
            orderType == OrderCreationType.FlatCar.type ||
            orderType == OrderCreationType.Trucks.type
        ) {
            textview.text = "货运"
            textview.setBackgroundResource(R.drawable.bg_tag_freight)
            return
        }
        if (orderType == OrderCreationType.PetCar2.type || orderType == OrderCreationType.PetCar.type) {
            textview.text = "宠物"
            textview.setBackgroundResource(R.drawable.bg_tag_pet)
        }
    }
}
