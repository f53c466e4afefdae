package com.dalrotor.driver.bean;

/**
 * An error posted by a view model: the backend code (or a local one such as -99 for a failed
 * request) and the message to show. Base activities go to login on 401 and to the error screen on
 * 2007, and show the message otherwise.
 */
public class ErrorBean {
    /**
     * The backend code, or a local one such as -99. Codes 401 and 2007 lead to navigation instead
     * of a message.
     */
    public int code;
    public String msg;

    public ErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
