/*
 * Pairs an agent name with a referral code as two independent String fields, both null until set,
 * with no check linking one to the other.
 */
package com.dalrotor.driver.bean;

public class WorkerRefcodeCheckRequestBean {

    private String agentName;
    private String referralCode;

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
