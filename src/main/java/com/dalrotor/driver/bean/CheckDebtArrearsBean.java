/*
 * Serializable answer to a debt check: the total owed as a String, and two int flags for the
 * appeal and pay actions. The flags are plain ints, so no value range is enforced here, and an
 * unset flag reads as 0.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class CheckDebtArrearsBean implements Serializable {

    /**
     * amount : 0
     * appealButton : 1
     * payButton : 0
     */

    private String amount;  //应还款总额
    private int appealButton; //是否可以申诉
    private int payButton;   //是否可以还款

    public String getAmount() {
        return amount;
    }

    public int getAppealButton() {
        return appealButton;
    }

    public int getPayButton() {
        return payButton;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppealButton(int appealButton) {
        this.appealButton = appealButton;
    }

    public void setPayButton(int payButton) {
        this.payButton = payButton;
    }
}
