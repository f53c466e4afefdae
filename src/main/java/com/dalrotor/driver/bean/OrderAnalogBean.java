/*
 * Holds eight values for one order entry, all set by the constructor and each changeable through
 * its own setter afterwards. Distances, weight and the time description are Strings, so any units
 * or formatting live in the text the caller passes.
 */
package com.dalrotor.driver.bean;

public class OrderAnalogBean {
    private String endDistance;
    private String goodsInfo;
    private int id;
    /**
     * A boxed Long, so it can be null; for example new OrderAnalogBean(1, 0, t, null, s, e, g,
     * w).getOrderAmount() returns null, and assigning that result to a long throws
     * NullPointerException.
     */
    private Long orderAmount;
    private String orderTimeDesc;
    private int orderType;
    private String startDistance;
    private String weight;

    /**
     * The parameter order is id, orderType, orderTimeDesc, orderAmount, startDistance,
     * endDistance, goodsInfo, weight; the last four are all Strings, so swapping two of them still
     * compiles.
     */
    public OrderAnalogBean(int id, int orderType, String orderTimeDesc, Long orderAmount, String startDistance, String endDistance, String goodsInfo, String weight) {
        this.id = id;
        this.orderType = orderType;
        this.orderTimeDesc = orderTimeDesc;
        this.orderAmount = orderAmount;
        this.startDistance = startDistance;
        this.endDistance = endDistance;
        this.goodsInfo = goodsInfo;
        this.weight = weight;
    }

    public String getEndDistance() {
        return this.endDistance;
    }

    public String getGoodsInfo() {
        return this.goodsInfo;
    }

    public int getId() {
        return this.id;
    }

    public Long getOrderAmount() {
        return this.orderAmount;
    }

    public String getOrderTimeDesc() {
        return this.orderTimeDesc;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public String getStartDistance() {
        return this.startDistance;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setEndDistance(String endDistance) {
        this.endDistance = endDistance;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderTimeDesc(String orderTimeDesc) {
        this.orderTimeDesc = orderTimeDesc;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setStartDistance(String startDistance) {
        this.startDistance = startDistance;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
