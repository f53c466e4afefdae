/*
 * Holds four String values (a code uuid, a code value, a password and a phone) with plain
 * accessors; nothing here hashes, masks or validates them.
 */
package com.dalrotor.driver.bean;

public class ModifyPasswordBean {
    private String codeUuid;
    private String codeValue;
    /**
     * Kept in memory as plain text exactly as passed to setPassword, and getPassword returns it
     * unchanged.
     */
    private String password;
    private String phone;

    public ModifyPasswordBean() {
    }

    public String getCodeUuid() {
        return this.codeUuid;
    }

    public String getCodeValue() {
        return this.codeValue;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setCodeUuid(String codeUuid) {
        this.codeUuid = codeUuid;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
