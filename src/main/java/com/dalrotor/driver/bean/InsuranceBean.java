/*
 * Holds one set of insurance-related values as mutable fields with a no-argument constructor and a
 * getter and setter per field, with no validation, parsing or defaulting of its own. Numeric and
 * boolean fields start at Java defaults (0, 0L, false) and String fields at null until a setter
 * runs. The insured flag can be read through two getters and written through two setters, and all
 * four use the same field.
 */
package com.dalrotor.driver.bean;

public class InsuranceBean {
    /**
     * Stays 0 until setAuditStatus is called; this class gives the number no meaning or range.
     */
    private int auditStatus;
    private long insuranceAmount;
    private String insuranceAuditPhone;
    private String insuranceDesc1;
    private String insuranceDesc2;
    private String insurancePlanId;
    private String insuranceSosPhone;
    /**
     * Held as text, not as a boolean, as is the next field; nothing here converts either one to
     * true or false.
     */
    private String isInsuranceApp;
    private String isInsuranceBackground;
    /**
     * Shared by getIsInsured, isInsured, setInsured and setIsInsured, so a write through one pair
     * shows up through the other; for example setInsured(true) makes getIsInsured() return true.
     */
    private boolean isInsured;
    private String noPartInsuranceDesc;
    private String planType;
    private String policyUrl;

    public InsuranceBean() {
    }

    public int getAuditStatus() {
        return this.auditStatus;
    }

    public long getInsuranceAmount() {
        return this.insuranceAmount;
    }

    public String getInsuranceAuditPhone() {
        return this.insuranceAuditPhone;
    }

    public String getInsuranceDesc1() {
        return this.insuranceDesc1;
    }

    public String getInsuranceDesc2() {
        return this.insuranceDesc2;
    }

    public String getInsurancePlanId() {
        return this.insurancePlanId;
    }

    public String getInsuranceSosPhone() {
        return this.insuranceSosPhone;
    }

    public String getIsInsuranceApp() {
        return this.isInsuranceApp;
    }

    public String getIsInsuranceBackground() {
        return this.isInsuranceBackground;
    }

    public boolean getIsInsured() {
        return this.isInsured;
    }

    public String getNoPartInsuranceDesc() {
        return this.noPartInsuranceDesc;
    }

    public String getPlanType() {
        return this.planType;
    }

    public String getPolicyUrl() {
        return this.policyUrl;
    }

    public boolean isInsured() {
        return this.isInsured;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setInsuranceAmount(long insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setInsuranceAuditPhone(String insuranceAuditPhone) {
        this.insuranceAuditPhone = insuranceAuditPhone;
    }

    public void setInsuranceDesc1(String insuranceDesc1) {
        this.insuranceDesc1 = insuranceDesc1;
    }

    public void setInsuranceDesc2(String insuranceDesc2) {
        this.insuranceDesc2 = insuranceDesc2;
    }

    public void setInsurancePlanId(String insurancePlanId) {
        this.insurancePlanId = insurancePlanId;
    }

    public void setInsuranceSosPhone(String insuranceSosPhone) {
        this.insuranceSosPhone = insuranceSosPhone;
    }

    /**
     * Same effect as setIsInsured; only the parameter name and the missing this qualifier differ.
     */
    public void setInsured(boolean insured) {
        isInsured = insured;
    }

    public void setIsInsuranceApp(String isInsuranceApp) {
        this.isInsuranceApp = isInsuranceApp;
    }

    public void setIsInsuranceBackground(String isInsuranceBackground) {
        this.isInsuranceBackground = isInsuranceBackground;
    }

    public void setIsInsured(boolean isInsured) {
        this.isInsured = isInsured;
    }

    public void setNoPartInsuranceDesc(String noPartInsuranceDesc) {
        this.noPartInsuranceDesc = noPartInsuranceDesc;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }
}
