/*
 * Holds the paging and filter values for one page of wallet entries: a time range as two strings,
 * a business type, a city captain id, and a page number and size. The int fields default to 0
 * until set, so a caller that skips setPageNo or setPageSize leaves them at 0. Nothing here checks
 * that pageNo or pageSize is positive or that beginTime comes before endTime.
 */
package com.dalrotor.driver.bean;

/**
 * 流水页数据请求
 */
public class WorkerWalletDetailPageBean {

    private String beginTime;
    private int businessType;
    private String cityCaptainId;
    private String endTime;
    private int pageNo;
    private int pageSize;

    public String getBeginTime() {
        return this.beginTime;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public String getCityCaptainId() {
        return this.cityCaptainId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCityCaptainId(String cityCaptainId) {
        this.cityCaptainId = cityCaptainId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNo(int pageNo)   {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
