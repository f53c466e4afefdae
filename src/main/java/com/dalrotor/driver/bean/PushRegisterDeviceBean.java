/*
 * Holds four String values (a channel type, a device type, a package name and a registration id)
 * with one getter and setter each; unset fields stay null and nothing is checked.
 */
package com.dalrotor.driver.bean;

public class PushRegisterDeviceBean {
    private String channelType;
    private String deviceTypeEnum;
    private String packageName;
    /**
     * Stored exactly as given to setRegistrationId; this class neither creates nor refreshes it.
     */
    private String registrationId;

    public PushRegisterDeviceBean() {
    }

    public String getChannelType() {
        return this.channelType;
    }

    public String getDeviceTypeEnum() {
        return this.deviceTypeEnum;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getRegistrationId() {
        return this.registrationId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDeviceTypeEnum(String deviceTypeEnum) {
        this.deviceTypeEnum = deviceTypeEnum;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
