/*
 * Describes one plan entry in an overflow list: a plan name, three time strings and two amount
 * strings. Only planName and workerAmount come through the constructor; the other fields stay null
 * until their setters run.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the fields changes the computed
 * stream version.
 */
public class ExpressOrderOverflowListBean implements Serializable {
    private String beginTime;
    private String createTime;
    private String customerAmount;
    private String endTime  ;
    private String planName ;
    private String workerAmount;

    /**
     * This is the only constructor, so no instance can be made without arguments. It fills
     * planName and workerAmount and leaves beginTime, createTime, customerAmount and endTime null.
     */
    public ExpressOrderOverflowListBean(String planName, String workerAmount) {
        this.planName = planName;
        this.workerAmount = workerAmount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerAmount() {
        return customerAmount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPlanName() {
        return planName;
    }

    public String getWorkerAmount() {
        return workerAmount;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerAmount(String customerAmount) {
        this.customerAmount = customerAmount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setWorkerAmount(String workerAmount) {
        this.workerAmount = workerAmount;
    }
}
