package com.dalrotor.driver.bean;

/**
 * One step of a route plan: the order, the act (1 pick up, 2 deliver) and where.
 */
public class OrderAct {

    private String orderId;
    /**
     * Reads as 0 when absent, which is neither pick up (1) nor deliver (2).
     */
    private int actType;
    /**
     * Null when the step has no location in the response.
     */
    private Location location;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
