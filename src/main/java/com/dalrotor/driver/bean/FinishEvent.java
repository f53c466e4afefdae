/*
 * Event object carrying only an order number, held in a public field that can be changed after
 * construction.
 */
package com.dalrotor.driver.bean;

public class FinishEvent {
    public String orderNo;

    public FinishEvent(String orderNo) {
        this.orderNo = orderNo;
    }
}
