/*
 * Bundles an amount, an int type, an otherParams String and a jump URL String, all set by the only
 * constructor and editable through setters.
 */
package com.dalrotor.driver.bean;

public class PayActivityBean {
    private long amount;
    private String jumpUrl;
    private String otherParams;
    private int type;

    /**
     * Arguments come in the order amount, type, otherParams, jumpUrl; otherParams and jumpUrl are
     * both Strings, so swapping them still compiles.
     */
    public PayActivityBean(long amount, int type, String otherParams, String jumpUrl) {
        this.amount = amount;
        this.type = type;
        this.otherParams = otherParams;
        this.jumpUrl = jumpUrl;
    }

    public long getAmount() {
        return this.amount;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getOtherParams() {
        return this.otherParams;
    }

    public int getType() {
        return this.type;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setOtherParams(String otherParams) {
        this.otherParams = otherParams;
    }

    public void setType(int type) {
        this.type = type;
    }
}
