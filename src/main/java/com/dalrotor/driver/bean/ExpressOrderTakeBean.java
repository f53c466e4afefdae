/*
 * Holds the values for taking an order: the order number, a match code, the worker location and
 * three integer flags. Each is stored and returned unchanged.
 */
package com.dalrotor.driver.bean;

public class ExpressOrderTakeBean {
   private String orderMatchCode;
   private String orderNo;
   private String workerLocation;
   /**
    * Defaults to 1, so an instance built without calling setGrabType still carries 1, not 0.
    */
   private int grabType=1;
   /**
    * signAgreement and refuseType below have no initializer, so each defaults to 0 until set.
    */
   private int signAgreement;

    private int refuseType;

    public int getGrabType() {
        return grabType;
    }

    public String getOrderMatchCode() {
        return orderMatchCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getRefuseType() {
        return refuseType;
    }

    public int getSignAgreement() {
        return signAgreement;
    }

    public String getWorkerLocation() {
        return workerLocation;
    }

    public void setGrabType(int grabType) {
        this.grabType = grabType;
    }

    public void setOrderMatchCode(String orderMatchCode) {
        this.orderMatchCode = orderMatchCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefuseType(int refuseType) {
        this.refuseType = refuseType;
    }

    public void setSignAgreement(int signAgreement) {
        this.signAgreement = signAgreement;
    }

    public void setWorkerLocation(String workerLocation) {
        this.workerLocation = workerLocation;
    }
}
