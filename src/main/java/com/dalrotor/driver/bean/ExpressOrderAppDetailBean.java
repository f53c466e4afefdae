package com.dalrotor.driver.bean;

/**
 * Request body of the worker's order-detail call: the order number.
 */
public class ExpressOrderAppDetailBean {

    /**
     * The only field. The request names the order by this number.
     */
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
