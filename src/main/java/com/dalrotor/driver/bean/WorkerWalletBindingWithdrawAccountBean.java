/*
 * Holds four strings for binding an account: code, codeUuid, codeValue and wechatRealName, each
 * with a plain getter and setter. Nothing is validated or defaulted, so every field is null until
 * set.
 */
package com.dalrotor.driver.bean;

/**
 * 绑定账户
 */
public class WorkerWalletBindingWithdrawAccountBean {

    /**
     * code : string
     * codeUuid : string
     * codeValue : string
     * wechatRealName : string
     */

    private String code;
    /**
     * codeUuid and codeValue are separate strings; nothing here links them or checks one against
     * the other.
     */
    private String codeUuid;
    private String codeValue;

    private String wechatRealName;

    public String getCode() {
        return code;
    }

    public String getCodeUuid() {
        return codeUuid;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public String getWechatRealName() {
        return wechatRealName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeUuid(String codeUuid) {
        this.codeUuid = codeUuid;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setWechatRealName(String wechatRealName) {
        this.wechatRealName = wechatRealName;
    }
}
