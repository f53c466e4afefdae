/*
 * Groups the string fields for a help-buy order step: address detail, location, product cost and
 * three image fields. Nothing is parsed, so productCost stays text and callers must convert it
 * before any arithmetic.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so renaming or adding fields
 * changes the computed version, and older serialized copies will then fail to read.
 */
public class ExpressOrderHelpBuyBean implements Serializable {
    private String addressDetail;
    private String billImages;
    private String location;
    private String productCost;
    private String productImages;
    private String shopImages;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getBillImages() {
        return billImages;
    }

    public String getLocation() {
        return location;
    }

    public String getProductCost() {
        return productCost;
    }

    public String getProductImages() {
        return productImages;
    }

    public String getShopImages() {
        return shopImages;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBillImages(String billImages) {
        this.billImages = billImages;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setProductCost(String productCost) {
        this.productCost = productCost;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public void setShopImages(String shopImages) {
        this.shopImages = shopImages;
    }
}
