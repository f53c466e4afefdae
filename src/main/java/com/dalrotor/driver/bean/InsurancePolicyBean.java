/*
 * Carries five String values about a policy, each with a plain getter and setter; every field is
 * null until set, and nothing here checks its format.
 */
package com.dalrotor.driver.bean;

public class InsurancePolicyBean {
    /**
     * Kept as a String rather than a boolean or number, so any status text is stored exactly as
     * given.
     */
    private String insuredStatus;
    private String orderNo;
    private String phone;
    private String policyNum;
    private String policyUrl;

    public InsurancePolicyBean() {
    }

    public String getInsuredStatus() {
        return this.insuredStatus;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPolicyNum() {
        return this.policyNum;
    }

    public String getPolicyUrl() {
        return this.policyUrl;
    }

    public void setInsuredStatus(String insuredStatus) {
        this.insuredStatus = insuredStatus;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPolicyNum(String policyNum) {
        this.policyNum = policyNum;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }
}
