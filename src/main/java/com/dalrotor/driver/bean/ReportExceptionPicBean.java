package com.dalrotor.driver.bean;

/**
 * A photo attached to an exception report (its uploaded URL).
 */
public class ReportExceptionPicBean {

    /**
     * URL of the uploaded photo. Null if the response omits it.
     */
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
