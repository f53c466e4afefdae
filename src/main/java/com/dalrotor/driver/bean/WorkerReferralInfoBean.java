/*
 * Holds a referral code and its URL as plain Strings. WorkerInfoBean has fields with the same
 * names, but nothing here copies values between the two types.
 */
package com.dalrotor.driver.bean;

public class WorkerReferralInfoBean {

    private String referralCode;
    private String referralCodeUrl;

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String ReferralCode) {
        this.referralCode = ReferralCode;
    }

    public String getReferralCodeUrl() {
        return referralCodeUrl;
    }

    public void setReferralCodeUrl(String ReferralCodeUrl) {
        this.referralCodeUrl = ReferralCodeUrl;
    }
}
