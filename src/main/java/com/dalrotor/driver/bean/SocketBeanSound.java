/*
 * Serializable holder for one order's event data: numeric ids and codes, a phone and order number
 * as strings, two long timestamps and a status string. Every field is a primitive or a String with
 * a plain getter and setter. Unset ints and longs therefore read as 0 and unset strings read as
 * null.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

/**
 * 订单时间提醒
 */
public class SocketBeanSound implements Serializable {

    private int id; // 订单id

    private int customerId; // 客户id

    /**
     * The codes for optType are not defined in this class, and values are stored unchanged.
     */
    private int optType; // 类型

    private int orderCategory; // 订单类型

    private int customerType; // 客户来源

    private String customerPhone; // 客户手机号

    private String orderNo; // 订单号

    /**
     * These times are primitive longs, so a missing time cannot be told apart from 0. This class
     * does not fix their unit.
     */
    private long timeCreateOrder; // 下单时间

    private long timePay; // 支付时间

    /**
     * Unlike the numeric codes, the status is a String, so compare it with equals rather than ==.
     */
    private String expressStatus; // 订单状态

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public int getCustomerType() {
        return customerType;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public int getId() {
        return id;
    }

    public int getOptType() {
        return optType;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getTimeCreateOrder() {
        return timeCreateOrder;
    }

    public long getTimePay() {
        return timePay;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTimeCreateOrder(long timeCreateOrder) {
        this.timeCreateOrder = timeCreateOrder;
    }

    public void setTimePay(long timePay) {
        this.timePay = timePay;
    }
}
