/*
 * Event carrying either a numeric code or an order number. Each constructor sets one and leaves
 * the other at 0 or null.
 */
package com.dalrotor.driver.bean;

public class GrabbingEvent {
    public int what;
    public String orderNo;
    public GrabbingEvent(int what) {
        this.what = what;
    }

    public GrabbingEvent(String orderNo) {
        this.orderNo = orderNo;
    }
}
