/*
 * Holds one order's data as a serializable bean: its identity, pickup and delivery addresses and
 * contacts, time stamps, countdowns, and many fee and rate values, most of them stored as strings.
 * Equality and hashing rest only on orderNo, so the same order loaded twice matches in
 * collections. A few getters derive a value instead of returning the raw field. Distances to the
 * from and to locations are computed through RouteHelper and cached in fields, countdowns are
 * reduced by the seconds elapsed since requestTime, and some empty strings get defaults.
 * orderCreationType steers several of these derivations; its getter reports 5 as 1, while the
 * internal checks read the raw value.
 */
package com.dalrotor.driver.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import app.util.RouteHelper;

/**
 * Serializable writes every instance field, including the cached distances and the selection flag,
 * because none is transient. Serializing an instance whose tag list or help-buy detail is non-null
 * also needs those objects to be serializable.
 */
public class OrderListBean implements Serializable {

    private int designateType;
    private String id;
    /**
     * Sole key of equals and hashCode. Changing it while the bean is in a HashSet, or is a HashMap
     * key, leaves it under its old hash, where lookups no longer find it.
     */
    private String orderNo;
    private int orderType;
    private int pageNo;
    private int pageSize;
    private int appointmentType;
    private String appointmentTime;
    private String existFaceToFaceTransfer;
    // 是否存在面对面提货 "" 表示不存在,9表示存在,面对面交易单审核通过: 收货地址的安全码(面对面) ,未通过:"暂无面对面任务"
    private int signAction;
    //文件上传方式（1手绘实时定位，2手绘不需定位,3正常下单流程,4商家加购）
    private int orderCreationType;
    private String cancelReason;
    //取消单据原因
    private String cancelWorkerIncomeAmount;
    //任务单取消按时间比例计算多少价格给配送员
    private String fromLocation;
    private String fromAddress;
    /**
     * getDistanceToTo passes this unchanged to RouteHelper.getDistanceMeters, and fromLocation
     * plays the same part for getDistanceToFrom. Once a non-zero distance is cached, changing the
     * location no longer changes the distance returned.
     */
    private String toLocation;
    private String toAddress;
    private String customerId;
    private int customerType;
    private String customerPhone;
    private String customerNote;
    private String customerNickName;
    private List<OrderTagBean> orderTagResps;
    private String fromPhone;
    private String fromName;
    private String toPhone;
    private String toName;
    //收货方地址
    private String timeCreateOrder;

    //TODO 时间 start
    private String timePay;
    //支付时间（预定单为创建时间，加急单为提货时间）
    private String timePickup;
    //发单时间（预定单点发单后修改）
    private String timeDistribution;
    //接单时间
    private String timePicking;
    //取货时间
    private String timePayDelay;
    //支付时间延时
    private String timeTake;
    //送达时间
    private String timeComplete;
    //完成时间
    private String timePayEnd;
    //付款截止)时间
    private String timeCancel;
    //取消时间 end

    //TODO  工单处理剩余时间 start
    private String timeRemaining;
    //工单处理剩余时间（分钟）
    private int countdownTimeFlag;
    //预计超过提货时效剩余时间（分钟）
    private String pickUpCountdownTime;
    /**
     * Only stored and returned for callers; unlike pickUpCountdownTime, nothing in this class
     * parses it or uses it in a computation.
     */
    private String pickUpCountdownTimeStamp;
    //预计超过提货时效结束的时间戳
    private String distributionCountdownTime;
    /**
     * Like pickUpCountdownTimeStamp, this is stored and returned as is; distributionCountdownTime
     * is the value the countdown methods parse.
     */
    private String distributionCountdownTimeStamp;
    //预计超过送达时效结束的时间戳
    private String pickUpLimitTime;
    //提货时效时间
    private String distributionLimitTime;
    //送单时效时间 end

    //TODO  订单中心相关金额 start
    private String goodsWeight;
    //货物重量calculateRuleValue
    private String goodsInfo;
    //物品描述calculateRuleValue
    private String goodsMes;
    //货物描述calculateRuleValue
    private String goodsReturnImg;
    //返回货物照片calculateRuleValue
    private String goodsReturnFee;
    //返回货物费用calculateRuleValue
    private String pickupRewardRemark;//是否有提货多上传图片
    private String pickupRewardAmount;//提货多上传图片加钱

