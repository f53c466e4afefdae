/*
 * Describes a driver's vehicle: an id, a plate number, a vehicle type id, a use flag, and four
 * image URLs for the vehicle and its licence and permit documents. The class only stores these
 * values and does not load, check or build any of the URLs.
 */
package com.dalrotor.driver.bean;

public class DriverCarInfoBean {

    /**
     * id
     * roadTransportPermitImgUrl
     * transQualCertImgUrl
     * useFlag : 1
     * vehicleImgUrl
     * vehicleLicenseImgUrl
     * vehicleNo
     * vehicleTypeId : 1
     */
    private int id;
    private String roadTransportPermitImgUrl;
    private String transQualCertImgUrl;
    /**
     * useFlag is a plain int that reads 0 when absent, and its codes are not defined here.
     */
    private int useFlag;
    private String vehicleImgUrl;
    private String vehicleLicenseImgUrl;
    private String vehicleNo;
    /**
     * vehicleTypeId is only an id; this bean does not resolve it to a type.
     */
    private int vehicleTypeId;

    public int getId() {
        return id;
    }

    public String getRoadTransportPermitImgUrl() {
        return roadTransportPermitImgUrl;
    }

    public String getTransQualCertImgUrl() {
        return transQualCertImgUrl;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public String getVehicleImgUrl() {
        return vehicleImgUrl;
    }

    public String getVehicleLicenseImgUrl() {
        return vehicleLicenseImgUrl;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoadTransportPermitImgUrl(String roadTransportPermitImgUrl) {
        this.roadTransportPermitImgUrl = roadTransportPermitImgUrl;
    }

    public void setTransQualCertImgUrl(String transQualCertImgUrl) {
        this.transQualCertImgUrl = transQualCertImgUrl;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }

    public void setVehicleImgUrl(String vehicleImgUrl) {
        this.vehicleImgUrl = vehicleImgUrl;
    }

    public void setVehicleLicenseImgUrl(String vehicleLicenseImgUrl) {
        this.vehicleLicenseImgUrl = vehicleLicenseImgUrl;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleTypeId(int vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }
}
