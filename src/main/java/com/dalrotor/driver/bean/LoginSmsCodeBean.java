/*
 * Holds six String values with one getter and setter each; nothing is validated or trimmed, and
 * each field is null until its setter runs.
 */
package com.dalrotor.driver.bean;

public class LoginSmsCodeBean {
    private String clientType;
    private String codeUuid;
    private String codeValue;
    /**
     * A String despite the Enum suffix, so this class accepts any text here.
     */
    private String deviceTypeEnum;
    /**
     * Location is stored as a single String; this class does no coordinate parsing or formatting.
     */
    private String location;
    private String phone;

    public LoginSmsCodeBean() {
    }

    public String getClientType() {
        return this.clientType;
    }

    public String getCodeUuid() {
        return this.codeUuid;
    }

    public String getCodeValue() {
        return this.codeValue;
    }

    public String getDeviceTypeEnum() {
        return this.deviceTypeEnum;
    }

    public String getLocation() {
        return this.location;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCodeUuid(String codeUuid) {
        this.codeUuid = codeUuid;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setDeviceTypeEnum(String deviceTypeEnum) {
        this.deviceTypeEnum = deviceTypeEnum;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
