package com.dalrotor.driver.bean;

/**
 * A rider found by the capacity search (used as a transfer target).
 */
public class NetCapacityBean {

    /**
     * Rider id as a string; compare it with equals.
     */
    private String id;
    private String realName;
    /**
     * Name and phone may be null when the server omits them.
     */
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
