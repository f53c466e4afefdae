/*
 * Holds three strings for removing a withdraw account: a code uuid, a code value and a withdrawal
 * method, each with a plain getter and setter and null until set.
 */
package com.dalrotor.driver.bean;

/**
 * 解绑账户
 */
public class WorkerWalletUnbindingWithdrawAccountBean {

    /**
     * codeUuid : string
     * codeValue : string
     * workerWithdrawalMethod : string
     */
    private String codeUuid;
    private String codeValue;
    /**
     * workerWithdrawalMethod is free text here; no allowed values are checked.
     */
    private String workerWithdrawalMethod;

    public String getCodeUuid() {
        return this.codeUuid;
    }

    public String getCodeValue() {
        return this.codeValue;
    }

    public String getWorkerWithdrawalMethod() {
        return this.workerWithdrawalMethod;
    }

    public void setCodeUuid(String codeUuid) {
        this.codeUuid = codeUuid;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setWorkerWithdrawalMethod(String workerWithdrawalMethod) {
        this.workerWithdrawalMethod = workerWithdrawalMethod;
    }
}
