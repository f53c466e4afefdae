/*
 * Gathers eight String values, among them an error message and an SDK method name, with a getter
 * and setter per field; it does no formatting, so callers fill each field themselves and unset
 * ones stay null.
 */
package com.dalrotor.driver.bean;

public class MapError {
    private String appVersion;
    /**
     * The code is kept as a String, so a numeric code must be converted before it is set; getCode
     * returns it unchanged.
     */
    private String code;
    private String deviceTypeEnum;
    private String errorMsg;
    private String key;
    private String packageName;
    private String sdkMethod;
    /**
     * Stored as one String; any structure inside it is up to the caller that builds it.
     */
    private String userInfo;

    public MapError() {
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getCode() {
        return this.code;
    }

    public String getDeviceTypeEnum() {
        return this.deviceTypeEnum;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public String getKey() {
        return this.key;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getSdkMethod() {
        return this.sdkMethod;
    }

    public String getUserInfo() {
        return this.userInfo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceTypeEnum(String deviceTypeEnum) {
        this.deviceTypeEnum = deviceTypeEnum;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSdkMethod(String sdkMethod) {
        this.sdkMethod = sdkMethod;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
