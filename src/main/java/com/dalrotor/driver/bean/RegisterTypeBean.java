/*
 * Gathers the fields a registration form collects, all as Strings in one Serializable bean:
 * register type and name, card id, sex, city, agent, emergency contact and several document image
 * URLs. Accessors store and return values unchanged, every field starts null, and no check ties
 * fields together.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class RegisterTypeBean implements Serializable {

    private String registerType;
    private String registerName;
    private String cardId;
    /**
     * Sex is a String here, as gender is in RealNameInfoBean, whereas RegisterBackBean holds
     * gender as an int.
     */
    private String sex;
    private String city;
    /**
     * Read and written only through getDrivingLicenceImgUrl and setDrivingLicenceImgUrl. Code that
     * goes by accessor names sees this value as drivingLicenceImgUrl, while code that goes by
     * field names sees driverLicenseFrontUrl.
     */
    private String driverLicenseFrontUrl;
    private String agentName;
    private String agentId;
    /**
     * The emergency contact's name and phone are separate Strings, with no format check on the
     * phone.
     */
    private String emergencyUserName;
    private String emergencyUserPhone;
    private String identityCardFrontImgUrl;
    private String identityCardBackImgUrl;
    private String identityCardPersonImgUrl;
    private String healthLicenceImgUrl;
    private String drivingLicenceAttachImgUrl;


    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCity() {
        return city;
    }

    public String getDrivingLicenceAttachImgUrl() {
        return drivingLicenceAttachImgUrl;
    }

    /**
     * Returns driverLicenseFrontUrl, because this class has no field named drivingLicenceImgUrl.
     */
    public String getDrivingLicenceImgUrl() {
        return driverLicenseFrontUrl;
    }

    public String getEmergencyUserName() {
        return emergencyUserName;
    }

    public String getEmergencyUserPhone() {
        return emergencyUserPhone;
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

    public String getIdentityCardPersonImgUrl() {
        return identityCardPersonImgUrl;
    }

    public String getRegisterName() {
        return registerName;
    }

    public String getRegisterType() {
        return registerType;
    }

    public String getSex() {
        return sex;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The parameter carries the name of the field this setter writes, driverLicenseFrontUrl.
     */
    public void setDrivingLicenceImgUrl(String driverLicenseFrontUrl) {
        this.driverLicenseFrontUrl = driverLicenseFrontUrl;
    }

    public void setEmergencyUserName(String emergencyUserName) {
        this.emergencyUserName = emergencyUserName;
    }

    public void setEmergencyUserPhone(String emergencyUserPhone) {
        this.emergencyUserPhone = emergencyUserPhone;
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

    public void setIdentityCardPersonImgUrl(String identityCardPersonImgUrl) {
        this.identityCardPersonImgUrl = identityCardPersonImgUrl;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Spelled with a lowercase d after set, unlike the getter getDrivingLicenceAttachImgUrl, so
     * this exact name is the only way to write the value.
     */
    public void setdrivingLicenceAttachImgUrl(String drivingLicenceAttachImgUrl) {
        this.drivingLicenceAttachImgUrl = drivingLicenceAttachImgUrl;
    }
}
