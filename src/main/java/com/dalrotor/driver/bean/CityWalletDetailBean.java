/*
 * One entry in a city wallet's transaction history: a balance amount, an id, the business name,
 * number and type, the amount, the time and a remark. Amounts and time are Strings passed through
 * unchanged, and businessType is an int that reads 0 when absent.
 */
package com.dalrotor.driver.bean;

public class CityWalletDetailBean {
    /**
     * balanceAmount
     * id
     * businessName
     * businessNo
     * businessType
     * happenAmount
     * happenTime
     * remark
     */

    private String balanceAmount;
    private String id;
    private String businessName;
    private String businessNo;
    /**
     * businessType is the only numeric field, and its codes are not defined in this class.
     */
    private int businessType;
    private String happenAmount;
    private String happenTime;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getHappenAmount() {
        return happenAmount;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setHappenAmount(String happenAmount) {
        this.happenAmount = happenAmount;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * remark is declared after the accessors but behaves like any other field; it stays null until
     * setRemark is called.
     */
    private String remark;
}
