/*
 * Holds one fine together with its appeal: the penalty's id, amount, base type and description,
 * the appeal's text, images, status and count, the audit remark, and the create, penalty and
 * update times. Every number is a boxed Integer or Long, so an unset value is null rather than 0.
 * Money values are kept as strings. The class is Serializable with no declared serialVersionUID,
 * so any field change alters the stream version.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class FineAppealBean implements Serializable {

    /**
     * This is a boxed count, unlike the int appealCount in the other two appeal beans. Assigning a
     * null value to an int throws NullPointerException, so check for null first.
     */
    private Integer appealCount;
    private String appealDesc;
    private String appealImgs;
    /**
     * Nullable like appealCount. Compare it with equals or after a null check, because == on two
     * Integer objects compares references outside the small cached range.
     */
    private Integer appealStatus;
    private String auditDesc;
    /**
     * createTime, penaltyTime and updateTime are nullable Long values. Unboxing one that is null,
     * for example to build a date, throws NullPointerException.
     */
    private Long createTime;
    private String describeStatus;
    private String id;
    /**
     * This flag is an Integer, while isHoldOrder below is a String, so the two flags need
     * different comparisons.
     */
    private Integer isCanAppeal;
    private String isHoldOrder;
    private String orderNo;
    /**
     * penaltyAmount, returnAmount and surplusAmount are kept as received text. Nothing here checks
     * that they are numeric, so parse them before doing arithmetic.
     */
    private String penaltyAmount;
    private Integer penaltyBaseType;
    private String penaltyDesc;
    private String penaltyId;
    private Long penaltyTime;
    private String returnAmount;
    private String surplusAmount;
    private Long updateTime;

    public Integer getAppealCount() {
        return appealCount;
    }

    public String getAppealDesc() {
        return appealDesc;
    }

    public String getAppealImgs() {
        return appealImgs;
    }

    public Integer getAppealStatus() {
        return appealStatus;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDescribeStatus() {
        return describeStatus;
    }

    public String getId() {
        return id;
    }

    public Integer getIsCanAppeal() {
        return isCanAppeal;
    }

    public String getIsHoldOrder() {
        return isHoldOrder;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public Integer getPenaltyBaseType() {
        return penaltyBaseType;
    }

    public String getPenaltyDesc() {
        return penaltyDesc;
    }

    public String getPenaltyId() {
        return penaltyId;
    }

    public Long getPenaltyTime() {
        return penaltyTime;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public String getSurplusAmount() {
        return surplusAmount;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setAppealCount(Integer appealCount) {
        this.appealCount = appealCount;
    }

    public void setAppealDesc(String appealDesc) {
        this.appealDesc = appealDesc;
    }

    public void setAppealImgs(String appealImgs) {
        this.appealImgs = appealImgs;
    }

    public void setAppealStatus(Integer appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDescribeStatus(String describeStatus) {
        this.describeStatus = describeStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCanAppeal(Integer isCanAppeal) {
        this.isCanAppeal = isCanAppeal;
    }

    public void setIsHoldOrder(String isHoldOrder) {
        this.isHoldOrder = isHoldOrder;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public void setPenaltyBaseType(Integer penaltyBaseType) {
        this.penaltyBaseType = penaltyBaseType;
    }

    public void setPenaltyDesc(String penaltyDesc) {
        this.penaltyDesc = penaltyDesc;
    }

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public void setPenaltyTime(Long penaltyTime) {
        this.penaltyTime = penaltyTime;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setSurplusAmount(String surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