    private String receivedRewardAmount;
    //	送达多上传的图片加钱
    private String receivedRewardRemark;
    //送达多上传图片标识
    private String tipFee;
    //提货费
    private String defaultRuleFee;
    //规则费
    private String weightFee;
    //重量费用
    private String customerRuleFee;
    //手绘底价
    private String distanceFee;
    //距离费用
    private String totalTipFee;
    //打赏费用
    private String customerTotalOverflowAmount;
    //订单金额
    private String workerTotalOverflowAmount;
    //配送骑手订单溢价金额
    private String companyIncomeTipRate;
    //公司小费利润比例
    private String companyIncomeTipFee;
    //公司小费利润
    private String companyIncomeCarriageRate;
    //公司运费利润比例
    private String companyIncomeCarriageFee;
    //公司运费利润
    private String workerIncomeTipRate;
    //骑手小费获取比例
    private String workerIncomeTipFee;
    //骑手小费获取
    private String workerSpecialDeliveryTakeOrderPrice;
    //'专送单抢单底价'
    private String workerSubsidyFee;
    //骑手运费
    private String workerIncomeCarriageRate;
    //骑手运费获取比例
    private String workerIncomeCarriageFee;
    //骑手运费
    private String workerIncomeTotalTipFee;
    //骑手小费+其他费用
    private String workerIncomeTotalFee;
    //骑手运费+其他费用
    private String workerSubsidyRate;
    //骑手补贴获取比例
    private String isTransfer;
    //	是否收规划路径费用(0收费，1不收费)
    private String planRouteMileageNum;
    //	规划路径多收取公里数
    private String planRouteMinuteNum;
    //	规划路径多收取分钟
    private String signDesc;
    //签收描述
    private String signProof;
    //	签收凭证
    private int isCompelSign;
    //			是否代签 (0不是1是)
    private String signPenaltyAmount;
    //	代签罚款金额(商家承担)

    private String transferWorkerAmount;
    //转单单转单任务金额（转单任务金额*百分比）

    private String helpBuyPrices;

    private String expressStatus;
    //快递柜单状态

    private int expressStatusSort;
    //快递柜状取件状态排序
    private String expressWorkerName;
    //	快递员姓名

    private String expressWorkerPhone;
    //	快递员电话

    private String expressWorkerId;
    //	快递员ID


    private String fromAddressDetail;
    private String fromAddressExtra;
    private String toAddressDetail;
    private String toAddressExtra;

    private String orderOneToManyDesc;
    //订单一对多自定义文本(预留)

    private int orderOneToMany;
    //是否为订单一对多（1是0否）

    private String userGroupId;
    //客户用户群id

    private String rangeRadius;

    /**
     * Read together with orderCreationType 4: helpBuyType 1 makes getDistanceToFrom report 0
     * without a lookup, and helpBuyType 2 makes isHaveFromAddr return true.
     */
    private int helpBuyType;
    private ExpressOrderHelpBuyBean expressOrderHelpBuyDetailDt;
    //TODO 计算金额相关 end

    /**
     * 抢单限时备注
     */
    private String orderRequirement;

    /**
     * Baseline for getDistributionDownTime and getPickDownTime, which subtract it from
     * System.currentTimeMillis, so it is read as epoch milliseconds. It is null until set, and
     * both methods unbox it once their countdown string is non-empty.
     */
    private Long requestTime;
    //本地封装数据的时间戳

    private boolean isSelectItem;
    //列表绑定的添加参数

    /** 交易单**/
    private String photoOrderImg; //图片
    private int distributionProveFlag;
    private String pickupProveFlag;//送达验证码


    /**
     * 外卖来源 单号, 010201:美团 010202:饿了么 010203:百度
     */
    private String sourceOrderPlatform;

    private String sourceOrderNo;

    private String sourceOrderSeq;
    /** 交易单**/

    //取货状态：1-待取货，2-已取货，3-未找到，4-已取消
    private Integer returnStatus;
    private Long taskOrderId;


    /**
     * 活动单标识
     */
    private String isActivityOrder;

    /**
     * Overload for the concrete type that compares only orderNo, through TextUtils.equals. That
     * call accepts null on either side, so two beans whose orderNo are both null count as equal.
     * Every other field, fees and status included, is ignored.
     */
    public boolean equals(OrderListBean item) {
        if (TextUtils.equals(orderNo, item.getOrderNo())) {
            return true;
        }

        return false;
    }

