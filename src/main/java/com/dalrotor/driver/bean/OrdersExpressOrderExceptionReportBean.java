/*
 * Holds the values of one report (a description, proof, location, order number, an int type and a
 * user phone) with plain accessors and no validation; the Strings start as null.
 */
package com.dalrotor.driver.bean;

public class OrdersExpressOrderExceptionReportBean {
    private String exceptionDesc;
    /**
     * Stored as a single String; whatever it refers to is produced and read outside this class.
     */
    private String exceptionProof;
    private String location;
    private String orderNo;
    /**
     * A primitive int, so it reads 0 until setType runs; no range is enforced, and any int is
     * kept.
     */
    private int type;
    private String userPhone;

    public OrdersExpressOrderExceptionReportBean() {
    }

    public String getExceptionDesc() {
        return this.exceptionDesc;
    }

    public String getExceptionProof() {
        return this.exceptionProof;
    }

    public String getLocation() {
        return this.location;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public int getType() {
        return this.type;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public void setExceptionProof(String exceptionProof) {
        this.exceptionProof = exceptionProof;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
