package com.dalrotor.driver.bean;

/**
 * Request body that checks a referral code at registration.
 */
public class WorkerRefcodeCheckBean {

    /**
     * Code as typed at registration. The server decides whether it is valid.
     */
    private String referralCode;

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
