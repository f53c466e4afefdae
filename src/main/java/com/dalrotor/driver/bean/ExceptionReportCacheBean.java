/*
 * Holds an exception report waiting for one order: a text description and the list of picture
 * entries for it. Accessors set and read each field with no checks.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class ExceptionReportCacheBean {
    private String exceptionDesc;
    private String orderNo;
    /**
     * The getter returns this same list object, so a caller that edits the returned list changes
     * the bean's own content.
     */
    private List<ReportExceptionPicBean> reportExceptionPicBeans;

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<ReportExceptionPicBean> getReportExceptionPicBeans() {
        return reportExceptionPicBeans;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReportExceptionPicBeans(List<ReportExceptionPicBean> reportExceptionPicBeans) {
        this.reportExceptionPicBeans = reportExceptionPicBeans;
    }
}
