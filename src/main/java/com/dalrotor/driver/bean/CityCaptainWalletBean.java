/*
 * Wallet snapshot for a city captain: an id, a payment balance, the counts of orders in progress
 * and waiting, and a registration flag. The balances and counts are all Strings, while isRegister
 * is an int that reads 0 until set.
 */
package com.dalrotor.driver.bean;

public class CityCaptainWalletBean {
    private String captainId;
    /**
     * Kept as a String like the other balance fields, so any arithmetic must parse it first.
     */
    private String currentPaymentBalance;
    /**当前进行中几单*/
    private String currentProgressBalance;
    /**待支付的多少单(等待服务中)*/
    private String currentWaitBalance;
    private int isRegister;

    public String getCaptainId() {
        return captainId;
    }

    public String getCurrentPaymentBalance() {
        return currentPaymentBalance;
    }

    public String getCurrentProgressBalance() {
        return currentProgressBalance;
    }

    public String getCurrentWaitBalance() {
        return currentWaitBalance;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setCaptainId(String captainId) {
        this.captainId = captainId;
    }

    public void setCurrentPaymentBalance(String currentPaymentBalance) {
        this.currentPaymentBalance = currentPaymentBalance;
    }

    public void setCurrentProgressBalance(String currentProgressBalance) {
        this.currentProgressBalance = currentProgressBalance;
    }

    public void setCurrentWaitBalance(String currentWaitBalance) {
        this.currentWaitBalance = currentWaitBalance;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }
}
