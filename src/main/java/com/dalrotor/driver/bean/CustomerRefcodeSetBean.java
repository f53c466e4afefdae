package com.dalrotor.driver.bean;

/**
 * Request body that sets the referral code a customer was invited with.
 */
public class CustomerRefcodeSetBean {

    /**
     * The code the customer was invited with, sent as is.
     */
    private String referralCode;

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
