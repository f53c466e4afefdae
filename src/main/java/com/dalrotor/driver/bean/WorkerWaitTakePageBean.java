/*
 * Holds a business type, a worker location and a sort type, each with a plain getter and setter
 * and no validation.
 */
package com.dalrotor.driver.bean;

/**
 * 待接单顺序&类型
 */
public class WorkerWaitTakePageBean {
    /**
     * Starts as the string "0" rather than null, so an unset bean still reports "0"; a later
     * setter call can replace it with null.
     */
    private String businessType = "0";
    private String workerLocation;
    private int sortType;

    public String getBusinessType() {
        return businessType;
    }

    public int getSortType() {
        return sortType;
    }

    public String getWorkerLocation() {
        return workerLocation;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setWorkerLocation(String workerLocation) {
        this.workerLocation = workerLocation;
    }
}
