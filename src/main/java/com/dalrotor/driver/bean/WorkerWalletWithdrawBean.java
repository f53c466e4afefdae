/*
 * Holds a withdrawal amount as a string and an int capitalAccount. capitalAccount defaults to 0
 * when unset, unlike the nullable Integer of the same name in the detail bean.
 */
package com.dalrotor.driver.bean;

/**
 * 提现请求
 */
public class WorkerWalletWithdrawBean {
    /**
     * amount : 10
     * capitalAccount : 1
     */
    private String amount;
    private int capitalAccount;

    public String getAmount() {
        return this.amount;
    }

    public int getCapitalAccount() {
        return this.capitalAccount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCapitalAccount(int capitalAccount) {
        this.capitalAccount = capitalAccount;
    }
}
