/*
 * Holds one fine's appeal record: the penalty's id, amount, base type, description and time; the
 * appeal's text, images, status, count and time; the audit remark and audit time; and create and
 * update times. appealCount alone is a primitive int, while the status, base type and all five
 * timestamps are boxed and may be null. Money values stay strings. The class is Serializable with
 * no declared serialVersionUID.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class FineRecordAppealBean implements Serializable {

    /**
     * This is an int here, while FineAppealBean uses Integer, so this count reads 0 when unset and
     * is never null.
     */
    private int appealCount;
    private String appealDesc;
    private String appealImgs;
    /**
     * appealStatus and penaltyBaseType are boxed Integers. Check them for null or compare with
     * equals rather than unboxing them directly.
     */
    private Integer appealStatus;
    /**
     * appealTime and auditTime add to createTime, penaltyTime and updateTime, making five nullable
     * Long timestamps. Unboxing any one that is null throws NullPointerException.
     */
    private Long appealTime;
    private String auditDesc;
    private Long auditTime;
    private Long createTime;
    private String describeStatus;
    private String id;
    /**
     * This flag is a String, unlike the Integer flags elsewhere in this class, so compare it as
     * text.
     */
    private String isHoldOrder;
    private String orderNo;
    /**
     * penaltyAmount, returnAmount and surplusAmount are stored as received text and are not
     * checked, so parse them before any arithmetic.
     */
    private String penaltyAmount;
    private Integer penaltyBaseType;
    private String penaltyDesc;
    private String penaltyId;
    private Long penaltyTime;
    private String returnAmount;
    private String surplusAmount;
    private Long updateTime;

    public int getAppealCount() {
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

    public Long getAppealTime() {
        return appealTime;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public Long getAuditTime() {
        return auditTime;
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

    public void setAppealCount(int appealCount) {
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

    public void setAppealTime(Long appealTime) {
        this.appealTime = appealTime;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setAuditTime(Long auditTime) {
        this.auditTime = auditTime;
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
