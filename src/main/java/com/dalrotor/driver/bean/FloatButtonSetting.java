/*
 * Pairs a button type string with an on/off flag. The empty constructor leaves type null and
 * openStatus false.
 */
package com.dalrotor.driver.bean;

public class FloatButtonSetting {
    private String type;

    public boolean isOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
    }

    private boolean openStatus;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FloatButtonSetting(String type, boolean openStatus) {
        this.type = type;
        this.openStatus = openStatus;
    }

    public FloatButtonSetting() {
    }
}
