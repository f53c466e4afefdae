/*
 * Carries the filters of one order-list request; every field is a plain value with a getter and
 * setter, and nothing here checks or defaults them.
 */
package com.dalrotor.driver.bean;

/**
 * Request body of the worker's paged order list: status filter, page, time range (epoch ms) and search text.
 */
public class ExpressOrderAppListPageBean {

    private String expressStatus;
    /**
     * Page number and size are stored as given; zero or negative values are not rejected here.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Begin and end are not compared, so a range with begin after end is kept as it is.
     */
    private long beginTime;
    private long endTime;
    /**
     * The search text may be null or empty; no trimming happens here.
     */
    private String searchKey;

    public String getExpressStatus() {
        return expressStatus;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
