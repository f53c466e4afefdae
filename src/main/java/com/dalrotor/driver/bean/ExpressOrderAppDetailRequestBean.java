/*
 * Holds the detail of one express delivery order as a serializable bean: the customer, the rider,
 * both ends of the trip, the route, the goods, the fee and income splits, the timestamps and
 * countdowns, signing rules and paging values. Setters store what they receive unchanged, and most
 * getters return the field as is. A few getters reshape on read instead: they shorten names to
 * four characters, turn commas in the goods text into spaces, put "0", "0.00" or "CYCLING" in
 * place of missing values, and report creation type 5 as 1. The goods label list is built on first
 * read by OrderFeeCalculator.INSTANCE.buildGoodsLabels(this) and then cached in the bean.
 * isHaveFromAddr and isHaveToAddr decide from the raw orderCreationType and helpBuyType fields
 * whether the order has a start and an end address.
 */
package com.dalrotor.driver.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import app.util.OrderFeeCalculator;

/**
 * 快送工单请求实体
 */

public class ExpressOrderAppDetailRequestBean implements Serializable {

    private String id;
    private String orderNo;                                 //订单号
    private String expressStatus;
    private int expressStatusSort;
    private int customerType;
    private String customerId;                          //下单者id
    private String customerNickName;                   //昵称
    private String customerPhone;                        //手机号
    private String customerNote;                         //下单备注
    private String customerRuleFee;                      //用户规则费用
    private String customerTotalOverflowAmount;
    private String pickUpLimitTime;                      //揽件时限
    private String pickUpCountdownTime;                      //揽件倒计时
    private String pickUpCountdownTimeStamp;                      //揽件倒计时时间戳
    private String expressWorkerId;                     //骑手id
    private String expressWorkerPhone;                  //骑手手机号
    private String expressWorkerName;                   //骑手昵称
    private String isTransfer;                    //是否转单
    private String transferAmount;                     //转单费用
    private String transferWorkerAmount;               //转单骑手收益
    private String fromLocation;                          //起点定位
    private String fromAddress;                           //起点地址
    private String fromAddressDetail;                     //起点地址详情
    /**
     * Holds the full sender name as set; only getFromName shortens it, so the stored value and the
     * returned value differ once the name is longer than four characters.
     */
    private String fromName;                              //寄件人姓名
    private String fromPhone;                             //寄件人电话
    private String fromAddressExtra;                      //起点地址详情
    private String toLocation;                          //终点定位
    private String toAddress;                           //终点地址
    private String toAddressDetail;                     //终点地址详情
    /**
     * Holds the full recipient name; getToName shortens it and getToNameForSms does not, so both
     * views come from this one field.
     */
    private String toName;                              //收件人姓名
    private String toPhone;                             //收件人电话
    private String toAddressExtra;                      //终点地址详情
    private String planRouteMileageNum;                 //规划-路线公里数
    private String planRouteMinuteNum;                  //规划-路线时间（分钟）
    private String goodsImg;
    private String goodsReturnImg;                      //回单图片
    /**
     * Kept with its commas exactly as set; getGoodsInfo swaps commas for spaces on every read
     * rather than once when the value is written.
     */
    private String goodsInfo;                          //物品简述（按照英文逗号分割）
    /**
     * Cache for getGoodsStr: null means the labels have not been built yet, and any non-null list,
     * even an empty one, is returned without being rebuilt.
     */
    private List<String> goodsStr;
    private String productList;                         //产品列表
    private String goodsMes;                             //手写物品描述
    private String goodsWeight;                         //物品重量
    private String rewardFee;
    private String pickupRewardRemark;                 //揽件奖励备注
    private String pickupRewardAmount;                  //揽件奖励
    private String receivedRewardAmount;               //送达奖励
    private String receivedRewardRemark;                //送达奖励备注
    private String timeCreateOrder;                     //下单时间
    private String timePicking;
    private String timeRemaining;
    private String timeDistribution;                        //配送中时间
    private String timeTake;
    private String timePickup;
    private String timeComplete;                        //已完成时间
    private String timeCancel;                          //已取消时间
    private String cancelReason;
    /**
     * Boxed Long, so it stays null until set; callers unboxing it into a long need a null check,
     * while the primitive int fields in this bean read back as 0 instead.
     */
    private Long snatchOrdersCountdownTimeEnd;       //运单过期时间
    private String distributionCountdownTime;                      //配送倒计时
    private String distributionCountdownTimeStamp;                      //配送倒计时时间戳
    private String distributionLimitTime;
    /**
     * getWorkerIncomeTotalFee returns "0.00" when this is null or empty, a two-decimal default
     * unlike the plain "0" used by the other fee getters.
     */
    private String workerIncomeTotalFee;                         //骑手实际收益
    private String defaultRuleFee;
    private String distanceFee;
    private String totalTipFee;
    private String workerSubsidyFee;
    private String workerSubsidyRate;
    /**
     * Only a null value is replaced by "0" in the getter; an empty string set here is returned as
     * an empty string.
     */
    private String workerIncomeCarriageFee;             //骑手收益  运费
    private String workerIncludeOverflowAmount;        //包含超溢收益
    private String workerTotalOverflowAmount;
    private String workerIncomeTipFee;                 //骑手收益  小费
    private String workerIncomeTotalTipFee;
    private String workerIncomeCarriageRate;                //百分之多少  运费
    private String workerIncomeTipRate;                     //百分之多少  小费
    private String companyIncomeCarriageFee;                //公司收益 运费
    private String companyIncomeCarriageRate;                //公司收益 运费 比例
    private String companyIncomeTipFee;                     //公司收益 小费
    private String companyIncomeTipRate;                     //公司收益 小费 比例
    private String cancelWorkerIncomeAmount;            //撤销给与骑手的费用
    private String weightFee;
    private String tipFee;                               //小费
    private String pickupGoodsImg;                        //取货图片（揽件图片）
    private String pickupProveFlag;                       //取件是否强制留图
    private int distributionProveFlag;                  //配送完成是否上传凭证
    private int appointmentType;                                //预约类型
    private String appointmentTime;                             //预约送达时间
    private int orderType;                                      //运单类型
    private String sourceOrderPlatform;                                     //来源单号平台
    private String sourceOrderNo;                                     //来源订单号
    private String sourceOrderSeq;
    private int designateType;                                      //是否定向订单
    /**
     * The getter hands back this same list object, so changes made through it show up in the bean;
     * it stays null when never set.
     */
    private List<ExpressOrderOverflowListBean> expressOrderOverflowList;
    /**
     * A null or empty value reads back as "CYCLING" through getTravelModeStr, so the stored field
     * and the returned value can differ.
     */
    private String travelModeStr;                                 //路线规划类型
    private String rangeRadius;                                  //邻域半径
    /**
     * Boxed, so unlike countdownTimeFlag below it can be null and must be checked before unboxing.
     */
    private Long countDownTime;                                //倒计时
    private String userGroupId;                                  //用户分组id
    private int countdownTimeFlag;
    private String existFaceToFaceTransfer;
    private String specialDeliveryDetailKey;
    private String specialDeliveryOrderDesc;
    private int orderOneToMany;
    private String orderOneToManyDesc;                 //描述
    private String timePayDelay;                     //延迟支付倒计时
    private String timePayEnd;                     //支付结束时间
    private String timePay;                     //支付完成时间
    private Long orderOtherTotalPrice;
    private Long taskOrderId;
    /**
     * Held by reference; the getter returns this same instance, so changes made to the returned
     * object change this order's data too.
     */
    private ExpressOrderHelpBuyBean expressOrderHelpBuyDetailDt;
    /**
     * Raw creation type: isHaveFromAddr and isHaveToAddr read this field directly, while
     * getOrderCreationType reports 5 as 1.
     */
    private int orderCreationType;
    /**
     * Read only by isHaveFromAddr, where a value of 1 together with creation type 4 means the
     * order has no start address.
     */
    private int helpBuyType;
    /**
     * getHelpBuyPrices returns "0" in place of a null or empty value, so the text always reads as
     * a number.
     */
    private String helpBuyPrices;   //代买费用
    private String workerSpecialDeliveryTakeOrderPrice;   //揽件金额
    /**
     * Boxed Integer, so an unset status comes back as null rather than 0.
     */
    private Integer returnStatus;
    private String orderRequirement;                          //运单要求
    private String photoOrderImg;
    private int isCompelSign;                                //是否强制签字
    private int signAction;                                //签字类型
    private String signProof;
    private String signDesc;                                //签字说明
    /**
     * getSignPenaltyAmount returns "0" when this is null or empty.
     */
    private String signPenaltyAmount;                        //签字触发扣款的金额
    /**
     * Primitive, so pageNo and pageSize read 0 until they are set.
     */
    private int pageNo;                              //分页详情
    private int pageSize;                              //分页详情
    private List<OrderTagBean> orderTagResps;
    private String goodsReturnFee;                               //返还费用
    /**
     * A boolean field, so its getter is named isAiTagOrderFlag rather than get..., and it reads
     * false until set.
     */
    private boolean aiTagOrderFlag;

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public int getAppointmentType() {
        return appointmentType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * Returned without any default, so callers get null when the value was never set, unlike the
     * fee getters that fall back to "0".
     */
    public String getCancelWorkerIncomeAmount() {
        return cancelWorkerIncomeAmount;
    }

    public String getCompanyIncomeCarriageFee() {
        return companyIncomeCarriageFee;
    }

    public String getCompanyIncomeCarriageRate() {
        return companyIncomeCarriageRate;
    }

    public String getCompanyIncomeTipFee() {
        return companyIncomeTipFee;
    }

    public String getCompanyIncomeTipRate() {
        return companyIncomeTipRate;
    }

    /**
     * May return null, because the field is a boxed Long with no default.
     */
    public Long getCountDownTime() {
        return countDownTime;
    }

    public int getCountdownTimeFlag() {
        return countdownTimeFlag;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerNickName() {
        return customerNickName;
    }

    public String getCustomerNote() {
        return customerNote;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerRuleFee() {
        return customerRuleFee;
    }

    public String getCustomerTotalOverflowAmount() {
        return customerTotalOverflowAmount;
    }

    public int getCustomerType() {
        return customerType;
    }

    public String getDefaultRuleFee() {
        return defaultRuleFee;
    }

    public int getDesignateType() {
        return designateType;
    }

    public String getDistanceFee() {
        return distanceFee;
    }

    public String getDistributionCountdownTime() {
        return distributionCountdownTime;
    }

    public String getDistributionCountdownTimeStamp() {
        return distributionCountdownTimeStamp;
    }

    public String getDistributionLimitTime() {
        return distributionLimitTime;
    }

    public int getDistributionProveFlag() {
        return distributionProveFlag;
    }

    public String getExistFaceToFaceTransfer() {
        return existFaceToFaceTransfer;
    }

    public ExpressOrderHelpBuyBean getExpressOrderHelpBuyDetailDt() {
        return expressOrderHelpBuyDetailDt;
    }

    /**
     * Returns the stored list itself, not a copy; null when no overflow entries were set.
     */
    public List<ExpressOrderOverflowListBean> getExpressOrderOverflowList() {
        return expressOrderOverflowList;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public int getExpressStatusSort() {
        return expressStatusSort;
    }

    public String getExpressWorkerId() {
        return expressWorkerId;
    }

    public String getExpressWorkerName() {
        return expressWorkerName;
    }

    public String getExpressWorkerPhone() {
        return expressWorkerPhone;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getFromAddressDetail() {
        return fromAddressDetail;
    }

    public String getFromAddressExtra() {
        return fromAddressExtra;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    /**
     * Cuts the sender name to its first four UTF-16 chars, for example "ABCDEF" becomes "ABCD";
     * names of four or fewer chars, and null or empty names, come back unchanged.
     */
    public String getFromName() {
        if (!TextUtils.isEmpty(fromName)) {
            if (fromName.length() > 4) {
                return fromName.substring(0, 4);
            }
        }
        return fromName;
    }

    public String getFromPhone() {
        return fromPhone;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    /**
     * Replaces every ASCII comma with a space, for example "a,b,c" becomes "a b c"; other
     * separators are left in place, and null or empty input is returned as is.
     */
    public String getGoodsInfo() {
        if (!TextUtils.isEmpty(goodsInfo)) {
            String replace = goodsInfo.replace(",", " ");
            return replace;
        }
        return goodsInfo;
    }

    public String getGoodsMes() {
        return goodsMes;
    }

    public String getGoodsReturnFee() {
        return goodsReturnFee;
    }

    public String getGoodsReturnImg() {
        return goodsReturnImg;
    }

    /**
     * Builds the label list on the first call by passing this whole bean to the calculator, then
     * keeps the result in goodsStr. Later calls return the cached list even when other fields have
     * changed since. If the calculator returns null, nothing is cached and the next call builds
     * again.
     */
    public List<String> getGoodsStr() {
        if (goodsStr == null) {
            goodsStr = OrderFeeCalculator.INSTANCE.buildGoodsLabels(this);
        }
        return goodsStr;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getHelpBuyPrices() {
        // TextUtils.isEmpty covers both null and "", so either one yields "0"; any other text,
        // even a non-numeric one, passes through unchanged.
        if (TextUtils.isEmpty(helpBuyPrices)) {
            return "0";
        }
        return helpBuyPrices;
    }

    public int getHelpBuyType() {
        return helpBuyType;
    }

    public String getId() {
        return id;
    }

    public int getIsCompelSign() {
        return isCompelSign;
    }

    public String getIsTransfer() {
        return isTransfer;
    }

    /**
     * The remap happens only here: the field still holds 5, and the address checks below read the
     * field and not this getter.
     */
    public int getOrderCreationType() {
        // creation type 5 is reported as 1
        return orderCreationType == 5 ? 1 : orderCreationType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderOneToMany() {
        return orderOneToMany;
    }

    public String getOrderOneToManyDesc() {
        return orderOneToManyDesc;
    }

    public Long getOrderOtherTotalPrice() {
        return orderOtherTotalPrice;
    }

    public String getOrderRequirement() {
        return orderRequirement;
    }

    public List<OrderTagBean> getOrderTagResps() {
        return orderTagResps;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhotoOrderImg() {
        return photoOrderImg;
    }

    public String getPickUpCountdownTime() {
        return pickUpCountdownTime;
    }

    public String getPickUpCountdownTimeStamp() {
        return pickUpCountdownTimeStamp;
    }

    public String getPickUpLimitTime() {
        return pickUpLimitTime;
    }

    public String getPickupGoodsImg() {
        return pickupGoodsImg;
    }

    public String getPickupProveFlag() {
        return pickupProveFlag;
    }

    public String getPickupRewardAmount() {
        return pickupRewardAmount;
    }

    public String getPickupRewardRemark() {
        return pickupRewardRemark;
    }

    public String getPlanRouteMileageNum() {
        return planRouteMileageNum;
    }

    public String getPlanRouteMinuteNum() {
        return planRouteMinuteNum;
    }

    public String getProductList() {
        return productList;
    }

    public String getRangeRadius() {
        return rangeRadius;
    }

    public String getReceivedRewardAmount() {
        return receivedRewardAmount;
    }

    public String getReceivedRewardRemark() {
        return receivedRewardRemark;
    }

    /**
     * May return null, because returnStatus is a boxed Integer.
     */
    public Integer getReturnStatus() {
        return returnStatus;
    }

    public String getRewardFee() {
        return rewardFee;
    }

    public int getSignAction() {
        return signAction;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public String getSignPenaltyAmount() {
        // Null or empty becomes "0", so callers parsing the amount never receive null from here.
        if (TextUtils.isEmpty(signPenaltyAmount)) {
            return "0";
        }
        return signPenaltyAmount;
    }

    public String getSignProof() {
        return signProof;
    }

    /**
     * May return null when the expiry was never set; callers must check before unboxing it into a
     * long.
     */
    public Long getSnatchOrdersCountdownTimeEnd() {
        return snatchOrdersCountdownTimeEnd;
    }

    public String getSourceOrderNo() {
        return sourceOrderNo;
    }

    public String getSourceOrderPlatform() {
        return sourceOrderPlatform;
    }

    public String getSourceOrderSeq() {
        return sourceOrderSeq;
    }

    public String getSpecialDeliveryDetailKey() {
        return specialDeliveryDetailKey;
    }

    public String getSpecialDeliveryOrderDesc() {
        return specialDeliveryOrderDesc;
    }

    public Long getTaskOrderId() {
        return taskOrderId;
    }

    public String getTimeCancel() {
        return timeCancel;
    }

    public String getTimeComplete() {
        return timeComplete;
    }

    public String getTimeCreateOrder() {
        return timeCreateOrder;
    }

    public String getTimeDistribution() {
        return timeDistribution;
    }

    public String getTimePay() {
        return timePay;
    }

    public String getTimePayDelay() {
        return timePayDelay;
    }

    public String getTimePayEnd() {
        return timePayEnd;
    }

    public String getTimePicking() {
        return timePicking;
    }

    public String getTimePickup() {
        return timePickup;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public String getTimeTake() {
        return timeTake;
    }

    /**
     * Returned raw, with no "0" default unlike the worker fee getters, so a missing tip reads as
     * null.
     */
    public String getTipFee() {
        return tipFee;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getToAddressDetail() {
        return toAddressDetail;
    }

    public String getToAddressExtra() {
        return toAddressExtra;
    }

    public String getToLocation() {
        return toLocation;
    }

    public String getToName() {
        // Same four-char cut as getFromName, used for display; for example "ABCDE" becomes "ABCD".
        if (!TextUtils.isEmpty(toName)) {
            if (toName.length() > 4) {
                return toName.substring(0, 4);
            }
        }
        return toName;
    }

    /**
     * Returns the full recipient name with no cut, unlike getToName, so the text built from it
     * keeps the whole name.
     */
    public String getToNameForSms() {
        return toName;
    }

    public String getToPhone() {
        return toPhone;
    }

    public String getTotalTipFee() {
        return totalTipFee;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public String getTransferWorkerAmount() {
        return transferWorkerAmount;
    }

    public String getTravelModeStr() {
        // Null or empty falls back to "CYCLING"; any other stored text is returned as it stands,
        // without checking it against a list of known modes.
        if (TextUtils.isEmpty(travelModeStr)) {
            return "CYCLING";
        }
        return travelModeStr;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public String getWeightFee() {
        return weightFee;
    }

    public String getWorkerIncludeOverflowAmount() {
        return workerIncludeOverflowAmount;
    }

    public String getWorkerIncomeCarriageFee() {
        // Checks only for null: "" passes through as "", unlike getters built on
        // TextUtils.isEmpty, which also replace the empty string.
        if (workerIncomeCarriageFee == null) {
            return "0";
        }
        return workerIncomeCarriageFee;
    }

    public String getWorkerIncomeCarriageRate() {
        return workerIncomeCarriageRate;
    }

    /**
     * No default here, unlike getWorkerIncomeCarriageFee, so a missing tip income comes back as
     * null.
     */
    public String getWorkerIncomeTipFee() {
        return workerIncomeTipFee;
    }

    public String getWorkerIncomeTipRate() {
        return workerIncomeTipRate;
    }

    public String getWorkerIncomeTotalFee() {
        // Null or empty yields "0.00", a two-decimal default, while the sibling fee getters return
        // "0".
        if (TextUtils.isEmpty(workerIncomeTotalFee)) {
            return "0.00";
        }
        return workerIncomeTotalFee;
    }

    public String getWorkerIncomeTotalTipFee() {
        return workerIncomeTotalTipFee;
    }

    public String getWorkerSpecialDeliveryTakeOrderPrice() {
        // Null or empty yields "0"; any other value is returned unchanged.
        if (TextUtils.isEmpty(workerSpecialDeliveryTakeOrderPrice)) {
            return "0";
        }
        return workerSpecialDeliveryTakeOrderPrice;
    }

    public String getWorkerSubsidyFee() {
        // Like getWorkerIncomeCarriageFee, only null is replaced by "0"; an empty string is
        // returned as "".
        if (workerSubsidyFee == null) {
            return "0";
        }
        return workerSubsidyFee;
    }

    public String getWorkerSubsidyRate() {
        return workerSubsidyRate;
    }

    public String getWorkerTotalOverflowAmount() {
        return workerTotalOverflowAmount;
    }

    public boolean isAiTagOrderFlag() {
        return aiTagOrderFlag;
    }

    /**
     * @return 是否有起点地址
     */
    public boolean isHaveFromAddr() {
        // False only when the creation type is 4 and the buy type is 1 at the same time. For
        // example, type 4 with helpBuyType 2 returns true, and type 1 returns true whatever
        // helpBuyType holds. The raw field is read, so a stored 5 counts as 5 here.
        return orderCreationType != 4
                || helpBuyType != 1;
    }

    /**
     * @return 是否有终点地址
     */
    public boolean isHaveToAddr() {
        // False only for creation types 2 and 3; every other value, 0 for an unset field and 5
        // included, returns true.
        return orderCreationType != 2
                && orderCreationType != 3;
    }

    public void setAiTagOrderFlag(boolean aiTagOrderFlag) {
        this.aiTagOrderFlag = aiTagOrderFlag;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAppointmentType(int appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelWorkerIncomeAmount(String cancelWorkerIncomeAmount) {
        this.cancelWorkerIncomeAmount = cancelWorkerIncomeAmount;
    }

    public void setCompanyIncomeCarriageFee(String companyIncomeCarriageFee) {
        this.companyIncomeCarriageFee = companyIncomeCarriageFee;
    }

    public void setCompanyIncomeCarriageRate(String companyIncomeCarriageRate) {
        this.companyIncomeCarriageRate = companyIncomeCarriageRate;
    }

    public void setCompanyIncomeTipFee(String companyIncomeTipFee) {
        this.companyIncomeTipFee = companyIncomeTipFee;
    }

    public void setCompanyIncomeTipRate(String companyIncomeTipRate) {
        this.companyIncomeTipRate = companyIncomeTipRate;
    }

    public void setCountDownTime(Long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCountdownTimeFlag(int countdownTimeFlag) {
        this.countdownTimeFlag = countdownTimeFlag;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerNickName(String customerNickName) {
        this.customerNickName = customerNickName;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerRuleFee(String customerRuleFee) {
        this.customerRuleFee = customerRuleFee;
    }

    public void setCustomerTotalOverflowAmount(String customerTotalOverflowAmount) {
        this.customerTotalOverflowAmount = customerTotalOverflowAmount;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setDefaultRuleFee(String defaultRuleFee) {
        this.defaultRuleFee = defaultRuleFee;
    }

    public void setDesignateType(int designateType) {
        this.designateType = designateType;
    }

    public void setDistanceFee(String distanceFee) {
        this.distanceFee = distanceFee;
    }

    public void setDistributionCountdownTime(String distributionCountdownTime) {
        this.distributionCountdownTime = distributionCountdownTime;
    }

    public void setDistributionCountdownTimeStamp(String distributionCountdownTimeStamp) {
        this.distributionCountdownTimeStamp = distributionCountdownTimeStamp;
    }

    public void setDistributionLimitTime(String distributionLimitTime) {
        this.distributionLimitTime = distributionLimitTime;
    }

    public void setDistributionProveFlag(int distributionProveFlag) {
        this.distributionProveFlag = distributionProveFlag;
    }

    public void setExistFaceToFaceTransfer(String existFaceToFaceTransfer) {
        this.existFaceToFaceTransfer = existFaceToFaceTransfer;
    }

    public void setExpressOrderHelpBuyDetailDt(ExpressOrderHelpBuyBean expressOrderHelpBuyDetailDt) {
        this.expressOrderHelpBuyDetailDt = expressOrderHelpBuyDetailDt;
    }

    public void setExpressOrderOverflowList(List<ExpressOrderOverflowListBean> expressOrderOverflowList) {
        this.expressOrderOverflowList = expressOrderOverflowList;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public void setExpressStatusSort(int expressStatusSort) {
        this.expressStatusSort = expressStatusSort;
    }

    public void setExpressWorkerId(String expressWorkerId) {
        this.expressWorkerId = expressWorkerId;
    }

    public void setExpressWorkerName(String expressWorkerName) {
        this.expressWorkerName = expressWorkerName;
    }

    public void setExpressWorkerPhone(String expressWorkerPhone) {
        this.expressWorkerPhone = expressWorkerPhone;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setFromAddressDetail(String fromAddressDetail) {
        this.fromAddressDetail = fromAddressDetail;
    }

    public void setFromAddressExtra(String fromAddressExtra) {
        this.fromAddressExtra = fromAddressExtra;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    /**
     * Stores the full name; the four-char cut happens only in getFromName.
     */
    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromPhone(String fromPhone) {
        this.fromPhone = fromPhone;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    /**
     * Stores the text with its commas; commas become spaces only when getGoodsInfo reads it.
     */
    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGoodsMes(String goodsMes) {
        this.goodsMes = goodsMes;
    }

    public void setGoodsReturnFee(String goodsReturnFee) {
        this.goodsReturnFee = goodsReturnFee;
    }

    public void setGoodsReturnImg(String goodsReturnImg) {
        this.goodsReturnImg = goodsReturnImg;
    }

    /**
     * Puts a list in place of the cached labels: a non-null list is returned by getGoodsStr as is,
     * and null makes the next getGoodsStr call build the labels again.
     */
    public void setGoodsStr(List<String> goodsStr) {
        this.goodsStr = goodsStr;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * Null or empty values are kept as given here and only become "0" through getHelpBuyPrices.
     */
    public void setHelpBuyPrices(String helpBuyPrices) {
        this.helpBuyPrices = helpBuyPrices;
    }

    /**
     * The value set here changes what isHaveFromAddr returns when the creation type is 4.
     */
    public void setHelpBuyType(int helpBuyType) {
        this.helpBuyType = helpBuyType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCompelSign(int isCompelSign) {
        this.isCompelSign = isCompelSign;
    }

    public void setIsTransfer(String isTransfer) {
        this.isTransfer = isTransfer;
    }

    /**
     * Stores 5 as 5; the getter reports it as 1, while isHaveFromAddr and isHaveToAddr keep
     * reading the stored value.
     */
    public void setOrderCreationType(int orderCreationType) {
        this.orderCreationType = orderCreationType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderOneToMany(int orderOneToMany) {
        this.orderOneToMany = orderOneToMany;
    }

    public void setOrderOneToManyDesc(String orderOneToManyDesc) {
        this.orderOneToManyDesc = orderOneToManyDesc;
    }

    public void setOrderOtherTotalPrice(Long orderOtherTotalPrice) {
        this.orderOtherTotalPrice = orderOtherTotalPrice;
    }

    public void setOrderRequirement(String orderRequirement) {
        this.orderRequirement = orderRequirement;
    }

    public void setOrderTagResps(List<OrderTagBean> orderTagResps) {
        this.orderTagResps = orderTagResps;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhotoOrderImg(String photoOrderImg) {
        this.photoOrderImg = photoOrderImg;
    }

    public void setPickUpCountdownTime(String pickUpCountdownTime) {
        this.pickUpCountdownTime = pickUpCountdownTime;
    }

    public void setPickUpCountdownTimeStamp(String pickUpCountdownTimeStamp) {
        this.pickUpCountdownTimeStamp = pickUpCountdownTimeStamp;
    }

    public void setPickUpLimitTime(String pickUpLimitTime) {
        this.pickUpLimitTime = pickUpLimitTime;
    }

    public void setPickupGoodsImg(String pickupGoodsImg) {
        this.pickupGoodsImg = pickupGoodsImg;
    }

    public void setPickupProveFlag(String pickupProveFlag) {
        this.pickupProveFlag = pickupProveFlag;
    }

    public void setPickupRewardAmount(String pickupRewardAmount) {
        this.pickupRewardAmount = pickupRewardAmount;
    }

    public void setPickupRewardRemark(String pickupRewardRemark) {
        this.pickupRewardRemark = pickupRewardRemark;
    }

    public void setPlanRouteMileageNum(String planRouteMileageNum) {
        this.planRouteMileageNum = planRouteMileageNum;
    }

    public void setPlanRouteMinuteNum(String planRouteMinuteNum) {
        this.planRouteMinuteNum = planRouteMinuteNum;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public void setRangeRadius(String rangeRadius) {
        this.rangeRadius = rangeRadius;
    }

    public void setReceivedRewardAmount(String receivedRewardAmount) {
        this.receivedRewardAmount = receivedRewardAmount;
    }

    public void setReceivedRewardRemark(String receivedRewardRemark) {
        this.receivedRewardRemark = receivedRewardRemark;
    }

    public void setReturnStatus(Integer returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setRewardFee(String rewardFee) {
        this.rewardFee = rewardFee;
    }

    public void setSignAction(int signAction) {
        this.signAction = signAction;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    /**
     * Null or "" is stored as given; getSignPenaltyAmount turns either into "0" on read.
     */
    public void setSignPenaltyAmount(String signPenaltyAmount) {
        this.signPenaltyAmount = signPenaltyAmount;
    }

    public void setSignProof(String signProof) {
        this.signProof = signProof;
    }

    public void setSnatchOrdersCountdownTimeEnd(Long snatchOrdersCountdownTimeEnd) {
        this.snatchOrdersCountdownTimeEnd = snatchOrdersCountdownTimeEnd;
    }

    public void setSourceOrderNo(String sourceOrderNo) {
        this.sourceOrderNo = sourceOrderNo;
    }

    public void setSourceOrderPlatform(String sourceOrderPlatform) {
        this.sourceOrderPlatform = sourceOrderPlatform;
    }

    public void setSourceOrderSeq(String sourceOrderSeq) {
        this.sourceOrderSeq = sourceOrderSeq;
    }

    public void setSpecialDeliveryDetailKey(String specialDeliveryDetailKey) {
        this.specialDeliveryDetailKey = specialDeliveryDetailKey;
    }

    public void setSpecialDeliveryOrderDesc(String specialDeliveryOrderDesc) {
        this.specialDeliveryOrderDesc = specialDeliveryOrderDesc;
    }

    public void setTaskOrderId(Long taskOrderId) {
        this.taskOrderId = taskOrderId;
    }

    public void setTimeCancel(String timeCancel) {
        this.timeCancel = timeCancel;
    }

    public void setTimeComplete(String timeComplete) {
        this.timeComplete = timeComplete;
    }

    public void setTimeCreateOrder(String timeCreateOrder) {
        this.timeCreateOrder = timeCreateOrder;
    }

    public void setTimeDistribution(String timeDistribution) {
        this.timeDistribution = timeDistribution;
    }

    public void setTimePay(String timePay) {
        this.timePay = timePay;
    }

    public void setTimePayDelay(String timePayDelay) {
        this.timePayDelay = timePayDelay;
    }

    public void setTimePayEnd(String timePayEnd) {
        this.timePayEnd = timePayEnd;
    }

    public void setTimePicking(String timePicking) {
        this.timePicking = timePicking;
    }

    public void setTimePickup(String timePickup) {
        this.timePickup = timePickup;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public void setTimeTake(String timeTake) {
        this.timeTake = timeTake;
    }

    public void setTipFee(String tipFee) {
        this.tipFee = tipFee;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToAddressDetail(String toAddressDetail) {
        this.toAddressDetail = toAddressDetail;
    }

    public void setToAddressExtra(String toAddressExtra) {
        this.toAddressExtra = toAddressExtra;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    /**
     * Stores the full recipient name, which getToNameForSms returns whole and getToName shortens.
     */
    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public void setTotalTipFee(String totalTipFee) {
        this.totalTipFee = totalTipFee;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTransferWorkerAmount(String transferWorkerAmount) {
        this.transferWorkerAmount = transferWorkerAmount;
    }

    /**
     * Storing null or "" makes getTravelModeStr return "CYCLING".
     */
    public void setTravelModeStr(String travelModeStr) {
        this.travelModeStr = travelModeStr;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public void setWeightFee(String weightFee) {
        this.weightFee = weightFee;
    }

    public void setWorkerIncludeOverflowAmount(String workerIncludeOverflowAmount) {
        this.workerIncludeOverflowAmount = workerIncludeOverflowAmount;
    }

    /**
     * Storing null makes the getter return "0", but storing "" makes it return "".
     */
    public void setWorkerIncomeCarriageFee(String workerIncomeCarriageFee) {
        this.workerIncomeCarriageFee = workerIncomeCarriageFee;
    }

    public void setWorkerIncomeCarriageRate(String workerIncomeCarriageRate) {
        this.workerIncomeCarriageRate = workerIncomeCarriageRate;
    }

    public void setWorkerIncomeTipFee(String workerIncomeTipFee) {
        this.workerIncomeTipFee = workerIncomeTipFee;
    }

    public void setWorkerIncomeTipRate(String workerIncomeTipRate) {
        this.workerIncomeTipRate = workerIncomeTipRate;
    }

    /**
     * Storing null or "" makes getWorkerIncomeTotalFee return "0.00".
     */
    public void setWorkerIncomeTotalFee(String workerIncomeTotalFee) {
        this.workerIncomeTotalFee = workerIncomeTotalFee;
    }

    public void setWorkerIncomeTotalTipFee(String workerIncomeTotalTipFee) {
        this.workerIncomeTotalTipFee = workerIncomeTotalTipFee;
    }

    /**
     * Null or "" stored here reads back as "0" through the getter.
     */
    public void setWorkerSpecialDeliveryTakeOrderPrice(String workerSpecialDeliveryTakeOrderPrice) {
        this.workerSpecialDeliveryTakeOrderPrice = workerSpecialDeliveryTakeOrderPrice;
    }

    /**
     * Only null reads back as "0"; an empty string is kept and returned as "".
     */
    public void setWorkerSubsidyFee(String workerSubsidyFee) {
        this.workerSubsidyFee = workerSubsidyFee;
    }

    public void setWorkerSubsidyRate(String workerSubsidyRate) {
        this.workerSubsidyRate = workerSubsidyRate;
    }

    /**
     * Stored without a default; the getter returns exactly this value, null included.
     */
    public void setWorkerTotalOverflowAmount(String workerTotalOverflowAmount) {
        this.workerTotalOverflowAmount = workerTotalOverflowAmount;
    }
}
