/*
 * Pairs an order number with a prepaid result string. Both are set and read back unchanged.
 */
package com.dalrotor.driver.bean;

public class WorkerDepositRechargeRequestBean {

    /**
     * orderNo : orderNo
     * prePaidResult : prePaidResult
     */

    private String orderNo;
    /**
     * Kept as an opaque string. This class never parses it.
     */
    private String prePaidResult;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPrePaidResult() {
        return prePaidResult;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrePaidResult(String prePaidResult) {
        this.prePaidResult = prePaidResult;
    }
}
