/*
 * Wraps a single int workStatus, which is 0 until set and has the same type as WorkerInfoBean's
 * workStatus.
 */
package com.dalrotor.driver.bean;

public class WorkerUpdateWorkStatusBean {

    private int workStatus;

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int WorkStatus) {
        this.workStatus = WorkStatus;
    }
}
