/*
 * Event carrying either an int type or an order status; each constructor sets only its own field.
 */
package com.dalrotor.driver.bean;

public class EventCheck {
    public int type;

    public EventCheck(int type) {
        this.type = type;
    }

    public String orderStatus;
    public EventCheck(String orderStatus){
        this.orderStatus=orderStatus;
    }
}
