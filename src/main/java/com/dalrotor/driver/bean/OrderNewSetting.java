/*
 * Pairs a String type with an open-status flag; the two-argument constructor takes type first,
 * while the no-argument one leaves type null and the flag false.
 */
package com.dalrotor.driver.bean;

public class OrderNewSetting {
    private boolean openStatus;
    private String type;

    public OrderNewSetting() {
    }

    public String getType() {
        return this.type;
    }

    public boolean isOpenStatus() {
        return this.openStatus;
    }

    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OrderNewSetting(String type, boolean openStatus) {
        this.type = type;
        this.openStatus = openStatus;
    }
}
