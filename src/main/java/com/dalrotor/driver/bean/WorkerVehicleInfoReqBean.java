/*
 * Mutable holder for one vehicle record: a plate number, a type id, a usage flag and four image
 * address strings. Each getter returns its field unchanged and each setter stores its argument
 * with no checks, so null, empty or malformed addresses pass through as given. The two int fields
 * default to 0 until set, so a caller cannot tell an unset type id or flag from an explicit 0.
 */
package com.dalrotor.driver.bean;

public class WorkerVehicleInfoReqBean {
    /**
     * 营运证附件地址
     */
    private String roadTransportPermitImgUrl;
    /**
     * 运输合规证明地址
     */
    private String transQualCertImgUrl;

    /**
     * The meaning of its values is not defined here; the flag is stored and returned as an opaque
     * int.
     */
    private int useFlag;
    /**
     * 车辆照片
     */
    private String vehicleImgUrl;
    /**
     * 车辆行驶证附件地址
     */
    private String vehicleLicenseImgUrl;
    /**
     * 车牌号
     */
    private String vehicleNo;
    /**
     * 车辆类型id
     */
    private int vehicleTypeId;

    public String getRoadTransportPermitImgUrl() {
        return this.roadTransportPermitImgUrl;
    }

    public String getTransQualCertImgUrl() {
        return this.transQualCertImgUrl;
    }

    public int getUseFlag() {
        return this.useFlag;
    }

    public String getVehicleImgUrl() {
        return this.vehicleImgUrl;
    }

    public String getVehicleLicenseImgUrl() {
        return this.vehicleLicenseImgUrl;
    }

    public String getVehicleNo() {
        return this.vehicleNo;
    }

    public int getVehicleTypeId() {
        return this.vehicleTypeId;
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
