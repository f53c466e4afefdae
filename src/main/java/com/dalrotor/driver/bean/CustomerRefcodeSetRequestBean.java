/*
 * Holds a referral code and the name of the agent it belongs to; both are unchecked Strings that
 * stay null until set.
 */
package com.dalrotor.driver.bean;

public class CustomerRefcodeSetRequestBean {
    /*经纪人姓名*/
    private String agentName;
    /*经纪人邀请码*/
    private String referralCode;

    public String getAgentName() {
        return agentName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
