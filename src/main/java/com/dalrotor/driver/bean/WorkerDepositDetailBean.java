/*
 * Paging request body with page number and page size; both default to 0, and the setters accept
 * any value without a range check.
 */
package com.dalrotor.driver.bean;

/**
 * Request body of the deposit detail page.
 */
public class WorkerDepositDetailBean {

    private int pageNo;
    private int pageSize;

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
}
