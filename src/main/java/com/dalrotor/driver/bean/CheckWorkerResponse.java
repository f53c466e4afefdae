/*
 * Groups the device-test data for a worker: a testing key, the one CheckWorkerBean to show now,
 * and the full list of them.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class CheckWorkerResponse {

    private String testingKey;
    private CheckWorkerBean showDeviceTesting;

    public List<CheckWorkerBean> getAllList() {
        return allList;
    }

    public CheckWorkerBean getShowDeviceTesting() {
        return showDeviceTesting;
    }

    public String getTestingKey() {
        return testingKey;
    }

    public void setAllList(List<CheckWorkerBean> allList) {
        this.allList = allList;
    }

    public void setShowDeviceTesting(CheckWorkerBean showDeviceTesting) {
        this.showDeviceTesting = showDeviceTesting;
    }

    public void setTestingKey(String testingKey) {
        this.testingKey = testingKey;
    }

    /**
     * getAllList returns this list as stored, with no copy and no empty default, so it is null
     * until setAllList is called.
     */
    private List<CheckWorkerBean> allList;

}