    /**
     * instanceof is false for null and for unrelated types, so those give false before the cast. A
     * subclass instance passes the check and is compared by orderNo as well.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof OrderListBean && equals((OrderListBean) o);
    }

    /**
     * Agrees with equals: beans with equal orderNo strings share String.hashCode, and all beans
     * with a null orderNo, which equals treats as equal, hash to 0.
     */
    @Override
    public int hashCode() {
        return orderNo == null ? 0 : orderNo.hashCode();
    }

    public String getTransferWorkerAmount() {
        return transferWorkerAmount;
    }

    public void setTransferWorkerAmount(String transferWorkerAmount) {
        this.transferWorkerAmount = transferWorkerAmount;
    }

    public String getHelpBuyPrices() {
        return helpBuyPrices;
    }

    public void setHelpBuyPrices(String helpBuyPrices) {
        this.helpBuyPrices = helpBuyPrices;
    }

    public ExpressOrderHelpBuyBean getExpressOrderHelpBuyDetailDt() {
        return expressOrderHelpBuyDetailDt;
    }

    public void setExpressOrderHelpBuyDetailDt(ExpressOrderHelpBuyBean expressOrderHelpBuyDetailDt) {
        this.expressOrderHelpBuyDetailDt = expressOrderHelpBuyDetailDt;
    }

    public int getOrderOneToMany() {
        return orderOneToMany;
    }

    public void setOrderOneToMany(int orderOneToMany) {
        this.orderOneToMany = orderOneToMany;
    }

    public String getOrderOneToManyDesc() {
        return orderOneToManyDesc;
    }

    public void setOrderOneToManyDesc(String orderOneToManyDesc) {
        this.orderOneToManyDesc = orderOneToManyDesc;
    }

    /**
     * Cache for getDistanceToFrom, where 0 means not computed yet; distanceToTo on the next line
     * caches getDistanceToTo under the same rule.
     */
    private float distanceToFrom; //当前位置距商家距离
    private float distanceToTo; //当前位置距客户距离

    public String getPlanRouteMinuteNum() {
        return planRouteMinuteNum;
    }

    public void setPlanRouteMinuteNum(String planRouteMinuteNum) {
        this.planRouteMinuteNum = planRouteMinuteNum;
    }

    public String getPlanRouteMileageNum() {
        return planRouteMileageNum;
    }

    public void setPlanRouteMileageNum(String planRouteMileageNum) {
        this.planRouteMileageNum = planRouteMileageNum;
    }

    /**
     * Null and empty both come back as "0", so a caller that parses the result as a number never
     * receives an empty string.
     */
    public String getWorkerSpecialDeliveryTakeOrderPrice() {
        if (TextUtils.isEmpty(workerSpecialDeliveryTakeOrderPrice)) {
            return "0";
        }

        return workerSpecialDeliveryTakeOrderPrice;
    }

    public void setWorkerSpecialDeliveryTakeOrderPrice(String workerSpecialDeliveryTakeOrderPrice) {
        this.workerSpecialDeliveryTakeOrderPrice = workerSpecialDeliveryTakeOrderPrice;
    }

    /**
     * 骑手订单溢价金额
     *
     * @return
     */
    public String getWorkerTotalOverflowAmount() {
        // Unlike getWorkerSpecialDeliveryTakeOrderPrice, this returns the raw field, so null
        // reaches the caller when the value was never set.
        return workerTotalOverflowAmount;
    }

    public void setWorkerTotalOverflowAmount(String workerTotalOverflowAmount) {
        this.workerTotalOverflowAmount = workerTotalOverflowAmount;
    }


    /**
     * Selection state for a list. equals and hashCode ignore it, so a selected copy and an
     * unselected copy of the same order are still equal.
     */
    public boolean isSelectItem() {
        return isSelectItem;
    }

    public void setSelectItem(boolean selectItem) {
        isSelectItem = selectItem;
    }

