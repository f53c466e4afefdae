/*
 * Pairs an int code with a message in public fields that the constructor sets.
 */
package com.dalrotor.driver.bean;

public class LoadBean {
    public int code;

    public String msg;

    public LoadBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
