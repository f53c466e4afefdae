/*
 * Holds the four String fields of a phone-number change: the old and new number plus a code
 * identifier and code value. All four are null until set, and nothing here validates them or ties
 * one to another.
 */
package com.dalrotor.driver.bean;

public class WorkerModifyPhoneBean {

    private String codeUuid;
    private String codeValue;
    private String newPhone;
    private String oldPhone;

    public String getCodeUuid() {
        return codeUuid;
    }

    public void setCodeUuid(String codeUuid) {
        this.codeUuid = codeUuid;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }
}