    /**
     * Computes lazily. While the cache is 0, it checks the raw orderCreationType: types 2 and 3,
     * for which isHaveToAddr is false, keep 0, and any other type asks RouteHelper for toLocation.
     * Because 0 doubles as the not-computed mark, those two types, or a lookup that yields 0,
     * repeat the check on each call. Any non-zero result is returned from then on without another
     * lookup. Since the raw field is read, type 5 takes the lookup branch just as type 1 does.
     */
    public float getDistanceToTo() {
        if (distanceToTo == 0) {
            if (orderCreationType == 2 || orderCreationType == 3) {
                distanceToTo = 0;
            } else {
                distanceToTo = RouteHelper.getDistanceMeters(toLocation);
            }
        }

        return distanceToTo;
    }


    /**
     * Caches the same way as getDistanceToTo, but only orderCreationType 4 with helpBuyType 1
     * skips the lookup. For example, type 4 with helpBuyType 2, or type 1, calls RouteHelper with
     * fromLocation, and so do types 2 and 3.
     */
    public float getDistanceToFrom() {
        if (distanceToFrom == 0) {
            if (orderCreationType == 4 && helpBuyType == 1) {
                distanceToFrom = 0;
            } else {
                distanceToFrom = RouteHelper.getDistanceMeters(fromLocation);
            }
        }

        return distanceToFrom;
    }

    /**
     * 外卖来源 单号, 010201:美团 010202:饿了么 010203:百度
     * @return
     */
    public String getSourceOrderPlatform() {
        return sourceOrderPlatform;
    }

    public void setSourceOrderPlatform(String sourceOrderPlatform) {
        this.sourceOrderPlatform = sourceOrderPlatform;
    }

    public String getSourceOrderNo() {
        return sourceOrderNo;
    }

    public void setSourceOrderNo(String sourceOrderNo) {
        this.sourceOrderNo = sourceOrderNo;
    }

    public String getSourceOrderSeq() {
        return sourceOrderSeq;
    }

    public void setSourceOrderSeq(String sourceOrderSeq) {
        this.sourceOrderSeq = sourceOrderSeq;
    }

    public String getPickupProveFlag() {
        return pickupProveFlag;
    }

    public void setPickupProveFlag(String pickupProveFlag) {
        this.pickupProveFlag = pickupProveFlag;
    }

    public int getDistributionProveFlag() {
        return distributionProveFlag;
    }

    public void setDistributionProveFlag(int distributionProveFlag) {
        this.distributionProveFlag = distributionProveFlag;
    }

    /**
     * 是否收规划路径费用(0收费，1不收费)
     *
     * @return
     */
    public String getIsTransfer() {
        // The flag is a String, so a check against it must compare text such as "0", not the int
        // 0.
        return isTransfer;
    }

    public void setIsTransfer(String isTransfer) {
        this.isTransfer = isTransfer;
    }

    public String getWorkerSubsidyRate() {
        return workerSubsidyRate;
    }

    public void setWorkerSubsidyRate(String workerSubsidyRate) {
        this.workerSubsidyRate = workerSubsidyRate;
    }

    public String getWorkerIncomeCarriageRate() {
        return workerIncomeCarriageRate;
    }

    public void setWorkerIncomeCarriageRate(String workerIncomeCarriageRate) {
        this.workerIncomeCarriageRate = workerIncomeCarriageRate;
    }

    public String getWorkerIncomeCarriageFee() {
        return workerIncomeCarriageFee;
    }

    public void setWorkerIncomeCarriageFee(String workerIncomeCarriageFee) {
        this.workerIncomeCarriageFee = workerIncomeCarriageFee;
    }

    public String getWorkerIncomeTipRate() {
        return workerIncomeTipRate;
    }

    public void setWorkerIncomeTipRate(String workerIncomeTipRate) {
        this.workerIncomeTipRate = workerIncomeTipRate;
    }

    public String getWorkerIncomeTipFee() {
        return workerIncomeTipFee;
    }

    public void setWorkerIncomeTipFee(String workerIncomeTipFee) {
        this.workerIncomeTipFee = workerIncomeTipFee;
    }

    public String getWorkerSubsidyFee() {
        return workerSubsidyFee;
    }

    public void setWorkerSubsidyFee(String workerSubsidyFee) {
        this.workerSubsidyFee = workerSubsidyFee;
    }

    /**
     * 骑手小费+其他费用
     *
     * @return
     */
    public String getWorkerIncomeTotalTipFee() {
        return workerIncomeTotalTipFee;
    }

