/*
 * Carries the fields of one signed-in account as a java.io.Serializable bean: user and courier
 * ids, contact details, region and client types, a token string, an audit status and two untyped
 * registration objects. Setters store values unchanged, getters return them as stored, and
 * toString prints every field.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class RefreshToken implements Serializable {

    /**
     * The int ids and auditStatus default to 0, so a missing id cannot be told apart from an id of
     * 0.
     */
    private int userId;
    private int courierId;
    private String phone;
    private String email;
    private String userName;
    private String regionType;
    private String clientType;
    private String token;
    private int auditStatus;
    /**
     * Typed as Object, so any value fits. Serializing this bean with Java serialization throws
     * NotSerializableException unless whatever is stored here, and in registerUserDTO, is itself
     * Serializable.
     */
    private Object registerCourierDTO;
    private Object registerUserDTO;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getClientType() {
        return clientType;
    }

    public int getCourierId() {
        return courierId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegionType() {
        return regionType;
    }

    public Object getRegisterCourierDTO() {
        return registerCourierDTO;
    }

    public Object getRegisterUserDTO() {
        return registerUserDTO;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCourierId(int courierId) {
        this.courierId = courierId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public void setRegisterCourierDTO(Object registerCourierDTO) {
        this.registerCourierDTO = registerCourierDTO;
    }

    public void setRegisterUserDTO(Object registerUserDTO) {
        this.registerUserDTO = registerUserDTO;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Builds a one-line dump. String fields are wrapped in single quotes and ints are bare. A null
     * String prints as null inside the quotes, so an unset phone gives ", phone='null'". The two
     * Object fields print through their own toString.
     */
    @Override
    public String toString() {
        return "RefreshToken{" +
                "userId=" + userId +
                ", courierId=" + courierId +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", userName='" + userName + '\'' +
                ", regionType='" + regionType + '\'' +
                ", clientType='" + clientType + '\'' +
                ", token='" + token + '\'' +
                ", auditStatus=" + auditStatus +
                ", registerCourierDTO=" + registerCourierDTO +
                ", registerUserDTO=" + registerUserDTO +
                '}';
    }
}
