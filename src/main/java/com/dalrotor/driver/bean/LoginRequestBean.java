/*
 * Groups five String inputs, among them captcha and phone values, with getters and setters and no
 * checks; a field left unset stays null, so whatever consumes the object must handle missing
 * values.
 */
package com.dalrotor.driver.bean;

public class LoginRequestBean {
    private String captchaCode;
    private String captchaUuid;
    private String deviceNo;
    private String phone;
    /**
     * Despite the name, this is a plain String: no enum type limits which values are accepted.
     */
    private String smsBusinessTypeEnum;

    public LoginRequestBean() {
    }

    public String getCaptchaCode() {
        return this.captchaCode;
    }

    public String getCaptchaUuid() {
        return this.captchaUuid;
    }

    public String getDeviceNo() {
        return this.deviceNo;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSmsBusinessTypeEnum() {
        return this.smsBusinessTypeEnum;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setCaptchaUuid(String captchaUuid) {
        this.captchaUuid = captchaUuid;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsBusinessTypeEnum(String smsBusinessTypeEnum) {
        this.smsBusinessTypeEnum = smsBusinessTypeEnum;
    }
}
