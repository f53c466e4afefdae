/*
 * Serializable result of an arrears check that pairs an existence flag with a penalty amount kept
 * as a String, so callers must parse the amount before doing any math.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class CheckArrearsBean implements Serializable {

    /**
     * exist
     * db中是否存在 true 存在
     * amount
     * 扣罚总金额 负数
     */

    private String amount;
    private boolean exist;

    public String getAmount() {
        return amount;
    }

    public boolean isExist() {
        return exist;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

}