    public void setWorkerIncomeTotalTipFee(String workerIncomeTotalTipFee) {
        this.workerIncomeTotalTipFee = workerIncomeTotalTipFee;
    }

    /**
     * 骑手运费+其他费用
     *
     * @return
     */
    public String getWorkerIncomeTotalFee() {
        return workerIncomeTotalFee;
    }

    public void setWorkerIncomeTotalFee(String workerIncomeTotalFee) {
        this.workerIncomeTotalFee = workerIncomeTotalFee;
    }

    public String getCompanyIncomeTipRate() {
        return companyIncomeTipRate;
    }

    public void setCompanyIncomeTipRate(String companyIncomeTipRate) {
        this.companyIncomeTipRate = companyIncomeTipRate;
    }

    public String getCompanyIncomeTipFee() {
        return companyIncomeTipFee;
    }

    public void setCompanyIncomeTipFee(String companyIncomeTipFee) {
        this.companyIncomeTipFee = companyIncomeTipFee;
    }

    public String getCompanyIncomeCarriageRate() {
        return companyIncomeCarriageRate;
    }

    public void setCompanyIncomeCarriageRate(String companyIncomeCarriageRate) {
        this.companyIncomeCarriageRate = companyIncomeCarriageRate;
    }

    public String getCompanyIncomeCarriageFee() {
        return companyIncomeCarriageFee;
    }

    public void setCompanyIncomeCarriageFee(String companyIncomeCarriageFee) {
        this.companyIncomeCarriageFee = companyIncomeCarriageFee;
    }

    /**
     * 时间
     */

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getTimeDistribution() {
        return timeDistribution;
    }

    public void setTimeDistribution(String timeDistribution) {
        this.timeDistribution = timeDistribution;
    }

    public String getTimePicking() {
        return timePicking;
    }

    public void setTimePicking(String timePicking) {
        this.timePicking = timePicking;
    }

    public String getTimeTake() {
        return timeTake;
    }

    public void setTimeTake(String timeTake) {
        this.timeTake = timeTake;
    }

    public String getTimeComplete() {
        return timeComplete;
    }

    public void setTimeComplete(String timeComplete) {
        this.timeComplete = timeComplete;
    }

    public String getTimePayEnd() {
        return timePayEnd;
    }

    public void setTimePayEnd(String timePayEnd) {
        this.timePayEnd = timePayEnd;
    }

    public String getTimeCancel() {
        return timeCancel;
    }

    public void setTimeCancel(String timeCancel) {
        this.timeCancel = timeCancel;
    }

    public String getExpressWorkerName() {
        return expressWorkerName;
    }

    public void setExpressWorkerName(String expressWorkerName) {
        this.expressWorkerName = expressWorkerName;
    }

    public String getExpressWorkerPhone() {
        return expressWorkerPhone;
    }

    public void setExpressWorkerPhone(String expressWorkerPhone) {
        this.expressWorkerPhone = expressWorkerPhone;
    }

    public String getExpressWorkerId() {
        return expressWorkerId;
    }

    public void setExpressWorkerId(String expressWorkerId) {
        this.expressWorkerId = expressWorkerId;
    }

