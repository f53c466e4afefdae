/*
 * Holds two int counts and a list of OrderListBean, each with a getter and setter; the counts
 * start at 0 and the list at null.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class OrderInProgressResponse {
    private int distributionCount;
    /**
     * The accessors are named getList and setList while this field is expressOrderDTOList, so
     * mapping by accessor name and mapping by field name see different keys.
     */
    private List<OrderListBean> expressOrderDTOList;
    private int waitPickupCount;

    public OrderInProgressResponse() {
    }

    public int getDistributionCount() {
        return this.distributionCount;
    }

    public List<OrderListBean> getList() {
        return this.expressOrderDTOList;
    }

    public int getWaitPickupCount() {
        return this.waitPickupCount;
    }

    public void setDistributionCount(int distributionCount) {
        this.distributionCount = distributionCount;
    }

    public void setList(List<OrderListBean> expressOrderDTOList) {
        this.expressOrderDTOList = expressOrderDTOList;
    }

    public void setWaitPickupCount(int waitPickupCount) {
        this.waitPickupCount = waitPickupCount;
    }
}
