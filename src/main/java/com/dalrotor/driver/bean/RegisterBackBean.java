/*
 * Holds one courier registration record: name, identity-card number, gender and worker type as
 * ints, a work city, a delivery method id and six document image URLs. It is a plain Serializable
 * bean whose accessors store and return values without validation; int fields default to 0 and
 * String fields to null.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class RegisterBackBean implements Serializable {

    /**
     * Stays 0 until setId is called, and nothing here checks that it is unique.
     */
    private int id;
    private String realName;
    /**
     * Stored as an int, not a String as in RealNameInfoBean, and the class attaches no meaning to
     * particular numbers.
     */
    private int gender;
    private int workerType;
    private String workCity;
    /**
     * Primitive, so an unset delivery method reads as 0.
     */
    private int deliveryMethodId;
    private String identityCardNo;
    private String identityCardFrontImgUrl;
    private String identityCardBackImgUrl;
    private String identityCardPersonImgUrl;
    /**
     * The six image URLs are independent Strings, each null until set: health licence, driving
     * licence, driving-licence attachment and three identity-card views.
     */
    private String healthLicenceImgUrl;
    private String drivingLicenceImgUrl;
    private String drivingLicenceAttachImgUrl;

    public int getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public String getDrivingLicenceAttachImgUrl() {
        return drivingLicenceAttachImgUrl;
    }

    public String getDrivingLicenceImgUrl() {
        return drivingLicenceImgUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getHealthLicenceImgUrl() {
        return healthLicenceImgUrl;
    }

    public int getId() {
        return id;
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

    public String getRealName() {
        return realName;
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

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHealthLicenceImgUrl(String healthLicenceImgUrl) {
        this.healthLicenceImgUrl = healthLicenceImgUrl;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    public void setWorkerType(int workerType) {
        this.workerType = workerType;
    }

    /**
     * Spelled with a lowercase d after set, unlike the getter getDrivingLicenceAttachImgUrl, so
     * callers must use this exact name to write the value.
     */
    public void setdrivingLicenceAttachImgUrl(String drivingLicenceAttachImgUrl) {
        this.drivingLicenceAttachImgUrl = drivingLicenceAttachImgUrl;
    }
}