    /**
     * Sort key for the delivery countdown. Null or empty text gives Long.MAX_VALUE, and so does
     * text that Long.parseLong rejects, because the exception is caught and v keeps its start
     * value. So "45" gives 45, while "" or "4.5" gives Long.MAX_VALUE, which puts such orders
     * after all parsed ones in an ascending sort.
     */
    public Long getDisUpCountdownTimeBySort() {
        Long v = Long.MAX_VALUE;
        try {
            v = TextUtils.isEmpty(distributionCountdownTime) ? Long.MAX_VALUE : Long.parseLong(distributionCountdownTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Same rules for pickUpCountdownTime: "120" gives 120, while null, empty or unparseable text
     * gives Long.MAX_VALUE, so those orders sort last in ascending order.
     */
    public Long getPickUpCountdownTimeBySort() {
        Long v = Long.MAX_VALUE;
        try {
            v = TextUtils.isEmpty(pickUpCountdownTime) ? Long.MAX_VALUE : Long.parseLong(pickUpCountdownTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getGoodsMes() {
        return goodsMes;
    }

    public void setGoodsMes(String goodsMes) {
        this.goodsMes = goodsMes;
    }

    public String getDefaultRuleFee() {
        return defaultRuleFee;
    }

    public void setDefaultRuleFee(String defaultRuleFee) {
        this.defaultRuleFee = defaultRuleFee;
    }

    public String getCustomerTotalOverflowAmount() {
        return customerTotalOverflowAmount;
    }

    public void setCustomerTotalOverflowAmount(String customerTotalOverflowAmount) {
        this.customerTotalOverflowAmount = customerTotalOverflowAmount;
    }

    public String getTotalTipFee() {
        return totalTipFee;
    }

    public void setTotalTipFee(String totalTipFee) {
        this.totalTipFee = totalTipFee;
    }

    public int getCountdownTimeFlag() {
        return countdownTimeFlag;
    }

    public void setCountdownTimeFlag(int countdownTimeFlag) {
        this.countdownTimeFlag = countdownTimeFlag;
    }

    /**
     * Raw text; getPickDownTime and getPickUpCountdownTimeBySort are the parsed views of this
     * value.
     */
    public String getPickUpCountdownTime() {
        return pickUpCountdownTime;
    }

    public void setPickUpCountdownTime(String pickUpCountdownTime) {
        this.pickUpCountdownTime = pickUpCountdownTime;
    }

    public String getDistributionCountdownTime() {
        return distributionCountdownTime;
    }

    public void setDistributionCountdownTime(String distributionCountdownTime) {
        this.distributionCountdownTime = distributionCountdownTime;
    }

    public String getTipFee() {
        return tipFee;
    }

    public void setTipFee(String tipFee) {
        this.tipFee = tipFee;
    }

    public String getCustomerRuleFee() {
        return customerRuleFee;
    }

    public void setCustomerRuleFee(String customerRuleFee) {
        this.customerRuleFee = customerRuleFee;
    }

    /**
     * Boxed, and null until setRequestTime runs; the countdown methods need it set whenever their
     * countdown text is present.
     */
    public Long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(Long requestTime) {
        this.requestTime = requestTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTimePay() {
        return timePay;
    }

    public void setTimePay(String timePay) {
        this.timePay = timePay;
    }

    public String getTimePayDelay() {
        return timePayDelay;
    }

    public void setTimePayDelay(String timePayDelay) {
        this.timePayDelay = timePayDelay;
    }

    public String getTimePickup() {
        return timePickup;
    }

    public void setTimePickup(String timePickup) {
        this.timePickup = timePickup;
    }

    public String getPickUpCountdownTimeStamp() {
        return pickUpCountdownTimeStamp;
    }

    public void setPickUpCountdownTimeStamp(String pickUpCountdownTimeStamp) {
        this.pickUpCountdownTimeStamp = pickUpCountdownTimeStamp;
    }

    public String getDistributionCountdownTimeStamp() {
        return distributionCountdownTimeStamp;
    }

    public void setDistributionCountdownTimeStamp(String distributionCountdownTimeStamp) {
        this.distributionCountdownTimeStamp = distributionCountdownTimeStamp;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getCustomerNickName() {
        return customerNickName;
    }

    public void setCustomerNickName(String customerNickName) {
        this.customerNickName = customerNickName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerNote() {
        return customerNote;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }


    public String getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(String distanceFee) {
        this.distanceFee = distanceFee;
    }

    public String getWeightFee() {
        return weightFee;
    }

    public void setWeightFee(String weightFee) {
        this.weightFee = weightFee;
    }


    public String getFromPhone() {
        return fromPhone;
    }

    public void setFromPhone(String fromPhone) {
        this.fromPhone = fromPhone;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }


    public String getTimeCreateOrder() {
        return timeCreateOrder;
    }

    public void setTimeCreateOrder(String timeCreateOrder) {
        this.timeCreateOrder = timeCreateOrder;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }


    /**
     * Returns the same list object the setter stored, so changes a caller makes to it are seen by
     * this bean.
     */
    public List<OrderTagBean> getOrderTagResps() {
        return orderTagResps;
    }

    public void setOrderTagResps(List<OrderTagBean> orderTagResps) {
        this.orderTagResps = orderTagResps;
    }

    public Long getTaskOrderId() {
        return taskOrderId;
    }

    public void setTaskOrderId(Long taskOrderId) {
        this.taskOrderId = taskOrderId;
    }

    public String getPickUpLimitTime() {
        return pickUpLimitTime;
    }

    public void setPickUpLimitTime(String pickUpLimitTime) {
        this.pickUpLimitTime = pickUpLimitTime;
    }

    public String getDistributionLimitTime() {
        return distributionLimitTime;
    }

    public void setDistributionLimitTime(String distributionLimitTime) {
        this.distributionLimitTime = distributionLimitTime;
    }

    /**
     * Boxed Integer that is null when absent; assigning it to an int unboxes it and throws
     * NullPointerException on null.
     */
    public Integer getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(Integer returnStatus) {
        this.returnStatus = returnStatus;
    }


    public String getOrderRequirement() {
        return orderRequirement;
    }

    public void setOrderRequirement(String orderRequirement) {
        this.orderRequirement = orderRequirement;
    }

    public String getGoodsReturnImg() {
        return goodsReturnImg;
    }

    public void setGoodsReturnImg(String goodsReturnImg) {
        this.goodsReturnImg = goodsReturnImg;
    }

    public String getGoodsReturnFee() {
        return goodsReturnFee;
    }

    public void setGoodsReturnFee(String goodsReturnFee) {
        this.goodsReturnFee = goodsReturnFee;
    }

    public String getPickupRewardRemark() {
        return pickupRewardRemark;
    }

    public void setPickupRewardRemark(String pickupRewardRemark) {
        this.pickupRewardRemark = pickupRewardRemark;
    }

    public String getPickupRewardAmount() {
        return pickupRewardAmount;
    }

    public void setPickupRewardAmount(String pickupRewardAmount) {
        this.pickupRewardAmount = pickupRewardAmount;
    }

    public String getReceivedRewardRemark() {
        return receivedRewardRemark;
    }

    public void setReceivedRewardRemark(String receivedRewardRemark) {
        this.receivedRewardRemark = receivedRewardRemark;
    }

    public String getReceivedRewardAmount() {
        return receivedRewardAmount;
    }

    public void setReceivedRewardAmount(String receivedRewardAmount) {
        this.receivedRewardAmount = receivedRewardAmount;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelWorkerIncomeAmount() {
        return cancelWorkerIncomeAmount;
    }

    public void setCancelWorkerIncomeAmount(String cancelWorkerIncomeAmount) {
        this.cancelWorkerIncomeAmount = cancelWorkerIncomeAmount;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    public String getSignProof() {
        return signProof;
    }

    public void setSignProof(String signProof) {
        this.signProof = signProof;
    }

    public int getIsCompelSign() {
        return isCompelSign;
    }

    public void setIsCompelSign(int isCompelSign) {
        this.isCompelSign = isCompelSign;
    }

    public String getSignPenaltyAmount() {
        return signPenaltyAmount;
    }

    public void setSignPenaltyAmount(String signPenaltyAmount) {
        this.signPenaltyAmount = signPenaltyAmount;
    }

    public int getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(int appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getExistFaceToFaceTransfer() {
        return existFaceToFaceTransfer;
    }

    public void setExistFaceToFaceTransfer(String existFaceToFaceTransfer) {
        this.existFaceToFaceTransfer = existFaceToFaceTransfer;
    }

    public int getSignAction() {
        return signAction;
    }

    public void setSignAction(int signAction) {
        this.signAction = signAction;
    }

    /**
     * Reports creation type 5 as 1 and passes any other value through unchanged. isHaveFromAddr
     * and the distance getters read the field directly, which is why isHaveFromAddr tests 5
     * separately.
     */
    public int getOrderCreationType() {
        return orderCreationType == 5 ? 1 : orderCreationType;
    }

    public void setOrderCreationType(int orderCreationType) {
        this.orderCreationType = orderCreationType;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public int getExpressStatusSort() {
        return expressStatusSort;
    }

    public void setExpressStatusSort(int expressStatusSort) {
        this.expressStatusSort = expressStatusSort;
    }

    public String getPhotoOrderImg() {
        return photoOrderImg;
    }

    public void setPhotoOrderImg(String photoOrderImg) {
        this.photoOrderImg = photoOrderImg;
    }

    /**
     * A null or empty radius is reported as "1", so callers always get a non-empty string.
     */
    public String getRangeRadius() {
        if (TextUtils.isEmpty(rangeRadius)) {
            return "1";
        }
        return rangeRadius;
    }

    public void setRangeRadius(String rangeRadius) {
        this.rangeRadius = rangeRadius;
    }

    public String getFromAddressDetail() {
        return fromAddressDetail;
    }

    public void setFromAddressDetail(String fromAddressDetail) {
        this.fromAddressDetail = fromAddressDetail;
    }

    public String getFromAddressExtra() {
        return fromAddressExtra;
    }

    public void setFromAddressExtra(String fromAddressExtra) {
        this.fromAddressExtra = fromAddressExtra;
    }

    public String getToAddressDetail() {
        return toAddressDetail;
    }

    public void setToAddressDetail(String toAddressDetail) {
        this.toAddressDetail = toAddressDetail;
    }

    public String getToAddressExtra() {
        return toAddressExtra;
    }

    public void setToAddressExtra(String toAddressExtra) {
        this.toAddressExtra = toAddressExtra;
    }

    public int getDesignateType() {
        return designateType;
    }

    public void setDesignateType(int designateType) {
        this.designateType = designateType;
    }

    public int getHelpBuyType() {
        return helpBuyType;
    }

    public void setHelpBuyType(int helpBuyType) {
        this.helpBuyType = helpBuyType;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * Shortens the receiver name to its first four chars for display. "ABCDEFG" gives "ABCD", a
     * name of four chars or fewer comes back unchanged, and null or empty is returned as stored.
     */
    public String geToNameStart() {
        if (!TextUtils.isEmpty(toName)) {
            if (toName.length() > 4) {
                return toName.substring(0, 4);
            }
        }

        return toName;
    }

    /**
     * Applies the same four-char cut to fromName; for example, "ABCDE" gives "ABCD", while null
     * and short names pass through.
     */
    public String getFromNameStart() {
        if (!TextUtils.isEmpty(fromName)) {
            if (fromName.length() > 4) {
                return fromName.substring(0, 4);
            }
        }

        return fromName;
    }


    /**
     * 快递柜单 发单倒计时
     *
     * @return
     */
    public Long getDistributionDownTime() {
        Long downTime = 0L;
        if (!TextUtils.isEmpty(distributionCountdownTime)) {
            // Remaining seconds are the countdown text minus the whole seconds since requestTime.
            // For example, "600" with requestTime 90,500 ms ago gives 600 - 90 = 510, since
            // integer division drops the 500 ms. The result goes below 0 once the time runs out,
            // and empty text gives 0. Unlike the BySort variant, this does not catch errors, so
            // Long.parseLong's NumberFormatException on unparseable text reaches the caller.
            downTime = Long.parseLong(distributionCountdownTime) - (System.currentTimeMillis() - requestTime) / 1000;
        }
        return downTime;
    }

    public Long getPickDownTime() {
        Long downTime = 0L;
        if (!TextUtils.isEmpty(pickUpCountdownTime)) {
            // Same reckoning for pickUpCountdownTime: "300" with requestTime 310,000 ms ago gives
            // 300 - 310 = -10, so an overdue pickup shows as a negative value.
            downTime = Long.parseLong(pickUpCountdownTime) - (System.currentTimeMillis() - requestTime) / 1000;
        }
        return downTime;
    }

    public String getIsActivityOrder() {
        return isActivityOrder;
    }

    public void setIsActivityOrder(String isActivityOrder) {
        this.isActivityOrder = isActivityOrder;
    }

    //是否有取件地址，发件内容
    public boolean isHaveFromAddr() {
        // True for creation types 1 and 5, and for type 4 only when helpBuyType is 2. Types 2 and
        // 3, type 4 with any other helpBuyType, and every other value give false.
        return orderCreationType == 1 || orderCreationType == 5 || (orderCreationType == 4 && helpBuyType == 2);
    }

    /**
     * False only for creation types 2 and 3, the same types for which getDistanceToTo keeps the
     * distance at 0 without a lookup.
     */
    public boolean isHaveToAddr() {
        return !(orderCreationType == 2 || orderCreationType == 3);
    }

    /**
     * Returns transferAmount, declared at the end of the class, a string kept separate from
     * transferWorkerAmount; nothing here derives one from the other.
     */
    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    //转单本地运费展示
    private String transferAmount;


}
