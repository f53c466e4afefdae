/*
 * Carries the three string values for completing an order: the order number, the goods image
 * reference and the worker location. Each value is stored exactly as given and starts null.
 */
package com.dalrotor.driver.bean;

public class ExpressOrderCompleteBean {
    private String goodsImg;
    private String orderNo;
    private String workerLocation;

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getWorkerLocation() {
        return workerLocation;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setWorkerLocation(String workerLocation) {
        this.workerLocation = workerLocation;
    }
}
