/*
 * Holds a fine as offered for appeal: the order's number, from and to addresses and completion
 * time; the penalty's id, amount, base type and time; an appeal id, count and isCanAppeal flag;
 * and a remark. Counts and flags are primitive ints, so an unset one reads 0, while the two times
 * are boxed Long values that may be null. The class is Serializable with no declared
 * serialVersionUID.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class FineCanAppealBean implements Serializable {

    /**
     * This is a primitive int, so a count that never arrived and a real count of zero both read as
     * 0.
     */
    private int appealCount;
    private String appealId;
    /**
     * Primitive int defaulting to 0, while isHoldOrder next to it is a String, so the two flags
     * are compared differently.
     */
    private int isCanAppeal;
    private String isHoldOrder;
    /**
     * orderCompleteTime and penaltyTime are boxed Long values. When one is null, unboxing it to
     * long throws NullPointerException.
     */
    private Long orderCompleteTime;
    private String orderFromAddress;
    private String orderNo;
    private String orderToAddress;
    /**
     * penaltyAmount, returnAmount and surplusAmount are unparsed strings. Convert them before
     * comparing or adding, because string order puts "10" before "9".
     */
    private String penaltyAmount;
    /**
     * This is an int here but an Integer in the other two fine beans, so copying a null from them
     * into this field fails on unboxing.
     */
    private int penaltyBaseType;
    private String penaltyId;
    private Long penaltyTime;
    private String remark;
    private String returnAmount;
    private String surplusAmount;

    public int getAppealCount() {
        return appealCount;
    }

    public String getAppealId() {
        return appealId;
    }

    public int getIsCanAppeal() {
        return isCanAppeal;
    }

    public String getIsHoldOrder() {
        return isHoldOrder;
    }

    public Long getOrderCompleteTime() {
        return orderCompleteTime;
    }

    public String getOrderFromAddress() {
        return orderFromAddress;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderToAddress() {
        return orderToAddress;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public int getPenaltyBaseType() {
        return penaltyBaseType;
    }

    public String getPenaltyId() {
        return penaltyId;
    }

    public Long getPenaltyTime() {
        return penaltyTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public String getSurplusAmount() {
        return surplusAmount;
    }

    public void setAppealCount(int appealCount) {
        this.appealCount = appealCount;
    }

    public void setAppealId(String appealId) {
        this.appealId = appealId;
    }

    public void setIsCanAppeal(int isCanAppeal) {
        this.isCanAppeal = isCanAppeal;
    }

    public void setIsHoldOrder(String isHoldOrder) {
        this.isHoldOrder = isHoldOrder;
    }

    public void setOrderCompleteTime(Long orderCompleteTime) {
        this.orderCompleteTime = orderCompleteTime;
    }

    public void setOrderFromAddress(String orderFromAddress) {
        this.orderFromAddress = orderFromAddress;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderToAddress(String orderToAddress) {
        this.orderToAddress = orderToAddress;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public void setPenaltyBaseType(int penaltyBaseType) {
        this.penaltyBaseType = penaltyBaseType;
    }

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public void setPenaltyTime(Long penaltyTime) {
        this.penaltyTime = penaltyTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setSurplusAmount(String surplusAmount) {
        this.surplusAmount = surplusAmount;
    }
}
