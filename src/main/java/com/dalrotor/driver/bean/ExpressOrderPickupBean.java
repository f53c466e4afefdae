/*
 * Carries the order number, the pickup goods image reference and the worker location for a pickup
 * step. All three are plain strings that start null and are stored exactly as given.
 */
package com.dalrotor.driver.bean;

public class ExpressOrderPickupBean {
    private String orderNo;
    private String pickupGoodsImg;
    private String workerLocation;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPickupGoodsImg() {
        return pickupGoodsImg;
    }

    public String getWorkerLocation() {
        return workerLocation;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPickupGoodsImg(String pickupGoodsImg) {
        this.pickupGoodsImg = pickupGoodsImg;
    }

    public void setWorkerLocation(String workerLocation) {
        this.workerLocation = workerLocation;
    }
}
