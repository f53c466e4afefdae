/*
 * Holds the values of one order tag: several String identifiers plus a name, colour, number,
 * operation type, position and an int sort value, each with a getter and setter. It implements
 * Serializable, and every field is either a String or an int.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class OrderTagBean implements Serializable {
    private String id;
    private String orderId;
    private String orderNo;
    private String orderTagId;
    /**
     * Only stored here: nothing in this class compares or orders tags by it, and it defaults to 0,
     * so unset tags share that value with any tag explicitly given 0.
     */
    private int sorted;
    /**
     * The colour is a String, so any format is accepted and nothing is parsed here.
     */
    private String tagColor;
    private String tagName;
    private String tagNo;
    private String tagOptType;
    private String tagPosition;

    public OrderTagBean() {
    }

    public String getId() {
        return this.id;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrderTagId() {
        return this.orderTagId;
    }

    public int getSorted() {
        return this.sorted;
    }

    public String getTagColor() {
        return this.tagColor;
    }

    public String getTagName() {
        return this.tagName;
    }

    public String getTagNo() {
        return this.tagNo;
    }

    public String getTagOptType() {
        return this.tagOptType;
    }

    public String getTagPosition() {
        return this.tagPosition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTagId(String orderTagId) {
        this.orderTagId = orderTagId;
    }

    public void setSorted(int sorted) {
        this.sorted = sorted;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagNo(String tagNo) {
        this.tagNo = tagNo;
    }

    public void setTagOptType(String tagOptType) {
        this.tagOptType = tagOptType;
    }

    public void setTagPosition(String tagPosition) {
        this.tagPosition = tagPosition;
    }
}
