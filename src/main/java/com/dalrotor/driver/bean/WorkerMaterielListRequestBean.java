/*
 * Request body for a goods list split into two lists of items, each item carrying name, pictures,
 * price, shop link and unit as Strings. The two item types have the same fields but are distinct
 * classes, so a MultiGoodsBean cannot go into the singleGoods list, or the reverse, without
 * copying fields. Accessors only store and return references: both lists are null until set, and
 * the setters keep the caller's list object rather than a copy.
 */
package com.dalrotor.driver.bean;

import java.util.List;

/**
 * Unlike WorkerInfoBean, neither this class nor its nested types implement Serializable.
 */
public class WorkerMaterielListRequestBean {


    /**
     * Null until setMultiGoods is called, so code that iterates it needs a null check; singleGoods
     * behaves the same.
     */
    private List<MultiGoodsBean> multiGoods;
    private List<SingleGoodsBean> singleGoods;

    public List<MultiGoodsBean> getMultiGoods() {
        return multiGoods;
    }

    public void setMultiGoods(List<MultiGoodsBean> multiGoods) {
        this.multiGoods = multiGoods;
    }

    public List<SingleGoodsBean> getSingleGoods() {
        return singleGoods;
    }

    public void setSingleGoods(List<SingleGoodsBean> singleGoods) {
        this.singleGoods = singleGoods;
    }

    public static class MultiGoodsBean {

        private String name;
        /**
         * pictures and price are single Strings; nothing here splits the pictures or parses the
         * price as a number.
         */
        private String pictures;
        private String price;
        private String shopLink;
        private String unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShopLink() {
            return shopLink;
        }

        public void setShopLink(String shopLink) {
            this.shopLink = shopLink;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    public static class SingleGoodsBean {

        private String name;
        private String pictures;
        private String price;
        private String shopLink;
        private String unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShopLink() {
            return shopLink;
        }

        public void setShopLink(String shopLink) {
            this.shopLink = shopLink;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
