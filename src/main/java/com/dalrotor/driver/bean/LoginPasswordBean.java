/*
 * Mutable request body for password login that holds phone, password, client type, device type and
 * location as strings; every accessor passes its value through unchanged.
 */
package com.dalrotor.driver.bean;

/**
 * Request body of the password login.
 */
public class LoginPasswordBean {

    private String phone;
    private String password;
    private String clientType;
    private String deviceTypeEnum;
    /**
     * Location is a plain String that this class neither builds nor checks, so the caller must
     * supply it in the form the server expects.
     */
    private String location;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getDeviceTypeEnum() {
        return deviceTypeEnum;
    }

    public void setDeviceTypeEnum(String deviceTypeEnum) {
        this.deviceTypeEnum = deviceTypeEnum;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
