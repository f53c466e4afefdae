/*
 * Holds the recharge channel, phone and platform as plain strings. The Javadoc samples show
 * numbers, but no conversion or check happens.
 */
package com.dalrotor.driver.bean;

public class WorkerDepositRechargeBean {


    /**
     * channelTypeEnum : 0
     * phone : phone
     * platformType : 0
     */


    private String channelTypeEnum;
    /**
     * Stored as given, with no format or length check.
     */
    private String phone;
    private String platformType;

    public String getChannelTypeEnum() {
        return channelTypeEnum;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setChannelTypeEnum(String channelTypeEnum) {
        this.channelTypeEnum = channelTypeEnum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
