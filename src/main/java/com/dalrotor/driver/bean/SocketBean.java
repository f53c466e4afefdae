package com.dalrotor.driver.bean;

/**
 * A packet on the rider WebSocket: a code (300 heartbeat, 301 text, 2013 login …) and its data.
 */
public class SocketBean {

    private int code;
    /**
     * Kept as a string. How it is read depends on code.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
