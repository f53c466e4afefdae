/*
 * Serializable data holder that pairs one order detail with counters and a time value through
 * plain getters and setters. Every field except orderDetail is a primitive that defaults to 0.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class AutoDispatchOrderBean implements Serializable {

    private long endTime;
    private int isOpen;
    /**
     * Java serialization needs ExpressOrderAppDetailRequestBean to be Serializable too; otherwise
     * writing a bean with a non-null orderDetail throws NotSerializableException.
     */
    private ExpressOrderAppDetailRequestBean orderDetail;
    /**
     * Stored as long, while refuseTimes and useTimes are int.
     */
    private long refuseAmount;
    private int refuseTimes;
    private int useTimes;

    public long getEndTime() {
        return endTime;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public ExpressOrderAppDetailRequestBean getOrderDetail() {
        return orderDetail;
    }

    public long getRefuseAmount() {
        return refuseAmount;
    }

    public int getRefuseTimes() {
        return refuseTimes;
    }

    public int getUseTimes() {
        return useTimes;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setOrderDetail(ExpressOrderAppDetailRequestBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setRefuseAmount(long refuseAmount) {
        this.refuseAmount = refuseAmount;
    }

    public void setRefuseTimes(int refuseTimes) {
        this.refuseTimes = refuseTimes;
    }

    public void setUseTimes(int useTimes) {
        this.useTimes = useTimes;
    }


}
