/*
 * Holds one person's real-name record as plain mutable state: an audit status, an identity-card
 * number, three identity-card image URLs, phone, name, gender and a remark. Each getter returns
 * exactly what its setter last stored, with no checks or conversions, and every field starts as
 * null.
 */
package com.dalrotor.driver.bean;

public class RealNameInfoBean {

    /**
     * Boxed Integer, so an unset or absent status reads as null rather than 0, and unboxing it
     * into an int throws NullPointerException.
     */
    private Integer auditStatus;
    private String identityCardBackImgUrl;
    private String identityCardFrontImgUrl;
    private String identityCardNo;
    private String identityCardPersonImgUrl;
    private String phone;
    private String realName;
    private String remark;
    /**
     * Gender is kept as a String here, while RegisterBackBean stores it as an int, so a value
     * cannot move between the two without conversion.
     */
    private String gender;

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getGender() {
        return gender;
    }

    public String getIdentityCardBackImgUrl() {
        return identityCardBackImgUrl;
    }

    public String getIdentityCardFrontImgUrl() {
        return identityCardFrontImgUrl;
    }

    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public String getIdentityCardPersonImgUrl() {
        return identityCardPersonImgUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdentityCardBackImgUrl(String identityCardBackImgUrl) {
        this.identityCardBackImgUrl = identityCardBackImgUrl;
    }

    public void setIdentityCardFrontImgUrl(String identityCardFrontImgUrl) {
        this.identityCardFrontImgUrl = identityCardFrontImgUrl;
    }

    public void setIdentityCardNo(String identityCardNo) {
        this.identityCardNo = identityCardNo;
    }

    public void setIdentityCardPersonImgUrl(String identityCardPersonImgUrl) {
        this.identityCardPersonImgUrl = identityCardPersonImgUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
