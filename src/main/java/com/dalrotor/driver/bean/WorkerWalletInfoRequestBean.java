/*
 * Holds six wallet amounts as strings: balance, deposit, frozen, total, and a high and a low
 * withdrawal amount. Every accessor stores or returns its field unchanged, so values stay null
 * until set, and any numeric parsing or comparison is left to callers.
 */
package com.dalrotor.driver.bean;

/**
 * 钱包数据内容请求
 */
public class WorkerWalletInfoRequestBean {

    /**
     * balanceAmount : string
     * depositAmount : string
     * freezingAmount : string
     * highWithdrawalAmount : string
     * lowWithdrawalAmount : string
     * totalAmount : string
     * 余额balanceAmount 保证金(等同押金)depositAmount
     */
    private String balanceAmount;
    private String depositAmount;
    private String freezingAmount;
    /**
     * highWithdrawalAmount and lowWithdrawalAmount are independent strings; nothing here parses
     * either one or ensures the low one is not above the high one.
     */
    private String highWithdrawalAmount;
    private String lowWithdrawalAmount;
    /**
     * totalAmount is stored as given and is not computed from the other amounts.
     */
    private String totalAmount;

    public String getBalanceAmount() {
        return this.balanceAmount;
    }

    public String getDepositAmount() {
        return this.depositAmount;
    }

    public String getFreezingAmount() {
        return this.freezingAmount;
    }

    public String getHighWithdrawalAmount() {
        return this.highWithdrawalAmount;
    }

    public String getLowWithdrawalAmount() {
        return this.lowWithdrawalAmount;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFreezingAmount(String freezingAmount) {
        this.freezingAmount = freezingAmount;
    }

    public void setHighWithdrawalAmount(String highWithdrawalAmount) {
        this.highWithdrawalAmount = highWithdrawalAmount;
    }

    public void setLowWithdrawalAmount(String lowWithdrawalAmount) {
        this.lowWithdrawalAmount = lowWithdrawalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
