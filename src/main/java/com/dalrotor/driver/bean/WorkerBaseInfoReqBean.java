/*
 * Carries a worker's base profile for a request: identity data, image URLs for identity and
 * licence documents, an emergency contact, and work settings such as city, type and part-time
 * flag. Each private field has one getter and one setter. Nothing is checked, derived or defaulted
 * beyond Java's own defaults: ints start at 0 and strings at null. A getter returns whatever its
 * setter last stored, so callers must set every value they need before the object is read.
 */
package com.dalrotor.driver.bean;

/**
 * Plain mutable holder with no constructor logic, so a fresh instance has every String null and
 * every int 0 until the setters run.
 */
public class WorkerBaseInfoReqBean {

    /**
     * deliveryMethodId : 0
     * drivingLicenceAttachImgUrl : drivingLicenceAttachImgUrl
     * drivingLicenceImgUrl : drivingLicenceImgUrl
     * emergencyUserName : emergencyUserName
     * emergencyUserPhone : emergencyUserPhone
     * gender : 0
     * healthLicenceImgUrl : healthLicenceImgUrl
     * identityCardBackImgUrl : identityCardBackImgUrl
     * identityCardFrontImgUrl : identityCardFrontImgUrl
     * identityCardNo : identityCardNo
     * identityCardPersonImgUrl : identityCardPersonImgUrl
     * isPartTime : 0
     * realName : realName
     * referralCode : referralCode
     * workCity : workCity
     * workerType : 0
     */

    private int deliveryMethodId;
    /**
     * The image fields hold URL strings exactly as given; nothing here checks their format, and an
     * unset one stays null.
     */
    private String drivingLicenceImgUrl;
    private String drivingLicenceAttachImgUrl;
    private String healthLicenceImgUrl;
    private String identityCardBackImgUrl;
    private String identityCardFrontImgUrl;
    /**
     * Kept as a String, so leading zeros or letters in the number survive unchanged; no length or
     * checksum test is made.
     */
    private String identityCardNo;
    private String identityCardPersonImgUrl;
    /**
     * An int rather than a boolean, so any integer is accepted; the sample value in the Javadoc is
     * 0.
     */
    private int isPartTime;
    private String realName;
    private String referralCode;
    private String workCity;
    /**
     * Any int is stored as given; the class defines no allowed set of values.
     */
    private int workerType;


    /**
     * The emergency contact name and phone are two separate fields, and nothing links or validates
     * them as a pair.
     */
    private String emergencyUserName;
    private String emergencyUserPhone;
    /**
     * Stored as a plain int with no mapping to named values, so callers must agree on what each
     * number means.
     */
    private int gender;

    public int getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public String getDrivingLicenceAttachImgUrl() {
        return drivingLicenceAttachImgUrl;
    }

    public String getDrivingLicenceImgUrl() {
        return drivingLicenceImgUrl;
    }

    public String getEmergencyUserName() {
        return emergencyUserName;
    }

    public String getEmergencyUserPhone() {
        return emergencyUserPhone;
    }

    public int getGender() {
        return gender;
    }

    public String getHealthLicenceImgUrl() {
        return healthLicenceImgUrl;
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

    public int getIsPartTime() {
        return isPartTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getWorkCity() {
        return workCity;
    }

    public int getWorkerType() {
        return workerType;
    }

    public void setDeliveryMethodId(int deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public void setDrivingLicenceImgUrl(String drivingLicenceImgUrl) {
        this.drivingLicenceImgUrl = drivingLicenceImgUrl;
    }

    public void setEmergencyUserName(String emergencyUserName) {
        this.emergencyUserName = emergencyUserName;
    }

    public void setEmergencyUserPhone(String emergencyUserPhone) {
        this.emergencyUserPhone = emergencyUserPhone;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHealthLicenceImgUrl(String healthLicenceImgUrl) {
        this.healthLicenceImgUrl = healthLicenceImgUrl;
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

    public void setIsPartTime(int isPartTime) {
        this.isPartTime = isPartTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    public void setWorkerType(int workerType) {
        this.workerType = workerType;
    }

    /**
     * Only this method writes drivingLicenceAttachImgUrl, so callers need this exact spelling,
     * with a lowercase letter after "set".
     */
    public void setdrivingLicenceAttachImgUrl(String drivingLicenceAttachImgUrl) {
        this.drivingLicenceAttachImgUrl = drivingLicenceAttachImgUrl;
    }
}
